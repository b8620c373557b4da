// Stand-in for ExelBid (1.x API): the SDK's bundled image loader, handed on to the served Universal-Image-Loader.
package com.onnuridmc.exelbid.lib.universalimageloader.core;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    /**
     * Shares the app's Universal-Image-Loader singleton, so an init here inits both.
     */
    private final com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    private ImageLoader() {}

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public boolean isInited() {
        return loader.isInited();
    }

    public void init(ImageLoaderConfiguration configuration) {
        loader.init(configuration);
    }

    public void displayImage(String uri, ImageView imageView) {
        loader.displayImage(uri, imageView);
    }
}
