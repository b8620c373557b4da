/*
 * Turns the Exelbid native ad that has just loaded into a MAX native ad and reports it to the MAX
 * listener. It copies the native data onto the outer adapter and starts the shared image loader
 * once. Title, body and call-to-action are set only when non-empty, and the main image is loaded
 * into a new ImageView that serves as the media view. With no icon URL the ad is reported at once;
 * otherwise a task on the caching executor continues with the same builder.
 */
package com.applovin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.onnuridmc.exelbid.b.d.b;
import com.onnuridmc.exelbid.lib.universalimageloader.core.ImageLoader;

class ExelbidMediationAdapter$5$1 implements Runnable {
    final /* synthetic */ ExelbidMediationAdapter$5 this$1;

    ExelbidMediationAdapter$5$1(ExelbidMediationAdapter$5 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        // Stored on the adapter field rather than a local, so the follow-up task and
        // MaxExelbidNativeAd read the same data object.
        this.this$1.this$0.adNativeData = this.this$1.this$0.exelbidNativeAd.getNativeAdData();
        final MaxNativeAd.Builder nativeAdBuilder = new MaxNativeAd.Builder();
        // ImageLoader is a process-wide singleton, so it is configured only on first use;
        // displayImage below needs it initialized.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(b.getImageLoaderConfiguration(this.this$1.val$activity));
        }
        ImageView imageView = new ImageView(this.this$1.this$0.getContext(this.this$1.val$activity));
        new ImageView(this.this$1.this$0.getContext(this.this$1.val$activity));
        nativeAdBuilder.setAdFormat(MaxAdFormat.NATIVE);
        if (!TextUtils.isEmpty(this.this$1.this$0.adNativeData.getTitle())) {
            nativeAdBuilder.setTitle(this.this$1.this$0.adNativeData.getTitle());
        }
        if (!TextUtils.isEmpty(this.this$1.this$0.adNativeData.getText())) {
            nativeAdBuilder.setBody(this.this$1.this$0.adNativeData.getText());
        }
        if (!TextUtils.isEmpty(this.this$1.this$0.adNativeData.getCtatext())) {
            nativeAdBuilder.setCallToAction(this.this$1.this$0.adNativeData.getCtatext());
        }
        // The media view is attached right away and its bitmap arrives later through displayImage,
        // so the view may show blank until then.
        if (!TextUtils.isEmpty(this.this$1.this$0.adNativeData.getMain())) {
            nativeAdBuilder.setMediaView(imageView);
            ImageLoader.getInstance().displayImage(this.this$1.this$0.adNativeData.getMain(), imageView);
        }
        // Null or empty icon: the ad is reported now with a null second argument, and no executor
        // task is started.
        if (TextUtils.isEmpty(this.this$1.this$0.adNativeData.getIcon())) {
            this.this$1.val$maxNativeAdAdapterListener.onNativeAdLoaded(this.this$1.this$0.new MaxExelbidNativeAd(nativeAdBuilder, this.this$1.val$activity, this.this$1.this$0.adNativeData), null);
            return;
        }
        // the icon is loaded off the main thread before the ad is reported
        this.this$1.this$0.getCachingExecutorService().execute(new ExelbidMediationAdapter$5$1$1(this, nativeAdBuilder));
    }
}
