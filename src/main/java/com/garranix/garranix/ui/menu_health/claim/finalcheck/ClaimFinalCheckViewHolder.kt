/*
 * Builds the last review page of a multi-step insurance claim flow shown inside a pager. setView
 * reads three things from the OnClaimListener: the chosen company, the entered claim data and the
 * company's required-field flags. It turns them into title, single and list rows for
 * ClaimFinalCheckListAdapter, and fills a horizontal strip of attached images. Each list section
 * is built in its own ArrayList and filtered to rows whose isRequire flag is set; the first and
 * last kept rows are then retyped as header and footer and appended to displayList. Button taps
 * and row edits go back to the listener to change page, set a fax number or show terms, so
 * onBindView wires the handlers and setView must run before the next button is pressed.
 */
package com.garranix.garranix.ui.menu_health.claim.finalcheck

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.PageitemInsuranceClaimFinalCheckBinding
import com.garranix.garranix.model.ClaimFinalCheckList
import com.garranix.garranix.model.ClaimFinalCheckSingle
import com.garranix.garranix.model.ClaimFinalCheckTitle
import com.garranix.garranix.model.CompanyClaimInfo
import com.garranix.garranix.model.InsuranceCompany
import com.garranix.garranix.model.InsuranceCompanyRequireInfo
import com.garranix.garranix.ui.menu_health.claim.ClaimPagerAdapter
import com.garranix.garranix.ui.menu_health.claim.attach.ClaimPictureDetailActivity
import com.garranix.garranix.ui.menu_health.claim.history.ClaimAttachFileListItemDecoration
import com.garranix.garranix.utils.AES256Util
import com.garranix.garranix.utils.Utils

/**
 * Serves as the click callback for its own two buttons, for row edit taps from the list adapter
 * and for image taps from the attach adapter, so all three paths end in listener calls.
 */
class ClaimFinalCheckViewHolder(
    private val binding: PageitemInsuranceClaimFinalCheckBinding,
    val listener: ClaimPagerAdapter.OnClaimListener
) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener,
    ClaimFinalCheckListAdapter.OnClaimFinalCheckListClickListener,
    ClaimFinalCheckAttachListAdapter.OnAttachImageClickListener {

    /**
     * Recreated on every setView call, so it is uninitialized until setView first runs.
     */
    private lateinit var claimFinalCheckAttachListAdapter: ClaimFinalCheckAttachListAdapter // 첨부 이미지 리스크 어댑터
    /**
     * Kept so the previous decoration can be removed before a new one is added; null until the
     * first setView.
     */
    private var attachItemDecoration: ClaimAttachFileListItemDecoration? = null
    private var listAdapter = ClaimFinalCheckListAdapter() // 최종 확인 리스트 어댑터
    /**
     * Mixed rows in screen order: ClaimFinalCheckTitle, ClaimFinalCheckSingle and
     * ClaimFinalCheckList objects.
     */
    private var displayList = ArrayList<Any>() // 리스트에 표시될 모든 데이터

    private var insuredItems = ArrayList<ClaimFinalCheckList>() // 피보험자
    private var requirerItems = ArrayList<ClaimFinalCheckList>() // 청구자
    private var accidentItems = ArrayList<ClaimFinalCheckList>() // 사고이력
    /**
     * Scratch list reused per section: cleared, filled with one section's required rows, retyped,
     * then copied into displayList.
     */
    private var requiredItems = ArrayList<ClaimFinalCheckList>() // 필수인 Item 이 있는 리스트만 나와야하는 리스트

    private lateinit var claimCompany: InsuranceCompany // 선택된 청구회사 정보
    private var claimInfo: CompanyClaimInfo? = null // 청구 정보
    private var requireClaimInfo: InsuranceCompanyRequireInfo? = null // 회사에서 요구하는 정보

    /**
     * 관계에 맞춰 설명을 불러오는 함수
     */
    private fun relationshipText(type:Int): String {
        // Codes 1 to 6 map to fixed relationship strings; any other value, such as 0 or 7, falls
        // through to the etc string. For example, relationship 3 shows the parents text.
        return when(type){
            1->{
                GarranixApp.string(R.string.s_insurance_claim_relationship_my)
            }
            2->{
                GarranixApp.string(R.string.s_insurance_claim_relationship_partner)
            }
            3->{
                GarranixApp.string(R.string.s_insurance_claim_relationship_parents)
            }
            4->{
                GarranixApp.string(R.string.s_insurance_claim_relationship_children)
            }
            5->{
                GarranixApp.string(R.string.s_insurance_claim_relationship_brother)
            }
            6->{
                GarranixApp.string(R.string.s_insurance_claim_relationship_sister)
            }
            else->{
                GarranixApp.string(R.string.s_insurance_claim_relationship_etc)
            }
        }
    }

    /**
     * 이미지 클릭 후 동작하는 클릭 이벤트
     */
    override fun detailPicture(uri: Uri) {
        // The Uri goes in as a Parcelable extra under EXTRA_INSURANCE_CLAIM_PICTURE, so
        // ClaimPictureDetailActivity must read it with the same key.
        val intent = Intent(listener.getActivity(), ClaimPictureDetailActivity::class.java)
        intent.putExtra("EXTRA_INSURANCE_CLAIM_PICTURE", uri)
        listener.getActivity().startActivity(intent)
    }

    /**
     * 버튼 클릭 이벤트 오버라이드
     */
    override fun onClick(view: View?) {
        // claimCompany is lateinit, so a click before setView has run throws
        // UninitializedPropertyAccessException. A null, empty or literal "NONE" fax number skips
        // straight to the next page; any other value is handed to the listener before the terms
        // are shown.
        when(view?.id){
            // 다음페이지로 넘어가는데 Validate 먼저 진행
            R.id.tv_claim_final_check_next_button->{
                // 해당 회사의 FAX 번호가 없는 경우 그냥 넘어가고
                if(claimCompany.faxNumber.isNullOrEmpty() || this.claimCompany.faxNumber == "NONE")
                    listener.nextPage()
                // FAX 번호가 있는 경우에는 FAX 번호를 넘기고 약관 표시
                else{
                    // The !! cannot fail here because this branch is reached only when faxNumber
                    // is non-null and non-empty.
                    listener.setFaxNumber(claimCompany.faxNumber!!)
                    listener.showTOS()
                }
            }
            // 전 이미지 선택 페이지로 돌아가는 버튼
            R.id.tv_claim_attach_file_modify->{
                // Routed through onModify so the button and the row edit taps share one path to
                // listener.movePage.
                onModify(5)
            }
        }
    }

    /**
     * 수정 클릭 이벤트 오버라이드
     */
    override fun onModify(page:Int) {
        // Implements the list adapter's callback; the page number comes from whichever caller
        // fires it.
        listener.movePage(page)
    }

    /**
     * Only registers click handlers and reads no data, so setView is still needed to fill the
     * page.
     */
    fun onBindView(){
        binding.tvClaimAttachFileModify.setOnClickListener(this)
        binding.tvClaimFinalCheckNextButton.setOnClickListener(this)
        binding.tvClaimAttachFileModify.setOnClickListener(this)

        // The list adapter gets this holder as its callback, which is how row edits reach
        // onModify.
        listAdapter.setClickListener(this)
    }

    /**
     * 해당 XML의 항목들을 채워주기 위해 실행되는 함수
     * ##
     * 채우고자 하는 데이터를 Listener로 받아옴
     * - claimInfo : 청구 정보
     * - requireClaimInfo : 회사에서 필수로 입력받아야 하는 정보
     * - claimCompany : 선택한 청구회사 정보
     **/
    fun setView(){
        // All three values are re-read from the listener on every call, so the page shows whatever
        // the earlier steps stored last.
        this.claimCompany = listener.getClaimCompany()
        this.claimInfo = listener.getClaimInfo()
        this.requireClaimInfo = listener.getRequireClaimInfo()

        // Clearing every list first keeps a second setView call from repeating rows.
        displayList.clear()
        insuredItems.clear()
        requirerItems.clear()
        accidentItems.clear()
        requiredItems.clear()

        binding.rvClaimFinalCheckList.adapter = listAdapter
        binding.rvClaimFinalCheckList.layoutManager = LinearLayoutManager(listener.getActivity())

        // 최종 확인 화면에 표시되는 Dataset 설정 (해당 회사에서 요구하는 정보만)

        // 보험사 정보
        displayList.add(ClaimFinalCheckTitle(GarranixApp.string(R.string.s_insurance_claim_company),0))
        displayList.add(ClaimFinalCheckSingle(claimCompany.code,claimCompany.name))

        // 피보험자
        displayList.add(ClaimFinalCheckTitle(GarranixApp.string(R.string.s_insurance_claim_insured),1))

        // Each row takes a label, the entered value, the company's require flag and a row type.
        // Every !! throws NullPointerException when claimInfo, requireClaimInfo or the named field
        // is null.
        insuredItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_common_name),claimInfo?.insured?.name!!,requireClaimInfo?.insured?.name!!,listAdapter.TYPE_LIST_BODY))

        // Only the first character of the decrypted back part is shown, followed by six asterisks;
        // for example, a decrypted back part starting with 1 becomes "1******". Without encJumin2
        // the suffix is empty, so the row reads as the front part plus a trailing hyphen.
        val insuredJuminBack = claimInfo?.insured?.encJumin2?.let { AES256Util.getInstance().decrypt(it)[0].toString() +"******" } ?: ""
        val insuredJumin = "${AES256Util.getInstance().decrypt(claimInfo!!.insured!!.encJumin1)}-${insuredJuminBack}"
        insuredItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_common_private_number),insuredJumin,requireClaimInfo?.insured?.encJumin1!!,listAdapter.TYPE_LIST_BODY))

        insuredItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_common_phone),claimInfo?.insured?.hpNumber!!,requireClaimInfo?.insured?.hpNumber!!,listAdapter.TYPE_LIST_BODY))
        insuredItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_insert_company),(claimInfo?.insured?.companyName!!),requireClaimInfo?.insured?.companyName!!,listAdapter.TYPE_LIST_BODY))
        insuredItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_job),claimInfo?.insured?.job!!,requireClaimInfo?.insured?.job!!,listAdapter.TYPE_LIST_BODY))
        insuredItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_account_detail_telnumber),claimInfo?.insured?.telNumber!!,requireClaimInfo?.insured?.telNumber!!,listAdapter.TYPE_LIST_BODY))
        // The signature row is added only when the company requires a signature. Its isRequire is
        // hard-coded true and its text is empty because the decoded image is shown instead. Base64
        // flag 0 is DEFAULT, and BitmapFactory returns null for bytes that are not an image.
        if(requireClaimInfo?.insured?.sign!!){
            val encodeData = Base64.decode(claimInfo?.insured?.sign!!,0)
            val bitmap = BitmapFactory.decodeByteArray(encodeData,0,encodeData.size)
            insuredItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_sign),"",true,listAdapter.TYPE_LIST_BODY,bitmap))
        }
        requiredItems.addAll(insuredItems.filter {it.isRequire})
        // Types are set only when at least one required item exists. filter keeps the same
        // objects, so this retypes rows that are also in insuredItems. With a single required row,
        // the next line overwrites HEADER with FOOTER.
        if (requiredItems.isNotEmpty()) {
            requiredItems[0].type = listAdapter.TYPE_LIST_HEADER // 필수 리스트의 타입이 두개다 Int 인데, 하나는 중복되면 안되는 타입, 다른 하나는 중복되어도 되는 타입이라서 필수 리스트 예외처리 해줘야함.
            requiredItems[requiredItems.lastIndex].type = listAdapter.TYPE_LIST_FOOTER
        }
        displayList.addAll(requiredItems)

        // 청구자
        displayList.add(ClaimFinalCheckTitle(GarranixApp.string(R.string.s_insurance_claim_rquirer),2))
        requirerItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_common_name),claimInfo?.requirer?.name!!,requireClaimInfo?.insured?.name!!,listAdapter.TYPE_LIST_BODY))
        val requirerJuminBack = claimInfo?.requirer?.encJumin2?.let { AES256Util.getInstance().decrypt(it)[0].toString() +"******" } ?: ""
        val requirerJumin = "${AES256Util.getInstance().decrypt(claimInfo!!.requirer!!.encJumin1)}-${requirerJuminBack}"
        requirerItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_common_private_number),requirerJumin,requireClaimInfo?.requirer?.encJumin1!!,listAdapter.TYPE_LIST_BODY))
        requirerItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_common_phone),claimInfo?.requirer?.hpNumber!!,requireClaimInfo?.requirer?.hpNumber!!,listAdapter.TYPE_LIST_BODY))
        // Relationship is always marked required, so the filtered requirer list below has at least
        // one row and indexes 0 and lastIndex exist.
        requirerItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_relation_title),relationshipText(claimInfo?.requirer?.relationship!!),true,listAdapter.TYPE_LIST_BODY))
        if(requireClaimInfo?.requirer?.sign!!){
            val encodeData = Base64.decode(claimInfo?.requirer?.sign!!,0)
            val bitmap = BitmapFactory.decodeByteArray(encodeData,0,encodeData.size)
            requirerItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_title_parental_right),"",true,listAdapter.TYPE_LIST_BODY,bitmap))
        }

        // 비 성인인 경우에는 보호자 입력이 추가로 필요함
        if((claimInfo?.insuredAdditional?.isNonage)!!) {
            if ((Utils.isNonage(
                    AES256Util.getInstance().decrypt(claimInfo?.insured?.encJumin1!!),
                    AES256Util.getInstance().decrypt(claimInfo?.insured?.encJumin2!!)
                )) == 2
            ) {
                // Row with an empty label and value, marked required so it survives the filter and
                // sits between the requirer rows and the guardian rows.
                requirerItems.add(ClaimFinalCheckList("","",true, listAdapter.TYPE_LIST_BODY))
                requirerItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_name_parental_right),claimInfo?.insuredAdditional?.fatherName!!,true,listAdapter.TYPE_LIST_BODY))
                val encodeData = Base64.decode(claimInfo?.insuredAdditional?.fatherSign!!,0)
                val bitmap = BitmapFactory.decodeByteArray(encodeData,0,encodeData.size)
                requirerItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_sign_parental_right),"",true,listAdapter.TYPE_LIST_BODY,bitmap))
            }

        }

        requiredItems.clear()
        requiredItems.addAll(requirerItems.filter { it.isRequire })
        // When relationship is the only required row, index 0 and lastIndex coincide, and the row
        // ends up typed as FOOTER.
        requiredItems[0].type = listAdapter.TYPE_LIST_HEADER // 필수 리스트의 타입이 두개다 Int 인데, 하나는 중복되면 안되는 타입, 다른 하나는 중복되어도 되는 타입이라서 필수 리스트 예외처리 해줘야함.
        requiredItems[requiredItems.lastIndex].type = listAdapter.TYPE_LIST_FOOTER
        displayList.addAll(requiredItems)

        // 계좌정보
        displayList.add(ClaimFinalCheckTitle(GarranixApp.string(R.string.s_insurance_claim_account_detail_title),3))
        // withdrawal 1 adds a single auto-transfer row. Withdrawal 2 adds owner, bank and account
        // rows typed header, body and footer, directly and without the required filter. Any other
        // value leaves the section with only its title.
        when(claimInfo?.receivingInsurance!!.withdrawal) {
            1 -> {
                displayList.add(ClaimFinalCheckSingle("",GarranixApp.string(R.string.s_insurance_claim_account_auto)))
            }
            2 ->{
                displayList.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_account_owner),claimInfo?.receivingInsurance?.bankOwner!!,requireClaimInfo?.receivingInsurance?.bankOwner!!,listAdapter.TYPE_LIST_HEADER))
                displayList.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_account_bank),claimInfo?.receivingInsurance?.bankName!!,requireClaimInfo?.receivingInsurance?.bankName!!,listAdapter.TYPE_LIST_BODY))
                displayList.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_account_number),claimInfo?.receivingInsurance?.bankAccountNo!!,requireClaimInfo?.receivingInsurance?.bankAccountNo!!,listAdapter.TYPE_LIST_FOOTER))

            }
        }

        // 사고 접수 정보
        displayList.add(ClaimFinalCheckTitle(GarranixApp.string(R.string.s_insurance_claim_accident_detail_title),4))

        // The listener maps the stored requestType code to the displayed name.
        val accidentType = (listener.getAccidentTypeName(claimInfo?.invoice?.requestType!!))
        accidentItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_accident_type),accidentType,true,listAdapter.TYPE_LIST_HEADER))
        // treatmentDate is stored as yyyyMMdd and shown as yyyy.MM.dd through Utils.dateFormat.
        accidentItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_accident_treatment_date),Utils.dateFormat(claimInfo?.invoice?.treatmentDate!!,"yyyyMMdd","yyyy.MM.dd"),requireClaimInfo?.invoice?.treatmentDate!!,listAdapter.TYPE_LIST_BODY))
        accidentItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_accident_treatment_diagnosis),claimInfo?.invoice?.treatmentReason!!,requireClaimInfo?.invoice?.treatmentReason!!,listAdapter.TYPE_LIST_BODY))
        accidentItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_accident_hospital),claimInfo?.invoice?.treatmentOrg!!,requireClaimInfo?.invoice?.treatmentOrg!!,listAdapter.TYPE_LIST_BODY))
        accidentItems.add(ClaimFinalCheckList(GarranixApp.string(R.string.s_insurance_claim_amount_title),Utils.numberCommaWithWon(claimInfo?.invoice?.treatmentAmount!!),true,listAdapter.TYPE_LIST_FOOTER))

        // The type and amount rows are always required, so this filtered list has at least two
        // rows, and header and footer land on different rows.
        requiredItems.clear()
        requiredItems.addAll(accidentItems.filter { it.isRequire })
        requiredItems[0].type = listAdapter.TYPE_LIST_HEADER // 필수 리스트의 타입이 두개다 Int 인데, 하나는 중복되면 안되는 타입, 다른 하나는 중복되어도 되는 타입이라서 필수 리스트 예외처리 해줘야함.
        requiredItems[requiredItems.lastIndex].type = listAdapter.TYPE_LIST_FOOTER
        displayList.addAll(requiredItems)

        // The adapter receives displayList only after every section has been appended.
        listAdapter.setList(displayList)

        // 서류 첨부
        claimFinalCheckAttachListAdapter = ClaimFinalCheckAttachListAdapter()
        val layoutManager = LinearLayoutManager(listener.getActivity())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvClaimAttachImageList.layoutManager = layoutManager
        binding.rvClaimAttachImageList.adapter = claimFinalCheckAttachListAdapter
        // Removing the previous decoration first keeps repeated setView calls from stacking
        // spacing on the image list.
        attachItemDecoration?.let {
            binding.rvClaimAttachImageList.removeItemDecoration(it)
        }
        attachItemDecoration = ClaimAttachFileListItemDecoration()
        binding.rvClaimAttachImageList.addItemDecoration(attachItemDecoration!!)
        claimFinalCheckAttachListAdapter.setAttachImageClickListener(this)
        // Images come from the listener's URI list; tapping one calls detailPicture.
        claimFinalCheckAttachListAdapter.addAllList(listener.getAttachFileUriList())

        // Runs last, so an exception from any !!, decryption or index earlier in setView means the
        // listener is never told that writing is finished.
        listener.setWriteFinish(true)

    }
}
