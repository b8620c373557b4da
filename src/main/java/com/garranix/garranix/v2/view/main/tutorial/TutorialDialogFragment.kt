/*
 * Runs a three-step, full-screen, non-cancelable tutorial overlay whose current step is tracked
 * only by which of three images is visible. The next button moves from the first image to the
 * second and from the second to the third. On the third it marks the user as no longer new, posts
 * a tutorial-finished event and dismisses. During step two a lotto view is raised to the front,
 * and tapping it jumps straight to step three. Each step entry logs an analytics event.
 */
package com.garranix.garranix.v2.view.main.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.DialogTutorialBinding
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment
import com.telvilia.ads.tools.gone

class TutorialDialogFragment : BaseDialogFragment<DialogTutorialBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater): DialogTutorialBinding {
        return DialogTutorialBinding.inflate(layoutInflater)
    }

    private var dismissCallback: (() -> Unit)? = null

    override fun DialogTutorialBinding.onCreateView(view: View) {
        isCancelable = false
        binding.apply {
            tvTutorialNext.text = getString(R.string.s_common_next)

            //최초진입시
            ivTutorialFirst.visible() //첫번째 보여줌
            GarranixApp.fireBaseEvent("튜토리얼_1단계_진입_AOS")

            //다음버튼
            llTutorialNext.setOnClickListener {
                // The branch is chosen by the first visible image, so when neither the first nor
                // the second is showing, as on step three, the tutorial finishes.
                when {
                    ivTutorialFirst.isVisible -> {
                        ivTutorialFirst.gone()
                        ivTutorialSecond.visible()
                        vTutorialSecondLottoView.bringToFront() //현재 버튼이 최상단에 위치
                        vTutorialSecondLottoView.visible() //로또클릭 함
                        GarranixApp.fireBaseEvent("튜토리얼_2단계_진입_AOS")
                    }
                    ivTutorialSecond.isVisible -> {
                        ivTutorialSecond.gone()
                        ivTutorialThird.visible()
                        tvTutorialNext.text = getString(R.string.s_common_start) //다음 => 시작하기로 변경
                        GarranixApp.fireBaseEvent("튜토리얼_3단계_진입_AOS")
                    }
                    else -> {
                        PrefUtils.set("PREF_USER_ISNEW", false)
                        GarranixEventBus.sendEvent(GarranixEventData("EVENT_LOTTO_TUTORIAL_FINISH", Unit))
                        this@TutorialDialogFragment.dismiss()
                    }
                }
            }

            //2단계에서 로또 클릭
            vTutorialSecondLottoView.setOnClickListener {
                // Same move to step three as the next button's second branch, but this path also
                // hides the lotto view.
                ivTutorialSecond.gone()
                vTutorialSecondLottoView.gone()
                ivTutorialThird.visible()
                tvTutorialNext.text = getString(R.string.s_common_start) //다음 => 시작하기로 변경
                GarranixApp.fireBaseEvent("튜토리얼_3단계_진입_AOS")
            }
        }

    }

    override fun onResume() {
        super.onResume()
        initDialogViewSize(MATCH_PARENT, MATCH_PARENT)
    }

    fun setDismissListener(onDismiss: () -> Unit) {
        dismissCallback = onDismiss
    }

    /**
     * The callback fires only when this method is called, including from a failed show, not on
     * other ways the dialog can close.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(0.8f)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@TutorialDialogFragment, tag)
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            dismiss()
            CLog.saveLog(e.localizedMessage)
        }
    }

}
