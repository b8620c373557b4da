/*
 * Shows a full-screen, dimmed, non-cancelable reward dialog. It plays a rolling-number animation,
 * then swaps in a coin-drop animation and the reward amount taken from its arguments. The flow
 * runs from onCreateView to setupWindow and initView; the end of the rolling animation calls
 * showRewardResult. Confirm adds the reward to the stored user point total, announces the change
 * through a local broadcast and the event bus, and then dismisses. Instances come from newInstance
 * with a Bundle holding ARG_REWARD_POINT.
 */
package com.garranix.garranix.v2.view.cpq.popup

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garranix.garranix.databinding.DialogLiveBroadcastRewardBinding
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment

@Suppress("unused")
class LiveBroadcastRewardDialogFragment : BaseDialogFragment<DialogLiveBroadcastRewardBinding>() {

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so back presses and outside touches never close the dialog;
        // only confirm does.
        setCancelable(false)

        dialog?.window?.let {
            // A match-parent window with a transparent background lets the layout fill the screen
            // while the dim from setupWindow shows around it.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * 상태 저장 이후에도 예외 없이 추가되도록 commitAllowingStateLoss 사용
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // If the transaction throws, the dialog tries to dismiss itself without a state check
            // and logs the message.
            safeDismissAllowingStateLoss()
            CLog.saveLog(e.localizedMessage)
        }
    }

    override fun DialogLiveBroadcastRewardBinding.onCreateView(view: View) {
        setupWindow()
        initView()
    }

    override fun setBinding(layoutInflater: LayoutInflater): DialogLiveBroadcastRewardBinding {
        return DialogLiveBroadcastRewardBinding.inflate(layoutInflater)
    }

    private fun setupWindow() {
        // With FLAG_DIM_BEHIND set, a dimAmount of 0.8 darkens the content behind the window to
        // 80% black.
        val windowManager =
            WindowManager.LayoutParams().apply {
                flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = 0.8f
            }
        dialog?.window?.attributes = windowManager
    }

    private fun initView() {
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so the animations still run and show a
            // reward of 0.
            it.getInt(ARG_REWARD_POINT) ?: return

            if (bindingInitialized) {
                binding.apply {
                    // This animation drives the sequence: its end triggers showRewardResult, which
                    // hides it and reveals the amount.
                    lavRewardRolling.apply {
                        visible()
                        setAnimation("cpq_number_rolling_black.json")
                        addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationEnd(animation: Animator) {
                                showRewardResult()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }

                            override fun onAnimationStart(animation: Animator) {

                            }
                        })
                    }

                    tvRewardConfirm.setOnClickListener(::onConfirmClick)
                }
            }
        }
    }

    private fun onConfirmClick(view: View) {
        val pref = PrefUtils.preferences
        // Reads the stored total, which defaults to 0 if it was never saved.
        val prevPoint = pref.getInt("PREF_USER_POINT", 0)
        // For example, a stored 1200 and a reward of 300 save 1500. With no arguments the total is
        // left unchanged, but both refresh signals are still sent.
        arguments?.let { bundle ->
            PrefUtils.set("PREF_USER_POINT", prevPoint.plus(bundle.getInt(ARG_REWARD_POINT)))
        }

        context?.let { context ->
            // 포인트 새로고침 브로드캐스트
            val intent = Intent("RECEIVER_REFRESH_POINT")
            // Reaches only receivers registered for this action within the app's own process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        // 포인트 갱신 이벤트
        GarranixEventBus.sendEvent(GarranixEventData("EVENT_REFRESH_POINT", null))

        // close dialog
        dismissAllowingStateLoss()
    }

    private fun showRewardResult() {
        if (bindingInitialized) {
            binding.apply {
                // The coin drop plays over the result and ends invisible rather than gone, so it
                // keeps its space in the layout.
                lavRewardCoinDrop.apply {
                    visible()
                    setAnimation("quiz_cash.json")
                    addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            invisible()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                        override fun onAnimationStart(animation: Animator) {

                        }
                    })
                }

                // Setting the view to gone removes the rolling view from the layout, letting the
                // amount take its place.
                lavRewardRolling.gone()
                tvRewardPoint.apply {
                    // The amount is turned into a string before formatting; with no arguments the
                    // string passed is "null".
                    this.text = Utils.numberComma(
                        arguments?.getInt(ARG_REWARD_POINT).toString()
                    )
                    visible()
                }
            }
        }
    }

    companion object {
        const val ARG_REWARD_POINT = "ARG_REWARD_POINT"

        /**
         * The bundle is stored as the fragment's arguments, so the reward survives re-creation; it
         * should contain ARG_REWARD_POINT.
         */
        fun newInstance(bundle: Bundle): LiveBroadcastRewardDialogFragment =
            LiveBroadcastRewardDialogFragment().apply {
            arguments = bundle
        }
    }
}
