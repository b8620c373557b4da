/*
 * Runs the timestamp screen: a date bar that steps one day at a time within the last week, and a
 * tab pager whose first page is titled camera and the others gallery. Picking a date asks the
 * presenter for steps. The first onStepData result builds the pager, and later results are posted
 * through TemplateStepsLiveData. Fragment work such as opening cameras or sharing images walks the
 * fragment manager's list, and all the shared LiveData singletons are torn down when the activity
 * is destroyed.
 */
package com.garranix.garranix.ui.timestamp.main

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityTimeStampBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.ui.timestamp.data.TimeStampStepsData
import com.garranix.garranix.ui.timestamp.livedata.TemplateColorLiveData
import com.garranix.garranix.ui.timestamp.livedata.TemplateListVisibilityLiveData
import com.garranix.garranix.ui.timestamp.livedata.TemplateStepsLiveData
import com.garranix.garranix.ui.timestamp.livedata.TemplateTypeLiveData
import com.garranix.garranix.ui.timestamp.livedata.TimeStampResetLiveData
import com.garranix.garranix.ui.timestamp.main.tab.TimeStampCameraFragment
import com.garranix.garranix.ui.timestamp.main.tab.TimeStampGalleryFragment
import com.garranix.garranix.ui.timestamp.main.tab.TimeStampTabAdapter
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.toToast
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.joda.time.DateTime
import org.joda.time.LocalDate

class TimeStampActivity : ViewBindActivity<ActivityTimeStampBinding>(), TimeStampContract.View, TimeStampActivityCallback, View.OnClickListener {

    private val presenter = TimeStampPresenter()
    private var tabAdapter: TimeStampTabAdapter? = null
    /**
     * Lazy, so today is fixed at first use and does not roll over if the screen stays open past
     * midnight.
     */
    private val todayDate: Lazy<LocalDate> = lazy { DateTime.now().toLocalDate() }
    /**
     * Seven days before now, the earliest date changeDate allows.
     */
    private val weekAgoDate: Lazy<LocalDate> = lazy { DateTime.now().minusDays(WEEK_DAY).toLocalDate() }
    /**
     * Starts at now and moves by whole days, keeping the current time of day.
     */
    private var selectedDate: DateTime = DateTime.now()
    private var startTabPosition = 0
    /**
     * Captured once at construction and handed to the adapter and to every posted step update.
     */
    private val currentTime = DateTime.now()

    /**
     * Runs in the constructor, so the presenter holds the view before any lifecycle callback.
     */
    init {
        presenter.attachView(this)
        presenter.attachContext(this)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityTimeStampBinding {
        return ActivityTimeStampBinding.inflate(layoutInflater)
    }

    override fun getToolbarLeftIcon(): Int? {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun getToolbarRightIcon(): Int? {
        return null
    }

    override fun getToolbarRightText(): Int? {
        return R.string.s_common_complete
    }

    override fun getToolbarTitle(): Int? {
        return R.string.s_common_timestamp
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    /**
     * The first result builds the pager with its steps and date. After that the adapter exists,
     * and updates reach observers through postValue, which delivers on the main thread.
     */
    override fun onStepData(steps: Int, date: DateTime) {
        if (tabAdapter == null) {
            setupViewPager(steps, date)
        } else {
            TemplateStepsLiveData.get()
                .postValue(TimeStampStepsData(steps, date, currentTime))
        }
    }

    override fun showToast(msg: String) {
        toToast(msg, this)
    }

    /**
     * Lets callers stop or allow swipe paging between tabs.
     */
    override fun viewPagerUserInputEnabled(enabled: Boolean) {
        binding.vpTimeStamp.isUserInputEnabled = enabled
    }

    override fun moveTab(position: Int) {
        binding.vpTimeStamp.setCurrentItem(position, false)
    }

    override fun currentTabPosition(): Int {
        return binding.vpTimeStamp.currentItem
    }

    override fun clickToolbarRightText() {
        super.clickToolbarRightText()

        //갤러리 fragment 공유 버튼 로직 실행
        shareGalleryImages()
    }

    override fun clickToolbarLeftIcon() {
        finish()
    }

    /**
     * Hands this activity as the callback to camera and gallery fragments as each one attaches,
     * including ones the manager recreates.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is TimeStampCameraFragment -> {
                fragment.initTimeStampActivityCallback(timeStampActivityCallback = this)
            }

            is TimeStampGalleryFragment -> {
                fragment.initTimeStampActivityCallback(timeStampActivityCallback = this)
            }
        }
    }

    override fun initView() {
        // Read first, because setupViewPager uses it for both the adapter and the starting page.
        readStartTabPosition()
        Utils.setToolbarAndStatusBarColor(this, binding.baseToolbar.root, binding.baseToolbar.tvToolbarTitle)
        // The right icon keeps the layout's share picture; the pager shows it with its word.
        binding.baseToolbar.tvToolbarRightWord.setText(R.string.s_common_button_share)
        // Starts on today: back is enabled and forward is not, and the step request for today
        // follows.
        updateDate(selectedDate, isEnableBack = true, isEnableForward = false)
        setDateButtonListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing every singleton means the next screen gets new LiveData instances with no
        // values left over from this one.
        TemplateTypeLiveData.destroy()
        TemplateColorLiveData.destroy()
        TemplateListVisibilityLiveData.destroy()
        TemplateStepsLiveData.destroy()
        TimeStampResetLiveData.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Camera fragments release the camera while the activity is paused and reopen it in
        // onResume.
        closeCameras()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        removeCameraViews()
    }

    override fun onResume() {
        super.onResume()
        openCameras()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivDateBack -> {
                changeDate(true)
            }

            R.id.ivDateForward -> {
                changeDate(false)
            }

            else -> {
                // no op
            }
        }
    }

    private fun openCameras() {
        // Only added fragments are touched, and pages the pager has not created yet are not in the
        // list.
        getAllFragments().forEach {
            if (it is TimeStampCameraFragment && it.isAdded) {
                if (it.isAdded) {
                    it.openCamera()
                }
            }
        }
    }

    private fun closeCameras() {
        getAllFragments().forEach {
            if (it is TimeStampCameraFragment && it.isAdded) {
                if (it.isAdded) {
                    it.closeCamera()
                }
            }
        }
    }

    private fun removeCameraViews() {
        getAllFragments().forEach {
            if (it is TimeStampCameraFragment && it.isAdded) {
                if (it.isAdded) {
                    it.removeCameraView()
                }
            }
        }
    }

    private fun shareGalleryImages() {
        // Shares from every added gallery fragment; if the gallery page has not been created yet,
        // nothing happens.
        getAllFragments().forEach {
            if (it is TimeStampGalleryFragment && it.isAdded) {
                if (it.isAdded) {
                    it.startTimeStampShare()
                }
            }
        }
    }

    /**
     * The adapter is built on supportFragmentManager, so the pager's page fragments appear in this
     * list.
     */
    private fun getAllFragments(): List<Fragment> = supportFragmentManager.fragments

    private fun getToday(): LocalDate {
        return todayDate.value
    }

    private fun getWeekAgo(): LocalDate {
        return weekAgoDate.value
    }

    companion object {
        const val WEEK_DAY = 7

        /**
         * Position 0 gets the camera title; any other position gets the gallery title.
         */
        private fun configureTabTitle(activity: TimeStampActivity, tab: TabLayout.Tab, int: Int) {
            tab.text = if (int == 0) {
                activity.getString(R.string.s_timestamp_title_camera)
            } else {
                activity.getString(R.string.s_timestamp_title_gallery)
            }
        }

        /**
         * Intent key for the tab to open first; when it is missing, the value is 0, the camera
         * tab.
         */
        const val EXTRA_START_TAP_POSITION = "EXTRA_START_TAP_POSITION"
    }

    private fun readStartTabPosition() {
        startTabPosition = intent.getIntExtra(
            EXTRA_START_TAP_POSITION, 0
        )
    }

    private fun setupViewPager(maxStepCount: Int, currentTime: DateTime) {
        // The date parameter, named currentTime, becomes the adapter's selectedDate, while
        // this.currentTime is the time captured at construction.
        tabAdapter = TimeStampTabAdapter(
            supportFragmentManager, lifecycle,
            selectedDate = currentTime,
            currentTime = this.currentTime,
            maxStepCount, startTabPosition
        )
        val viewPager = binding.vpTimeStamp

        with(viewPager) {
            // Keeps up to two pages on each side of the current one alive, so neighbouring tab
            // fragments stay in the fragment manager's list.
            offscreenPageLimit = 2
            adapter = tabAdapter
            // The first child is the pager's internal RecyclerView, and turning off its overscroll
            // removes the edge glow.
            getChildAt(0)?.run {
                if (this is RecyclerView) {
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }

        TabLayoutMediator(binding.tlTimeStamp, binding.vpTimeStamp, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                configureTabTitle(this@TimeStampActivity, tab, position)
            }
        }).attach()

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        // On the camera tab the right text is cleared and hidden, leaving the icon
                        // with its word.
                        binding.baseToolbar.tvToolbarRightText.text = ""
                        binding.baseToolbar.tvToolbarRightText.gone()
                        binding.baseToolbar.ivToolbarRightImage.visible()
                        binding.baseToolbar.tvToolbarRightWord.visible()
                    }

                    1 -> {
                        //오른쪽 버튼 클릭 리스너 설정
                        getToolbarRightText()?.let {
                            binding.baseToolbar.tvToolbarRightText.text = GarranixApp.string(it)
                            binding.baseToolbar.tvToolbarRightText.visible()
                            binding.baseToolbar.ivToolbarRightImage.visible()
                            binding.baseToolbar.tvToolbarRightWord.visible()
                            binding.baseToolbar.ivToolbarRightImage.setOnClickListener {
                                clickToolbarRightText()
                            }
                        }
                    }
                }
            }
        })

        // The callback is registered first so that a jump to a non-zero start tab reaches
        // onPageSelected and sets up the toolbar.
        viewPager.setCurrentItem(startTabPosition, false)
    }

    /**
     * Example with today the 10th and weekAgo the 3rd. Going back from the 10th gives the 9th,
     * which is inside both bounds, so both arrows are enabled. Going back from the 4th gives the
     * 3rd, which equals weekAgo, so back is disabled. Going forward from the 9th reaches the 10th,
     * and forward is disabled. A date outside the 3rd to the 10th matches no branch, and the
     * selection stays.
     */
    private fun changeDate(isBack: Boolean) {
        val newDate = if (isBack) {
            selectedDate.minusDays(1)
        } else {
            selectedDate.plusDays(1)
        }

        val newLocalDate = newDate.toLocalDate()
        if (newLocalDate.isAfter(getWeekAgo()) && newLocalDate.isBefore(getToday())) {
            updateDate(newDate, isEnableBack = true, isEnableForward = true)
        } else if (newLocalDate.isEqual(getWeekAgo()) && newLocalDate.isBefore(getToday())) {
            updateDate(newDate, isEnableBack = false, isEnableForward = true)
        } else if (newLocalDate.isAfter(getWeekAgo()) && newLocalDate.isEqual(getToday())) {
            updateDate(newDate, isEnableBack = true, isEnableForward = false)
        }
    }

    private fun updateDate(date: DateTime, isEnableBack: Boolean, isEnableForward: Boolean) {
        selectedDate = date
        // The pattern comes from the date_month_day string resource and is applied by Joda
        // formatting.
        binding.tvDate.text = date.toString(getString(R.string.date_month_day))
        binding.ivDateBack.isEnabled = isEnableBack
        binding.ivDateForward.isEnabled = isEnableForward
        // Every date change, including the first in initView, asks the presenter for that day's
        // steps.
        presenter.getStepByDate(selectedDate)
    }

    private fun setDateButtonListeners() {
        binding.ivDateBack.setOnClickListener(this)
        binding.ivDateForward.setOnClickListener(this)
    }
}
