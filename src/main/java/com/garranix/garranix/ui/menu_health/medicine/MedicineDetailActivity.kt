/*
 * Shows the detail of one medicine-history record passed as the Parcelable extra EXTRA_INFO, and
 * closes at once if it is absent. initView fills a header with the usage area and charges, then an
 * info block with target, name, date, clinic type and counts. For pharmacy records that have a
 * drug list, it adds one inflated row per drug and then sets the toolbar title by the pharmacy
 * flag. The record is kept in medicineInfo, which every bind method reads, so they can run only
 * after initView assigns it. Tapping a drug row opens MedicineMedicationActivity with that drug.
 */
package com.garranix.garranix.ui.menu_health.medicine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.databinding.ActivityMedicineDetailBinding
import com.garranix.garranix.databinding.ListitemMedicineDetailMedicationBinding
import com.garranix.garranix.model.health.MedicationInfo
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity

class MedicineDetailActivity : ViewBindActivity<ActivityMedicineDetailBinding>() {

    /**
     * Assigned only in initView's else branch, before any bind method is called.
     */
    private lateinit var medicineInfo: MedicineHistoryInfo

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarTitle(): Int? = null

    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black

    override fun getToolbarRightIcon(): Int? = null

    override fun getToolbarRightText(): Int? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMedicineDetailBinding {
        return ActivityMedicineDetailBinding.inflate(layoutInflater)
    }

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    override fun initView() {
        // The extra is read twice: first to test for null, then to keep it, where !! relies on the
        // same intent having just returned a non-null value.
        if (intent.getParcelableExtra<MedicineHistoryInfo>("EXTRA_INFO") == null) {
            finish()
        } else {
            medicineInfo = intent.getParcelableExtra("EXTRA_INFO")!!

            bindHeader()
            bindInfo()
            bindMedications()

            // true selects the second title string and false the first; the !! means a record
            // without the flag is not expected here.
            if (medicineInfo.isPharmacy!!)
                binding.baseToolbar.tvToolbarTitle.text = GarranixApp.string(R.string.s_medicine_detail_title2)
            else
                binding.baseToolbar.tvToolbarTitle.text = GarranixApp.string(R.string.s_medicine_detail_title)
        }
    }

    private fun bindHeader() {
        // getOrElse gives "" when the array is too short, so a one-entry array fills the shop and
        // blanks the area; a null array sets both texts to null.
        binding.tvMedicineDetailHeaderShop.text = medicineInfo.usageAreaArray?.getOrElse(0) { "" }
        binding.tvMedicineDetailHeaderArea.text = medicineInfo.usageAreaArray?.getOrElse(1) { "" }
        binding.tvMedicineUserCost.text = medicineInfo.personalCharge
        binding.tvMedicineCorCost.text = medicineInfo.corporationCharge
    }

    /**
     * Placeholder for missing fields; as a property initializer it is set when the activity object
     * is constructed, before initView runs.
     */
    private val emptyValue = GarranixApp.string(R.string.s_common_empty_value)

    private fun bindInfo() {
        // TREATDSGB "1" picks the self label; any other value, null included, picks the children
        // label.
        binding.icMedicineDetailInfo.tvMedicineDetailTargetValue.text = GarranixApp.string(
            if (medicineInfo.TREATDSGB == "1") R.string.s_medicine_myself else R.string.s_medicine_children
        )
        binding.icMedicineDetailInfo.tvMedicineDetailNameValue.text = medicineInfo.TREATDSNM ?: emptyValue
        // Reparses TREATDATE from the yyyyMMdd pattern into the app's dotted date pattern
        // resource.
        binding.icMedicineDetailInfo.tvMedicineDetailMedicalValue.text = Utils.dateFormat(
            medicineInfo.TREATDATE,
            "yyyyMMdd",
            GarranixApp.string(R.string.s_common_format_dot_yyyy_mm_dd)
        )
        binding.icMedicineDetailInfo.tvMedicineDetailClinicValue.text = medicineInfo.TREATTYPE ?: emptyValue
        binding.icMedicineDetailInfo.tvMedicineDetailVisitingValue.text = medicineInfo.VISITCNT ?: emptyValue
        binding.icMedicineDetailInfo.tvMedicineDetailPrescribingValue.text = medicineInfo.PRESCRIBECNT ?: emptyValue
        binding.icMedicineDetailInfo.tvMedicineDetailMedicationValue.text = medicineInfo.MEDICINECNT ?: emptyValue
    }

    private fun bindMedications() {
        // The drug section is hidden when isPharmacy is false or the list is null or empty; a null
        // isPharmacy with drugs still shows it, since only false is tested.
        if (medicineInfo.isPharmacy == false || medicineInfo.DETAILLIST.isNullOrEmpty()) {
            gone(binding.clMedicineDetailMedication)
        } else {
            // !! holds because isNullOrEmpty above already ruled out null.
            medicineInfo.DETAILLIST!!.forEach { drug ->
                ListitemMedicineDetailMedicationBinding.inflate(
                    LayoutInflater.from(applicationContext),
                    binding.liMedicineDetailMedicationRows,
                    false
                ).apply {
                    tvMedicineDetailMedicationName.text = drug.MEDICINENM ?: emptyValue
                    tvMedicineDetailMedicationDayValue.text = drug.ADMINISTERCNT ?: emptyValue
                    tvMedicineDetailMedicationType.text = drug.MEDICINEEFFECT ?: emptyValue

                    clMedicineDetailMedication.setOnClickListener {
                        // Each row's click listener captures its own drug, so a tap opens the drug
                        // that row shows.
                        openMedicationDetail(this@MedicineDetailActivity, drug, it)
                    }

                    // Inflated with the container as parent for layout params but not attached,
                    // then added here one at a time in list order.
                    binding.liMedicineDetailMedicationRows.addView(root)
                }
            }
            // Made visible only after every row has been added.
            visible(binding.clMedicineDetailMedication)
        }
    }

    /**
     * Sends the drug under the same EXTRA_INFO key this screen reads its own record from.
     */
    private fun openMedicationDetail(activity: MedicineDetailActivity, drug: MedicationInfo, view: View) {
        val intent = Intent(activity, MedicineMedicationActivity::class.java)
        intent.putExtra("EXTRA_INFO", drug)
        activity.startActivity(intent)
    }
}
