// Stand-in for the Momento ad SDK's full-screen ad: a plain full-screen dialog reporting through the SDK's broadcasts.
package com.veldatra.services.fullscreen.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.veldatra.services.common.MomentoError
import com.veldatra.services.fullscreen.ads.model.FullScreenAdsData
import com.veldatra.services.fullscreen.common.FullScreenAdsInteractionBroadcastActions

class FullScreenAdsAdapter(private val context: Context, private val data: FullScreenAdsData) :
    FullScreenAdsAdapterShowInteractionListener {

    private var managerListener: FullScreenAdsManagerInteractionListener? = null
    private var invalidated = false

    var isReady = false
        private set

    val isRewarded: Boolean get() = data.reward == true

    fun setFullScreenAdsManagerInteractionListener(listener: FullScreenAdsManagerInteractionListener?) {
        managerListener = listener
    }

    /** Ready when the response carried a creative. */
    fun load() {
        if (invalidated) return
        if (data.resource.isNullOrEmpty() && data.vastVideoConfigString.isNullOrEmpty()) {
            managerListener?.onAdLoadedFailed(MomentoError.CODE_NO_AD)
        } else {
            isReady = true
            managerListener?.onAdLoaded()
        }
    }

    fun show() {
        if (!isReady || invalidated) {
            managerListener?.onAdFailed(MomentoError.INTERNAL_CODE_AD_IS_UNAVAILABLE)
            return
        }
        isReady = false
        FullScreenAdsInteractionBroadcastReceiver(this, data.broadcastIdentifier).register(context)
        val id = data.broadcastIdentifier
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val content = FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            addView(TextView(context).apply {
                text = data.rewardCtaText ?: data.dsp ?: data.adUnitId
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                setOnClickListener { send(id, FullScreenAdsInteractionBroadcastActions.ACTION_FULLSCREEN_ADS_CLICK) }
            })
        }
        dialog.setContentView(content)
        dialog.setOnDismissListener {
            send(id, FullScreenAdsInteractionBroadcastActions.ACTION_FULLSCREEN_ADS_COMPLETE)
            send(id, FullScreenAdsInteractionBroadcastActions.ACTION_FULLSCREEN_ADS_DISMISS)
        }
        dialog.show()
        send(id, FullScreenAdsInteractionBroadcastActions.ACTION_FULLSCREEN_ADS_SHOW)
    }

    private fun send(id: Long, action: String) =
        FullScreenAdsInteractionBroadcastReceiver.sendBroadcastAction(context, id, action)

    fun onAdLoadFailed(error: MomentoError) {
        isReady = false
        managerListener?.onAdLoadedFailed(error)
    }

    fun doInvalidate() {
        invalidated = true
        isReady = false
    }

    override fun onAdFailed(error: MomentoError) { managerListener?.onAdFailed(error) }
    override fun onAdDismissed() { managerListener?.onAdDismissed() }
    override fun onAdShown() { managerListener?.onAdShown() }
    override fun onAdImpression() { managerListener?.onAdImpression() }
    override fun onAdClicked() { managerListener?.onAdClicked() }
    override fun onAdCompleted() { managerListener?.onAdCompleted() }
    override fun onAdIncompleted() { managerListener?.onAdIncompleted() }
}
