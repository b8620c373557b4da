/*
 * Introduces the medicine-history service. It picks one of two intro texts and lets the user
 * expand a description block. The next button opens the simple-auth selection screen for MEDICINE.
 * Banners for "treatment" are requested from HealthViewModel and arrive through its bannerData
 * LiveData. They fill a ViewPager2 whose page label is driven by a page callback and whose
 * five-second auto-scroll is driven by a Runnable on a main-thread Handler. Each new banner list
 * replaces both the callback and the Runnable rather than adding to them, and onDestroy removes
 * the pending Runnable.
 */
package com.garranix.garranix.ui.menu_health.medicine

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityMedicineExplainBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.model.Banner
import com.garranix.garranix.ui.menu_health.HealthBannerAdapter
import com.garranix.garranix.ui.menu_health.HealthViewModel
import com.garranix.garranix.ui.menu_health.simple_auth.HealthSimpleAuthSelectActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.activity.ViewBindActivity

class MedicineExplainActivity :
    ViewBindActivity<ActivityMedicineExplainBinding>(),
    HealthBannerAdapter.OnHealthBannerClickListener {
    private lateinit var healthViewModel: HealthViewModel
    private var bannerAdapter: HealthBannerAdapter? = null
    private var bannerScrollRunnable: Runnable? = null
    private val bannerHandler = Handler(Looper.getMainLooper())
    /**
     * The page-label callback currently registered on the pager, kept so the next banner list can
     * unregister it first.
     */
    private var bannerPageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initView() {
        healthViewModel = VMProviders.of(this).get(HealthViewModel::class.java)

        setupExpandableToggle()
        setupNextButton()

        val childMedicine = healthViewModel.getChildMedicine()
        // Defaults to true when the preference was never written. Only a new member whose child
        // medicine result has no isSuccess value sees the new-member text; every other case shows
        // the used-member text.
        val isNewMember = PrefUtils.preferences.getBoolean("PREF_HEALTH_MEDICINE_IS_NEW", true)
        if (isNewMember) {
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

        if (::healthViewModel.isInitialized) {
            loadBanners()
            initObserver()
        }
    }

    private fun loadBanners() {
        bannerAdapter = HealthBannerAdapter().apply {
            clickListener = this@MedicineExplainActivity
        }
        binding.vpMedicineExplain.adapter = bannerAdapter
        // Nothing is returned here; the result reaches createBanner through bannerData once
        // initObserver has registered.
        healthViewModel.getBannerData("treatment")
    }

    override fun getToolbarTitle(): Int? = R.string.s_home_menu_medicine

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black

    override fun clickToolbarLeftIcon() = finish()

    private fun setupExpandableToggle() {
        binding.llMedicineExplainExpandable.setOnClickListener {
            // Keyed on the group's current visibility: opening rotates the arrow to 270 degrees,
            // closing back to 90, over 200 ms.
            if (binding.gMedicineExplainExpandableDescs.visibility == View.GONE) {
                binding.gMedicineExplainExpandableDescs.visible()
                binding.ivMedicineExplainExpandableArrow.animate().setDuration(200).rotation(270f)
            } else {
                binding.gMedicineExplainExpandableDescs.gone()
                binding.ivMedicineExplainExpandableArrow.animate().setDuration(200).rotation(90f)
            }
        }
    }

    private fun setupNextButton() {
        binding.tvMedicineExplainNext.setOnClickListener {
            GarranixApp.fireBaseEvent("진료내역확인하기_클릭_AOS")
            startActivity(Intent(this, HealthSimpleAuthSelectActivity::class.java).apply {
                putExtra("EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY", "MEDICINE")
            })
        }
    }

    // 데이터 처리
    private fun initObserver() {
        healthViewModel.bannerData.observe(this) { createBanner(it) }
    }

    private fun createBanner(bannerList: ArrayList<Banner>) {
        // An empty list changes nothing, so the pager and page label keep their earlier state and
        // no auto-scroll starts.
        bannerList.isNotEmpty().ifTrue {
            binding.vpMedicineExplain.visible()
            binding.tvMedicalExplainBannerPageState.visible()
            bannerAdapter?.list = bannerList
            binding.tvMedicalExplainBannerPageState.text = "1/${bannerList.size}"
            // Drops the callback from an earlier emission so only one callback writes the label.
            bannerPageCallback?.let { binding.vpMedicineExplain.unregisterOnPageChangeCallback(it) }
            bannerPageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Turns the selected position into a 1-based label. With 3 banners, position 0
                    // gives 1/3 and position 1 gives 2/3. Position 2 gives (2+1)%3 = 0, which is
                    // shown as 3/3.
                    val currentSlidePosition = (position + 1) % bannerList.size
                    if (currentSlidePosition == 0) {
                        binding.tvMedicalExplainBannerPageState.text = "${bannerList.size}/${bannerList.size}"
                    } else {
                        binding.tvMedicalExplainBannerPageState.text = "$currentSlidePosition/${bannerList.size}"
                    }
                }
            }
            binding.vpMedicineExplain.registerOnPageChangeCallback(bannerPageCallback!!)
            startBannerAutoScroll()
        }
    }

    private fun startBannerAutoScroll() {
        // Uses the adapter just filled by createBanner; a missing adapter or no items means no
        // scrolling.
        val bannerCount = bannerAdapter?.itemCount ?: return
        if (bannerCount <= 0) return

        // Cancels any earlier loop so repeated banner updates do not run several loops at once.
        bannerScrollRunnable?.let { bannerHandler.removeCallbacks(it) }
        // Captured by the Runnable and reset for every new loop. With 3 banners, the runs at 0, 5,
        // 10 and 15 seconds select pages 0, 1, 2 and then 0 again.
        var currentPage = 0
        bannerScrollRunnable = object : Runnable {
            override fun run() {
                val count = binding.vpMedicineExplain.adapter?.itemCount ?: 0
                binding.vpMedicineExplain.setCurrentItem(currentPage % count, true)
                currentPage++
                bannerHandler.postDelayed(this, 5000)
            }
        }
        // The first run happens at once and selects page 0; each run then reposts itself 5000 ms
        // later.
        bannerHandler.post(bannerScrollRunnable!!)
    }

    override fun onBannerClick(banner: Banner) {
        CLog.e("$banner")
        startActivity(Intent(this, CommonLineProgressWebViewActivity::class.java).apply {
            putExtra("EXTRA_URL", banner.url)
        })
    }

    override fun onDestroy() {
        // Removes the pending run so the self-reposting loop stops and no scroll reaches the pager
        // after destruction.
        bannerScrollRunnable?.let { bannerHandler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityMedicineExplainBinding.inflate(layoutInflater)

    companion object
}
