package com.veldatra.services.nativead.common;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the view resource ids used to bind a native ad.
 */
public class NativeViewBinder {
    /**
     * Exactly one of layoutId and rootView is set, depending on which Builder constructor was
     * used. The other is -1 or null.
     */
    final int layoutId;
    final int titleId;
    final int textId;
    final int ctaId;
    final int mainId;
    final int iconId;
    final int ratingBarId;
    final int adInfoId;
    final View rootView;

    public int getAdInfoId() {
        return adInfoId;
    }

    public int getCtaId() {
        return ctaId;
    }

    public int getIconId() {
        return iconId;
    }

    /**
     * -1 when the binder was built from a root view.
     */
    public int getLayoutId() {
        return layoutId;
    }

    public int getMainId() {
        return mainId;
    }

    public int getRatingBarId() {
        return ratingBarId;
    }

    /**
     * Null when the binder was built from a layout id.
     */
    public View getRootLayout() {
        return rootView;
    }

    public int getTextId() {
        return textId;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * The type Builder.
     * Be used to instantiates the NativeViewBinder.
     */
    public static final class Builder {
        private final int layoutId;
        private final View rootView;
        /**
         * -1 marks a view id that was never registered.
         */
        private int titleTextViewId = -1;
        private int textTextViewId = -1;
        private int callToActionButtonId = -1;
        private int mainImageId = -1;
        private int logoImageId = -1;
        private int ratingBarId = -1;
        private int adInfoImageId = -1;

        /**
         * Instantiates a new Builder.
         *
         * @param layoutId layout resource id.
         */
        public Builder(int layoutId) {
            this.layoutId = layoutId;
            this.rootView = null;
        }

        /**
         * Instantiates a new Builder.
         * @param rootView parent layout view.
         */
        public Builder(View rootView) {
            // This mode carries no layout id, only the given root view.
            this.layoutId = -1;
            this.rootView = rootView;
            // The root view is hidden as soon as the builder is created, so it must not be null.
            // It stays GONE until other code changes its visibility.
            this.rootView.setVisibility(View.GONE);
        }

        /**
         * Register the ad info image view resource id.
         *
         * @param adInfoImageViewId the ad info image view id
         * @return the builder
         */
        @NonNull
        public final Builder adInfoImageId(int adInfoImageViewId) {
            this.adInfoImageId = adInfoImageViewId;
            return this;
        }

        /**
         * Instantiates a new NativeViewBinder.
         *
         * @return the NativeViewBinder
         */
        @NonNull
        public final NativeViewBinder build() {
            return new NativeViewBinder(this);
        }

        /**
         * Register the call to action button view resource id.
         *
         * @param callToActionButtonViewId the call to action button view id
         * @return the builder
         */
        @NonNull
        public final Builder callToActionButtonId(int callToActionButtonViewId) {
            this.callToActionButtonId = callToActionButtonViewId;
            return this;
        }

        /**
         * Register the logo image view resource id.
         *
         * @param logoImageViewId the logo image view id
         * @return the builder
         */
        @NonNull
        public final Builder logoImageId(int logoImageViewId) {
            this.logoImageId = logoImageViewId;
            return this;
        }

        /**
         * Register the main image view resource id.
         *
         * @param mainImageViewId the main image view id
         * @return the builder
         */
        @NonNull
        public final Builder mainImageId(int mainImageViewId) {
            this.mainImageId = mainImageViewId;
            return this;
        }

        /**
         * Register the rating bar view resource id.
         *
         * @param ratingBarViewId the rating bar view id
         * @return the builder
         */
        @NonNull
        public final Builder ratingBarId(int ratingBarViewId) {
            this.ratingBarId = ratingBarViewId;
            return this;
        }

        /**
         * Register the text text view resource id.
         *
         * @param textTextViewId the text text view id
         * @return the builder
         */
        @NonNull
        public final Builder textTextViewId(int textTextViewId) {
            this.textTextViewId = textTextViewId;
            return this;
        }

        /**
         * Register the title text view resource id.
         *
         * @param titleTextViewId the title text view id
         * @return the builder
         */
        @NonNull
        public final Builder titleTextViewId(int titleTextViewId) {
            this.titleTextViewId = titleTextViewId;
            return this;
        }
    }

    /**
     * Copies the builder values. logoImageId becomes iconId and mainImageId becomes mainId, so the
     * getter names differ from the builder names.
     */
    private NativeViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleTextViewId;
        this.textId = builder.textTextViewId;
        this.ctaId = builder.callToActionButtonId;
        this.mainId = builder.mainImageId;
        this.iconId = builder.logoImageId;
        this.rootView = builder.rootView;
        this.ratingBarId = builder.ratingBarId;
        this.adInfoId = builder.adInfoImageId;
    }
}
