/*
 * Draws one attendance check-in box as a ConstraintLayout whose child views come from a data-bound
 * layout inflated at construction. Callers pass a state, step count, index, point and click
 * listener to initView, which restyles the box for DISABLED, ENABLED or FINISHED. For ENABLED,
 * runWhenAdReady first puts the box into a loading state with no click handler. It then enables
 * the box at once if the matching fullscreen ad is ready, or polls once a second on the main
 * thread up to a delay stored in preferences. The only mutable state is currentJob, which each
 * call cancels so a wait from an earlier render stops.
 */
package com.garranix.garranix.v2.view.home.attendance

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.LayoutAttendanceBoxBinding
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.isZero
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.extensions.setOnSafeClickListener
import com.garranix.garranix.v2.ad.FullscreenAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AttendanceBox : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * Inflated with attachToParent true, so the layout's views become children of this box; the
     * private setter lets callers read the binding but not replace it.
     */
    var binding: LayoutAttendanceBoxBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_attendance_box,
        this,
        true
    )
        private set

    /**
     * Loaded once per box and restarted every time ENABLED is drawn; DISABLED and FINISHED clear
     * it from the same image.
     */
    private val bounceAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.anim_attendance_bounce)

    /** The home box uses DISABLED/ENABLED/FINISHED; the benefit tab list also has ad loading and a wait timer. */
    sealed class BoxState {
        data object Disabled : BoxState()
        data object Enabled : BoxState()
        data object Finished : BoxState()
        data object AdLoading : BoxState()
        // initView has no branch for AdLoading or Waiting, so those states change no view and only
        // trigger invalidate.
        data class Waiting(val timeCount: Long) : BoxState()

        // These aliases are the same singleton instances as the data objects, so matching on
        // BoxState.DISABLED also matches Disabled.
        companion object {
            val DISABLED: BoxState = Disabled
            val ENABLED: BoxState = Enabled
            val FINISHED: BoxState = Finished
        }
    }

    /**
     * Holds the ad-wait coroutine started by runWhenAdReady, or null if none has been started.
     */
    private var currentJob: Job? = null

    /**
     * index is shown only when DISABLED and point only when FINISHED; needSteps picks both the
     * label text and, when ENABLED, which ad type to wait for.
     */
    fun initView(
        index: Int,
        needSteps: Int,
        boxState: BoxState,
        onClickListener: OnClickListener? = null,
        point: Int
    ) {
        // Cancelled before any restyling, so a pending wait cannot later call availableBox and
        // re-attach a click listener to a box now drawn as DISABLED or FINISHED.
        currentJob?.cancel()
        when (boxState) {
            BoxState.DISABLED -> {
                binding.ivAttendanceDone.invisible()
                binding.clAttendanceContainer.apply {
                    setBackgroundResource(R.drawable.shape_r8d_f5f5f5_e9e9e9)
                    setOnClickListener(null)
                }
                binding.ivAttendanceEnabled.apply {
                    clearAnimation()
                    gone()
                }
                binding.ivAttendance.apply {
                    visible()
                    setImageResource(R.drawable.img_dotted_circle)
                }
                binding.tvAttendanceCount.apply {
                    visible()
                    text = index.toString()
                }
                binding.tvAttendancePoint.invisible()
                binding.tvAttendance.apply {
                    visible()
                    text = String.format(
                        GarranixApp.string(R.string.s_attendance_steps),
                        Utils.numberShortStringFormatMaxTenThousand(needSteps)
                    )
                    setTextColor(GarranixApp.color(R.color.c_999999))
                    setTypeface(null, Typeface.NORMAL)
                }
                binding.pbAttendanceLoading.gone()
            }

            BoxState.ENABLED -> {
                // A zero step count gets a default label instead of a step count; the same zero
                // check later selects the interstitial ad path.
                val remainSteps = if (needSteps.isZero()) {
                    GarranixApp.string(R.string.s_attendance_default)
                } else {
                    String.format(
                        GarranixApp.string(R.string.s_attendance_steps),
                        Utils.numberShortStringFormatMaxTenThousand(needSteps)
                    )
                }

                binding.tvAttendanceCount.apply {
                    text = ""
                    gone()
                }
                binding.tvAttendancePoint.invisible()
                binding.ivAttendanceDone.invisible()

                binding.tvAttendance.apply {
                    visible()
                    setTextColor(GarranixApp.color(R.color.c_111111))
                    setTypeface(typeface, Typeface.BOLD)
                }
                binding.ivAttendance.apply { gone() }
                binding.clAttendanceContainer.apply {
                    setBackgroundResource(R.drawable.shape_r8d_fffcdc_ffd200)
                }
                binding.ivAttendanceEnabled.apply {
                    visible()
                    startAnimation(bounceAnimation)
                }
                // The label and click handler are set only inside these callbacks, so the box
                // shows the loading text until an ad is ready or the wait ends.
                runWhenAdReady(needSteps, {
                    binding.pbAttendanceLoading.gone()
                    // With a null listener the container keeps the null handler set by the loading
                    // callback and stays unclickable.
                    onClickListener?.let { binding.clAttendanceContainer.setOnSafeClickListener(clickListener = it) }
                    binding.tvAttendance.text = remainSteps
                }, {
                    binding.pbAttendanceLoading.visible()
                    binding.clAttendanceContainer.setOnClickListener(null)
                    binding.tvAttendance.text = GarranixApp.string(R.string.s_attendance_loading)
                })
            }

            BoxState.FINISHED -> {
                binding.pbAttendanceLoading.gone()
                binding.clAttendanceContainer.apply {
                    setBackgroundResource(R.drawable.shape_r8d_f5f5f5_e9e9e9)
                    setOnClickListener(null)
                }
                binding.ivAttendanceEnabled.apply {
                    clearAnimation()
                    gone()
                }
                binding.ivAttendanceDone.apply {
                    visible()
                    setImageResource(R.drawable.ic_check_circle_gray)
                }
                binding.ivAttendance.invisible()
                binding.tvAttendanceCount.invisible()
                binding.tvAttendancePoint.apply {
                    // The point value is formatted into the string resource and shown only in this
                    // state.
                    text = String.format(GarranixApp.string(R.string.s_attendance_point), point)
                    visible()
                }
                binding.tvAttendance.apply {
                    visible()
                    // Zero steps shows a plain finished label; otherwise the shortened step count
                    // goes into the finished-steps format.
                    text = if (needSteps.isZero()) {
                        GarranixApp.string(R.string.s_attendance_finished)
                    } else {
                        String.format(
                            GarranixApp.string(R.string.s_attendance_steps_finished),
                            Utils.numberShortStringFormatMaxTenThousand(needSteps)
                        )
                    }
                    setTextColor(GarranixApp.color(R.color.c_999999))
                    setTypeface(null, Typeface.NORMAL)
                }
            }

            else -> Unit
        }
        invalidate()
    }

    /**
     * Selects the ad type from needSteps, with zero meaning interstitial and any other value
     * meaning rewarded video, and calls unavailableBox before availableBox.
     */
    private fun runWhenAdReady(
        needSteps: Int,
        availableBox: () -> Unit,
        unavailableBox: () -> Unit
    ) {
        currentJob?.cancel()
        // Runs unconditionally first, so the box is always in the loading state before any ready
        // check.
        unavailableBox()
        if (needSteps.isZero()) {
            if (FullscreenAdManager.isInterstitialReady()) {
                availableBox()
            } else {
                unavailableBox()
                // The scope is not bound to the view's lifecycle; the job stops only when initView
                // or runWhenAdReady cancels currentJob.
                currentJob = CoroutineScope(Dispatchers.Main).launch {
                    // The stored value is in milliseconds and integer division truncates it, so
                    // 3500 gives 3 polls of one second each; anything under 1000 skips the loop.
                    val waitSeconds = PrefUtils.preferences.getLong(
                        "PREF_ATTENDANCE_DELAY_TIME_MILLS",
                        0L
                    ) / 1000L //ms -> s
                    for (second in 0L until waitSeconds) {
                        delay(1000L)
                        if (FullscreenAdManager.isInterstitialReady()) break
                    }
                    // Runs whether or not the ad became ready, so the box is always enabled once
                    // the wait ends.
                    availableBox()
                }
            }
        } else {
            // Non-zero steps depend on a rewarded video rather than an interstitial.
            if (FullscreenAdManager.isRewardedVideoAvailable()) {
                availableBox()
            } else {
                unavailableBox()
                currentJob = CoroutineScope(Dispatchers.Main).launch {
                    val waitSeconds = PrefUtils.preferences.getLong(
                        "PREF_ATTENDANCE_DELAY_TIME_MILLS",
                        0L
                    ) / 1000L //ms -> s
                    // Same truncated per-second polling as the interstitial path, stopping early
                    // once a rewarded video becomes available.
                    for (second in 0L until waitSeconds) {
                        delay(1000L)
                        if (FullscreenAdManager.isRewardedVideoAvailable()) break
                    }
                    // As with the interstitial path, the box is enabled after the wait even if no
                    // rewarded video loaded.
                    availableBox()
                }
            }
        }
    }
}
