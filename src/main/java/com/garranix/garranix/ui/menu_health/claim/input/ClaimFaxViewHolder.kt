/*
 * Last input page of the claim flow: it collects a fax number and shows the claim company's name
 * and phone. Next is enabled only while the fax field is non-empty; pressing it stores the number
 * through the listener and calls showTOS. The call row opens the dialer with the company's phone
 * number.
 */
package com.garranix.garranix.ui.menu_health.claim.input

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.databinding.PageitemInsuranceClaimFaxBinding
import com.garranix.garranix.ui.menu_health.claim.ClaimPagerAdapter

class ClaimFaxViewHolder(private val binding: PageitemInsuranceClaimFaxBinding,
                         val listener: ClaimPagerAdapter.OnClaimListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, TextWatcher {

    /**
     * Filled from the claim company in onBindView; the call button does nothing while it is empty.
     */
    private var phoneNumber: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        s ?: return

        binding.tvClaimFaxNextButton.isEnabled = s.isNotEmpty()
    }

    fun onBindView() {

        // Starts disabled because the field is not pre-filled; the text watcher enables it once
        // text is entered.
        binding.tvClaimFaxNextButton.isEnabled = false
        binding.tvClaimFaxNextButton.setOnClickListener(this)
        binding.rvClaimFaxCall.setOnClickListener(this)

        binding.etClaimFaxNumber.addTextChangedListener(this)

        val company = listener.getClaimCompany()
        // The !! throws if the company's phoneNumber is null.
        phoneNumber = company.phoneNumber!!
        binding.tvClaimFaxSubTitle.text = company.name

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_claim_fax_next_button -> {
                listener.setFaxNumber(binding.etClaimFaxNumber.text.toString())

                listener.showTOS()
            }
            R.id.rv_claim_fax_call -> {
                if(phoneNumber.isNotEmpty()){
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                    listener.getActivity().startActivity(intent)
                }
            }

        }
    }
}
