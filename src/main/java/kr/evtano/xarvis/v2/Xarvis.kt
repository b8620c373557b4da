/*
 * Singleton entry point holding the shared setting and listeners. setProperties must run before
 * getXarvisFragment, which otherwise throws.
 */
package kr.evtano.xarvis.v2

import androidx.fragment.app.Fragment
import kr.evtano.xarvis.DebugConfig
import kr.evtano.xarvis.v2.common.BannerClickListener
import kr.evtano.xarvis.v2.common.OnUserAgreeInfoDialogClickListener
import kr.evtano.xarvis.v2.common.data.Setting

/**
 *  ### Xarvis SDK
 */
object Xarvis {
    internal var setting: Setting? = null

    // user agree info dialog click listener.
    var onUserAgreeInfoDialogClickListener: OnUserAgreeInfoDialogClickListener? = null

    private var bannerClickListener: BannerClickListener? = null

    var bannerClickEvent: BannerClickListener?
        get() = bannerClickListener
        set(value){
            bannerClickListener = value
        }

    fun setDebugMode(isDebug: Boolean) { DebugConfig.debugMode = isDebug }

    /**
     * Return fragment which has xarvis offerwall.
     */
    fun getXarvisFragment(): Fragment {
        // checkNotNull throws IllegalStateException with this message while setting is null.
        checkNotNull(setting) { "You must call 'setProperties()' first." }
        return XarvisFragment.getInstance(setting!!)
    }

    fun setProperties(setting: Setting) {
        // Replaces any earlier setting; fragments requested afterward are built from the new one.
        this.setting = setting
    }
}
