// Stand-in for the Momento ad SDK's callback that resends lost click reports.
package com.veldatra.ads;

import android.content.Context;

public interface OnAdsRetryClickCallback {
    void execute(Context context);
}
