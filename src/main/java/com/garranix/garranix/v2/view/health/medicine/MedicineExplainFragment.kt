/*
 * Shows a medicine-history explanation screen with an auto-rotating banner pager, an expandable
 * description section and a button that opens the simple-auth selection screen for the "MEDICINE"
 * category. Banner data comes from the HealthViewModel's bannerData, requested with "treatment" in
 * initObserve; initBanner builds the adapter from it. onResume starts a main-thread loop that
 * advances the pager every 5 seconds, and onPause stops it by clearing autoScrollTask. The top
 * text switches between a new-user and a returning-user variant from a preference and the view
 * model's child medicine result.
 */
package com.garranix.garranix.v2.view.health.medicine

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.FragmentMedicineExplainBinding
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
import androidx.viewpager2.widget.ViewPager2

class MedicineExplainFragment :
    BindViewModelFragment<FragmentMedicineExplainBinding, HealthViewModel>(),
    HealthBannerAdapter.OnHealthBannerClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_medicine_explain
    override val hideLoadingView: (() -> Unit)?
        get() = { hideLoadingView() }
    override val showLoadingView: (() -> Unit)?
        get() = { showLoadingView() }
    override val viewModel: HealthViewModel by viewModels()

    private var bannerAdapter: HealthBannerAdapter? = null
    /**
     * The only auto-scroll loop allowed to reschedule itself; replacing or clearing this reference
     * makes an already-posted runnable return on its next run instead of posting again.
     */
    private var autoScrollTask: Runnable? = null

    companion object {
        fun newInstance(args: Bundle? = null): MedicineExplainFragment {
            val fragment = MedicineExplainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initObserve() {
        // The request is issued before the observer is attached; initBanner does nothing for an
        // empty list, so the pager and page counter keep their layout state.
        viewModel.getBannerData("treatment")
        viewModel.bannerData.observe(this) { banners ->
            initBanner(banners)
        }
    }

    override fun initView() {
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        setupExpandableClick()
        setupNextButton()
        updateNewBadgeVisibility()
    }

    private fun updateNewBadgeVisibility() {
        // 신규 여부 설정과 진료내역 조회 결과에 따라 상단 문구를 전환
        val childMedicine = viewModel.getChildMedicine()
        // A missing preference counts as true, so a first visit goes down the branch that checks
        // the child medicine result.
        val isTakenMedicineSurvey = PrefUtils.getPreferences().getBoolean("PREF_HEALTH_MEDICINE_IS_NEW", true)


        if (isTakenMedicineSurvey) {
            // True both when childMedicine is null and when its isSuccess is null; in either case
            // the new-user text is shown.
            if (childMedicine?.isSuccess == null) {
                binding.llMedicineExplainTopTextNew.visible()
                binding.llMedicineExplainTopTextUsed.invisible()
            } else {
                binding.llMedicineExplainTopTextNew.invisible()
                binding.llMedicineExplainTopTextUsed.visible()
            }
        } else {
            binding.llMedicineExplainTopTextNew.invisible()
            binding.llMedicineExplainTopTextUsed.visible()
        }

    }

    /**
     * Banner tap events come back to this fragment through onBannerClick.
     */
    private fun initBanner(bannerData: ArrayList<Banner>) {
        bannerData.isNotEmpty().ifTrue {
            bannerAdapter = HealthBannerAdapter().apply {
                clickListener = this@MedicineExplainFragment
                list = bannerData
            }
            with(binding.tvMedicalExplainBannerPageState) {
                visible()
                text = "1/" + bannerData.size
            }
            with(binding.vpMedicineExplain) {
                adapter = bannerAdapter
                visible()
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Positions are 0-based, so the modulo only matters on the last page: with
                        // 3 banners, position 0 shows "1/3" and position 2 gives (2+1)%3 = 0,
                        // which shows "3/3".
                        val index = (position + 1) % bannerData.size
                        binding.tvMedicalExplainBannerPageState.text = if (index == 0) {
                            bannerData.size.toString() + "/" + bannerData.size
                        } else {
                            index.toString() + "/" + bannerData.size
                        }
                    }
                })
            }
        }
    }

    private fun setupExpandableClick() {
        binding.llMedicineExplainExpandable.setOnClickListener { v ->
            toggleExpandableDescs(binding, v)
        }
    }
    private fun toggleExpandableDescs(binding: FragmentMedicineExplainBinding, v: View) {
        // The rotation values are absolute, so repeated taps alternate the arrow between 270 and
        // 90 degrees instead of accumulating.
        if (binding.gMedicineExplainExpandableDescs.getVisibility() == View.GONE) {
            binding.gMedicineExplainExpandableDescs.visible()
            binding.ivMedicineExplainExpandableArrow.animate().setDuration(200).rotation(270f)
        } else {
            binding.gMedicineExplainExpandableDescs.gone()
            binding.ivMedicineExplainExpandableArrow.animate().setDuration(200).rotation(90f)
        }
    }

    private fun setupNextButton() {
        binding.tvMedicineExplainNext.setOnClickListener { v ->
            openHealthAuthSelect(this, v)
        }
    }

    private fun openHealthAuthSelect(context: Fragment, v: View) {
        // When the fragment is detached the context is null, so neither the analytics event nor
        // the navigation happens.
        context.context?.let { context ->
            GarranixApp.fireBaseEvent("진료내역확인하기_클릭_AOS")
            Intent(context, HealthSimpleAuthSelectActivity::class.java).apply {
                putExtra(
                    "EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY",
                    "MEDICINE"
                )
            }.run { context.startActivity(this) }
        }
    }

    override fun onResume() {
        super.onResume()
        startBannerAutoScroll()
    }

    override fun onPause() {
        // Clearing the task before the base pause lets any pending runnable exit at its identity
        // check.
        stopBannerAutoScroll()
        super.onPause()
    }

    private fun startBannerAutoScroll() {
        bannerAdapter?.run {
            // Runs only if initBanner already built a non-empty adapter, so banners delivered
            // after this resume start rotating on the next resume.
            if (this.itemCount > 0) {
                var index = 0
                autoScrollTask = object : Runnable {
                    override fun run() {
                        // 중지되었거나 새 작업으로 교체된 경우 반복하지 않음
                        if (autoScrollTask !== this) return
                        // Skips the page change and the rescheduling when the binding is not yet
                        // initialized, which also ends the loop.
                        bindingInitialized.ifTrue {
                            binding.vpMedicineExplain.setCurrentItem(
                                index % (binding.vpMedicineExplain.adapter?.itemCount ?: 0),
                                true
                            )
                            ++index
                            Handler(Looper.getMainLooper()).postDelayed(
                                this,
                                5000
                            )
                        }
                    }
                }
                // The first run is posted right away; each later run is posted by the runnable
                // itself.
                Handler(Looper.getMainLooper()).post(autoScrollTask!!)
            }
        }
    }

    private fun stopBannerAutoScroll() {
        autoScrollTask?.let {
            // The runnable stays in the handler queue, but on its next run it no longer matches
            // autoScrollTask and returns without posting again.
            autoScrollTask = null
        }
    }

    override fun onBannerClick(banner: Banner) {
        // Opens the banner's url in the web view screen only while the fragment is attached to an
        // activity.
        activity?.let {
            it.startActivity(
                Intent(
                    it,
                    CommonLineProgressWebViewActivity::class.java
                ).apply { putExtra("EXTRA_URL", banner.url) })
        }
    }


}
