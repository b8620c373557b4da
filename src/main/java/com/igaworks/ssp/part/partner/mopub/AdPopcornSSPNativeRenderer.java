package com.igaworks.ssp.part.partner.mopub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.Preconditions;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.NativeImageHelper;
import com.mopub.nativeads.NativeRendererHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 네이티브 스펙 제공시 노출영역 생성 및 광고 데이터로 바인딩
 */
public class AdPopcornSSPNativeRenderer implements
        MoPubAdRenderer<AdPopcornSSPNativeAdapter.ReferenceNativeAd> {

    private final MopubAdPopcornSSPNativeViewBinder binder;

    /**
     * Keyed weakly by ad view. A reused view keeps its holder, and the entry goes away once the
     * view is garbage collected.
     */
    @NonNull final WeakHashMap<View, ReferenceNativeViewHolder> holderCache;

    /**
     * 이 메서드는 광고를 그려줄 화면을 그린다. 만약 화면에 그려줄 뷰 홀더가 있으면 해당 화면을 이용해
     * 광고를 바인딩 하고, 화면에 그려줄 뷰 홀더가 없으면 화면을 생성해서 광고를 바인딩 한다.
     *
     * @param view 광고를 그려줄 view
     * @param ad AdPopcornSSPAdapter 가 load 한 광고 정보와 iaw ssp 데이터가 들어있는 광고 객체
     */
    @Override
    public void renderAdView(@NonNull final View view, @NonNull final AdPopcornSSPNativeAdapter.ReferenceNativeAd ad) {

        Preconditions.checkNotNull(ad);
        Preconditions.checkNotNull(view);

        // The findViewById lookups run only the first time a given view is rendered. Later renders
        // of the same view reuse the cached holder and only rebind data.
        ReferenceNativeViewHolder viewHolder = holderCache.get(view);
        if (viewHolder == null) {
            viewHolder = ReferenceNativeViewHolder.create(view, binder);
            holderCache.put(view, viewHolder);
        }
        bindViews(viewHolder, ad);
    }

    /**
     * Creates a new renderer for the given {@link MopubAdPopcornSSPNativeViewBinder}.
     * @param viewBinder A {@link MopubAdPopcornSSPNativeViewBinder} for this renderer.
     */
    public AdPopcornSSPNativeRenderer(MopubAdPopcornSSPNativeViewBinder viewBinder) {
        this.binder = viewBinder;
        this.holderCache = new WeakHashMap<>();
    }

    /**
     * Only title, text, call to action, main image and icon are bound. Privacy, advertiser and
     * sponsored fields are never shown by this renderer.
     */
    private void bindViews(ReferenceNativeViewHolder viewHolder,
                           AdPopcornSSPNativeAdapter.ReferenceNativeAd ad) {
        // Set text and image fields.
        NativeRendererHelper.addTextView(viewHolder.getTitleView(), ad.getTitle());
        NativeRendererHelper.addTextView(viewHolder.getTextView(), ad.getText());
        NativeRendererHelper.addTextView(viewHolder.getCallToActionView(), ad.getCallToAction());

        // Image loading is handed to NativeImageHelper with the ad's URL. The URL is null when the
        // ad has no native data or was destroyed.
        NativeImageHelper.loadImageView(ad.getMainImageUrl(), viewHolder.mainImageView);
        NativeImageHelper.loadImageView(ad.getIconImageUrl(), viewHolder.iconImageView);
    }

    /***
     * 이 메서드는 빈 공간을 채우기 위해 광고를 보여주기위한 빈 layout(view)을 생성한다.
     * @param context
     * @param parent
     * @return
     */
    @Override
    @NonNull
    public View createAdView(@NonNull Context context, ViewGroup parent) {
        Preconditions.checkNotNull(context);
        // attachToRoot is false, so parent only supplies layout parameters. The inflated root is
        // returned unattached.
        return LayoutInflater.from(context).inflate(binder.layoutId, parent, false);
    }

    @Override
    public boolean supports(@NonNull BaseNativeAd nativeAd) {
        Preconditions.checkNotNull(nativeAd);
        // Only ads produced by AdPopcornSSPNativeAdapter are rendered here. Any other BaseNativeAd
        // is declined.
        return nativeAd instanceof AdPopcornSSPNativeAdapter.ReferenceNativeAd;
    }

    /**
     * A class that binds your native ad layout to your native ad. Create a binder by providing
     * the {@code layoutId} for the xml layout and {@link #titleId}, {@link #textId}, {@link #mainImageId},
     * {@link #iconImageId}, {@link #callToActionId} to identify
     * the correspond views in your xml layout.
     */
    public static class MopubAdPopcornSSPNativeViewBinder {
        /**
         * Resource ids are copied from the Builder. Any id that was never set there stays 0.
         */
        final int layoutId;
        final int titleId;
        final int textId;
        final int callToActionId;
        final int mainImageId;
        final int iconImageId;

        /**
         * Your {@code MopubAdPopcornSSPNativeViewBinder} can be built by invoking this {@code Builder}
         * instance. With this builder, you can provide the {@code layoutId} for the xml
         * layout and {@link #titleId}, {@link #callToActionId},
         * {@link #mainImageId}, {@link #iconImageId}, {@link #textId}  to specify the
         * correspond views in your xml layout.
         */
        public static class Builder {
            private final int layoutId;
            private int titleId;
            private int textId;
            private int callToActionId;

            private int mainImageId;
            private int iconImageId;
            @NonNull
            private Map<String, Integer> extras;

            /**
             * layoutId is the only value required up front. Every view id defaults to 0 until its
             * setter is called.
             */
            public Builder(int layoutId) {
                this.layoutId = layoutId;
                this.extras = new HashMap();
            }

            @NonNull
            public final Builder titleId(int titleId) {
                this.titleId = titleId;
                return this;
            }

            @NonNull
            public final Builder textId(int textId) {
                this.textId = textId;
                return this;
            }

            @NonNull
            public final Builder callToActionId(int callToActionId) {
                this.callToActionId = callToActionId;
                return this;
            }


            @NonNull
            public Builder mainImageId(int mainImageId) {
                this.mainImageId = mainImageId;
                return this;
            }

            @NonNull
            public Builder iconImageId(int iconImageId) {
                this.iconImageId = iconImageId;
                return this;
            }

            @NonNull
            public final Builder addExtra(String key, int resourceId) {
                this.extras.put(key, resourceId);
                return this;
            }

            @NonNull
            public final Builder extras(Map<String, Integer> resourceIds) {
                // Replaces, rather than merges, any extras added earlier with addExtra.
                this.extras = new HashMap(resourceIds);
                return this;
            }

            @NonNull
            public MopubAdPopcornSSPNativeViewBinder build() {
                return new MopubAdPopcornSSPNativeViewBinder(this);
            }
        }

        private MopubAdPopcornSSPNativeViewBinder(@NonNull Builder builder){
            Preconditions.checkNotNull(builder);
            this.layoutId = builder.layoutId;
            this.titleId = builder.titleId;
            this.textId = builder.textId;
            this.callToActionId = builder.callToActionId;
            Map extras = builder.extras;
            this.mainImageId = builder.mainImageId;
            this.iconImageId = builder.iconImageId;
        }
    }


    /**
     * A collection of the views in a native ad layout that are able to be updated. Construct an
     * instance of this holder by calling {@link #create(View, MopubAdPopcornSSPNativeViewBinder)},
     * using a {@link MopubAdPopcornSSPNativeViewBinder} to specify the views that
     * may be updated.
     */
    static class ReferenceNativeViewHolder {
        @Nullable private TextView titleView;
        @Nullable private TextView textView;
        @Nullable private ImageView mainImageView;
        @Nullable private ImageView iconImageView;
        @Nullable private TextView callToActionView;

        // Prevent direct instantiation.
        private ReferenceNativeViewHolder() {}

        /**
         * Creates a {@code ReferenceNativeViewHolder} given a view representing a single ad in
         * a layout and an instance of {@link MopubAdPopcornSSPNativeViewBinder}.
         *
         * @param view A view containing ad layout elements.
         * @param binder a MopubAdPopcornSSPNativeViewBinder containing resource identifiers that
         * indicate where each native ad view element can be located within {@code view}.
         * @return A {@code ReferenceNativeViewHolder} for this view, populated by views
         * from {@link MopubAdPopcornSSPNativeViewBinder}.
         */
        static ReferenceNativeViewHolder create(@Nullable View view, @Nullable MopubAdPopcornSSPNativeViewBinder binder) {
            // With no view or no binder, a holder whose views are all null is returned instead of
            // throwing.
            if (view == null || binder == null) {
                return new ReferenceNativeViewHolder();
            }

            ReferenceNativeViewHolder nativeIaw = new ReferenceNativeViewHolder();
            // findViewById returns null for an id that is not in the inflated layout, so each of
            // these views may stay null.
            nativeIaw.titleView = view.findViewById(binder.titleId);
            nativeIaw.textView = view.findViewById(binder.textId);
            nativeIaw.callToActionView = view.findViewById(binder.callToActionId);
            nativeIaw.mainImageView = view.findViewById(binder.mainImageId);
            nativeIaw.iconImageView = view.findViewById(binder.iconImageId);
            return nativeIaw;
        }

        @Nullable
        public TextView getTitleView() {
            return titleView;
        }

        @Nullable
        public TextView getTextView() {
            return textView;
        }

        /**
         * This holder never provides an advertiser name view, an AdChoices container or a
         * sponsored label; each always returns null.
         */
        @Nullable public TextView getAdvertiserNameView() {return null;}

        @Nullable
        public RelativeLayout getAdChoicesContainer() {return null;}

        @Nullable public TextView getSponsoredLabelView() { return null; }

        @Nullable
        public TextView getCallToActionView() {
            return callToActionView;
        }

    }

}
