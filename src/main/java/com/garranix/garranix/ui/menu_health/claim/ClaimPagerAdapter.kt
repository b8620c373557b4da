/*
 * Drives a claim pager of eight fixed pages, each built by its own view holder class. Each
 * position has a view type equal to its index. onCreateViewHolder builds the matching holder,
 * hands it the shared OnClaimListener and records it in viewHolders by type. The host then pushes
 * data into single pages through the forwarding methods, which look the page up in that map, so
 * those calls only work once that page's holder exists. The listener must be set before the first
 * holder is created, and setInfoData before the insured, beneficiary and accident pages are bound
 * if they are to receive it.
 */
package com.garranix.garranix.ui.menu_health.claim

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.PageitemInsuranceClaimAccidentInfoBinding
import com.garranix.garranix.databinding.PageitemInsuranceClaimAccountBinding
import com.garranix.garranix.databinding.PageitemInsuranceClaimFaxBinding
import com.garranix.garranix.databinding.PageitemInsuranceClaimFinalCheckBinding
import com.garranix.garranix.databinding.PageitemInsuranceClaimInsertInsurantBinding
import com.garranix.garranix.databinding.PageitemInsuranceClaimPictureBinding
import com.garranix.garranix.databinding.PageitemInsuranceCompanySelectBinding
import com.garranix.garranix.model.ClaimInsured
import com.garranix.garranix.model.ClaimInsuredAdditional
import com.garranix.garranix.model.ClaimInvoice
import com.garranix.garranix.model.ClaimReceivingInsurance
import com.garranix.garranix.model.ClaimRequirer
import com.garranix.garranix.model.CompanyClaimInfo
import com.garranix.garranix.model.InsuranceCompany
import com.garranix.garranix.model.InsuranceCompanyDefaultInfo
import com.garranix.garranix.model.InsuranceCompanyRequireInfo
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.garranix.garranix.ui.menu_health.claim.attach.ClaimPictureViewHolder
import com.garranix.garranix.ui.menu_health.claim.company.ClaimSelectCompanyViewHolder
import com.garranix.garranix.ui.menu_health.claim.finalcheck.ClaimFinalCheckViewHolder
import com.garranix.garranix.ui.menu_health.claim.input.ClaimAccidentViewHolder
import com.garranix.garranix.ui.menu_health.claim.input.ClaimAccountViewHolder
import com.garranix.garranix.ui.menu_health.claim.input.ClaimFaxViewHolder
import com.garranix.garranix.ui.menu_health.claim.input.ClaimInsertBeneficiaryViewHolder
import com.garranix.garranix.ui.menu_health.claim.input.ClaimInsertInsurantViewHolder
import com.garranix.garranix.utils.CLog

class ClaimPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed, possibly null, to the insured, beneficiary and accident pages on each bind;
     * setInfoData does not notify, so pages already bound keep what they had.
     */
    private var infoData: MedicineHistoryInfo? = null

    /**
     * Single callback object shared by every page holder, through which pages write their step's
     * data and read back shared claim state.
     */
    interface OnClaimListener {
        fun nextPage()
        fun setInsurant(insured: ClaimInsured)
        fun setBeneficiary(requirer: ClaimRequirer)
        fun setAccount(receivingInsurance: ClaimReceivingInsurance)
        fun setAccident(invoice: ClaimInvoice)
        fun setFaxNumber(fax: String)
        fun setInsuredAdditional(insuredAdditional: ClaimInsuredAdditional)
        fun getAccidentTypeName(type: Int): String
        fun getActivity(): Activity
        fun getFragment(): FragmentManager
        fun getClaimInfo(): CompanyClaimInfo
        fun getDBInsuranceCompanyList()
        fun getCameraPermission()
        fun createPictureFile(path: String)
        fun setClaimCompany(company: InsuranceCompany)
        fun setInsurantEqual(check: Boolean)
        fun setWriteFinish(flag: Boolean)
        fun isWriteFinish(): Boolean
        fun getInsurantEqual(): Boolean
        fun sendClaim()
        fun movePage(page: Int)
        fun getClaimCompany(): InsuranceCompany
        fun getRequireClaimInfo(): InsuranceCompanyRequireInfo?
        fun setAttachFileUriList(uris: ArrayList<Uri>)
        fun getAttachFileUriList(): ArrayList<Uri>
        fun showTOS()
        fun setShowSecurityNumberKeyboard(flag: Boolean)
        fun isShowSecurityNumberKeyboard(): Boolean
    }

    companion object {
        /**
         * The type constants run 0 to 7, so each equals the position of its page, which
         * removeNumberKeyboardView relies on when it uses a position as a map key.
         */
        const val TOTAL_COUNT = 8
        const val TYPE_COMPANY = 0
        const val TYPE_INSERT_INSURANT = 1
        const val TYPE_INSERT_BENEFICIARY = 2
        const val TYPE_ACCOUNT = 3
        const val TYPE_ACCIDENT = 4
        const val TYPE_PICTURE = 5
        const val TYPE_FINAL_CHECK = 6
        const val TYPE_FAX = 7
    }

    /**
     * Holds the latest holder created for each view type; an entry is replaced whenever
     * RecyclerView creates another holder of that type and is absent until the page is first
     * created.
     */
    private val viewHolders = HashMap<Int, RecyclerView.ViewHolder>()

    /**
     * Must be set before the first onCreateViewHolder call, since every holder receives it at
     * construction.
     */
    private lateinit var onClaimListener: OnClaimListener

    fun setClickListener(listener: OnClaimListener) {
        onClaimListener = listener
    }

    /**
     * Like the other forwarding methods, this casts the map entry, so calling it before the
     * insured page's holder exists throws instead of doing nothing.
     */
    fun setInsurantNeedInfo(needInfo: InsuranceCompanyDefaultInfo) {
        (viewHolders[TYPE_INSERT_INSURANT] as ClaimInsertInsurantViewHolder).setInsuranceCompanyNeedInfo(needInfo)
    }

    fun setBeneficiaryNeedInfo(needInfo: InsuranceCompanyRequireInfo) {
        (viewHolders[TYPE_INSERT_BENEFICIARY] as ClaimInsertBeneficiaryViewHolder).setInsuranceCompanyNeedInfo(needInfo)
    }

    fun setInfoData(info: MedicineHistoryInfo) {
        this.infoData = info
    }

    fun setInsuranceComapnyAllList(companyList: List<InsuranceCompany>) {
        (viewHolders[TYPE_COMPANY] as ClaimSelectCompanyViewHolder).setInsuranceCompanyAllList(companyList)
    }

    fun addPicture(uri: Uri) {
        (viewHolders[TYPE_PICTURE] as ClaimPictureViewHolder).addPicture(uri)
    }

    /**
     * 첨부 이미지 추가
     */
    fun addAttachImage(uriList: java.util.ArrayList<Uri>) {
        (viewHolders[TYPE_PICTURE] as ClaimPictureViewHolder).addAttachImage(uriList)
    }

    /**
     * Only three pages receive infoData; the others bind from their own state and the listener,
     * and the else branch covers TYPE_FAX.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_COMPANY -> {
                (holder as ClaimSelectCompanyViewHolder).onBindView()
            }
            TYPE_INSERT_INSURANT -> {
                (holder as ClaimInsertInsurantViewHolder).onBindView(infoData)
            }
            TYPE_INSERT_BENEFICIARY -> {
                (holder as ClaimInsertBeneficiaryViewHolder).onBindView(infoData)
            }
            TYPE_ACCOUNT -> {
                (holder as ClaimAccountViewHolder).onBindView()
            }
            TYPE_ACCIDENT -> {
                (holder as ClaimAccidentViewHolder).onBindView(infoData)
            }
            TYPE_PICTURE -> {
                (holder as ClaimPictureViewHolder).onBindView()
            }
            TYPE_FINAL_CHECK -> {
                (holder as ClaimFinalCheckViewHolder).onBindView()
            }
            else -> {
                (holder as ClaimFaxViewHolder).onBindView()
            }
        }
    }

    override fun getItemCount(): Int {
        return TOTAL_COUNT
    }

    /**
     * Positions 0 to 6 map one to one, and 7 or any higher value maps to TYPE_FAX, though
     * getItemCount never asks past 7; every call is logged.
     */
    override fun getItemViewType(position: Int): Int {
        CLog.wtf("getItemViewType : $position")
        return when (position) {
            0 -> {
                TYPE_COMPANY
            }
            1 -> {
                TYPE_INSERT_INSURANT
            }
            2 -> {
                TYPE_INSERT_BENEFICIARY
            }
            3 -> {
                TYPE_ACCOUNT
            }
            4 -> {
                TYPE_ACCIDENT
            }
            5 -> {
                TYPE_PICTURE
            }
            6 -> {
                TYPE_FINAL_CHECK
            }
            else -> {
                TYPE_FAX
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_COMPANY -> {
                val binding = PageitemInsuranceCompanySelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = ClaimSelectCompanyViewHolder(binding, onClaimListener)
                viewHolders[TYPE_COMPANY] = viewHolder
                viewHolder
            }
            TYPE_INSERT_INSURANT -> {
                val binding = PageitemInsuranceClaimInsertInsurantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = ClaimInsertInsurantViewHolder(binding, onClaimListener)
                viewHolders[TYPE_INSERT_INSURANT] = viewHolder
                viewHolder
            }
            TYPE_INSERT_BENEFICIARY -> {
                // The beneficiary page reuses the insured page's layout binding and differs only
                // in its holder class.
                val binding = PageitemInsuranceClaimInsertInsurantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = ClaimInsertBeneficiaryViewHolder(binding, onClaimListener)
                viewHolders[TYPE_INSERT_BENEFICIARY] = viewHolder
                viewHolder
            }
            TYPE_ACCOUNT -> {
                val binding = PageitemInsuranceClaimAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = ClaimAccountViewHolder(binding, onClaimListener)
                viewHolders[TYPE_ACCOUNT] = viewHolder
                viewHolder
            }
            TYPE_ACCIDENT -> {
                val binding = PageitemInsuranceClaimAccidentInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = ClaimAccidentViewHolder(binding, onClaimListener)
                viewHolders[TYPE_ACCIDENT] = viewHolder
                viewHolder
            }
            TYPE_PICTURE -> {
                val binding = PageitemInsuranceClaimPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = ClaimPictureViewHolder(binding, onClaimListener)
                viewHolders[TYPE_PICTURE] = viewHolder
                viewHolder
            }
            TYPE_FINAL_CHECK -> {
                val binding = PageitemInsuranceClaimFinalCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = ClaimFinalCheckViewHolder(binding, onClaimListener)
                viewHolders[TYPE_FINAL_CHECK] = viewHolder
                viewHolder
            }
            else -> {
                val binding = PageitemInsuranceClaimFaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = ClaimFaxViewHolder(binding, onClaimListener)
                // Stored under TYPE_FAX rather than viewType, so any unlisted type still ends up
                // as the fax entry.
                viewHolders[TYPE_FAX] = viewHolder
                viewHolder
            }
        }
    }

    /**
     * Forwards to the final-check holder's setView, which throws if that page has not been created
     * yet.
     */
    fun setFinalCheckView() {
        (viewHolders[TYPE_FINAL_CHECK] as ClaimFinalCheckViewHolder).setView()
    }

    fun showAttachFilePopup() {
        (viewHolders[TYPE_PICTURE] as ClaimPictureViewHolder).showAttachPopup()
    }

    /**
     * Remove number keyboard view
     */
    fun removeNumberKeyboardView(position: Int) {
        // A position works as a key here only because types equal positions; only positions 1 and
        // 2 reach a holder with a number keyboard, and any other position or missing holder does
        // nothing.
        when (viewHolders[position]) {
            is ClaimInsertInsurantViewHolder -> {
                (viewHolders[TYPE_INSERT_INSURANT] as ClaimInsertInsurantViewHolder).removeNumberKeyboardView()
            }
            is ClaimInsertBeneficiaryViewHolder -> {
                (viewHolders[TYPE_INSERT_BENEFICIARY] as ClaimInsertBeneficiaryViewHolder).removeNumberKeyboardView()
            }
        }
    }
}
