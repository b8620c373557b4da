/*
 * Shows the read-only detail of one past insurance claim. initView reads the claim request ID from
 * the intent and asks ClaimViewModel for the detail. The LiveData observer hands the result to
 * bindClaimDetail, which flattens it into a mixed list of section titles, single rows, label/value
 * rows and empty-string spacers for the vertical adapter. Attached invoice images go to a
 * horizontal adapter, whose clicks come back through detailPicture to open a picture viewer. Error
 * messages from the view model raise a one-button dialog that closes the screen.
 */
package com.garranix.garranix.ui.menu_health.claim.history

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garranix.garranix.R
import com.garranix.garranix.api.model.InsuranceClaimData
import com.garranix.garranix.app.GarranixApp.Companion.string
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityInsuranceClaimHistroyDetailBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.model.ClaimFinalCheckList
import com.garranix.garranix.model.ClaimFinalCheckSingle
import com.garranix.garranix.model.ClaimFinalCheckTitle
import com.garranix.garranix.model.ClaimInvoice
import com.garranix.garranix.ui.menu_health.claim.ClaimViewModel
import com.garranix.garranix.ui.menu_health.claim.attach.ClaimPictureDetailActivity
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity

/**
 * Implements the file adapter's click listener so that taps on an attachment thumbnail are routed
 * back to this activity.
 */
class ClaimHistoryDetailActivity : ViewBindActivity<ActivityInsuranceClaimHistroyDetailBinding>(), ClaimHistoryDetailFileListAdapter.OnAttachImageClickListener {

    /**
     * No fixed title resource; the title text is filled in from the date extra in initView.
     */
    override fun getToolbarTitle(): Int? = null
    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black
    override fun getToolbarRightIcon(): Int? = null
    override fun getToolbarRightText(): Int? = null

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityInsuranceClaimHistroyDetailBinding.inflate(layoutInflater)
    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    /**
     * Assigned at the start of initView, before any observer is registered.
     */
    private lateinit var claimViewModel: ClaimViewModel
    private val detailListAdapter = ClaimHistoryDetailListAdapter()
    private val fileListAdapter = ClaimHistoryDetailFileListAdapter()

    /**
     * Set from the intent extra in initView and read by bindClaimDetail when it is passed to the
     * file adapter.
     */
    private lateinit var invoiceReqID: String

    /**
     * Per-section buffers hold the rows before filtering; they use Any because the list adapter
     * mixes several row types.
     */
    private val requirerItems = ArrayList<Any>()
    private val accidentItems = ArrayList<Any>()
    private val insuredItems = ArrayList<Any>()
    private val detailItems = ArrayList<Any>()
    /**
     * Reused as a scratch buffer: it is cleared and refilled with the isRequire rows of each
     * section before being copied into detailItems.
     */
    private var requiredItems = ArrayList<Any>()

    override fun initView() {
        claimViewModel = VMProviders.of(this)[ClaimViewModel::class.java]
        // Observers are bound to this activity's lifecycle, so results are delivered only while it
        // is active.
        claimViewModel.insuranceClaimDetail.observe(this, claimDetailObserver)

        claimViewModel.errorMessage.observe(this, errorObserver)

        if (intent.hasExtra("EXTRA_INSURANCE_CLAIM_DETAIL")) {
            // orEmpty turns a null extra into an empty string, which the next check treats like a
            // missing ID and closes the screen.
            invoiceReqID = intent.getStringExtra("EXTRA_INSURANCE_CLAIM_DETAIL").orEmpty()

            if (invoiceReqID.isEmpty()) {
                finish()
                return
            }
            claimViewModel.getClaimDetail(invoiceReqID)
        }

        // The date extra is substituted into the title format string; without it the toolbar title
        // is left untouched.
        if (intent.hasExtra("EXTRA_INSURANCE_CLAIM_DETAIL_DATE")) {
            binding.baseToolbar.tvToolbarTitle.text = String.format(string(R.string.s_insurance_claim_history_detail_title),
                intent.getStringExtra("EXTRA_INSURANCE_CLAIM_DETAIL_DATE"))
        }

        binding.rvClaimHistoryDetailList.adapter = detailListAdapter
        binding.rvClaimHistoryDetailList.layoutManager = LinearLayoutManager(this)

        // Attachments scroll horizontally, with ClaimAttachFileListItemDecoration spacing the
        // items.
        val fileListLayoutManager = LinearLayoutManager(this)
        fileListLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvClaimHistoryDetailFileList.layoutManager = fileListLayoutManager
        binding.rvClaimHistoryDetailFileList.adapter = fileListAdapter
        binding.rvClaimHistoryDetailFileList.addItemDecoration(ClaimAttachFileListItemDecoration())

        // Thumbnail clicks then arrive in detailPicture.
        fileListAdapter.setClickListener(this)

    }

    /**
     * An empty message shows nothing; otherwise either button result finishes the activity,
     * because isPositive is not checked.
     */
    private fun showError(message: String) {
        if (message.isNotEmpty()) {
            Utils.showAlertOneButtonDialog(supportFragmentManager, object : CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(isPositive: Boolean, viewId: Int) {
                    finish()
                }
            }, message, null, R.string.s_common_ok, -1)
        }
    }

    private val claimDetailObserver = Observer<InsuranceClaimData> {
        bindClaimDetail(it)
    }

    /**
     * Sections are appended in a fixed order: company, insured, requirer, account and accident,
     * with title numbers 0 to 4 following that order and an empty-string spacer after each. The
     * response must carry companyCode, insured, requirer, receivingInsurance and invoice, each
     * unwrapped with !!.
     */
    private fun bindClaimDetail(claimDetail: InsuranceClaimData) {
        val requestData = claimDetail.data

        detailItems.add(ClaimFinalCheckTitle(
            string(R.string.s_insurance_claim_company), 0))
        // The same company code serves as the icon key and as the input to the brand name lookup.
        val brandIcon:String = requestData.companyCode!!
        val insuranceCompanyName:String = Utils.getNameFromInsuranceBrandCode(requestData.companyCode!!)
        detailItems.add(ClaimFinalCheckSingle(brandIcon, insuranceCompanyName))
        // An empty string is the spacer row between sections.
        detailItems.add("")

        detailItems.add(ClaimFinalCheckTitle(
            string(R.string.s_insurance_claim_insured), 1))

        val insured = requestData.insured!!
        insuredItems.add(ClaimFinalCheckList(
            string(R.string.s_common_name), insured.name!!, true, 0))
        insuredItems.add(ClaimFinalCheckList(
            string(R.string.s_common_phone), insured.hpNumber!!, true, 0))

        // Flag 0 is Base64.DEFAULT; decodeByteArray returns null when the bytes are not a
        // decodable image, so the signature row may carry a null bitmap.
        val decodedSign: ByteArray = Base64.decode(insured.sign!!, 0)
        val decodedBitmap: Bitmap? = BitmapFactory.decodeByteArray(decodedSign, 0, decodedSign.size)
        insuredItems.add(
            ClaimFinalCheckList(string(R.string.s_insurance_claim_sign), "",
            true, 0, decodedBitmap))

        // Only rows whose isRequire is true reach the screen; the cast assumes every buffered item
        // is a ClaimFinalCheckList.
        requiredItems.addAll(insuredItems.filter { (it as ClaimFinalCheckList).isRequire })

        detailItems.addAll(requiredItems)
        detailItems.add("")

        detailItems.add(ClaimFinalCheckTitle(
            string(R.string.s_insurance_claim_rquirer), 2))

        val requirer = requestData.requirer!!
        requirerItems.add(ClaimFinalCheckList(
            string(R.string.s_common_name), requirer.name!!, true, 0))
        requirerItems.add(ClaimFinalCheckList(
            string(R.string.s_common_phone), requirer.hpNumber!!, true, 0))

        // The relationship row appears only when the server sent a relationship code.
        if (requirer.relationship != null) {
            requirerItems.add(ClaimFinalCheckList(
                string(R.string.s_insurance_claim_relation_title), getRelationshipName(requirer.relationship!!),
                true, 0))
        }

        val decodedSignRequire: ByteArray = Base64.decode(requirer.sign!!, 0)
        val decodedBitmapRequire: Bitmap? = BitmapFactory.decodeByteArray(decodedSignRequire, 0, decodedSignRequire.size)
        requirerItems.add(
            ClaimFinalCheckList(string(R.string.s_insurance_claim_title_parental_right_second), "", true, 0, decodedBitmapRequire)
        )
        // A minor insured also lists the guardian's name and signature
        val insuredAddInfo = requestData.insuredAdditional
        // The guardian block is added only when isNonage is true and fatherName is non-empty; a
        // row with a blank label and value comes first as a visual gap, followed by the name and
        // the decoded signature.
        if (insuredAddInfo?.isNonage!! && insuredAddInfo?.fatherName!!.isNotEmpty()) {
            requirerItems.add(ClaimFinalCheckList(
                "", "", true, 0))
            requirerItems.add(ClaimFinalCheckList(
                string(R.string.s_insurance_claim_name_parental_right),
                insuredAddInfo?.fatherName!!, true, 0))

            val decodedSignFather: ByteArray = Base64.decode(insuredAddInfo?.fatherSign!!, 0)
            val decodedBitmapFather: Bitmap? = BitmapFactory.decodeByteArray(decodedSignFather, 0, decodedSignFather.size)
            requirerItems.add(
                ClaimFinalCheckList(
                    string(R.string.s_insurance_claim_sign_parental_right),
                    "",
                    true,
                    0,
                    decodedBitmapFather
                )
            )

        }

        // Clearing first keeps the insured rows from being added a second time along with the
        // requirer rows.
        requiredItems.clear()
        requiredItems.addAll(requirerItems.filter { (it as ClaimFinalCheckList).isRequire })
        detailItems.addAll(requiredItems)

        detailItems.add("")

        detailItems.add(ClaimFinalCheckTitle(
            string(R.string.s_insurance_claim_account_detail_title), 3))

        val accountDetail = requestData.receivingInsurance!!
        // 1: automatic payout, 2: payout to the given bank account
        when(accountDetail.withdrawal) {
            1 ->
                detailItems.add(
                    ClaimFinalCheckSingle("", string(R.string.s_insurance_claim_account_auto)))
            // A withdrawal value other than 1 or 2 adds no rows, so the account title is followed
            // directly by the spacer.
            2 -> {
                detailItems.add(ClaimFinalCheckList(
                    string(R.string.s_insurance_claim_account_owner), accountDetail.bankOwner!!,
                    true, 0))
                detailItems.add(ClaimFinalCheckList(
                    string(R.string.s_insurance_claim_account_bank), accountDetail.bankName!!,
                    true, 0))
                detailItems.add(ClaimFinalCheckList(
                    string(R.string.s_insurance_claim_account_number), accountDetail.bankAccountNo!!,
                    true, 0))
            }
        }
        detailItems.add("")

        detailItems.add(ClaimFinalCheckTitle(
            string(R.string.s_insurance_claim_accident_detail_title), 4))

        // The accident section shows type, treatment date, diagnosis, hospital and amount, all
        // taken from the invoice.
        val detailData: ClaimInvoice = requestData.invoice!!
        accidentItems.add(ClaimFinalCheckList(
            string(R.string.s_insurance_claim_accident_type), getAccidentTypeName(detailData.requestType!!),
            true, 0))
        accidentItems.add(ClaimFinalCheckList(
            string(R.string.s_insurance_claim_accident_treatment_date), detailData.treatmentDate!!,
            true, 0))
        accidentItems.add(ClaimFinalCheckList(
            string(R.string.s_insurance_claim_accident_treatment_diagnosis), detailData.treatmentReason!!,
            true, 0))
        accidentItems.add(ClaimFinalCheckList(
            string(R.string.s_insurance_claim_accident_hospital), detailData.treatmentOrg!!,
            true, 0))
        // The raw amount goes through Utils.numberCommaWithWon before it is shown.
        accidentItems.add(ClaimFinalCheckList(
            string(R.string.s_insurance_claim_amount_title), Utils.numberCommaWithWon(detailData.treatmentAmount!!),
            true, 0))

        // The same filter-and-copy step as the earlier sections, applied this time to the accident
        // rows.
        requiredItems.clear()
        requiredItems.addAll(accidentItems.filter { (it as ClaimFinalCheckList).isRequire })
        detailItems.addAll(requiredItems)

        // The request ID is handed to the file adapter before its list is set.
        fileListAdapter.setInvoiceReqID(invoiceReqID)
        when {
            // With no images, the file label and the thumbnail strip are hidden, and no spacer
            // follows the accident section.
            claimDetail.invoiceImages.isEmpty() -> {
                binding.tvClaimHistoryDetailFile.gone()
                binding.rvClaimHistoryDetailFileList.gone()
            }
            else -> {
                detailItems.add("")
                fileListAdapter.setList(claimDetail.invoiceImages)
            }
        }

        // The combined list is handed over in one call, and the container is made visible only
        // once the rows are in place.
        detailListAdapter.setList(detailItems)
        binding.clClaimHistoryDetail.visible()

    }

    override fun clickToolbarLeftIcon() {
        // The toolbar back arrow behaves the same as the system back action.
        onBackPressed()
    }

    /**
     * The identifier from the adapter is forwarded unchanged to ClaimPictureDetailActivity under
     * the file extra key.
     */
    override fun detailPicture(invoiceIDAndPage: String) {
        val detailIntent = Intent(this, ClaimPictureDetailActivity::class.java)
        detailIntent.putExtra("EXTRA_INSURANCE_CLAIM_DETAIL_FILE", invoiceIDAndPage)
        startActivity(detailIntent)
    }

    private val errorObserver = Observer<String> {
        showError(it)
    }


    /**
     * Codes 1 to 6 map to fixed relation strings; any other code, such as 0 or 9, falls through to
     * the "etc" string. For example, 4 gives the children string.
     */
    private fun getRelationshipName(code: Int): String {
        return when (code) {
            1 -> string(R.string.s_insurance_claim_relationship_my)
            2 -> string(R.string.s_insurance_claim_relationship_partner)
            3 -> string(R.string.s_insurance_claim_relationship_parents)
            4 -> string(R.string.s_insurance_claim_relationship_children)
            5 -> string(R.string.s_insurance_claim_relationship_brother)
            6 -> string(R.string.s_insurance_claim_relationship_sister)
            else -> string(R.string.s_insurance_claim_relationship_etc)
        }
    }

    /**
     * Only code 1 maps to the disease label; every other code, including 0, is shown as an
     * accident.
     */
    fun getAccidentTypeName(code: Int): String {
        return when (code) {
            1 -> string(R.string.s_insurance_claim_accident_disease)
            else -> string(R.string.s_insurance_claim_accident_accident)
        }
    }
    
}
