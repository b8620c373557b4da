// Stand-in for ExelBid (1.x API): the layout a native ad fills and the ids of its parts.
package com.onnuridmc.exelbid.common;

import android.view.View;

public class NativeViewBinder {
    public final View root;
    public final int mainImageId, titleTextViewId, adInfoImageId, iconImageId, callToActionButtonId, textTextViewId;

    private NativeViewBinder(Builder b) {
        root = b.root;
        mainImageId = b.mainImageId;
        titleTextViewId = b.titleTextViewId;
        adInfoImageId = b.adInfoImageId;
        iconImageId = b.iconImageId;
        callToActionButtonId = b.callToActionButtonId;
        textTextViewId = b.textTextViewId;
    }

    public static class Builder {
        private final View root;
        private int mainImageId, titleTextViewId, adInfoImageId, iconImageId, callToActionButtonId, textTextViewId;

        public Builder(View root) {
            this.root = root;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder titleTextViewId(int id) {
            titleTextViewId = id;
            return this;
        }

        public Builder adInfoImageId(int id) {
            adInfoImageId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder callToActionButtonId(int id) {
            callToActionButtonId = id;
            return this;
        }

        public Builder textTextViewId(int id) {
            textTextViewId = id;
            return this;
        }

        public NativeViewBinder build() {
            return new NativeViewBinder(this);
        }
    }
}
