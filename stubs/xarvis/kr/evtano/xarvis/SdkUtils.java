// Stand-in for the Xarvis offerwall SDK's device id helper.
package kr.evtano.xarvis;

import android.content.Context;
import android.provider.Settings;

final class SdkUtils {
    private SdkUtils() {
    }

    static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
