// Stand-in for the AdMob API: which adapter served an ad (none: the stand-in serves it itself).
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
