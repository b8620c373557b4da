/*
 * Shows one claim attachment guide image in full screen under a toolbar. The image resource and
 * the title both come from intent extras set by the guide list. The toolbar's left arrow and the
 * close button both leave the screen.
 */
package com.garranix.garranix.ui.menu_health.claim.attach

import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityInsuranceClaimGuideDetailBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.v2.base.activity.ViewBindActivity

class ClaimGuideDetailActivity : ViewBindActivity<ActivityInsuranceClaimGuideDetailBinding>(),
    View.OnClickListener {

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    /**
     * Only the left back arrow is shown; the title comes from the intent rather than a resource.
     */
    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black

    override fun getToolbarTitle(): Int? = null

    override fun getToolbarRightIcon(): Int? = null

    override fun getToolbarRightText(): Int? = null

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityInsuranceClaimGuideDetailBinding {
        return ActivityInsuranceClaimGuideDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // The extra is read as an Int resource id. If the extra is missing or is not an Int,
        // getIntExtra returns the default 0 and Glide is handed that.
        if (intent.hasExtra("EXTRA_INSURANCE_CLAIM_DETAIL_GUIDE")) {
            val guideFile = intent.getIntExtra("EXTRA_INSURANCE_CLAIM_DETAIL_GUIDE", 0)
            Glide.with(this).load(guideFile).centerInside().into(binding.pvClaimAttachGuideDetail)
        }

        // The title text is written straight into the toolbar's title view.
        if (intent.hasExtra("EXTRA_INSURANCE_CLAIM_DETAIL_TITLE")){
            val title = intent.getStringExtra("EXTRA_INSURANCE_CLAIM_DETAIL_TITLE")
            binding.baseToolbar.tvToolbarTitle.text = title
        }

        // A click on the close button goes to onClick, which finishes the activity.
        binding.tvClaimAttachGuideDetailButtonClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_claim_attach_guide_detail_button_close-> finish()
        }
    }

}
