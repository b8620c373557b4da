// Stand-in for AdMixer: the ad unit a view loads.
package com.nasmedia.admixer.ads;

public class AdInfo {
    public final String adUnitId;
    public final boolean retry;

    private AdInfo(Builder b) {
        adUnitId = b.adUnitId;
        retry = b.retry;
    }

    public static class Builder {
        private final String adUnitId;
        private boolean retry = true;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder isRetry(boolean retry) {
            this.retry = retry;
            return this;
        }

        public AdInfo build() {
            return new AdInfo(this);
        }
    }
}
