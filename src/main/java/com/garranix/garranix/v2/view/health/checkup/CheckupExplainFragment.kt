/*
 * Shows the health-checkup explanation screen: a banner carousel, an expandable description, intro
 * text chosen from saved state, and a button that starts simple authentication for the checkup
 * category. Banners are requested from HealthViewModel and, once observed, build the pager
 * adapter. onResume starts auto-scrolling and onPause stops it, so rotation runs only while the
 * fragment is resumed.
 */
package com.garranix.garranix.v2.view.health.checkup

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.FragmentCheckupExplainBinding
import com.garranix.garranix.model.Banner
import com.garranix.garranix.ui.menu_health.HealthBannerAdapter
import com.garranix.garranix.ui.menu_health.HealthViewModel
import com.garranix.garranix.ui.menu_health.simple_auth.HealthSimpleAuthSelectActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.fragment.BindViewModelFragment

class CheckupExplainFragment: BindViewModelFragment<FragmentCheckupExplainBinding, HealthViewModel>(),
    HealthBannerAdapter.OnHealthBannerClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_checkup_explain

    override val viewModel: HealthViewModel by viewModels()

    /**
     * Created only when a non-empty banner list arrives; until then startAutoScroll does nothing.
     */
    private var bannerAdapter: HealthBannerAdapter? = null
    /**
     * Identity token for the active scroll loop; a pending run continues only while it is still
     * the object stored here.
     */
    private var autoScrollRunnable: Runnable? = null

    companion object {
        fun newInstance(args: Bundle?=null) = CheckupExplainFragment().apply {
            arguments = args
        }
    }

    override fun initObserve() {
        viewModel.apply {
            getBannerData("checkup")
            // Each emission rebuilds the carousel; the list is required to be non-null here.
            bannerData.observe(this@CheckupExplainFragment) { list ->
                initBanner(list!!)
            }
        }
    }

    override fun initView() {
        binding.apply {
            lifecycleOwner = this@CheckupExplainFragment
            viewModel = this@CheckupExplainFragment.viewModel
            initExpandable()
            initNextButton()
            updateTopTextVisibility()
        }
    }

    /**
     * The "used" text is shown unless the preference is unset or true and the checkup result has a
     * null isSuccess. Hiding uses invisible, so both blocks keep their layout space.
     */
    private fun updateTopTextVisibility() {
        val medicalCheckup = viewModel.getMedicalCheckup()
        val isNew = PrefUtils.preferences.getBoolean("PREF_HEALTH_CHECKUP_IS_NEW", true)

        if (isNew) {
            if (medicalCheckup?.isSuccess == null) {
                binding.llCheckupExplainTopTextNew.visible()
                binding.llCheckupExplainTopTextUsed.invisible()
            } else {
                binding.llCheckupExplainTopTextNew.invisible()
                binding.llCheckupExplainTopTextUsed.visible()
            }
        } else {
            binding.llCheckupExplainTopTextNew.invisible()
            binding.llCheckupExplainTopTextUsed.visible()
        }
    }

    private fun initBanner(list: ArrayList<Banner>) {
        // An empty list leaves the indicator and pager as the layout defines them.
        list.isNotEmpty().ifTrue {
            bannerAdapter = HealthBannerAdapter().apply {
                this.clickListener = this@CheckupExplainFragment
                this.list = list
            }

            binding.apply {
                tvCheckupExplainBannerPageState.visible()
                tvCheckupExplainBannerPageState.text = "1/${list.size}"
                vpCheckupExplain.adapter = bannerAdapter
                vpCheckupExplain.visible()
                vpCheckupExplain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Maps a zero-based position to a one-based label, with 0 wrapping back to
                        // the list size; with 3 banners, position 0 shows "1/3" and position 2
                        // gives page 0, shown as "3/3".
                        val page = (position + 1) % list.size

                        tvCheckupExplainBannerPageState.text = if (page == 0) {
                            "${list.size}/${list.size}"
                        } else {
                            "$page/${list.size}"
                        }
                    }
                })
            }
        }
    }

    private fun initExpandable() {
        binding.apply {
            llCheckupExplainExpandable.setOnClickListener {
                // Toggles on the current visibility, turning the arrow to 270 degrees when
                // expanded and back to 90 when collapsed over 200 ms.
                if (gCheckupExplainExpandableDescs.visibility == View.GONE) {
                    gCheckupExplainExpandableDescs.visible()
                    ivCheckupExplainExpandableArrow.animate().apply {
                        duration = 200
                        rotation(270f)
                    }
                } else {
                    gCheckupExplainExpandableDescs.gone()
                    ivCheckupExplainExpandableArrow.animate().apply {
                        duration = 200
                        rotation(90f)
                    }
                }
            }
        }
    }

    private fun initNextButton() {
        binding.apply {
            tvCheckupExplainNext.setOnClickListener {
                // Skipped if the fragment has no context, so a tap after detaching does nothing.
                context?.let {
                    GarranixApp.fireBaseEvent("건강검진결과확인하기_클릭_AOS")
                    val intent = Intent(it, HealthSimpleAuthSelectActivity::class.java)
                    intent.putExtra("EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY", "CHECKUP")
                    it.startActivity(intent)
                }
            }
        }
    }

    private fun startAutoScroll() {
        bannerAdapter?.apply {
            // No loop starts without at least one banner.
            if (itemCount <= 0) return
            autoScrollRunnable = object : Runnable {
                // Counts pages shown; it wraps through the modulo below rather than being reset.
                var index = 0

                override fun run() {
                    // Stop once this runnable has been cleared or replaced
                    if (autoScrollRunnable !== this) return
                    // Stops rescheduling once the binding is gone.
                    bindingInitialized.ifTrue {
                        val count = binding.vpCheckupExplain.adapter?.itemCount ?: 0
                        // The count is read again on each run, so with 3 items the pages go 0, 1,
                        // 2, 0 and so on.
                        binding.vpCheckupExplain.setCurrentItem(index++ % count, true)
                        // Reposts itself every 5 seconds; the identity check above is what ends
                        // this chain.
                        Handler(Looper.getMainLooper()).postDelayed(this, 5000)
                    }
                }
            }
            // The first page change happens right away, not after the delay.
            Handler(Looper.getMainLooper()).post(autoScrollRunnable!!)
        }
    }

    /**
     * Clearing the field makes any already-posted run return at its identity check.
     */
    private fun stopAutoScroll() {
        autoScrollRunnable?.let {
            autoScrollRunnable = null
        }
    }

    override val showLoadingView: (() -> Unit)?
        get() = this::showLoadingView

    override val hideLoadingView: (() -> Unit)?
        get() = this::hideLoadingView

    /**
     * Opens the banner's URL in the in-app web view, only while attached to an activity.
     */
    override fun onBannerClick(banner: Banner) {
        activity?.let {
            val intent = Intent(it, CommonLineProgressWebViewActivity::class.java)
            intent.putExtra("EXTRA_URL", banner.url)
            it.startActivity(intent)
        }
    }

    /**
     * Stopping before super.onPause keeps the loop from moving pages while the screen is paused.
     */
    override fun onPause() {
        stopAutoScroll()
        super.onPause()
    }

    /**
     * Restarts the loop with index 0, so scrolling begins from the first banner after each resume.
     */
    override fun onResume() {
        super.onResume()
        startAutoScroll()
    }


}
