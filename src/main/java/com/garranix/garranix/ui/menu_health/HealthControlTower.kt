/*
 * Builds and drives a health tab view. The first onInitLayout call inflates the binding,
 * subscribes to the app event bus and binds a HealthViewModel. The view model's LiveData then
 * feeds the list adapter, the loading animation, the scraping-time label and a rotating claim
 * text, and the call also starts the view model's loads and registers local broadcast receivers.
 * Row and header taps go to onListClick and onInitCategoryClick, which map a type ordinal to the
 * claim activity or the hospital map page. The cached recentHospital and claimTotalInfo decide
 * what the claim activity receives, and destroy undoes the bus subscription and the receiver
 * registration.
 */
package com.garranix.garranix.ui.menu_health

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.api.model.InsuranceClaimRollingData
import com.garranix.garranix.api.model.InsuranceClaimTotalInfo
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseControlTower
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.TabMainHealthBinding
import com.garranix.garranix.model.HealthList
import com.garranix.garranix.model.InsuranceClaimRecentHospital
import com.garranix.garranix.model.InsuranceSearchResult
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.ui.menu_health.claim.ClaimMainActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.valueLong
import com.garranix.garranix.utils.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@Deprecated("it's not used")
class HealthControlTower(context: FragmentActivity, parent: ViewGroup) :
    BaseControlTower<TabMainHealthBinding>(context, parent), HealthListAdapter.OnHealthListClickListener {

    /**
     * The click callbacks compare an Int against these ordinals, so HOSPITAL_SEARCH is 0 and
     * INSURANCE_CLAIM is 2; reordering the entries changes which taps open what.
     */
    enum class HeaderType {
        HEADER_TYPE_HOSPITAL_SEARCH,
        HEADER_TYPE_MEDICINE,
        HEADER_TYPE_INSURANCE_CLAIM,
        HEADER_TYPE_MEDICAL_CHECKUP
    }

    private lateinit var healthViewModel: HealthViewModel
    private lateinit var healthListAdapter: HealthListAdapter


    /**
     * Bound to the main looper so every rolling tick updates the TextSwitcher on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null while the rolling loop runs. showRollingList uses it as a guard so only one loop
     * exists, and clearing it stops the re-posting chain.
     */
    private var rollingRunnable: Runnable? = null
    /**
     * Index of the next item to show. advanceRolling wraps it to 0 once it reaches the list size.
     */
    private var rollingIndex: Int = 0

    /**
     * Its contents are replaced on each rolling update, and advanceRolling reads it by index.
     */
    private val rollingList = ArrayList<InsuranceClaimRollingData>()
    private var recentHospital: InsuranceClaimRecentHospital? = null
    private var claimTotalInfo: InsuranceClaimTotalInfo? = null

    /**
     * Set in onInitLayout so that later calls return without inflating, subscribing or registering
     * receivers again. It also gates showRollingList.
     */
    private var initialized: Boolean = false

    //RxBus
    private var eventDisposable: Disposable? = null
    /**
     * Disposes any earlier subscription first, so repeated calls never stack subscribers. Events
     * are delivered on the main thread.
     */
    private fun subscribeBus() {
        unsubscribeBus()

        eventDisposable = GarranixEventBus.garranixBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onBusEvent(it)
            }
    }

    /**
     * Objects that are not GarranixEventData, and event names other than these two, are ignored.
     */
    private fun onBusEvent(it: Any) {
        if (it is GarranixEventData) {
            when (it.event) {
                "EVENT_INSURANCE_FROM_HOME" -> openInsuranceDetail()
                "EVENT_REQUEST_HEALTH_DATA" -> healthViewModel.initConnectInfoList()
            }
        }
    }

    private fun unsubscribeBus() {
        eventDisposable?.dispose()
        eventDisposable = null
    }

    /**
     * Each observer below is registered in onInitView with the activity as lifecycle owner.
     */
    private val healthListObserver = Observer<ArrayList<HealthList>> {
        onHealthListChanged(it)
    }

    private val scrappingDoneObserver = Observer<Boolean> {
        onScrappingDone(it)
    }

    private val claimRollingObserver = Observer<ArrayList<InsuranceClaimRollingData>> {
        onRollingListChanged(it)
    }

    private val recentHospitalObserver = Observer<InsuranceClaimRecentHospital> {
        onRecentHospitalChanged(it)
    }

    private val claimTotalObserver = Observer<InsuranceClaimTotalInfo> {
        onClaimTotalInfoChanged(it)
    }

    private val errorMessageObserver = Observer<String> {
        handleErrorMessage(it)
    }

    /**
     * An empty message counts as no error, so nothing is shown or logged.
     */
    private fun handleErrorMessage (it: String) {
        if (it.isNotEmpty()) {
            showSnackBar(it)
            CLog.saveLog(it)
        }
    }

    /**
     * Loading visibility follows the view model's static scraping flag on each list update, not
     * the content of the list.
     */
    private fun onHealthListChanged(it: ArrayList<HealthList>) {
        healthListAdapter.setList(it)

        if (HealthViewModel.isScrappingUpdating()) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun hideLoading() {
        binding.lavHealthLoading.apply {
            pauseAnimation()
            // Rewinds the animation to its first frame before hiding it.
            progress = 0.0f

            gone()
        }
    }

    /**
     * Pushes the hospital together with whatever claimTotalInfo is cached, which may still be
     * null. A later total-info update alone does not push again.
     */
    private fun onRecentHospitalChanged(it: InsuranceClaimRecentHospital) {
        recentHospital = it
        healthViewModel.setCategoryInsuranceClaim(recentHospital, claimTotalInfo)
    }

    private fun onClaimTotalInfoChanged(it: InsuranceClaimTotalInfo) {
        claimTotalInfo = it
    }

    /**
     * The View parameter is there only so the function reference fits setOnClickListener.
     */
    private fun onClaimRequestClick(view: View?) {
        GarranixApp.fireBaseEvent("건강_실비보험청구_나도받기_클릭")
        openClaimActivity()
    }

    /**
     * Copies the contents instead of keeping the reference. If a loop is already running, it keeps
     * its current index and picks up the new items.
     */
    private fun onRollingListChanged(it: ArrayList<InsuranceClaimRollingData>) {
        rollingList.clear()
        rollingList.addAll(it)

        showRollingList()
    }

    /**
     * The Boolean is ignored, so any emission shows the completion snackbar and refreshes the time
     * label.
     */
    private fun onScrappingDone(it: Boolean) {
        Utils.showSnackBar(binding.clHealthMainTab, GarranixApp.string(R.string.s_health_noti_scraping_completed), null)
        showLastScrappingTime()
    }

    private fun showLastScrappingTime() {
        // A stored 0 means no scraping time is stored, and in that case the label is left
        // unchanged.
        val rollingTime = PrefUtils.preferences.getLong("PREF_SCRAPPING_HEALTH_TIME", 0L)
        if (rollingTime > 0L) {
            binding.tvHealthUpdate.apply {
                text = Utils.convertMillis(rollingTime, "yyyy.MM.dd HH:mm")
                visible()
            }
        }
    }

    private fun openHospitalMap() {
        // The flag extra is the string "true", not a Boolean.
        context.startActivity(Intent(context, CommonLineProgressWebViewActivity::class.java).apply {
            putExtra("EXTRA_TYPE", "mask")
            putExtra("EXTRA_URL", GarranixUrlManager.mainHomeBaseUrl().plus("/medical/map"))
            putExtra("EXTRA_HIDDEN_BAR", "true")
        })
    }

    private fun openInsuranceDetail() {
    }

    private fun openClaimActivity() {
        context.startActivity(Intent(context, ClaimMainActivity::class.java).apply {
            // A hospital with a non-empty name takes precedence. Otherwise the total info is sent,
            // which is null if it has not loaded yet.
            if (recentHospital != null && recentHospital!!.recentHospitalName.isNotEmpty()) {
                putExtra("EXTRA_INFO", recentHospital!!)

            } else {
                putExtra("EXTRA_INSURANCE_CLAIM_TOTAL_INFO", claimTotalInfo)
            }
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.tab_main_health
    }

    override fun onInit() {

    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun onShowLayout() {
        showTargetLayout(binding.root)
    }

    /**
     * Order matters here. The binding must exist before onInitView touches views, and the view
     * model must exist before onInitView observes it. The TextSwitcher factory is set before the
     * loads whose results can start the rolling text.
     */
    override fun onInitLayout(): BaseControlTower<TabMainHealthBinding> {
        if (!initialized) {
            _binding = TabMainHealthBinding.inflate(LayoutInflater.from(context), parent, false)

            //RxBus
            subscribeBus()

            //Init ViewModel
            onInitViewModel()

            //Init View
            onInitView()

            initialized = true

            //init rolling textview
            setupRollingTextSwitcher()

            healthViewModel.run {
                initCategoryList()
                initConnectInfoList()
                getInsuranceClaimRolling()
                getInsuranceClaimTotalInfo()
            }


            // One receiver is registered under five filters, so the single unregisterReceiver call
            // in destroy removes all of them.
            LocalBroadcastManager.getInstance(context).run {
                registerReceiver(broadcastReceiver, IntentFilter("RECEIVER_INSURANCE_DETAIL"))
                registerReceiver(broadcastReceiver, IntentFilter("RECEIVER_INSURANCE_REFRESH"))
                registerReceiver(broadcastReceiver, IntentFilter("RECEIVER_INSURANCE_INFO"))
                registerReceiver(broadcastReceiver, IntentFilter("RECEIVER_MEDICINE_LOGIN"))
                registerReceiver(broadcastReceiver, IntentFilter("RECEIVER_MEDICAL_CHECKUP_LOGIN"))
            }
        }

        return this
    }

    /**
     * Needs healthViewModel to be assigned already. healthList is read from HealthViewModel's
     * companion rather than from the instance.
     */
    override fun onInitView() {
        healthListAdapter = HealthListAdapter()
        binding.rvHealth.adapter = healthListAdapter
        binding.rvHealth.layoutManager = LinearLayoutManager(context)
        healthListAdapter.setClickListener(this)

        healthViewModel.run {
            HealthViewModel.healthList.observe(context, healthListObserver)
            scrappingDone.observe(context, scrappingDoneObserver)
            errorMessage.observe(context, errorMessageObserver)
            claimRollingResult.observe(context, claimRollingObserver)
            recentHospitalInfo.observe(context, recentHospitalObserver)
            claimTotalInfo.observe(context, claimTotalObserver)
        }

        // The rolling banner's button starts the claim flow.
        binding.tvHealthTabRollingButton.setOnClickListener(::onClaimRequestClick)

        showLastScrappingTime()
    }

    override fun onInitViewModel() {
        healthViewModel = VMProviders.of(context).get(HealthViewModel::class.java)
    }

    /**
     * Only the claim and hospital-search types act; every other type is ignored.
     */
    override fun onInitCategoryClick(type: Int) {
        if (type == HeaderType.HEADER_TYPE_INSURANCE_CLAIM.ordinal) {
            openClaimActivity()
        } else if (type == HeaderType.HEADER_TYPE_HOSPITAL_SEARCH.ordinal) {
            openHospitalMap()
        }
    }

    override fun onListClick(type: Int, info: HealthList) {
        if (type == HeaderType.HEADER_TYPE_INSURANCE_CLAIM.ordinal) {
            openClaimActivity()
        } else if (type == HeaderType.HEADER_TYPE_HOSPITAL_SEARCH.ordinal) {
            openHospitalMap()
        }
    }

    private fun showLoading() {
        binding.lavHealthLoading.apply {
            playAnimation()

            visible()
        }
    }

    private fun setupRollingTextSwitcher() {
        // The TextSwitcher calls this factory to create its child views, so it must be set before
        // the first setText.
        binding.tsHealthTabRolling.setFactory(::makeRollingView)
    }

    private fun makeRollingView(): View {
        val rollingView = TextView(context).apply {
            textSize = 14F
            setLineSpacing(6F, 1F)
            setTextColor(GarranixApp.color(R.color.c_111111))
            gravity = Gravity.CENTER_VERTICAL
        }
        return rollingView
    }

    /**
     * Removes the pending tick and clears the field, which lets showRollingList start a fresh loop
     * later.
     */
    fun onRemoveRollingRunnable() {
        val runnable = rollingRunnable
        if (runnable != null) {
            handler.removeCallbacks(runnable)
            rollingRunnable = null
        }
    }

    private fun advanceRolling() {
        // Wraps first so the index stays valid if the list shrank between ticks. With 3 items, the
        // index runs 0, 1, 2, then 3 becomes 0.
        if (rollingIndex >= rollingList.size) rollingIndex = 0

        val rollingDes = String.format(
            GarranixApp.string(R.string.s_health_top_rolling_prefix),
            rollingList[rollingIndex].name,
            Utils.numberCommaWithWon(rollingList[rollingIndex].amount.valueLong())
        )

        val rollingString = String.format(
            GarranixApp.string(R.string.s_health_top_rolling),
            Utils.getAgoString("${rollingList[rollingIndex].createdAt}000".toLong()),
            rollingDes
        )

        binding.tsHealthTabRolling.setText(Utils.fromHtml(rollingString))
        rollingIndex++

        rollingRunnable?.let {
            handler.postDelayed(it, 3000L)
        }
    }

    fun showRollingList() {
        if (initialized && rollingList.isNotEmpty() && rollingRunnable == null) {

            // The first tick runs immediately on the calling thread, and later ticks come from the
            // handler.
            rollingRunnable = Runnable {
                advanceRolling()
            }
            rollingRunnable?.run()
        }
    }

    /**
     * Reverses the bus subscription and the receiver registration made in onInitLayout.
     */
    fun destroy() {
        //RxBus
        unsubscribeBus()

        LocalBroadcastManager.getInstance(context)
            .unregisterReceiver(broadcastReceiver)
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // Every broadcast is dropped while the network is unavailable, including the
            // time-label refresh.
            if(!Utils.isEnabledNetwork(binding.root)) {
                return
            }

            when(intent?.action) {
                "RECEIVER_INSURANCE_DETAIL" -> openInsuranceDetail()
                "RECEIVER_INSURANCE_REFRESH" -> showLastScrappingTime()
                "RECEIVER_INSURANCE_INFO" -> {
                    // Forwards only when the extra is present, reading it as an
                    // InsuranceSearchResult parcelable.
                    if(intent!!.hasExtra("EXTRA_INFO")) {
                        healthViewModel.setChildInsurance(intent.getParcelableExtra<InsuranceSearchResult>("EXTRA_INFO"))
                    }
                }
            }
        }
    }
}
