// Stand-in for the Coupang ads SDK's banner view: shows a plain view of the creative size for each loaded ad.
package com.telvilia.ads.view.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.telvilia.ads.impl.AdListener
import com.telvilia.ads.tools.dpToPx
import com.telvilia.ads.viewmodels.AdsViewModel

/**
 * Each loaded ad is drawn as grey text of the placement or widget id, while the real SDK's banner
 * renders the ad its server returns for the request.
 */
class AdsBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var adsListener: AdListener? = null

    fun setAdsListener(listener: AdListener?) {
        adsListener = listener
    }

    fun bindViewModel(lifecycleOwner: LifecycleOwner, viewModel: AdsViewModel) {
        viewModel.dataResult.observe(lifecycleOwner) { data ->
            removeAllViews()
            if (data.error != null) {
                adsListener?.onAdFailedToLoad(data.error)
                return@observe
            }
            val size = data.request.creativeSize
            addView(TextView(context).apply {
                text = data.request.affiliatePlacement ?: data.request.widgetId
                gravity = Gravity.CENTER
                setBackgroundColor(Color.LTGRAY)
                setOnClickListener { adsListener?.onAdClicked() }
            }, LayoutParams(context.dpToPx(size.width), context.dpToPx(size.height), Gravity.CENTER))
            adsListener?.onAdLoaded()
        }
    }
}
