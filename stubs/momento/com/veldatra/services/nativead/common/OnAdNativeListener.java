// Stand-in for the Momento ad SDK's native ad listener.
package com.veldatra.services.nativead.common;

import com.veldatra.services.common.MomentoError;

public interface OnAdNativeListener {
    void onLoaded();

    void onFailed(MomentoError error);

    void onShow();

    void onClick();
}
