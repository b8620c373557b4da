/*
 * A banner view that differs from BaseView only by setting the ad location to BANNER in each of
 * the three standard view constructors, after the superclass constructor runs.
 */
package com.veldatra.services.banner.ads.view

import android.content.Context
import android.util.AttributeSet
import com.veldatra.ads.MomentoAdLocation

class BannerView : BaseView {

    constructor(context: Context)
            : super(context)                                    { adLocation = MomentoAdLocation.BANNER }
    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs)                             { adLocation = MomentoAdLocation.BANNER }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)               { adLocation = MomentoAdLocation.BANNER }

}
