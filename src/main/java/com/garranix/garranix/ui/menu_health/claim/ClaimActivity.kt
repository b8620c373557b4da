/*
 * Runs a multi-page insurance claim form inside a ViewPager2 with user swiping turned off, so
 * pages change only when code sets currentItem. The activity is the pager adapter's listener: each
 * page writes its collected data into the shared CompanyClaimInfo and reads back company,
 * attachment and flag state from here. ClaimViewModel LiveData drives loading: company lists are
 * fetched and cached, a company's required fields load when page 1 is reached, and a terms dialog
 * comes before submission. Sending copies claimInfo and the attachment URIs into the request, and
 * a successful result opens the claim history.
 */
package com.garranix.garranix.ui.menu_health.claim

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityInsuranceClaimBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.dialog.InsuranceClaimTOSCheckDialog
import com.garranix.garranix.model.ClaimContact
import com.garranix.garranix.model.ClaimContract
import com.garranix.garranix.model.ClaimInsured
import com.garranix.garranix.model.ClaimInsuredAdditional
import com.garranix.garranix.model.ClaimInvoice
import com.garranix.garranix.model.ClaimReceivingInsurance
import com.garranix.garranix.model.ClaimRequirer
import com.garranix.garranix.model.CompanyClaimInfo
import com.garranix.garranix.model.InsuranceClaimRequest
import com.garranix.garranix.model.InsuranceClaimResult
import com.garranix.garranix.model.InsuranceClaimTOS
import com.garranix.garranix.model.InsuranceCompany
import com.garranix.garranix.model.InsuranceCompanyDefaultInfo
import com.garranix.garranix.model.InsuranceCompanyRequireInfo
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.garranix.garranix.ui.menu_health.claim.history.ClaimHistoryListActivity
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import java.io.File
import java.util.ArrayList

class ClaimActivity : ViewBindActivity<ActivityInsuranceClaimBinding>(), View.OnClickListener,
    ClaimPagerAdapter.OnClaimListener {
    /**
     * Updated from onPageScrolled and used by nextPage; onBackPressed reads currentItem into its
     * own local instead.
     */
    private var currentPage = 0
    /**
     * Set by the adapter when the insured and the beneficiary are the same person; setInsurant
     * then copies the insured fields onto the requirer.
     */
    private var insurantEqual = false
    /**
     * Set by setInsuredAdditional and cleared by setInsurantEqual; together with insurantEqual it
     * decides whether page 2 reloads the beneficiary's required info.
     */
    private var insuredAdditionalSet = false
    private var writeFinish = false
    private lateinit var claimViewModel: ClaimViewModel
    /**
     * Limits the page 1 request to one getCompanyNeedInfo call per chosen company; setClaimCompany
     * clears it when the company code changes.
     */
    private var companyNeedInfoRequested = false
    private var medicineHistoryInfo: MedicineHistoryInfo? = null
    /**
     * Visible-field spec from the last InsuranceCompanyDefaultInfo; it stays null until
     * companyNeedInfoObserver fires.
     */
    private var requireClaimInfo: InsuranceCompanyRequireInfo? = null
    /**
     * While true, a back press closes the number keyboard on the current page instead of
     * navigating.
     */
    private var securityNumberKeyboardShown = false
    private val claimPagerAdapter = ClaimPagerAdapter()
    private val claimInfo = CompanyClaimInfo()
    /**
     * One request object reused by sendClaim; its receiptSign list is cleared and refilled on each
     * send.
     */
    private val claimRequest = InsuranceClaimRequest()
    /**
     * Attachment URIs kept for submission; the adapter replaces the whole list through
     * setAttachFileUriList.
     */
    private val attachFileUris = arrayListOf<Uri>()
    /**
     * Permission results that carry any other request code are ignored.
     */
    private val permissionRequestCode = 9000
    /**
     * Stored by createPictureFile before the camera is launched and read back when request code
     * 5000 returns.
     */
    private var picturePath = ""
    /**
     * Starts as a default company; onBackPressed treats an empty code as no company chosen yet.
     */
    private var claimCompany = InsuranceCompany()
    private var cameraPermissionStatus = PackageManager.PERMISSION_DENIED
    /**
     * Hands the cached company list to the adapter and ends the spinner shown for the fetch or the
     * database read.
     */
    private val dbInsuranceCompanyListObserver = Observer<ArrayList<InsuranceCompany>> {
        hideLoadingView()
        claimPagerAdapter.setInsuranceComapnyAllList(it)
    }
    /**
     * Converts and saves network results through the view model; it neither hides the spinner nor
     * updates the adapter, so the list reaches the pager only through insuranceDBCompanyList.
     */
    private val insuranceCompanyListObserver = Observer<ArrayList<InsuranceCompany>> {
        val list = claimViewModel.convertCompanyList(it)
        claimViewModel.saveInsuraceCompanyList(list)
    }
    /**
     * Keeps the visible spec for page 2 and getRequireClaimInfo, and passes the full info to the
     * adapter.
     */
    private val companyNeedInfoObserver = Observer<InsuranceCompanyDefaultInfo> {
        hideLoadingView()
        requireClaimInfo = it.visible
        claimPagerAdapter.setInsurantNeedInfo(it)
    }
    private val companyTosObserver = Observer<InsuranceClaimTOS> {
        hideLoadingView()
        showTosDialog(it)
    }
    /**
     * Any delivered result counts as success: the history list opens and this screen closes.
     */
    private val claimResultObserver = Observer<InsuranceClaimResult> {
        hideLoadingView()
        openClaimHistory()
        finish()
    }
    /**
     * Load errors end the screen: tapping OK finishes the activity. An empty message only hides
     * the spinner.
     */
    private val errorMessageObserver = Observer<String> {
        hideLoadingView()
        if (it.isNotEmpty()) {
            Utils.showAlertOneButtonDialog(supportFragmentManager,
                object : CommonAlertDialog.OnCommonAlertDialogListener {
                    override fun onButtonClick(right: Boolean, type: Int) {
                        finish()
                    }
                }, it, null, R.string.s_common_ok, -1)
        }
    }

    /**
     * Send errors keep the user on the form, because the dialog button does nothing, so the claim
     * can be sent again.
     */
    private val claimSendErrorObserver = Observer<String> {
        hideLoadingView()
        if (it.isNotEmpty()) {
            Utils.showAlertOneButtonDialog(supportFragmentManager,
                object : CommonAlertDialog.OnCommonAlertDialogListener {
                    override fun onButtonClick(right: Boolean, type: Int) {
                    }
                }, it, null, R.string.s_common_ok, -1)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityInsuranceClaimBinding.inflate(layoutInflater)

    /**
     * The medicine extra is applied first; then the observers are registered, the company list is
     * fetched only when the day check allows, and the pager is wired.
     */
    override fun initView() {

        // If the key exists but the parcelable reads as null, the elvis `return finish()` closes
        // the screen and skips the rest of setup.
        if (intent.hasExtra("EXTRA_MEDICINE_INFO")) {
            val medicineHistoryInfo: MedicineHistoryInfo = intent.getParcelableExtra(
                "EXTRA_MEDICINE_INFO"
            ) ?: return finish()
            this.medicineHistoryInfo = medicineHistoryInfo
            claimPagerAdapter.setInfoData(this.medicineHistoryInfo!!)
        }

        claimViewModel = VMProviders.of(this)[ClaimViewModel::class.java]
        claimViewModel.insuranceDBCompanyList.observe(this, dbInsuranceCompanyListObserver)
        claimViewModel.insuranceCompanyTOS.observe(this, companyTosObserver)
        claimViewModel.insuranceClaimResult.observe(this, claimResultObserver)
        claimViewModel.insuranceCompanyList.observe(this, insuranceCompanyListObserver)
        claimViewModel.insuranceCompanyNeedInfo.observe(this, companyNeedInfoObserver)
        claimViewModel.errorMessage.observe(this, errorMessageObserver)
        claimViewModel.claimSendErrorMessage.observe(this, claimSendErrorObserver)

        // When this check is false, no spinner is shown and no network call is made; the adapter
        // can still load the cached list through getDBInsuranceCompanyList.
        if (Utils.insuranceClaimApiOneDayAfter()) {
            showLoadingView()
            claimViewModel.getCompanyList()
        }

        claimPagerAdapter.setClickListener(this)
        binding.vpInsuranceClaim.adapter = claimPagerAdapter
        binding.vpInsuranceClaim.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpInsuranceClaim.isUserInputEnabled = false
        binding.vpInsuranceClaim.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // This runs repeatedly while a page scrolls, so each branch must bear repeated calls;
            // page 1 relies on companyNeedInfoRequested for that.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                currentPage = position
                when (position) {
                    2 -> {
                        // Since && binds tighter than ||, this reads as !insuredAdditionalSet ||
                        // (requirer set && insurantEqual). Example: insuredAdditionalSet true,
                        // requirer set and insurantEqual false skips the reload.
                        if (!insuredAdditionalSet || claimInfo.requirer != null && insurantEqual) {
                            claimPagerAdapter.setBeneficiaryNeedInfo(requireClaimInfo!!)
                        }
                    }
                    1 -> {
                        binding.baseToolbar.tvToolbarTitle.text = null
                        // With no company chosen, the elvis returns from onPageScrolled and
                        // nothing is requested.
                        val companyCode = claimInfo.companyCode ?: return
                        if (companyNeedInfoRequested) {
                            return
                        }
                        showLoadingView()
                        claimViewModel.getCompanyNeedInfo(companyCode)
                        companyNeedInfoRequested = true
                    }
                    6 -> {
                        binding.baseToolbar.tvToolbarTitle.text = null
                        claimPagerAdapter.setFinalCheckView()
                    }
                    else -> {
                        binding.baseToolbar.tvToolbarTitle.text = null
                    }
                }
            }
        })

        cameraPermissionStatus =
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)

    }

    override fun onClick(v: View?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 5000: picture taken with the camera, 5001: images picked from the gallery
        when {
            // The media scanner is told about the new file so other apps can see it; the picture
            // is added only if the file exists at picturePath.
            requestCode == 5000 && resultCode == Activity.RESULT_OK -> {
                MediaScannerConnection.scanFile(
                    this, arrayOf(picturePath), null
                ) { _, _ -> }

                val file = File(picturePath)
                if (file.exists()) {
                    val uri = Uri.fromFile(file)
                    claimPagerAdapter.addPicture(uri)
                }
            }
            // Multi-select returns clipData, for example three items for three picked images; a
            // single pick returns data.data, which is used only when clipData is null, so no image
            // is added twice.
            requestCode == 5001 && resultCode == Activity.RESULT_OK && data != null -> {
                val capturePhotoUris = arrayListOf<Uri>()
                val uriMultiData = data.clipData
                uriMultiData?.let {
                    for (i in 0 until uriMultiData.itemCount) {
                        capturePhotoUris.add(uriMultiData.getItemAt(i).uri)
                    }
                }
                if (uriMultiData == null) data.data?.let { capturePhotoUris.add(it) }
                claimPagerAdapter.addAttachImage(capturePhotoUris)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != permissionRequestCode) return
        // Only the first grant result is checked.
        if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            claimPagerAdapter.showAttachFilePopup()
        }
    }

    /**
     * Order of priority: an open keyboard closes first; page 0 either leaves at once when no
     * company code is set or asks for confirmation; any other page steps back one page.
     */
    override fun onBackPressed() {
        val currentPage = binding.vpInsuranceClaim.currentItem
        if (securityNumberKeyboardShown) {
            claimPagerAdapter.removeNumberKeyboardView(currentPage)
            return
        }
        if (currentPage == 0) {
            if (claimCompany.code.isEmpty()) {
                finish()
            } else {
                clickToolbarRightText()
            }
        } else {
            binding.vpInsuranceClaim.currentItem = currentPage - 1
        }
    }

    /**
     * claimInfo and the current attachment URIs go into the request, and the same list is also
     * passed on its own to makeSendData; the outcome arrives through claimResultObserver or
     * claimSendErrorObserver.
     */
    override fun sendClaim() {
        claimRequest.invoicesInfo = claimInfo
        claimRequest.receiptSign.clear()
        claimRequest.receiptSign.addAll(attachFileUris)
        claimViewModel.makeSendData(claimRequest, attachFileUris)
        Utils.showSnackBar(
            binding.vpInsuranceClaim,
            GarranixApp.string(R.string.s_insurance_claim_send),
            null
        )
        showLoadingView()
    }

    /**
     * Terms are fetched for the chosen company; the dialog appears when companyTosObserver fires,
     * and accepting it calls sendClaim.
     */
    override fun showTOS() {
        showLoadingView()
        claimInfo.companyCode?.let {
            claimViewModel.getInsuranceCompanyTOS(it)
        }
    }

    private fun showTosDialog(tos: InsuranceClaimTOS) {
        val dialog = InsuranceClaimTOSCheckDialog.newInstance()
        dialog.setTOS(tos)
        dialog.setListener(object : InsuranceClaimTOSCheckDialog.OnTOSClickListener {
            override fun onTOSClick() {
                sendClaim()
            }
        })
        dialog.show(supportFragmentManager, "insurance_claim_tos_check_dialog")
    }

    private fun openClaimHistory() {
        startActivity(Intent(this, ClaimHistoryListActivity::class.java))
        finish()
    }

    override fun setInsurantEqual(equal: Boolean) {
        insurantEqual = equal
        insuredAdditionalSet = false
    }

    override fun getInsurantEqual(): Boolean = insurantEqual

    override fun getToolbarRightIcon(): Int = R.drawable.ic_close_black

    override fun getToolbarLeftIcon(): Int = R.drawable.ic_arrow_02_style_left_black

    override fun getToolbarTitle(): Int? = null

    override fun getToolbarRightText(): Int? = null

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    /**
     * In the confirmation dialog, the left button (right == false) finishes the activity and the
     * right button keeps the user on the form.
     */
    override fun clickToolbarRightText() {
        super.clickToolbarRightText()
        Utils.showAlertTwoButtonDialog(this.supportFragmentManager, object :
            CommonAlertDialog.OnCommonAlertDialogListener {
            override fun onButtonClick(right: Boolean, type: Int) {
                if (!right) {
                    finish()
                }
            }
        },
            R.string.s_insurance_claim_finish_title,
            R.string.s_insurance_claim_finish_sub_title,
            R.string.s_insurance_claim_finish,
            R.string.s_insurance_claim_finish_continuously,
            -1
        )
    }

    override fun getFragment(): FragmentManager = supportFragmentManager

    override fun getActivity(): Activity = this

    /**
     * Opens the attach-file popup, the same step taken after a granted permission result.
     */
    override fun getCameraPermission() {
        claimPagerAdapter.showAttachFilePopup()
    }

    override fun movePage(page: Int) {
        binding.vpInsuranceClaim.currentItem = page
    }

    override fun setFaxNumber(fax: String) {
        val contact = ClaimContact("FAX", fax)
        claimInfo.contact = contact
    }

    /**
     * Only a change of code resets state. Example: switching from code A to code B clears
     * companyNeedInfoRequested, so page 1 fetches B's fields, while choosing A again keeps what
     * was loaded.
     */
    override fun setClaimCompany(company: InsuranceCompany) {
        if (claimCompany.code != company.code) {
            claimCompany = company
            claimInfo.companyCode = company.code
            companyNeedInfoRequested = false
        }
    }

    override fun getClaimCompany(): InsuranceCompany {
        return claimCompany
    }

    override fun setShowSecurityNumberKeyboard(flag: Boolean) {
        securityNumberKeyboardShown = flag
    }

    override fun isShowSecurityNumberKeyboard(): Boolean {
        return securityNumberKeyboardShown
    }

    override fun getRequireClaimInfo(): InsuranceCompanyRequireInfo? {
        return requireClaimInfo
    }

    override fun createPictureFile(path: String) {
        picturePath = path
    }

    /**
     * The elements are copied into the activity's own list, so later changes to the caller's list
     * do not affect attachFileUris.
     */
    override fun setAttachFileUriList(uris: ArrayList<Uri>) {
        attachFileUris.clear()
        attachFileUris.addAll(uris)
    }

    /**
     * Returns the live list, so the caller's changes are seen by sendClaim.
     */
    override fun getAttachFileUriList(): ArrayList<Uri> {
        return attachFileUris
    }

    override fun getDBInsuranceCompanyList() {
        claimViewModel.getDBList()
    }

    override fun setAccident(invoice: ClaimInvoice) {
        claimInfo.invoice = invoice
    }

    /**
     * Setting the beneficiary also resets the contract to five empty strings.
     */
    override fun setBeneficiary(requirer: ClaimRequirer) {
        claimInfo.requirer = requirer
        claimInfo.contract = ClaimContract("", "", "", "", "")
    }

    /**
     * When insurantEqual is true, name, encJumin1, encJumin2, hpNumber and sign are copied onto
     * the existing requirer; if setBeneficiary has not run yet, nothing is copied.
     */
    override fun setInsurant(insured: ClaimInsured) {
        claimInfo.insured = insured
        claimInfo.requirer?.let {
            if (insurantEqual) {
                it.name = insured.name
                it.encJumin1 = insured.encJumin1
                it.encJumin2 = insured.encJumin2
                it.hpNumber = insured.hpNumber
                it.sign = insured.sign
            }
        }
    }

    override fun setInsuredAdditional(insuredAdditional: ClaimInsuredAdditional) {
        claimInfo.insuredAdditional = insuredAdditional
        insuredAdditionalSet = true
    }

    override fun setAccount(receivingInsurance: ClaimReceivingInsurance) {
        claimInfo.receivingInsurance = receivingInsurance
    }

    override fun getClaimInfo(): CompanyClaimInfo {
        return claimInfo
    }

    override fun setWriteFinish(flag: Boolean) {
        writeFinish = flag
    }

    override fun isWriteFinish(): Boolean {
        return writeFinish
    }

    /**
     * Type 1 maps to the disease label; every other value maps to the accident label.
     */
    override fun getAccidentTypeName(type: Int): String {
        return if (type == 1) {
            GarranixApp.string(R.string.s_insurance_claim_accident_disease)
        } else {
            GarranixApp.string(R.string.s_insurance_claim_accident_accident)
        }
    }

    /**
     * Moves forward one page, so page 7 is the highest page this call can reach.
     */
    override fun nextPage() {
        if (currentPage < 7) {
            binding.vpInsuranceClaim.currentItem = currentPage + 1
        }
    }

}
