/*
 * Builds the list of debug menu entries and publishes it through a shared flow for the UI to
 * collect. The token and push ID are read from preferences once, at construction. Device metrics
 * come from the application context, and the ad ID is fetched on the IO dispatcher. Calling
 * getMenuList launches the build and emits the result. The flow has no replay, so collectors that
 * subscribe after an emission miss it.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.debug.DebugMenu
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class DebugViewModel : BaseViewModel() {
    /**
     * Read once when the view model is created, so later preference changes are not reflected
     * here; a missing key yields the empty string.
     */
    val token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
    val pushId: String = PrefUtils.preferences.getString("PREF_USER_PUSH_ID", "") as String

    private val menuMutableFlow = MutableSharedFlow<List<DebugMenu>>()
    private val menuFlow = menuMutableFlow.asSharedFlow()

    val list: SharedFlow<List<DebugMenu>> get() = menuFlow


    override fun onCreate() {

    }

    /**
     * Each display metric falls back to 0 if reading it throws.
     */
    internal fun getDensityDpi(): Int = runCatching {
        runCatching {
            GarranixApp.appContext.resources.displayMetrics.densityDpi
        }.getOrThrow()
    }.getOrElse { 0 }


    internal fun getScreenHeight(): Int = runCatching {
        GarranixApp.appContext.resources.displayMetrics.heightPixels
    }.getOrElse { 0 }

    internal fun getScreenWidth(): Int = runCatching {
        GarranixApp.appContext.resources.displayMetrics.widthPixels
    }.getOrElse { 0 }

    internal suspend fun loadAdId(): String = withContext(Dispatchers.IO) {
        AdvertisingIdClient.getAdvertisingIdInfo(GarranixApp.appContext).id ?: ""
    }

    fun getMenuList() {
        launch {
            val list = withContext(Dispatchers.Main.immediate) {
                buildList {
                    add(DebugMenu.AttendanceReset)
                    add(DebugMenu.SquareBannerOrder)
                    add(DebugMenu.LottoReset)
                    add(DebugMenu.SetDebugStepCount)
                    add(DebugMenu.SetDebugAdvertiseLoadingDelay)
                    add(DebugMenu.CopyTokenInfo(token))
                    add(DebugMenu.DeviceInfo(getScreenWidth(), getScreenHeight(), getDensityDpi()))
                    add(DebugMenu.WebViewLanding)
                    add(DebugMenu.SendAlarm)
                    add(DebugMenu.ResetFCMTopic)
                    // Suspends the list build while the ad ID is fetched on IO; a null ID becomes
                    // the empty string.
                    add(DebugMenu.AdId(loadAdId()))
                    add(DebugMenu.PushId(pushId))
                }
            }
            CLog.e("DEBUG", "emit::${list.size}")
            menuMutableFlow.emit(list)
        }
    }
}
