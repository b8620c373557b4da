// Stand-in for ExelBid (1.x API): the image loader set-up the SDK's native ads use.
package com.onnuridmc.exelbid.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class b {
    private b() {}

    public static ImageLoaderConfiguration getImageLoaderConfiguration(Context context) {
        return new ImageLoaderConfiguration.Builder(context).build();
    }
}
