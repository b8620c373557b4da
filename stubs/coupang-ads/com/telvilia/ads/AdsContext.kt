// Stand-in for the Coupang ads SDK's AdsContext: the app-wide owner of ad view models and the app context.
package com.telvilia.ads

import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

object AdsContext : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    /** The owner whose store outlives single screens. */
    val context: ViewModelStoreOwner get() = this

    /** Set by [CoupangAds.init]; before that the running application is looked up. */
    var application: Context? = null
        get() = field ?: (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context?)?.also { field = it }
}
