/*
 * Lists the user's insurance claim history and opens the detail screen for a tapped entry.
 * initView takes the list from a parcelable list in the launching intent, or asks ClaimViewModel
 * to load it when that extra is absent. Loaded results and error messages then arrive through the
 * two LiveData observers. Both paths end in ClaimHistoryListAdapter.setList, and the adapter calls
 * back into onItemClick with the entry's id and formatted date. Any error message that is shown
 * ends the screen once its button is tapped.
 */
package com.garranix.garranix.ui.menu_health.claim.history

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garranix.garranix.R
import com.garranix.garranix.api.model.InsuranceClaimListData
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityInsuranceClaimHistroyListBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.ui.menu_health.claim.ClaimViewModel
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.base.activity.ViewBindActivity

/**
 * 보험금 청구 내역 목록 화면
 * */
class ClaimHistoryListActivity: ViewBindActivity<ActivityInsuranceClaimHistroyListBinding>(), ClaimHistoryListAdapter.OnClaimHistoryClickListener {

    private val claimHistoryAdapter = ClaimHistoryListAdapter()

    private lateinit var claimViewModel: ClaimViewModel

    /**
     * Holds the list passed in the intent and stays null when the screen loads its own data.
     */
    private var claimList: ArrayList<InsuranceClaimListData>? = null

    /**
     * 보험금 청구 기록
     * */
    private val claimListObserver = Observer<ArrayList<InsuranceClaimListData>> {
        this.updateClaimList(it)
    }

    /**
     * Expects a non-null list from the view model's LiveData and hands it to the adapter, which
     * copies it and redraws.
     */
    private fun updateClaimList(currentClaimList: ArrayList<InsuranceClaimListData>?) {
        claimHistoryAdapter.setList(currentClaimList!!)
    }

    private val errorMessageObserver =  Observer<String> {
        showErrorDialog(it)
    }

    /**
     * Null or empty messages are ignored; otherwise a one-button dialog is shown, and tapping its
     * button closes this screen.
     */
    private fun showErrorDialog(it: String?) {
        if (!it.isNullOrEmpty()) {
            Utils.showAlertOneButtonDialog(
                supportFragmentManager,
                object : CommonAlertDialog.OnCommonAlertDialogListener {
                    override fun onButtonClick(result: Boolean, requestCode: Int) =
                        finish()
                },
                it,
                null,
                R.string.s_common_ok,
                -1
            )
        }
    }

    override fun clickToolbarLeftIcon()  = onBackPressed()
    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar
    override fun getToolbarLeftIcon() = R.drawable.ic_arrow_02_style_left_black
    override fun getToolbarTitle() = R.string.s_insurance_claim_history_title
    override fun getToolbarRightIcon() = null
    override fun getToolbarRightText() = null
    /**
     * Passes the claim id and the already formatted date to ClaimHistoryDetailActivity under these
     * two extra keys.
     */
    override fun onItemClick(id: String, date: String) {
        val intent = Intent(this, ClaimHistoryDetailActivity::class.java)
        intent.putExtra("EXTRA_INSURANCE_CLAIM_DETAIL", id)
        intent.putExtra("EXTRA_INSURANCE_CLAIM_DETAIL_DATE", date)
        startActivity(intent)
    }

    override fun initView() {
        claimViewModel = VMProviders.of(this).get(ClaimViewModel::class.java)
        claimViewModel.insuranceClaimList.observe(this, claimListObserver)
        claimViewModel.errorMessage.observe(this, errorMessageObserver)

        // A supplied list takes priority over a network load; an extra that is present but null or
        // empty closes the screen before the RecyclerView is set up.
        if (intent.hasExtra("EXTRA_INSURANCE_CLAIM_HISTORY")) {
            claimList = intent.getParcelableArrayListExtra("EXTRA_INSURANCE_CLAIM_HISTORY")
            if(claimList == null || claimList!!.isEmpty()) {
                finish()
                return
            } else {
                claimHistoryAdapter.setList(claimList!!)
            }
        } else {
            claimViewModel.getClaimList()
        }

        binding.rvClaimHistoryList.apply {
            adapter = claimHistoryAdapter
            layoutManager = LinearLayoutManager(this@ClaimHistoryListActivity)
        }

        // Must run before any row can be clicked, because the adapter's listener is lateinit.
        with(claimHistoryAdapter) { setClickListener(this@ClaimHistoryListActivity) }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityInsuranceClaimHistroyListBinding.inflate(layoutInflater)
}
