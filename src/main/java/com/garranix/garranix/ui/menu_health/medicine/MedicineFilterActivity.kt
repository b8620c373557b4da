/*
 * Shows one person's medicine history on two ViewPager2 pages, treatment and medication, with tab
 * titles from TabLayoutMediator. The rows come in the intent as a serialized list. Header rows are
 * dropped, and the rest is split by isPharmacy into one list per FilterType, so a page's index
 * equals its enum ordinal. Each page shows a count, a summed amount and its own
 * MedicineListAdapter. The list's clicks come back to this activity to open the detail, claim or
 * hospital-search screens.
 */
package com.garranix.garranix.ui.menu_health.medicine

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.databinding.ActivityMedicineFilterBinding
import com.garranix.garranix.databinding.PageitemMedicineFilterBinding
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.garranix.garranix.ui.menu_health.claim.ClaimActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.valueLong
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.garranix.garranix.v2.view.health.medicine.MedicineFragment
import com.google.android.material.tabs.TabLayoutMediator
import java.net.URLEncoder

/**
 * The medicine history of one person (EXTRA_INFO, titled EXTRA_TITLE) split into a treatment and a
 * medication page, opened on the page EXTRA_TYPE names.
 */
class MedicineFilterActivity : ViewBindActivity<ActivityMedicineFilterBinding>(), MedicineListAdapter.OnMedicineListClickListener {

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    /**
     * No resource title; initView writes EXTRA_TITLE straight into the toolbar text view.
     */
    override fun getToolbarTitle(): Int? = null

    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black

    override fun getToolbarRightIcon(): Int? = null

    override fun getToolbarRightText(): Int? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMedicineFilterBinding {
        return ActivityMedicineFilterBinding.inflate(layoutInflater)
    }

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    /**
     * The extra is cast unchecked to a list of MedicineHistoryInfo; a missing extra, or one that
     * is not a List, becomes an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        binding.baseToolbar.tvToolbarTitle.text = intent.getStringExtra("EXTRA_TITLE")
        // Same split as the medicine tab's totals: rows whose isPharmacy is null belong to neither page.
        val rows = (intent.getSerializableExtra("EXTRA_INFO") as? List<MedicineHistoryInfo>).orEmpty()
            .filter { it.viewType != MedicineFragment.ViewType.TYPE_HEADER }
        // Treatment (ordinal 0) takes rows whose isPharmacy is false, and medication (ordinal 1)
        // takes rows whose isPharmacy is true. For example, rows true, false, false give a
        // treatment page of 2 and a medication page of 1.
        val pages = FilterType.values().map { type -> rows.filter { it.isPharmacy == (type == FilterType.TYPE_MEDICATION) } }

        binding.vpFilterPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = pages.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(PageitemMedicineFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val page = PageitemMedicineFilterBinding.bind(holder.itemView)
                val list = pages[position]
                // The count text is chosen by page and formatted with the list size. The amount
                // sums JINDSAMT as Long over the page's rows before numberCommaWithWon formats it,
                // so values 1000 and 2500 give 3500.
                val count = if (position == FilterType.TYPE_TREATMENT.ordinal) R.string.s_medicine_treatment_count else R.string.s_medicine_medication_count
                page.tvFilterMedicineCount.text = GarranixApp.string(count).format(list.size)
                page.tvFilterMedicineAmount.text = Utils.numberCommaWithWon(list.sumOf { it.JINDSAMT.valueLong() })
                page.gMedicineEmpty.visibility = if (list.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                page.rvFilterMedicineList.layoutManager = LinearLayoutManager(holder.itemView.context)
                // A new list adapter is built on every bind with its own copy of the page's rows,
                // and its clicks go to this activity.
                page.rvFilterMedicineList.adapter = MedicineListAdapter().apply {
                    setClickListener(this@MedicineFilterActivity)
                    setList(ArrayList(list))
                }
            }
        }
        // Tab titles use the same position-to-FilterType mapping as the pages; attach runs after
        // the adapter is set.
        TabLayoutMediator(binding.tlFilterMenu, binding.vpFilterPager) { tab, position ->
            tab.text = GarranixApp.string(if (position == FilterType.TYPE_TREATMENT.ordinal) R.string.s_medicine_filter_treatment else R.string.s_medicine_filter_medication)
        }.attach()
        // EXTRA_TYPE is read as a FilterType ordinal and defaults to the treatment page; the jump
        // is not animated.
        binding.vpFilterPager.setCurrentItem(intent.getIntExtra("EXTRA_TYPE", FilterType.TYPE_TREATMENT.ordinal), false)
        // Opens the claim screen with no medicine row, unlike onMedicineReturnCost below.
        binding.tvReturnCost.setOnClickListener { startActivity(Intent(this, ClaimActivity::class.java)) }
    }

    override fun onListClick(info: MedicineHistoryInfo) {
        startActivity(Intent(this, MedicineDetailActivity::class.java).putExtra("EXTRA_INFO", info))
    }

    override fun onMedicineReturnCost(info: MedicineHistoryInfo) {
        startActivity(Intent(this, ClaimActivity::class.java).putExtra("EXTRA_MEDICINE_INFO", info))
    }

    override fun onHospitalSearchClick(info: MedicineHistoryInfo) {
        // Treatment type and hospital name are URL-encoded as UTF-8 query values, and a null value
        // is sent empty.
        val url = "${GarranixUrlManager.mainHomeBaseUrl()}/medical?type=${URLEncoder.encode(info.TREATTYPE ?: "", "utf-8")}&name=${URLEncoder.encode(info.TREATMEDICALNM ?: "", "utf-8")}"
        startActivity(Intent(this, CommonLineProgressWebViewActivity::class.java)
            .putExtra("EXTRA_TYPE", "mask").putExtra("EXTRA_URL", url).putExtra("EXTRA_HIDDEN_BAR", "true"))
    }

    /**
     * Two filter kinds, the order of the pages.
     */
    enum class FilterType {
        TYPE_TREATMENT,
        TYPE_MEDICATION
    }
}
