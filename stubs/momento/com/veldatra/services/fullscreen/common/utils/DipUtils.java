// Stand-in for the Momento ad SDK's dip conversion.
package com.veldatra.services.fullscreen.common.utils;

import android.content.Context;

public final class DipUtils {
    private DipUtils() {
    }

    public static int dipsToIntPixels(float dips, Context context) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }
}
