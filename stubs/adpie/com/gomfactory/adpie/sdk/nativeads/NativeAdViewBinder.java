// Stand-in for AdPie: the ids of a native ad layout's parts.
package com.gomfactory.adpie.sdk.nativeads;

public class NativeAdViewBinder {
    public final int rootId, titleId, descriptionId, callToActionId, iconImageId, mainId, optOutId;

    private NativeAdViewBinder(Builder b) {
        rootId = b.rootId;
        titleId = b.titleId;
        descriptionId = b.descriptionId;
        callToActionId = b.callToActionId;
        iconImageId = b.iconImageId;
        mainId = b.mainId;
        optOutId = b.optOutId;
    }

    public static class Builder {
        private final int rootId;
        private int titleId, descriptionId, callToActionId, iconImageId, mainId, optOutId;

        public Builder(int rootId) {
            this.rootId = rootId;
        }

        public Builder setTitleId(int id) {
            titleId = id;
            return this;
        }

        public Builder setDescriptionId(int id) {
            descriptionId = id;
            return this;
        }

        public Builder setCallToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder setIconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder setMainId(int id) {
            mainId = id;
            return this;
        }

        public Builder setOptOutId(int id) {
            optOutId = id;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
