/*
 * Shows a medicine and treatment history received through the fragment arguments, split into
 * per-person lists that the user switches with tabs or a bottom menu dialog. initBundle splits
 * mergeList into groups, inserts a header row per treatment date, marks each date's last record as
 * a footer, and adds one menu entry per group. groupedLists and menuItems are filled in the same
 * order, and selectedTab indexes both. refreshContent draws the selected group with its counts and
 * amount sums. The click handlers start other activities, passing either the tapped record or the
 * whole selected group.
 */
package com.garranix.garranix.v2.view.health.medicine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.FragmentMedicineBinding
import com.garranix.garranix.dialog.BottomMenuDialog
import com.garranix.garranix.model.BottomMenuInfo
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.garranix.garranix.model.health.MedicineHistoryResult
import com.garranix.garranix.ui.menu_health.HealthViewModel
import com.garranix.garranix.ui.menu_health.claim.ClaimActivity
import com.garranix.garranix.ui.menu_health.medicine.MedicineDetailActivity
import com.garranix.garranix.ui.menu_health.medicine.MedicineFilterActivity
import com.garranix.garranix.ui.menu_health.medicine.MedicineListAdapter
import com.garranix.garranix.ui.menu_health.simple_auth.HealthSimpleAuthSelectActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.valueLong
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.fragment.BindViewModelFragment
import com.google.android.material.tabs.TabLayout
import java.io.Serializable
import java.net.URLEncoder

/**
 * Acts as the listener for the adapter's row clicks and for the bottom menu dialog; view clicks
 * registered with this reach onClick.
 */
class MedicineFragment : BindViewModelFragment<FragmentMedicineBinding, HealthViewModel>(),
    MedicineListAdapter.OnMedicineListClickListener,
    BottomMenuDialog.OnMenuItemClickListener {

    /**
     * Row kinds for the adapter: a built header per treatment date, the plain records, and the
     * last record of each date switched to footer.
     */
    enum class ViewType { TYPE_HEADER, TYPE_BODY, TYPE_FOOTER }

    override fun getLayoutId(): Int = R.layout.fragment_medicine

    override val viewModel: HealthViewModel by activityViewModels()
    /**
     * Index 0 holds the records whose TREATDSGB is "1"; each later index holds one TREATDSNM
     * group, in the same order as menuItems.
     */
    private val groupedLists = ArrayList<List<MedicineHistoryInfo>>()
    /**
     * Each entry's numeric code is 120 plus its position, so subtracting 120 gives the matching
     * groupedLists index.
     */
    private var menuItems = ArrayList<BottomMenuInfo>()
    private lateinit var adapterMedicineList: MedicineListAdapter

    private var medicineResult: MedicineHistoryResult? = null
    private var selectedTab = 0
    private var menuDialog: BottomMenuDialog? = null

    override fun initView() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        initBundle()
    }

    override fun onBottomDialogDismiss() { }

    override fun initObserve() { }

    override val showLoadingView: (() -> Unit)? get() = ::showLoadingView

    override val hideLoadingView: (() -> Unit)? get() = ::hideLoadingView

    @SuppressLint("SetTextI18n")
    private fun initBundle() {
        if (arguments != null) {
            // The typed getParcelable overload is used on API 33 and later, the untyped one below
            // that.
            medicineResult = if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelable("medicineInfo", MedicineHistoryResult::class.java) else arguments?.getParcelable("medicineInfo")

            val ownerList = arrayListOf<MedicineHistoryInfo>()
            // Overwritten on every date group, so it ends as the TREATDSNM of the first record of
            // the last group, or stays empty when there are none.
            var ownerNm = ""
            // Example: two records dated A and one dated B become header A, A1, A2 as footer,
            // header B, B1 as footer; a group whose TREATDATE is null is dropped entirely.
            medicineResult?.mergeList?.filter { it.TREATDSGB == "1" }?.groupBy { it.TREATDATE }?.forEach { entry ->
                ownerNm = "${entry.value[0].TREATDSNM}"
                // The header's two amounts are the date's JINDSAMT and JINGDAMT totals, each
                // record read through valueLong, then formatted with numberCommaWithWon.
                val sumJINDSAMT = entry.value.sumOf { it.JINDSAMT.valueLong() }
                val sumJINGDAMT = entry.value.sumOf { it.JINGDAMT.valueLong() }
                entry.key?.let { TREATDATE ->
                    ownerList.add(MedicineHistoryInfo(TREATDATE, Utils.numberCommaWithWon(sumJINDSAMT), Utils.numberCommaWithWon(sumJINGDAMT), ViewType.TYPE_HEADER))
                    // This changes the record object itself, which is the same object held in
                    // mergeList.
                    entry.value.last().viewType = ViewType.TYPE_FOOTER
                    ownerList.addAll(entry.value)
                }
            }
            PrefUtils.set("PREF_MEDICINE_USER_NAME", ownerNm)
            // Added even when empty, so index 0 always exists and tab 0 shows the empty state
            // instead of failing.
            groupedLists.add(0, ownerList)
            // Code 120 maps back to index 0.
            menuItems.add(BottomMenuInfo(ownerNm, null, 120, null))

            // Sorting before groupBy keeps the groups in name order, because groupBy keeps keys in
            // the order first seen.
            medicineResult?.mergeList?.filter { it.TREATDSGB != "1" }?.sortedBy { it.TREATDSNM }?.groupBy { it.TREATDSNM }?.let { listAll ->
                if(listAll.isNotEmpty()) {
                    listAll.forEach { entry ->
                        val medicineHistory = arrayListOf<MedicineHistoryInfo>()
                        entry.value.groupBy { it.TREATDATE }.forEach { entry2 ->
                            val sumJINDSAMT = entry2.value.sumOf { it.JINDSAMT.valueLong() }
                            val sumJINGDAMT = entry2.value.sumOf { it.JINGDAMT.valueLong() }

                            entry2.key?.let { TREATDATE ->
                                medicineHistory.add(
                                    MedicineHistoryInfo(
                                        TREATDATE,
                                        Utils.numberCommaWithWon(sumJINDSAMT),
                                        Utils.numberCommaWithWon(sumJINGDAMT),
                                        ViewType.TYPE_HEADER
                                    )
                                )
                                entry2.value.last().viewType = ViewType.TYPE_FOOTER
                                medicineHistory.addAll(entry2.value)
                            }
                        }
                        // Added before its menu entry so the entry's code below matches this
                        // index.
                        groupedLists.add(medicineHistory)
                        // Example: with one earlier entry the size is 1, so the code is 121, which
                        // maps to groupedLists index 1 added just above.
                        menuItems.add(
                            BottomMenuInfo(
                                entry.key ?: GarranixApp.string(
                                    R.string.s_common_empty
                                ), null, menuItems.size + 120, null
                            )
                        )
                    }
                }
            }

            // 가족이 없는 경우 Tab 비활성
            if(menuItems.size == 1) {
                // Only the index 0 entry exists, so there is nothing to switch between.
                binding.tlFamily.gone()
            } else {
                setupTabs()
            }

            // Built once with every menu entry; selections return through onListClick(type).
            menuDialog = BottomMenuDialog.newInstance().apply {
                setOnClickListener(this@MedicineFragment)
                setMenuList(menuItems, GarranixApp.string(R.string.s_medicine_menu_title))
            }

            adapterMedicineList = MedicineListAdapter()
            binding.rvMedicine.adapter = adapterMedicineList
            binding.rvMedicine.layoutManager = LinearLayoutManager(context)
            adapterMedicineList.setClickListener(this@MedicineFragment)

            // The first render uses selectedTab 0.
            refreshContent()

            // All five views are handled in onClick.
            binding.tvMedicineTreatmentAmount.setOnClickListener(this)
            binding.tvMedicineMedicationAmount.setOnClickListener(this)
            binding.tvReturnCost.setOnClickListener(this)
            binding.llMedicineRefresh.setOnClickListener(this)
            binding.ivMedicineFaq.setOnClickListener(this)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshContent() = bindingInitialized.ifTrue {
        // selectedTab must be a valid index; tab positions and menu codes keep it within
        // groupedLists.
        val medicineHistoryList = groupedLists[selectedTab]

        if(medicineHistoryList.isEmpty()) {
            showEmptyState()
        } else {
            // A copy is passed, so the adapter's list is separate from groupedLists.
            adapterMedicineList.setList(ArrayList(medicineHistoryList))

            // isPharmacy is compared with true and false, so a record whose value is null falls in
            // neither list.
            val treatmentLists = medicineHistoryList.filter { it.isPharmacy == false }
            val medicationLists = medicineHistoryList.filter { it.isPharmacy == true }

            binding.tvMedicineTreatment.text =  GarranixApp.string(R.string.s_medicine_treatment_count).format(treatmentLists.size)
            binding.tvMedicineMedication.text = GarranixApp.string(R.string.s_medicine_medication_count).format(medicationLists.size)
            // The total is the sum of these two counts, not the list size, so rows in neither list
            // are left out.
            binding.tvMedicineTotalCount.text = GarranixApp.string(R.string.s_medicine_total_count).format(treatmentLists.size + medicationLists.size)

            // Both amount sums read JINDSAMT, split by the same isPharmacy test.
            val sumTreatmentAmount = treatmentLists.sumOf { it.JINDSAMT.valueLong() }
            binding.tvMedicineTreatmentAmount.text = Utils.numberCommaWithWon(sumTreatmentAmount)

            val sumMedicationAmount = medicationLists.sumOf { it.JINDSAMT.valueLong() }
            binding.tvMedicineMedicationAmount.text = Utils.numberCommaWithWon(sumMedicationAmount)

            showMedicineList()
        }
    }

    /**
     * Tabs are added in menuItems order, so a tab's position equals its groupedLists index.
     */
    private fun setupTabs() = binding.tlFamily.let { tabLayout ->
        menuItems.forEach {
            tabLayout.addTab(tabLayout.newTab().setText(it.title))
        }
        tabLayout.visible()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTab = tab!!.position
                refreshContent()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { }
            override fun onTabReselected(tab: TabLayout.Tab?) { }
        })
    }

    private fun showMedicineList() = bindingInitialized.ifTrue {
        binding.nsvMedicine.visible()
        binding.clMedicineEmpty.gone()
    }

    private fun showEmptyState() = bindingInitialized.ifTrue {
        binding.nsvMedicine.gone()
        binding.clMedicineEmpty.visible()
    }

    companion object {
        /**
         * Callers should pass a bundle holding "medicineInfo"; without arguments initBundle does
         * nothing and the list is never set up.
         */
        fun newInstance(args: Bundle? = null): MedicineFragment = MedicineFragment().apply {
            this.arguments = args
        }
    }

    /**
     * Opens the claim screen with the tapped record attached.
     */
    override fun onMedicineReturnCost(info: MedicineHistoryInfo) {
        context?.let {
            Intent(context, ClaimActivity::class.java).apply {
                putExtra("EXTRA_MEDICINE_INFO", info)
            }.also { intent ->
                it.startActivity(intent)
            }
        }
    }

    override fun onHospitalSearchClick(info: MedicineHistoryInfo) {
        context?.let {
            // Type and medical name are URL-encoded as UTF-8, and a null value becomes an empty
            // string.
            val url = "${GarranixUrlManager.mainHomeBaseUrl()}/medical?type=${URLEncoder.encode(info.TREATTYPE ?: "", "utf-8")}&name=${URLEncoder.encode(info.TREATMEDICALNM ?: "", "utf-8")}"
            Intent(context, CommonLineProgressWebViewActivity::class.java).apply {
                putExtra("EXTRA_TYPE", "mask")
                putExtra("EXTRA_URL", url)
                putExtra("EXTRA_HIDDEN_BAR", "true")
            }.also { intent ->
                it.startActivity(intent)
            }
        }
    }

    override fun onListClick(info: MedicineHistoryInfo) {
        context?.let {
            Intent(context, MedicineDetailActivity::class.java).apply {
                putExtra("EXTRA_INFO", info)
            }.also { intent ->
                it.startActivity(intent)
            }
        }
    }

    /**
     * Receives a dialog entry code; example: code 122 selects index 2, and picking the current
     * group skips the redraw.
     */
    override fun onListClick(type: Int) {
        if(type - 120 != selectedTab) {
            selectedTab = type - 120
            refreshContent()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tvMedicineTreatmentAmount, R.id.tvMedicineMedicationAmount -> context?.let {
                Intent(context, MedicineFilterActivity::class.java).apply {
                    // The group is an ArrayList, cast so the Serializable putExtra overload is
                    // chosen.
                    putExtra("EXTRA_INFO", groupedLists[selectedTab] as Serializable)
                    // The filter screen gets the ordinal of the filter type chosen by which amount
                    // view was tapped.
                    putExtra("EXTRA_TYPE", if(v?.id == R.id.tvMedicineTreatmentAmount) MedicineFilterActivity.FilterType.TYPE_TREATMENT.ordinal else MedicineFilterActivity.FilterType.TYPE_MEDICATION.ordinal)
                    // Index 0 uses the plain title; other groups format their menu entry's title
                    // into it.
                    val title = if(selectedTab == 0) {
                        GarranixApp.string(R.string.s_medicine_filter_title)
                    } else {
                        GarranixApp.string(R.string.s_medicine_filter_title_children).format(menuItems[selectedTab].title)
                    }
                    putExtra("EXTRA_TITLE", title)
                }.also { intent ->
                    it.startActivity(intent)
                }
            }
            // Opens the simple auth selection with category MEDICINE so the history can be fetched
            // again.
            R.id.llMedicineRefresh -> context?.let {
                Intent(it, HealthSimpleAuthSelectActivity::class.java).apply {
                    putExtra("EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY", "MEDICINE")
                }.also { intent ->
                    it.startActivity(intent)
                }
            }
            // Opens the claim screen with no record attached.
            R.id.tvReturnCost -> context?.let {
                Intent(it, ClaimActivity::class.java).also { intent ->
                    it.startActivity(intent)
                }
            }
            // Opens the FAQ page in the web view with its own title.
            R.id.ivMedicineFaq -> context?.let {
                Intent(it, CommonLineProgressWebViewActivity::class.java).also { intent ->
                    intent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_medicine_faq_title))
                    intent.putExtra("EXTRA_URL", "https://home.healthapp.example/information/medical.html")
                }.also { intent ->
                    it.startActivity(intent)
                }
            }
        }
    }
}
