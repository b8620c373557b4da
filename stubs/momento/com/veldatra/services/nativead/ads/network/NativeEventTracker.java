// Stand-in for the Momento ad SDK's native ad tracker: fires one tracking URL.
package com.veldatra.services.nativead.ads.network;

import com.veldatra.services.common.MomentoEventTracker;

import java.util.Collections;

public class NativeEventTracker {
    public void execute(String url) {
        MomentoEventTracker.INSTANCE.doTrackingRequest(Collections.singletonList(url));
    }
}
