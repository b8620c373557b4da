/*
 * Shows a detail table for one medication passed in the launching intent's "EXTRA_INFO" extra.
 * initView reads that extra into medicationInfo and then calls populateInfoRows, which must run
 * afterwards because it reads that lateinit field; a missing extra or an empty drug list finishes
 * the activity. Only the first drug is shown: thirteen title strings are paired by index with
 * thirteen values taken from it, and null values are replaced by the common empty-value string.
 * One inflated row per pair is appended to the container. The toolbar shows a close icon that acts
 * as back, with no right-side icon or text.
 */
package com.garranix.garranix.ui.menu_health.medicine

import android.view.LayoutInflater

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp.Companion.string
import com.garranix.garranix.databinding.ActivityMedicineMedicationBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.databinding.ListitemMedicineMedicationInfoBinding
import com.garranix.garranix.model.health.DrugInfo
import com.garranix.garranix.model.health.MedicationInfo
import com.garranix.garranix.v2.base.activity.ViewBindActivity

class MedicineMedicationActivity : ViewBindActivity<ActivityMedicineMedicationBinding>(){

    private lateinit var medicationInfo : MedicationInfo

    /**
     * Joins the KPIC text of each KPICLIST entry with newlines, skipping null or empty entries;
     * for example, entries "A", "" and "B" give "A\nB". Returns null for a null or empty list, but
     * an empty string when every entry is blank, which the row loop later turns into the empty
     * value.
     */
    private fun buildKpicText(drug: DrugInfo): String? {
        val kpicList = drug.KPICLIST
        if (kpicList.isNullOrEmpty()) {
            return null
        }
        return StringBuilder().apply {
            kpicList.forEach{
                val content = it.KPIC
                if (content.isNullOrEmpty()) {
                    return@forEach
                }
                // A separator is added only once something has been written, so the result never
                // starts with a newline.
                if (this.isNotEmpty()) {
                    append("\n")
                }
                append(it.KPIC)
            }
        }.toString()
    }

    /**
     * Uses only the first DUR entry and lists its combined, age and pregnancy taboo texts in that
     * order, one per line, leaving out empty ones. Returns null when DUR is null or empty.
     */
    private fun buildDurText(drug: DrugInfo): String? {
        val duList = drug.DUR
        if (duList.isNullOrEmpty()) {
            return null
        }
        return StringBuilder().apply {
            val durInfo = duList[0]
            val combinedTaboo = durInfo.COMBINEDTABOO
            if (!combinedTaboo.isNullOrEmpty()) {
                append(durInfo.COMBINEDTABOO)
            }
            val ageTaboo = durInfo.AGETABOO
            if (!ageTaboo.isNullOrEmpty()) {
                if (isNotEmpty()) {
                    append("\n")
                }
                append(durInfo.AGETABOO)
            }
            val pregnantTaboo = durInfo.PREGNANTTABOO
            if (!pregnantTaboo.isNullOrEmpty()) {
                if (isNotEmpty()) {
                    append("\n")
                }
                append(durInfo.PREGNANTTABOO)
            }
        }.toString()
    }

    private fun populateInfoRows(){
        val drugInfoList = medicationInfo.DRUGINFOLIST
        if (drugInfoList.isNullOrEmpty()) {
            finish()
            return
        }

        // The order must match infoValues below, because each row pairs a title with the value at
        // the same index.
        var infoRows = arrayListOf(
            string(R.string.s_medicine_medication_drug_name),
            string(R.string.s_medicine_medication_component),
            string(R.string.s_medicine_medication_special),
            string(R.string.s_medicine_medication_single),
            string(R.string.s_medicine_medication_manufacturing),
            string(R.string.s_medicine_medication_sellers),
            string(R.string.s_medicine_medication_shape),
            string(R.string.s_medicine_medication_dose_path),
            string(R.string.s_medicine_medication_welfare),
            string(R.string.s_medicine_medication_wage),
            string(R.string.s_medicine_medication_atc),
            string(R.string.s_medicine_medication_kpic),
            string(R.string.s_medicine_medication_stability)
        )

        val emptyValue = string(R.string.s_common_empty_value)
        var infoValues = ArrayList<String>()
        medicationInfo.DRUGINFOLIST?.get(0)?.let { drug ->
            val ingredient = if (drug.INGREDIENTNMLIST.isNullOrEmpty()) {
                emptyValue
            } else {
                drug.INGREDIENTNMLIST?.get(0)?.INGREDIENTNM ?: emptyValue
            }
            infoValues = arrayListOf(
                drug.PRODUCTNM ?: emptyValue,
                ingredient!!,
                drug.SPECIALYN ?: emptyValue,
                drug.SINGLEYN ?: emptyValue,
                drug.MAKINGCOMPANY ?: emptyValue,
                drug.SALESCOMPANY ?: emptyValue,
                drug.SHAPE ?: emptyValue,
                drug.ADMINISTERPATH ?: emptyValue,
                drug.MEDICINEGROUP ?: emptyValue,
                drug.PAYINFO ?: emptyValue,
                drug.ATC ?: emptyValue,
                buildKpicText(drug) ?: emptyValue,
                buildDurText(drug) ?: emptyValue
            )
        }

        // Each row is inflated without attaching it to the container and then added explicitly, so
        // the rows appear in title order.
        infoRows.forEachIndexed { index, title ->
            ListitemMedicineMedicationInfoBinding.inflate(LayoutInflater.from(applicationContext),
                binding.liMedicineMedicationInfoRows, false).apply {
                tvMedicineMedicationTitle.text = title
                // An empty value, such as a blank KPIC result, is shown as the empty-value string.
                tvMedicineMedicationValue.text = infoValues[index].let{
                    it.ifEmpty{emptyValue}
                }
                binding.liMedicineMedicationInfoRows.addView(root)
            }
        }
    }

    override fun clickToolbarLeftIcon() {
        // The close icon in the toolbar behaves like the back button.
        onBackPressed()
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_close_black

    override fun getToolbarTitle(): Int? = R.string.s_medicine_medication_title

    override fun getToolbarRightIcon(): Int? = null

    override fun getToolbarRightText(): Int? = null

    override fun initView() {
        // The extra is read twice, once to test for null and once to assign it. On null the
        // activity finishes and returns early, so populateInfoRows never sees an uninitialised
        // field.
        medicationInfo = if (intent.getParcelableExtra<MedicationInfo>(
                "EXTRA_INFO") != null){
            intent.getParcelableExtra<MedicationInfo>("EXTRA_INFO")!!
        }else{
            finish()
            return
        }
        populateInfoRows()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMedicineMedicationBinding {
       return ActivityMedicineMedicationBinding.inflate(layoutInflater)
    }
}
