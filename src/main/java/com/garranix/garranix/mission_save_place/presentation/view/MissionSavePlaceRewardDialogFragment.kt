/*
 * Shows a dialog that cannot be cancelled and that reveals a reward point total after a
 * number-rolling Lottie animation. setupViews fills the texts from the arguments, applies grey
 * loading colours and hides the close icon. setupAnimations starts a looping animation and
 * prepares a one-shot finish animation with animatorListener attached. One second later,
 * playFinishAnimation swaps the two animations. When the finish animation ends, the listener shows
 * the points and the close icon and turns the loading label into a dismiss button. These steps
 * must run in this order, because the listener and the swap rely on the views that setupViews and
 * setupAnimations configure.
 */
package com.garranix.garranix.mission_save_place.presentation.view

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.DialogMissionSavePlaceRewardBinding
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MissionSavePlaceRewardDialogFragment : DialogFragment() {
    private var _binding: DialogMissionSavePlaceRewardBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept as a field so that setupAnimations can register exactly this one instance. It reads
     * binding, so its callbacks must arrive while the view exists.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            // The point text stays hidden while the digits roll.
            binding.tvAttendancePoint.invisible()
        }

        // The loading label is restyled with the finish text and colours, and it becomes a second
        // way to dismiss the dialog besides the close icon.
        override fun onAnimationEnd(p0: Animator) {
            binding.apply {
                ivAttendanceClose.visible()

                lavAttendanceFinish.gone()

                tvAttendancePoint.visible()

                tvAttendanceLoading.apply {
                    setText(R.string.mission_save_place_reward_finish)
                    setTextColor(ContextCompat.getColor(GarranixApp.appContext, R.color.c_358fff))
                    setBackgroundColor(ContextCompat.getColor(GarranixApp.appContext, R.color.c_ffffff))
                    setOnClickListener { dismiss() }
                }
            }
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogMissionSavePlaceRewardBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back press and outside touches do nothing, so the dialog closes only through the close
        // icon or the finished label.
        isCancelable = false

        setupViews()

        setupAnimations()

        // Launched in the view lifecycle scope, so the delayed swap is cancelled if the view is
        // destroyed within the one second and never touches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000L)
            playFinishAnimation()
        }
    }

    private fun setupViews() {
        binding.apply {
            tvAttendanceTitle.setText(R.string.mission_save_place_reward_dialog_title)

            // Grey loading styling, which onAnimationEnd later replaces.
            tvAttendanceLoading.apply {
                setTextColor(ContextCompat.getColor(GarranixApp.appContext, R.color.c_999999))
                setBackgroundColor(ContextCompat.getColor(GarranixApp.appContext, R.color.c_f1f1f1))
            }

            tvAttendanceDesc.visibility = View.INVISIBLE
        }

        // If there are no arguments, the point text keeps its layout default.
        arguments?.also { args ->
            val rewardPoint = args.getInt("MISSION_SAVE_PLACE_KEY_REWARD_POINT")
            // Either string may be null because newInstance accepts nullable values.
            val rewardRate = args.getString("MISSION_SAVE_PLACE_KEY_REWARD_RATE")
            val rewardDescription = args.getString("MISSION_SAVE_PLACE_KEY_REWARD_Description")

            // Both strings are required. If either one is null, neither rate view is made visible
            // or filled.
            if (rewardRate != null && rewardDescription != null) {
                binding.apply {
                    textViewRewardRateTitleDialogAttendance.run {
                        visible()
                        text = rewardRate
                    }

                    textViewRewardRateContentDialogAttendance.run {
                        visible()
                        text = rewardDescription
                    }
                }

            }
            // rewardPoint is the only format argument. A missing key yields 0 from getInt.
            binding.tvAttendancePoint.text =
                GarranixApp.appContext.getString(R.string.mission_save_place_number_format,rewardPoint)
        }

        binding.ivAttendanceClose.apply {
            // Hidden until onAnimationEnd shows it.
            gone()

            setOnClickListener { dismiss() }
        }

    }

    private fun setupAnimations() {
        binding.apply {
            lavAttendanceRolling.apply{
                setAnimation("number_loop_black.json")
                // Loops until playFinishAnimation hides this view.
                repeatCount = LottieDrawable.INFINITE
                visible()
            }

            lavAttendanceFinish.apply {
                setAnimation("cpq_number_rolling_black.json")
                gone()
                // Clearing listeners before adding one keeps animatorListener registered only
                // once, so onAnimationEnd runs a single time.
                removeAllAnimatorListeners()
                addAnimatorListener(animatorListener)
            }
        }
    }

    private fun playFinishAnimation() {
        binding.apply {
            // The looping view is hidden and the one-shot view is shown and played. Playing it
            // fires onAnimationStart and then onAnimationEnd on animatorListener.
            lavAttendanceRolling.gone()

            lavAttendanceRolling.clearAnimation()

            lavAttendanceFinish.visible()

            lavAttendanceFinish.playAnimation()
        }
    }

    companion object {
        /**
         * The nullable strings are stored as given. setupViews shows the rate views only when both
         * are non-null.
         */
        fun newInstance(rewardPoint:Int, rewardRateDescription:String?, extraRewardDescription: String?) =
            MissionSavePlaceRewardDialogFragment().apply {
                arguments = bundleOf(
                    "MISSION_SAVE_PLACE_KEY_REWARD_POINT" to rewardPoint,
                    "MISSION_SAVE_PLACE_KEY_REWARD_RATE" to rewardRateDescription,
                    "MISSION_SAVE_PLACE_KEY_REWARD_Description" to extraRewardDescription
                )
            }
    }

}
