/*
 * A ConstraintLayout that inflates an AdPopcorn native container and a Kakao ad view, and binds
 * the BizBoard ad to that view by id. initAd must precede loadAd so the container has its
 * placement id and callback listener. destroyAd tears the container down. Clicks are detected by
 * intercepting touches, not by listeners on the children.
 */
package com.garranix.garranix.ad.cpqAd.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.garranix.garranix.databinding.LayoutAdPopcornKakaoBizBoardBinding
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener

class AdPopcornKakaoBizBoardAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleAttr) {

    private var touchListener: (() -> Unit)? = null

    /**
     * Inflating with this as the parent attaches the layout as children straight away.
     */
    val binding = LayoutAdPopcornKakaoBizBoardBinding.inflate(LayoutInflater.from(context), this)

    fun destroyAd() {
        binding.adPopcornAdContainer.destroy()
        // The listener is cleared after destroy so that later SDK callbacks no longer reach the ad
        // wrapper.
        binding.adPopcornAdContainer.setNativeAdEventCallbackListener(null)
    }

    fun initAd(
        @StringRes placementIdResId: Int,
        adEventListener: INativeAdEventCallbackListener,
        newOnTouchListener: () -> Unit,
    ) {
        binding.adPopcornAdContainer.let {
            it.placementId = it.context.getString(placementIdResId)
            it.adFitViewBinder =
                AdFitViewBinder.Builder(binding.kakaoAd.id).bizBoardAd(true).build()
            it.setNativeAdEventCallbackListener(adEventListener)
        }
        touchListener = newOnTouchListener
    }

    fun loadAd() {
        binding.adPopcornAdContainer.loadAd()
    }

    // Reports a click when a touch is released inside the view, without consuming the event.
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                event.apply {
                    // Coordinates are relative to this view and both bounds are inclusive; with a
                    // width of 360, a release at x = 400 reports no click.
                    if (x in 0.0f..width.toFloat() && y in 0.0f..height.toFloat()) {
                        touchListener?.invoke()
                    }
                }
            }
        }
        // Returning false leaves the gesture to the children, so the SDK still gets its own click.
        return false
    }

    /**
     * Applies one height to both the container and the Kakao view so they stay matched, and
     * reassigns layoutParams so the change is laid out.
     */
    fun setAdHeight(newHeight: Int) {
        binding.adPopcornAdContainer.apply {
            layoutParams = layoutParams.apply {
                height = newHeight
            }
        }
        binding.kakaoAd.apply {
            layoutParams = layoutParams.apply {
                height = newHeight
            }
        }
    }
}
