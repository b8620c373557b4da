// Stand-in for the AdMob API: options of a native ad request.
package com.google.android.gms.ads.nativead;

/**
 * Unlike AdMob, this stub keeps only the multiple-images option.
 */
public final class NativeAdOptions {
    public final boolean requestMultipleImages;

    private NativeAdOptions(boolean requestMultipleImages) {
        this.requestMultipleImages = requestMultipleImages;
    }

    public static final class Builder {
        private boolean requestMultipleImages;

        public Builder setRequestMultipleImages(boolean value) {
            requestMultipleImages = value;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(requestMultipleImages);
        }
    }
}
