// Stand-in for AdMixer: the layout a native ad is drawn with and the ids of its parts.
package com.nasmedia.admixer.common.nativeads;

public class NativeAdViewBinder {
    public final int layoutId;
    public final int iconImageId;
    public final int titleId;
    public final int descriptionId;
    public final int mainViewId;
    public final int ctaId;

    private NativeAdViewBinder(Builder b) {
        layoutId = b.layoutId;
        iconImageId = b.iconImageId;
        titleId = b.titleId;
        descriptionId = b.descriptionId;
        mainViewId = b.mainViewId;
        ctaId = b.ctaId;
    }

    public static class Builder {
        private final int layoutId;
        private int iconImageId, titleId, descriptionId, mainViewId, ctaId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder setIconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder setTitleId(int id) {
            titleId = id;
            return this;
        }

        public Builder setDescriptionId(int id) {
            descriptionId = id;
            return this;
        }

        public Builder setMainViewId(int id) {
            mainViewId = id;
            return this;
        }

        public Builder setCtaId(int id) {
            ctaId = id;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
