// Stand-in for the SmartAIB scraping SDK's Base64 (android.util.Base64 flags).
package com.zenvatra.saib.util.crypto;

import android.util.Base64;

public final class CustomBase64 {
    private CustomBase64() {
    }

    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }
}
