/*
 * Shows eight provider options for simple authentication, keeps at most one of them selected, and
 * passes the choice on to HealthSimpleAuthInputActivity. initView reads the incoming category
 * extra and then wires every option view and the next button. Each option click toggles that view
 * through updateOptionSelection, which clears the other seven views and turns the next button on
 * or off. The views' isSelected flags are the only record of the choice. onNextClick reads them
 * back, logs an analytics event for the chosen option, and starts the input screen with the
 * category and option code as extras.
 */
package com.garranix.garranix.ui.menu_health.simple_auth

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityHealthSimpleAuthSelectBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.v2.base.activity.ViewBindActivity

/**
 * No field stores the chosen option. onNextClick inspects each option view's isSelected flag
 * directly, so the views must stay the single source of truth.
 */
class HealthSimpleAuthSelectActivity : ViewBindActivity<ActivityHealthSimpleAuthSelectBinding>() {

    /**
     * Holds the category passed in by the caller, unchanged, so it can be forwarded. It stays null
     * when the launching intent has no such extra, and then none is forwarded.
     */
    private var selectedCategory: String? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityHealthSimpleAuthSelectBinding =
        ActivityHealthSimpleAuthSelectBinding.inflate(layoutInflater)

    override fun getToolbarTitle(): Int = R.string.s_health_simple_auth_select_title

    override fun getToolbarLeftIcon(): Int = R.drawable.ic_arrow_02_style_left_black

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun clickToolbarLeftIcon() {
        finish()
    }

    /**
     * Reads the category before any listener is attached, so a next click always sees the value
     * already loaded.
     */
    override fun initView() {
        selectedCategory = intent.getStringExtra(HealthSimpleAuthConstants.EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY)
        bindClickListeners()
    }

    /**
     * The next button and the eight option views each get one listener. The option listeners all
     * lead to updateOptionSelection.
     */
    private fun bindClickListeners() {
        binding.tvHealthSimpleSelectNext.setOnClickListener { onNextClick(it) }
        binding.ivHealthSimpleSelectKakao.setOnClickListener { onKakaoClick(it) }
        binding.ivHealthSimpleSelectPass.setOnClickListener { onPassClick(it) }
        binding.ivHealthSimpleSelectNaver.setOnClickListener { onNaverClick(it) }
        binding.ivHealthSimpleSelectKb.setOnClickListener { onKbClick(it) }
        binding.ivHealthSimpleSelectSinhan.setOnClickListener { onSinhanClick(it) }
        binding.ivHealthSimpleSelectToss.setOnClickListener { onTossClick(it) }
        binding.ivHealthSimpleSelectSamsung.setOnClickListener { onSamsungClick(it) }
        binding.ivHealthSimpleSelectPayco.setOnClickListener { onPaycoClick(it) }
    }

    /**
     * Like every per-option handler here, this only forwards the view. updateOptionSelection tells
     * the options apart by comparing the clicked view with the binding's views.
     */
    private fun onSamsungClick(view: View?) {
        updateOptionSelection(view)
    }

    private fun onPaycoClick(view: View?) {
        updateOptionSelection(view)
    }

    /**
     * The category extra is added only when one arrived at this screen. The option extra is added
     * only when an option view is selected.
     */
    private fun onNextClick(view: View?) {
        val intent = Intent(this, HealthSimpleAuthInputActivity::class.java)
        selectedCategory?.let {
            intent.putExtra(HealthSimpleAuthConstants.EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY, it)
        }

        // The first selected view in this order wins. Because updateOptionSelection leaves at most
        // one selected, the order never changes the result in practice. Each branch logs its own
        // event name through GarranixApp.fireBaseEvent, then yields the matching option code. For
        // example, a selected Kb view yields "4".
        val selectedOption = when {
            binding.ivHealthSimpleSelectKakao.isSelected -> {
                GarranixApp.fireBaseEvent("간편인증1단계_카카오_다음_클릭_AOS")
                HealthSimpleAuthConstants.AUTH_OPTION_NUMBER_KAKAO
            }
            binding.ivHealthSimpleSelectPass.isSelected -> {
                GarranixApp.fireBaseEvent("간편인증1단계_통신사패스_다음_클릭_AOS")
                HealthSimpleAuthConstants.AUTH_OPTION_NUMBER_PASS
            }
            binding.ivHealthSimpleSelectNaver.isSelected -> {
                GarranixApp.fireBaseEvent("간편인증1단계_네이버_다음_클릭_AOS")
                HealthSimpleAuthConstants.AUTH_OPTION_NUMBER_NAVER
            }
            binding.ivHealthSimpleSelectKb.isSelected -> {
                GarranixApp.fireBaseEvent("간편인증1단계_KB은행_다음_클릭_AOS")
                HealthSimpleAuthConstants.AUTH_OPTION_NUMBER_KB
            }
            binding.ivHealthSimpleSelectSinhan.isSelected -> {
                GarranixApp.fireBaseEvent("간편인증1단계_신한은행_다음_클릭_AOS")
                HealthSimpleAuthConstants.AUTH_OPTION_NUMBER_SINHAN
            }
            binding.ivHealthSimpleSelectToss.isSelected -> {
                GarranixApp.fireBaseEvent("간편인증1단계_토스_다음_클릭_AOS")
                HealthSimpleAuthConstants.AUTH_OPTION_NUMBER_TOSS
            }
            binding.ivHealthSimpleSelectSamsung.isSelected -> {
                GarranixApp.fireBaseEvent("간편인증1단계_삼성패스_다음_클릭_AOS")
                HealthSimpleAuthConstants.AUTH_OPTION_NUMBER_SAMSUNG
            }
            binding.ivHealthSimpleSelectPayco.isSelected -> {
                GarranixApp.fireBaseEvent("간편인증1단계_페이코_다음_클릭_AOS")
                HealthSimpleAuthConstants.AUTH_OPTION_NUMBER_PAYCO
            }
            else -> null
        }

        // With no option selected, the when yields null, so no type extra is put. The activity
        // below still starts.
        selectedOption?.let {
            intent.putExtra(HealthSimpleAuthConstants.EXTRA_HEALTH_SIMPLE_AUTH_TYPE, it)
        }

        // This screen is not finished here, so it stays on the back stack under the input screen.
        startActivity(intent)
    }

    private fun onKakaoClick(view: View?) {
        updateOptionSelection(view)
    }

    private fun onPassClick(view: View?) {
        updateOptionSelection(view)
    }

    private fun onNaverClick(view: View?) {
        updateOptionSelection(view)
    }

    private fun onKbClick(view: View?) {
        updateOptionSelection(view)
    }

    private fun onSinhanClick(view: View?) {
        updateOptionSelection(view)
    }

    private fun onTossClick(view: View?) {
        updateOptionSelection(view)
    }

    /**
     * Acts as a radio group built from plain views. A tap toggles the tapped view, and a resulting
     * selection clears all the others. Trace: tap Naver, which becomes selected and enables next.
     * Tap Kb, which becomes selected while Naver is cleared. Tap Kb again, which is deselected,
     * leaving nothing selected and next disabled.
     */
    private fun updateOptionSelection(view: View?) {
        // A null view can't be toggled or matched against the binding, so the call does nothing.
        if (view == null) return

        // Toggling lets a second tap on the same option clear it instead of keeping it selected.
        view.isSelected = !view.isSelected

        // Only a newly selected view needs the others cleared. A deselect already leaves no view
        // selected, since at most one was selected before.
        if (view.isSelected) {
            // Matches by view identity against the binding's views. Each branch clears the seven
            // views other than the clicked one. An option added to the layout needs a new branch
            // and a line in every existing branch.
            when (view) {
                binding.ivHealthSimpleSelectKakao -> {
                    binding.ivHealthSimpleSelectPass.isSelected = false
                    binding.ivHealthSimpleSelectNaver.isSelected = false
                    binding.ivHealthSimpleSelectKb.isSelected = false
                    binding.ivHealthSimpleSelectSinhan.isSelected = false
                    binding.ivHealthSimpleSelectToss.isSelected = false
                    binding.ivHealthSimpleSelectSamsung.isSelected = false
                    binding.ivHealthSimpleSelectPayco.isSelected = false
                }
                binding.ivHealthSimpleSelectPass -> {
                    binding.ivHealthSimpleSelectKakao.isSelected = false
                    binding.ivHealthSimpleSelectNaver.isSelected = false
                    binding.ivHealthSimpleSelectKb.isSelected = false
                    binding.ivHealthSimpleSelectSinhan.isSelected = false
                    binding.ivHealthSimpleSelectToss.isSelected = false
                    binding.ivHealthSimpleSelectSamsung.isSelected = false
                    binding.ivHealthSimpleSelectPayco.isSelected = false
                }
                binding.ivHealthSimpleSelectNaver -> {
                    binding.ivHealthSimpleSelectPass.isSelected = false
                    binding.ivHealthSimpleSelectKakao.isSelected = false
                    binding.ivHealthSimpleSelectKb.isSelected = false
                    binding.ivHealthSimpleSelectSinhan.isSelected = false
                    binding.ivHealthSimpleSelectToss.isSelected = false
                    binding.ivHealthSimpleSelectSamsung.isSelected = false
                    binding.ivHealthSimpleSelectPayco.isSelected = false
                }
                binding.ivHealthSimpleSelectKb -> {
                    binding.ivHealthSimpleSelectPass.isSelected = false
                    binding.ivHealthSimpleSelectNaver.isSelected = false
                    binding.ivHealthSimpleSelectKakao.isSelected = false
                    binding.ivHealthSimpleSelectSinhan.isSelected = false
                    binding.ivHealthSimpleSelectToss.isSelected = false
                    binding.ivHealthSimpleSelectSamsung.isSelected = false
                    binding.ivHealthSimpleSelectPayco.isSelected = false
                }
                binding.ivHealthSimpleSelectSinhan -> {
                    binding.ivHealthSimpleSelectPass.isSelected = false
                    binding.ivHealthSimpleSelectNaver.isSelected = false
                    binding.ivHealthSimpleSelectKb.isSelected = false
                    binding.ivHealthSimpleSelectKakao.isSelected = false
                    binding.ivHealthSimpleSelectToss.isSelected = false
                    binding.ivHealthSimpleSelectSamsung.isSelected = false
                    binding.ivHealthSimpleSelectPayco.isSelected = false
                }
                binding.ivHealthSimpleSelectToss -> {
                    binding.ivHealthSimpleSelectPass.isSelected = false
                    binding.ivHealthSimpleSelectNaver.isSelected = false
                    binding.ivHealthSimpleSelectKb.isSelected = false
                    binding.ivHealthSimpleSelectSinhan.isSelected = false
                    binding.ivHealthSimpleSelectKakao.isSelected = false
                    binding.ivHealthSimpleSelectSamsung.isSelected = false
                    binding.ivHealthSimpleSelectPayco.isSelected = false
                }
                binding.ivHealthSimpleSelectSamsung -> {
                    binding.ivHealthSimpleSelectPass.isSelected = false
                    binding.ivHealthSimpleSelectNaver.isSelected = false
                    binding.ivHealthSimpleSelectKb.isSelected = false
                    binding.ivHealthSimpleSelectSinhan.isSelected = false
                    binding.ivHealthSimpleSelectToss.isSelected = false
                    binding.ivHealthSimpleSelectKakao.isSelected = false
                    binding.ivHealthSimpleSelectPayco.isSelected = false
                }
                binding.ivHealthSimpleSelectPayco -> {
                    binding.ivHealthSimpleSelectPass.isSelected = false
                    binding.ivHealthSimpleSelectNaver.isSelected = false
                    binding.ivHealthSimpleSelectKb.isSelected = false
                    binding.ivHealthSimpleSelectSinhan.isSelected = false
                    binding.ivHealthSimpleSelectToss.isSelected = false
                    binding.ivHealthSimpleSelectSamsung.isSelected = false
                    binding.ivHealthSimpleSelectKakao.isSelected = false
                }
            }

            // An option is now selected, so moving on is allowed.
            binding.tvHealthSimpleSelectNext.isEnabled = true
        } else {
            // The only selected view was just deselected, so nothing is chosen and next is
            // disabled.
            binding.tvHealthSimpleSelectNext.isEnabled = false
        }
    }
}
