/*
 * Shows the opinion for a single checkup result. initView decodes the result from the JSON string
 * in the EXTRA_INFO extra with Gson, then fills the place, date and opinion views from it; without
 * that extra the views keep their inflated content.
 */
package com.garranix.garranix.ui.menu_health.checkup

import android.view.LayoutInflater
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityMedicalCheckupOpinionBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.model.checkup.CheckupResult
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.google.gson.Gson

class CheckupOpinionActivity : ViewBindActivity<ActivityMedicalCheckupOpinionBinding>() {

    /**
     * Set only in initView from the EXTRA_INFO JSON; the views read it through safe calls.
     */
    private var checkupResult: CheckupResult? = null

    override fun getToolbarTitle(): Int? {
        return R.string.s_medical_checkup_opinion
    }

    override fun getToolbarRightText(): Int? {
        return null
    }

    override fun getToolbarRightIcon(): Int? {
        return null
    }

    override fun getToolbarLeftIcon(): Int? {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun clickToolbarLeftIcon() {
        // The toolbar back arrow acts like the system back action.
        onBackPressed()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMedicalCheckupOpinionBinding {
        return ActivityMedicalCheckupOpinionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        if (intent.hasExtra("EXTRA_INFO")) {
            val jsonResult = intent.getStringExtra("EXTRA_INFO")
            checkupResult = Gson().fromJson(jsonResult, CheckupResult::class.java)

            // Place reads as the normal-category label, a hyphen, then CHECKUPORGAN.
            binding.tvCheckupOpinionPlace.text =
                "${GarranixApp.string(R.string.s_medical_checkup_category_normal)}-${checkupResult?.CHECKUPORGAN}"
            // CHECKUPDATE is read as yyyyMMdd and inserted into the date format string as
            // yyyy.MM.dd.
            binding.tvCheckupOpinionDate.text =
                String.format(
                    GarranixApp.string(R.string.s_medical_checkup_date),
                    Utils.dateFormat(checkupResult?.CHECKUPDATE, "yyyyMMdd", "yyyy.MM.dd")
                )

            binding.tvCheckupOpinion.text = checkupResult?.CHECKUPOPINION
        }
    }
}
