// Stand-in for AdPopcorn SSP: string checks.
package com.igaworks.ssp.common.util;

public final class StringUtil {
    private StringUtil() {}

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
