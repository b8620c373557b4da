/*
 * Shows the health-checkup explanation screen: a top notice chosen from a stored flag and the view
 * model's checkup stage, an expandable description block, an auto-rotating banner pager, and a
 * button that leads to simple authentication for the checkup category. initView sets everything up
 * once. loadBanners attaches the adapter and requests "checkup" banners, and the bannerData
 * observer passes them to setBanner, which fills the adapter, keeps the page label in step and
 * starts the auto-scroll loop on bannerHandler. That loop reposts itself on the main looper until
 * onDestroy clears the handler.
 */
package com.garranix.garranix.ui.menu_health.checkup

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityCheckupExplainBinding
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

/**
 * The activity is its own banner click listener, so taps on banners come back to onBannerClick.
 */
class CheckupExplainActivity :
    ViewBindActivity<ActivityCheckupExplainBinding>(),
    HealthBannerAdapter.OnHealthBannerClickListener {

    private lateinit var healthViewModel: HealthViewModel

    private var bannerAdapter: HealthBannerAdapter? = null
    /**
     * Holds the auto-scroll task built by startBannerAutoScroll; it stays null until a non-empty
     * banner list arrives.
     */
    private var runnable: Runnable? = null
    /**
     * Bound to the main looper so the scroll task changes the pager on the UI thread; onDestroy
     * empties it.
     */
    private val bannerHandler = Handler(Looper.getMainLooper())
    override fun getToolbarTitle(): Int? {
        return R.string.s_home_menu_checkup
    }

    override fun getToolbarLeftIcon(): Int? {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCheckupExplainBinding {
        return ActivityCheckupExplainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        healthViewModel = VMProviders.of(this).get(HealthViewModel::class.java)
        // 상단 안내 문구 세팅
        val stageInfo = healthViewModel.getMedicalCheckup()
        // The flag defaults to true, so a user with no stored value counts as new; only a new user
        // whose stage is null or has a null isSuccess sees the pre-application text, and every
        // other case shows the used text.
        if (PrefUtils.getPreferences().getBoolean("PREF_HEALTH_CHECKUP_IS_NEW", true)) { // 신규
            if (stageInfo?.isSuccess == null) { // 신규-신청전
                visible(binding.llCheckupExplainTopTextNew)
                invisible(binding.llCheckupExplainTopTextUsed)
            } else {// 신규-신청완료
                invisible(binding.llCheckupExplainTopTextNew)
                visible(binding.llCheckupExplainTopTextUsed)
            }
        } else {// 기존
            invisible(binding.llCheckupExplainTopTextNew)
            visible(binding.llCheckupExplainTopTextUsed)
        }

        setupExpandableToggle()
        setupNextButton()
        if (::healthViewModel.isInitialized) {
            loadBanners()
            initObserver()
        }
    }

    private fun initObserver() {
        healthViewModel.bannerData.observe(this) {
            setBanner(it!!)
        }
    }

    private fun setBanner(bannerList: ArrayList<Banner>) {
        bannerList.isNotEmpty().ifTrue {
            visible(binding.vpCheckupExplain)
            visible(binding.tvCheckupExplainBannerPageState)

            bannerAdapter?.list = bannerList
            binding.tvCheckupExplainBannerPageState.text = "1/${bannerList.size}"
            binding.vpCheckupExplain.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Labels are 1-based: with 3 banners, position 0 gives 1/3 and position 1
                    // gives 2/3, while position 2 wraps nextPosition to 0, which is caught below
                    // and shown as 3/3.
                    val nextPosition = (position + 1) % bannerList.size

                    if (nextPosition == 0)   //마지막 배너를 "마지막 배너"로 표시
                        binding.tvCheckupExplainBannerPageState.text =
                            "${bannerList.size}/${bannerList.size}"
                    else {
                        binding.tvCheckupExplainBannerPageState.text =
                            "$nextPosition/${bannerList.size}"
                    }
                }
            })
            //자동 스크롤
            startBannerAutoScroll()
        }
    }

    /**
     * Logs the banner and opens its url in the web view activity under EXTRA_URL.
     */
    override fun onBannerClick(banner: Banner) {
        CLog.e(banner.toString())
        val intent = Intent(this@CheckupExplainActivity, CommonLineProgressWebViewActivity::class.java)
        intent.putExtra("EXTRA_URL", banner.url)
        startActivity(intent)
    }

    /**
     * Creates the adapter and registers this activity for clicks before requesting "checkup"
     * banners; setBanner later fills this same adapter, and startBannerAutoScroll does nothing
     * while it is null.
     */
    private fun loadBanners() {
        bannerAdapter = HealthBannerAdapter()
        bannerAdapter!!.clickListener = this@CheckupExplainActivity
        binding.vpCheckupExplain.adapter = bannerAdapter
        healthViewModel.getBannerData("checkup")
    }

    private fun setupExpandableToggle() {
        binding.llCheckupExplainExpandable.setOnClickListener {
            toggleExpandableDescs(this@CheckupExplainActivity, it)
        }
    }

    private fun toggleExpandableDescs(activity: CheckupExplainActivity, view: View) {
        val gCheckupExplainExpandableDescs = activity.binding.gCheckupExplainExpandableDescs
        // Rotation targets are absolute, so the arrow ends at 270 degrees when open and at 90 when
        // closed, however often it is tapped.
        if (gCheckupExplainExpandableDescs.visibility == View.GONE) {
            visible(gCheckupExplainExpandableDescs)
            activity.binding.ivCheckupExplainExpandableArrow.animate()
                .setDuration(200).rotation(270f)
        } else {
            gone(activity.binding.gCheckupExplainExpandableDescs)
            activity.binding.ivCheckupExplainExpandableArrow.animate()
                .setDuration(200).rotation(90f)
        }
    }

    private fun setupNextButton() {
        binding.tvCheckupExplainNext.setOnClickListener {
            onNextButtonClick(
                this@CheckupExplainActivity,
                it
            )
        }
    }

    /**
     * Records the click event, then opens the simple-auth selection screen with the category extra
     * set to CHECKUP.
     */
    private fun onNextButtonClick(activity: CheckupExplainActivity, view: View) {
        GarranixApp.fireBaseEvent("건강검진결과확인하기_클릭_AOS")

        val intent = Intent(activity, HealthSimpleAuthSelectActivity::class.java)
        intent.putExtra(
            "EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY",
            "CHECKUP"
        )
        activity.startActivity(intent)
    }

    private fun startBannerAutoScroll() {
        // No loop is started without an adapter or while it reports no items.
        if (bannerAdapter == null || bannerAdapter!!.itemCount <= 0) return
        runnable = object : Runnable {
            // The task keeps its own counter starting at 0. The first post runs at once and shows
            // item 0, then each run moves one item on every 5000 ms, wrapping by modulo: with 3
            // items it shows 0, 1, 2, 0 and so on.
            var position: Int = 0
            override fun run() {
                val count = binding.vpCheckupExplain.adapter?.itemCount ?: 0
                binding.vpCheckupExplain.setCurrentItem(position % count, true)
                position++
                // 5초 뒤 다음 배너로 이동
                bannerHandler.postDelayed(this, 5000)
            }
        }
        bannerHandler.post(runnable!!)
    }

    override fun onDestroy() {
        // Removing every pending callback stops the self-reposting scroll task, which would
        // otherwise keep changing the pager after the activity is destroyed.
        bannerHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object
}
