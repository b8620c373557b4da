// Stand-in for the Momento ad SDK's ad request listener: the response JSON or the error.
package com.veldatra.services.common;

import com.google.gson.JsonObject;

public interface AdResultListener {
    void getResponse(JsonObject response);

    void getFailure(MomentoError error);
}
