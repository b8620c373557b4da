/*
 * A BaseView whose constructors all set location BANNER_MEDIATION. This lets isReadyToLoadAd pass
 * its location check, which a plain BaseView with location NONE always fails.
 */
package com.veldatra.services.banner.ads.view

import android.content.Context
import android.util.AttributeSet
import com.veldatra.ads.MomentoAdLocation

class MediationBannerView : BaseView {
    constructor(context: Context): super(context) {
        setAdLocation(MomentoAdLocation.BANNER_MEDIATION)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        setAdLocation(MomentoAdLocation.BANNER_MEDIATION)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        setAdLocation(MomentoAdLocation.BANNER_MEDIATION)
    }
}
