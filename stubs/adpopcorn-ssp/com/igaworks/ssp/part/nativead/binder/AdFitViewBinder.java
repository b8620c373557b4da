// Stand-in for AdPopcorn SSP: which child view of the native container shows the Kakao AdFit ad.
package com.igaworks.ssp.part.nativead.binder;

public class AdFitViewBinder {
    public final int viewId;
    public final boolean bizBoardAd;

    private AdFitViewBinder(Builder b) {
        viewId = b.viewId;
        bizBoardAd = b.bizBoardAd;
    }

    public static class Builder {
        private final int viewId;
        private boolean bizBoardAd;

        public Builder(int viewId) {
            this.viewId = viewId;
        }

        public Builder bizBoardAd(boolean bizBoardAd) {
            this.bizBoardAd = bizBoardAd;
            return this;
        }

        public AdFitViewBinder build() {
            return new AdFitViewBinder(this);
        }
    }
}
