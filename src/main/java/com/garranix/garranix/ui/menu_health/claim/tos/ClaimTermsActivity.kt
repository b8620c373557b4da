/*
 * Shows one terms text full screen, with a close icon that goes back. initView takes an optional
 * title from EXTRA_TITLE for the toolbar and reads EXTRA_INFO as HTML. It strips the h1 and h2
 * tags from that HTML and converts the rest with htmlToString into the body text.
 */
package com.garranix.garranix.ui.menu_health.claim.tos

import android.view.LayoutInflater

import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityInsuranceClaimTermsBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.utils.htmlToString
import com.garranix.garranix.v2.base.activity.ViewBindActivity

class ClaimTermsActivity : ViewBindActivity<ActivityInsuranceClaimTermsBinding>() {
    override fun getToolbarTitle(): Int? = R.string.s_insurance_login_find_title

    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_close_black

    override fun getToolbarRightIcon(): Int? = null

    override fun getToolbarRightText(): Int? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityInsuranceClaimTermsBinding {
        return ActivityInsuranceClaimTermsBinding.inflate(layoutInflater)
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    override fun initView() {
        // The title text is only replaced when the extra is present.
        if (intent.hasExtra("EXTRA_TITLE"))
            binding.baseToolbar.tvToolbarTitle.text = intent.getStringExtra("EXTRA_TITLE")

        // orEmpty covers both a missing extra and one stored as null, so the tag replacements
        // below always get a non-null string and an absent body shows as empty text.
        val tosDetail = (if (intent.hasExtra("EXTRA_INFO")) intent.getStringExtra("EXTRA_INFO") else "").orEmpty()
        // Heading tags are stripped before the HTML is rendered
        val tosContents = tosDetail.replace("<h1>", "")
            .replace("</h1>","")
            .replace("<h2>","")
            .replace("</h2>","")
        binding.tvInsuranceClaimTerms.text = tosContents.htmlToString()
    }
}
