// Stand-in for the AdMob API: the main image of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/**
 * AdMob's MediaContent can also describe video.
 */
public interface MediaContent {
    Drawable getMainImage();
}
