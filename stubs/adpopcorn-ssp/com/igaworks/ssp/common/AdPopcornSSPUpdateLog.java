// Stand-in for AdPopcorn SSP: the SDK version, digits separated by "a".
package com.igaworks.ssp.common;

public final class AdPopcornSSPUpdateLog {
    public static final String SDK_VERSION = "1a0a0";

    private AdPopcornSSPUpdateLog() {}
}
