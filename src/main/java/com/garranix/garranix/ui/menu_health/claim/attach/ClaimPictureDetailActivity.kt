/*
 * Shows one claim picture in full screen, loaded by Glide from either a content Uri or a file path
 * passed in the intent. The Uri extra wins when both are present. When neither is present the
 * picture view stays as inflated. The close button finishes the activity.
 */
package com.garranix.garranix.ui.menu_health.claim.attach

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityInsuranceClaimPictureDetailBinding
import com.garranix.garranix.v2.base.activity.ViewBindActivity

class ClaimPictureDetailActivity : ViewBindActivity<ActivityInsuranceClaimPictureDetailBinding>(),
    View.OnClickListener {

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    /**
     * No toolbar icons or title are supplied for this screen.
     */
    override fun getToolbarLeftIcon(): Int? = null

    override fun getToolbarTitle(): Int? = null

    override fun getToolbarRightIcon(): Int? = null

    override fun getToolbarRightText(): Int? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityInsuranceClaimPictureDetailBinding {
        return ActivityInsuranceClaimPictureDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The Uri extra is checked first, so the file-path extra is read only when there is no
        // Uri.
        if (intent.hasExtra("EXTRA_INSURANCE_CLAIM_PICTURE")) {
            val picture = intent.getParcelableExtra<Uri>("EXTRA_INSURANCE_CLAIM_PICTURE")
            Glide.with(this).load(picture).centerInside().into(binding.pvClaimPictureDetail)
        } else if (intent.hasExtra("EXTRA_INSURANCE_CLAIM_DETAIL_FILE")) {
            val file = intent.getStringExtra("EXTRA_INSURANCE_CLAIM_DETAIL_FILE")
            Glide.with(this).load(file).centerInside().into(binding.pvClaimPictureDetail)
        }
        // The close button's clicks go to onClick, which matches its id and finishes.
        binding.tvClaimPictureButtonClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_claim_picture_button_close-> finish()
        }
    }

}
