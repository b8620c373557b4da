/*
 * A two-tab pager shows checkup and medicine data, which arrive as JSON strings in the launching
 * intent. initView reads the extras, hands them to HealthPagerAdapter, links the tab strip to the
 * pager and selects the requested tab. onNewIntent only moves to another tab and does not rebuild
 * the pages, so data extras in a later intent are not shown. The toolbar arrow and system back
 * both pass through returnToMainIfNeeded before finishing.
 */
package com.garranix.garranix.v2.view.health

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityHealthCheckBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.model.checkup.CheckupResult
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.model.health.MedicineHistoryResult
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.activity.BindActivity
import com.garranix.garranix.v2.view.health.adapter.HealthPagerAdapter
import com.garranix.garranix.v2.view.main.MainV2Activity
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

class HealthCheckActivity : BindActivity<ActivityHealthCheckBinding>() {
    companion object {
        const val MOVE_FROM_HOME = "home"
        const val TAB_CHECKUP = 0
        const val TAB_MEDICINE = 1
    }

    override fun getLayoutRes() = R.layout.activity_health_check

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun getToolbarLeftIcon(): Int {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun clickToolbarLeftIcon() {
        returnToMainIfNeeded()
        finish()
    }

    override fun getToolbarTitle(): Int {
        return R.string.s_health_check_title
    }

    private var pagerAdapter: HealthPagerAdapter? = null

    /**
     * Created enabled, so system back is always intercepted and handled the same way as the
     * toolbar arrow.
     */
    override var backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnToMainIfNeeded()
                finish()
            }
        }

    override fun initView() {

        binding.lifecycleOwner = this

        loadIntentData()

    }

    private fun loadIntentData() {
        intent?.let {
            // Bad JSON becomes null, and a missing extra yields a null string, which Gson turns
            // into null. Either way the medicine tab shows its explanation page.
            val medicineInfo = try {
                Gson().fromJson(
                    it.getStringExtra("EXTRA_HEALTH_MEDICINE_INFO"),
                    MedicineHistoryResult::class.java
                )
            } catch (e: Exception) {
                null
            }

            // Each list entry is parsed on its own. A present but empty list ends up treated the
            // same as a missing one by the adapter, which shows the explanation page.
            val checkupInfo =
                if (it.hasExtra("EXTRA_HEALTH_CHECKUP_INFO")) {
                    val packedCheckupInfo =
                        it.getStringArrayListExtra("EXTRA_HEALTH_CHECKUP_INFO")
                    val list = arrayListOf<CheckupResult>()

                    packedCheckupInfo?.forEach { value ->
                        list.add(
                            Gson().fromJson(value, CheckupResult::class.java)
                        )
                    }
                    list
                } else {
                    null
                }

            // A missing extra and the getIntExtra default both give TAB_CHECKUP (0).
            val tabIndex =
                if (it.hasExtra("EXTRA_TAB_INDEX")) {
                    it.getIntExtra("EXTRA_TAB_INDEX", TAB_CHECKUP)
                } else {
                    TAB_CHECKUP
                }

            setupViewPager(medicineInfo, checkupInfo, tabIndex)
        } ?: kotlin.run {
            finish()
        }
    }

    private fun setupViewPager(
        medicineInfo: MedicineHistoryResult?,
        checkupInfo: ArrayList<CheckupResult>?,
        tabIndex: Int
    ) {
        binding.apply {
            vpHealth.apply {
                // With only two pages, a limit of 1 keeps the unselected page alive as well.
                offscreenPageLimit = 1
                isUserInputEnabled = true

                pagerAdapter = HealthPagerAdapter(
                    supportFragmentManager,
                    lifecycle,
                    medicineInfo,
                    checkupInfo,
                )

                adapter = pagerAdapter
            }

            // This uses the project's own TabLayoutMediator from utils, not the Material one. Its
            // lambda labels each tab by position.
            com.garranix.garranix.utils.TabLayoutMediator(
                tlHealthTab,
                vpHealth
            ) { tab, position ->
                setTabTitle(
                    tab,
                    position
                )
            }.attach()

            // The tab is selected after the adapter is attached, so the index refers to real
            // pages.
            selectTab(tabIndex)
        }
    }

    private fun setTabTitle(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // Position 0 is checkup, and every other position gets the medicine label, matching the
        // adapter's own split.
        when (position) {
            TAB_CHECKUP -> {
                tab.text = GarranixApp.string(R.string.s_home_menu_checkup)
            }

            else -> {
                tab.text = GarranixApp.string(R.string.s_home_menu_medicine)
            }
        }
    }

    /**
     * setIntent is not called, so getIntent keeps returning the first intent, and
     * returnToMainIfNeeded still reads its EXTRA_TYPE.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            val tabIndex =
                if (it.hasExtra("EXTRA_TAB_INDEX")) {
                    it.getIntExtra("EXTRA_TAB_INDEX", TAB_CHECKUP)
                } else {
                    TAB_CHECKUP
                }

            selectTab(tabIndex)
        }

    }

    private fun returnToMainIfNeeded() {
        // 홈에서 진입한 게 아니라면 메인 화면으로 이동한다.
        val type = intent.getStringExtra("EXTRA_TYPE")
        // If EXTRA_TYPE is missing it is null, which is not "home", so the main screen is started
        // as well.
        if (type != MOVE_FROM_HOME) {
            GarranixEventBus.sendEvent(GarranixEventData("EVENT_REQUEST_HEALTH_DATA", Unit))
            PrefUtils.set("PREF_REQUIRE_HIDE_NOTICE", true)
            // Both callers start this activity before calling finish, so the user lands on the
            // main screen.
            val intent = Intent(this@HealthCheckActivity, MainV2Activity::class.java)
            startActivity(intent)
        }
    }

    private fun selectTab(
        tabIndex: Int,
    ) {
        binding.apply {
            // ViewPager2 clamps the index to the page range (0 to 1 here) and scrolls smoothly by
            // default.
            vpHealth.currentItem = tabIndex
        }
    }
}
