/*
 * Runs the start screen for insurance claims: a headline taken from one of two intent extras, a
 * list of recent claims, and links to help pages. initView gets a ClaimViewModel and observes its
 * LiveData. Results then come back through the observers, which fill the list, store the insurer
 * list, or show an error dialog that closes the screen. onResume asks for the claim list on every
 * visit, while the company list is only requested when Utils.insuranceClaimApiOneDayAfter()
 * returns true. Taps reach onClick, or the adapter's onListClick, and open the history screen, the
 * claim flow or a web page.
 */
package com.garranix.garranix.ui.menu_health.claim

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.garranix.garranix.R
import com.garranix.garranix.api.model.InsuranceClaimListData
import com.garranix.garranix.api.model.InsuranceClaimTotalInfo
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.app.GarranixApp.Companion.string
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityInsuranceClaimMainBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.model.InsuranceClaimRecentHospital
import com.garranix.garranix.model.InsuranceCompany
import com.garranix.garranix.ui.menu_health.claim.history.ClaimHistoryListActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.valueLong
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity

/**
 * Serves as the click listener both for its own views and for the recent-list adapter, whose row
 * taps arrive in onListClick.
 */
class ClaimMainActivity : ViewBindActivity<ActivityInsuranceClaimMainBinding>(),
    View.OnClickListener, ClaimMainRecentListAdapter.OnClickListener {

    private lateinit var claimViewModel: ClaimViewModel
    private val recentListAdapter = ClaimMainRecentListAdapter()
    /**
     * Kept as one instance that is cleared and refilled, so the adapter and the history intent
     * always read the latest claims.
     */
    private var claimHistoryList = arrayListOf<InsuranceClaimListData>()

    /**
     * Converts the received companies and has the view model save them; the stored list then
     * reaches insuranceDBCompanyList, which redraws the recent rows.
     */
    private val insuranceCompanyObserver = Observer<ArrayList<InsuranceCompany>> {
        claimViewModel.saveInsuraceCompanyList(claimViewModel.convertCompanyList(it))
        binding.clClaimMainClaimHistory.setOnClickListener(this@ClaimMainActivity)
    }

    /**
     * Copies each new claim list into claimHistoryList and toggles the list or the empty text. For
     * example, 3 claims fill the adapter, show the list and put "3" in the count text; 0 claims
     * hide the list, show the empty text and put "0" in the count.
     */
    private val claimListObserver = Observer<ArrayList<InsuranceClaimListData>> {
        claimHistoryList.clear()
        claimHistoryList.addAll(it)

        if (claimHistoryList.isEmpty()) {
            binding.rvClaimMainRecentList.gone()
            binding.tvClaimMainEmptyList.visible()

        } else {
            recentListAdapter.setList(claimHistoryList)
            binding.rvClaimMainRecentList.visible()
            binding.tvClaimMainEmptyList.gone()
        }

        binding.tvClaimMainClaimCount.text = String.format(
            string(R.string.s_insurance_claim_main_recent_count),
            claimHistoryList.size.toString()
        )
    }

    /**
     * An empty message is ignored. Any other message shows a one-button dialog, and pressing its
     * button finishes this activity.
     */
    private val errorMessageObserver = Observer<String> {
        if (it.isNotEmpty()) {
            Utils.showAlertOneButtonDialog(supportFragmentManager, object :
                CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(right: Boolean, type: Int) {
                    finish()
                }
            },
                it,
                null,
                R.string.s_common_ok,
                -1
            )
        }
    }

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    override fun getToolbarLeftIcon(): Int? {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun getToolbarTitle(): Int? {
        return R.string.s_insurance_claim_main
    }

    override fun getToolbarRightIcon(): Int? {
        return null
    }

    override fun getToolbarRightText(): Int? {
        return null
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun initView() {
        // The view model must be set here before onResume uses it, because reading the lateinit
        // field earlier would throw.
        claimViewModel = VMProviders.of(this).get(ClaimViewModel::class.java)
        claimViewModel.insuranceCompanyList.observe(this, insuranceCompanyObserver)
        claimViewModel.insuranceClaimList.observe(this, claimListObserver)
        // the recent rows show the insurers' names once their list is stored
        claimViewModel.insuranceDBCompanyList.observe(this) { recentListAdapter.notifyDataSetChanged() }
        claimViewModel.errorMessage.observe(this, errorMessageObserver)

        // EXTRA_INFO is checked first, so the total-info extra only counts when it is absent. If
        // neither extra is present, the titles keep their layout text.
        if (intent.hasExtra("EXTRA_INFO")) {
            val info =
                intent.getParcelableExtra<InsuranceClaimRecentHospital>("EXTRA_INFO")
            if (info != null) {
                // A missing name preference gives an empty string, and the name is passed through
                // lengthCutString with 4 before formatting.
                val userName = PrefUtils.getPreferences().getString("PREF_USER_NAME", "") as String
                binding.tvClaimTitle.text = String.format(
                    string(R.string.s_insurance_claim_main_title),
                    Utils.lengthCutString(userName, 4),
                    Utils.numberCommaWithWon(info.totalCost.valueLong())
                )
                binding.tvClaimSubTitle.text = String.format(
                    string(R.string.s_insurance_claim_main_sub_title),
                    info.recentHospitalName,
                    Utils.numberCommaWithWon(info.recentCost.valueLong())
                )
            }
        } else if (intent.hasExtra("EXTRA_INSURANCE_CLAIM_TOTAL_INFO")) {
            val info =
                intent.getParcelableExtra<InsuranceClaimTotalInfo>("EXTRA_INSURANCE_CLAIM_TOTAL_INFO")

            // Whether or not the total info parses, the subtitle is hidden. A null value falls
            // back to the default title instead of the count and amount.
            if (info != null) {
                binding.tvClaimTitle.text = String.format(
                    string(R.string.s_insurance_claim_main_title_second),
                    info.count,
                    Utils.numberCommaWithWon(info.amount)
                )
                binding.tvClaimSubTitle.gone()
            } else {
                binding.tvClaimTitle.text =
                    string(R.string.s_insurance_claim_main_default_title)
                binding.tvClaimSubTitle.gone()
            }
        }

        // The company list is fetched only when this check passes. Otherwise
        // insuranceCompanyObserver gets nothing on this visit.
        if (Utils.insuranceClaimApiOneDayAfter()) {
            claimViewModel.getCompanyList()
        }

        recentListAdapter.setClickListener(this)
        binding.rvClaimMainRecentList.adapter = recentListAdapter
        binding.rvClaimMainRecentList.layoutManager = LinearLayoutManager(this)
        binding.tvClaimSubTitle.setOnClickListener(this)
        binding.tvClaimMainButton.setOnClickListener(this)
        binding.clClaimMainClaimHistory.setOnClickListener(this)
        binding.rvClaimMainRecentList.setOnClickListener(this)
        binding.tvClaimQuestionMaxAmount.setOnClickListener(this)
        binding.tvClaimQuestionRequireDocument.setOnClickListener(this)
        binding.tvClaimQuestionDepositDate.setOnClickListener(this)

        // The question texts are stored as HTML strings and parsed with fromHtml so their markup
        // shows as styling.
        binding.tvClaimQuestionMaxAmount.text =
            Utils.fromHtml(string(R.string.s_insurance_claim_max_amount))
        binding.tvClaimQuestionRequireDocument.text =
            Utils.fromHtml(string(R.string.s_insurance_claim_require_document))
        binding.tvClaimQuestionDepositDate.text =
            Utils.fromHtml(string(R.string.s_insurance_claim_deposit_date))
    }

    /**
     * A null view, or an id with no branch here, does nothing. The subtitle and the
     * required-document question open the same page with the same title.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_claim_sub_title -> {
                openWebPage(
                    string(R.string.s_insurance_claim_faq_title),
                    "https://info.example/information/insurance.html"
                )
            }
            R.id.tv_claim_main_button -> {
                // Logs an analytics event before opening the claim flow.
                GarranixApp.fireBaseEvent("건강_실비보험청구_청구시작버튼_클릭")
                startActivity(Intent(this, ClaimActivity::class.java))
            }
            R.id.cl_claim_main_claim_history -> {
                openClaimHistory()
            }
            R.id.tv_claim_question_max_amount -> {
                openWebPage(
                    string(R.string.s_insurance_claim_repetition_question),
                    "https://info.example/information/question.html"
                )
            }
            R.id.tv_claim_question_require_document -> {
                openWebPage(
                    string(R.string.s_insurance_claim_faq_title),
                    "https://info.example/information/insurance.html"
                )
            }
            R.id.tv_claim_question_deposit_date -> {
                openWebPage(
                    string(R.string.s_insurance_claim_repetition_question),
                    "https://info.example/information/saving.html"
                )
            }
        }
    }

    /**
     * Adapter row taps lead to the same history screen as the history card.
     */
    override fun onListClick() {
        openClaimHistory()
    }

    /**
     * Does nothing while the list is empty, so a tap before any claims have loaded, or with zero
     * claims, opens no screen.
     */
    private fun openClaimHistory() {
        if (claimHistoryList.isNotEmpty()) {
            val intent = Intent(this, ClaimHistoryListActivity::class.java)
            intent.putParcelableArrayListExtra("EXTRA_INSURANCE_CLAIM_HISTORY", claimHistoryList)
            startActivity(intent)
        }
    }

    /**
     * Opens the shared web view screen, which reads the page title and address from the
     * EXTRA_TITLE and EXTRA_URL extras.
     */
    private fun openWebPage(title: String, url: String) {
        val intent =
            Intent(
                this,
                CommonLineProgressWebViewActivity::class.java
            )
        intent.putExtra("EXTRA_TITLE", title)
        intent.putExtra("EXTRA_URL", url)
        startActivity(intent)
    }

    /**
     * Asks for the claim list again each time the screen returns to the front, so the count and
     * rows update after a claim is made elsewhere. The result arrives through claimListObserver.
     */
    override fun onResume() {
        super.onResume()

        // 청구내역 업데이트
        claimViewModel.getClaimList()
    }

    /**
     * Supplies the view binding that the base activity inflates and that every binding reference
     * here uses.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityInsuranceClaimMainBinding =
        ActivityInsuranceClaimMainBinding.inflate(layoutInflater)
}
