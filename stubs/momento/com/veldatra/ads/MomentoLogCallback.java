// Stand-in for the Momento ad SDK's log callback: debug events and ad log records for the host app.
package com.veldatra.ads;

import android.os.Bundle;

public interface MomentoLogCallback {
    void onDebugEvent(String eventName, Bundle bundle, String category);

    void onAdLogging(Bundle log, String adType);
}
