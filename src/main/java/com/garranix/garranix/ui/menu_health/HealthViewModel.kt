/*
 * Backs the health tab by keeping four header rows in a shared LiveData list and filling them from
 * stored connection records, cached scrape data and server data. Loading starts at
 * initConnectInfoList. Depending on the stored records, it either replays cached insurance data
 * and may start a rescrape, or it fetches three server lists. Each result is first stored in a
 * private cache field (childInsuranceResult, childMedicineResult, medicalCheckupResult).
 * setCategoryList then rewrites the matching row, while StateFlows, the event bus and a local
 * broadcast pass the newest results to other screens. initCategoryList must fill healthList before
 * any results arrive, because the row updaters index it by header-type ordinal.
 */
package com.garranix.garranix.ui.menu_health

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garranix.garranix.R
import com.garranix.garranix.api.AIBInsurance
import com.garranix.garranix.api.model.AssetUploadResult
import com.garranix.garranix.api.model.InsuranceClaimRollingData
import com.garranix.garranix.api.model.InsuranceClaimTotalInfo
import com.garranix.garranix.api.service.AdRouter
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.Banner
import com.garranix.garranix.model.HealthList
import com.garranix.garranix.model.InsuranceClaimRecentHospital
import com.garranix.garranix.model.InsuranceSearchResult
import com.garranix.garranix.model.checkup.CheckupDetailScrappingResult
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.model.health.MedicineDataResult
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.garranix.garranix.model.health.MedicineHistoryResult
import com.garranix.garranix.repo.AssetRepo
import com.garranix.garranix.repo.CommonRepo
import com.garranix.garranix.repo.HealthRepo
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.repo.room.AssetConnectEntity
import com.garranix.garranix.repo.room.HealthConnectEntity
import com.garranix.garranix.ui.menu_health.HealthControlTower.HeaderType
import com.garranix.garranix.utils.AES256Util
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HealthViewModel : BaseViewModel() {
    companion object {
        /**
         * Lives in the companion object, so every instance shares one list, and
         * isScrappingUpdating can read it without an instance.
         */
        val healthList = MutableLiveData<ArrayList<HealthList>>()

        fun isScrappingUpdating(): Boolean {
            // True when any row has isUpdating set. An unset list returns false, and so does an
            // empty list, because any finds no match.
            return healthList.value?.any { it.isUpdating } ?: return false
        }
    }

    /**
     * Resolved on first use. It is null when GarranixDB.getInstance returns null, and every caller
     * then skips its work without reporting an error.
     */
    private val healthRepoLazy = lazy { GarranixDB.getInstance(GarranixApp.appContext)?.let { HealthRepo.getInstance(it.healthDAO()) } }
    private val commonRepoLazy = lazy { GarranixDB.getInstance(GarranixApp.appContext)?.let { CommonRepo.getInstance(it.commonDAO()) } }
    private fun getHealthRepo() = healthRepoLazy.value
    private fun getCommonRepo() = commonRepoLazy.value
    /**
     * Does nothing here; loading begins only when the screen calls the init methods.
     */
    override fun onCreate() {
    }
    var resetPasswordMessage = MutableLiveData<String>()
    var errorMessage = MutableLiveData<String>()
    /**
     * Set to true when loadHealthInfo finishes without a due rescrape, and to false from
     * updateScrappingDone once no row is updating.
     */
    var scrappingDone = MutableLiveData<Boolean>()
    var insuranceResult = MutableLiveData<InsuranceSearchResult>()
    var authResult = MutableLiveData<String>()
    var claimRollingResult = MutableLiveData<ArrayList<InsuranceClaimRollingData>>()
    var recentHospitalInfo = MutableLiveData<InsuranceClaimRecentHospital>()
    var claimTotalInfo = MutableLiveData<InsuranceClaimTotalInfo>()
    var bannerData = MutableLiveData<ArrayList<Banner>>()

    // decrypted server data, keyed by scrapping type
    private var scrappingDataMap: MutableMap<Int, String> = LinkedHashMap()

    //local call of data
    private var childInsuranceResult: InsuranceSearchResult? = null
    /**
     * Written by setMedicineInfo. setCategoryMedicine resets it to null when a new result has
     * failed, and the medicine row then falls back from the connected view type.
     */
    private var childMedicineResult: MedicineHistoryResult? = null
    /**
     * Filled by getServerList or insertCheckInfo. It drives both the checkup row text and its view
     * type.
     */
    private var medicalCheckupResult: CheckupDetailScrappingResult? = null
    private var recentHospital: InsuranceClaimRecentHospital? = null
    // The latest scraping results for the home screen; null means nothing new to handle.
    private val checkupDetailScrappingState = MutableStateFlow<CheckupDetailScrappingResult?>(null)
    val checkupDetailScrappingResult: StateFlow<CheckupDetailScrappingResult?> = checkupDetailScrappingState.asStateFlow()
    /**
     * Receives childInsuranceResult after every applyInsuranceSearchResult. That includes null
     * when a scrape fails or returns no payload.
     */
    private val insuranceSearchState = MutableStateFlow<InsuranceSearchResult?>(null)
    val insuranceSearchResult: StateFlow<InsuranceSearchResult?> = insuranceSearchState.asStateFlow()
    /**
     * Written by setMedicineInfo and setMedicineHistoryIsError.
     */
    private val medicineHistoryState = MutableStateFlow<MedicineHistoryResult?>(null)
    val medicineHistoryResult: StateFlow<MedicineHistoryResult?> = medicineHistoryState.asStateFlow()

    fun clearCheckupDetailResult() { checkupDetailScrappingState.value = null }

    fun clearInsuranceResult() { insuranceSearchState.value = null }

    /**
     * loadRecentHospitalInfo posts only when no asset connection is stored, and it posts null in
     * that case.
     */
    fun initRecentHospitalList() = loadRecentHospitalInfo()

    fun initTotalAmount() = getInsuranceClaimTotalInfo()

    /**
     * Always logs. It marks and re-emits the cached medicine result only when one exists; with no
     * prior result, the StateFlow keeps its current value.
     */
    fun setMedicineHistoryIsError(message: String) {
        CLog.e(message)
        childMedicineResult?.let {
            it.isSuccess = false
            it.ERRMSG = message
            medicineHistoryState.value = it
        }
    }

    // Uploads the scraped checkup (blocking; callers run it off the main thread) and shows it in
    // the health header.
    fun insertCheckInfo() {
        // Returns without uploading unless the pending result has isSuccess exactly true. A null
        // flag counts as not successful.
        val checkup = checkupDetailScrappingState.value?.takeIf { it.isSuccess == true } ?: return
        // runCatching stops an upload failure from blocking the row update, so the checkup is
        // cached and shown anyway. blockingFirst waits for the first emission.
        runCatching { getHealthRepo()?.postMedicalCheckup(Gson().toJson(checkup))?.blockingFirst() }
            .onFailure { CLog.e("insertCheckInfo : ${it.localizedMessage}") }
        medicalCheckupResult = checkup
        // With isNew true, setCategoryMedicalCheckup also writes this result back into
        // checkupDetailScrappingState.
        setCategoryList(500, true)
    }

    fun getChildInsurance(): InsuranceSearchResult? {
        return childInsuranceResult
    }

    fun setChildInsurance(mInsuranceResult: InsuranceSearchResult?) {
        childInsuranceResult = mInsuranceResult
    }

    fun getChildMedicine(): MedicineHistoryResult? {
        return childMedicineResult
    }

    fun getMedicalCheckup(): CheckupDetailScrappingResult? {
        return medicalCheckupResult
    }

    /**
     * Decides the loading path from the stored connection records. It does nothing when the health
     * repo cannot be created.
     */
    fun initConnectInfoList() {
        val repo = getHealthRepo()
        if (repo != null) {
            addDisposable(
                repo.getAllConnectInfo()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .subscribe(
                        { list ->
                            if (list == null || list.isEmpty()) {
                                // No stored connection, so the data comes from the server lists
                                // instead.
                                getServerList()
                            } else {
                                // Each matching record triggers its own call. For example, records
                                // of types 104 and 300 run loadHealthInfo once with the whole list
                                // and getServerList once.
                                for (connectInfo in list) {
                                    when (connectInfo.healthType) {
                                        104 -> loadHealthInfo(list, true)
                                        300 -> getServerList()
                                        500 -> getServerList()
                                        else -> {
                                        }
                                    }
                                }
                            }
                        },
                        { e ->
                            CLog.saveLog("initConnectInfoList error : ${e.localizedMessage}")
                            // Only database read errors reach this handler. postValue is used
                            // because the callback runs on a new background thread.
                            errorMessage.postValue(GarranixApp.string(R.string.s_common_err_db))
                        }
                    )
            )
        }
    }

    /**
     * Reads asset connection records and posts null to recentHospitalInfo only when there are
     * none. A non-empty list or an error posts nothing.
     */
    private fun loadRecentHospitalInfo() {
        val mDb = GarranixDB.getInstance(GarranixApp.appContext)
        if (mDb != null) {
            addDisposable(
                AssetRepo.getInstance(mDb.assetDAO()).getAllConnectInfo()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .subscribe(Consumer<List<AssetConnectEntity?>> { connectList ->
                        if (connectList.isNullOrEmpty()) {
                            recentHospitalInfo.postValue(null)
                        }
                    }, Consumer<Throwable> {  })
            )
        }
    }

    /**
     * Replays cached scrape records of type 104 from the common repo, then either checks whether a
     * rescrape is due or reports completion. The same tail runs after each emitted list and again
     * on completion.
     */
    private fun loadHealthInfo(connectInfoList: List<HealthConnectEntity>, isAuto: Boolean) {
        val repo = getCommonRepo()
        if (repo != null) {
            val subscription = repo.getAllHealthInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(
                    { it ->
                        if (it == null) return@subscribe
                        for (data in it) {
                            when (data?.scrappingType) {
                                104 -> try {
                                    // Stored scrape text is AES-decrypted and passed through
                                    // JSONObject before Gson maps it. A decrypt or parse failure
                                    // skips only that record.
                                    val jsonObject = JSONObject(AES256Util.getInstance().decrypt(data!!.scrapping))
                                    val insuranceResult = Gson().fromJson(jsonObject.toString(), InsuranceSearchResult::class.java)
                                    // Passes isNoti false, which reaches setCategoryList
                                    // unchanged.
                                    applyInsuranceSearchResult(insuranceResult, false)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // A rescrape check needs isAuto and at least one connection record;
                        // otherwise loading is reported as done with true.
                        if (connectInfoList.isNotEmpty() && isAuto) {
                            fetchScrappingIfDue(connectInfoList, isAuto)
                        } else {
                            scrappingDone.postValue(true)
                        }
                    },
                    { e ->
                        CLog.saveLog("Health getDBList error : ${e.localizedMessage}")
                        errorMessage.postValue(GarranixApp.string(R.string.s_common_err_db))
                    },
                    {
                        if (connectInfoList.isNotEmpty() && isAuto) {
                            fetchScrappingIfDue(connectInfoList, isAuto)
                        } else {
                            scrappingDone.postValue(true)
                        }
                    }
                )
            addDisposable(subscription)
        }
    }

    /**
     * Builds the four default rows from string arrays. It reads content indexes 1 to 4 and hashtag
     * indexes 0, 2, 3 and 4, so the arrays must be at least that long.
     */
    fun initCategoryList() {
        val contentList = GarranixApp.arrays(R.array.health_header_init_content)
        val subContentList = GarranixApp.arrays(R.array.health_header_init_sub_content)
        val hashtag = GarranixApp.arrays(R.array.health_header_hashtag)
        val categoryList = ArrayList<HealthList>()
        categoryList.add(HealthList(HeaderType.HEADER_TYPE_HOSPITAL_SEARCH.ordinal, contentList[4], subContentList[4], "", hashtag[0], R.drawable.ic_place_blue, false, true, true, null, null))
        categoryList.add(HealthList(HeaderType.HEADER_TYPE_MEDICINE.ordinal, contentList[3], subContentList[3], "", hashtag[2], R.drawable.ic_detail_blue, false, false, true, null, null))
        categoryList.add(HealthList(HeaderType.HEADER_TYPE_INSURANCE_CLAIM.ordinal, contentList[1], subContentList[1], "", hashtag[3], R.drawable.ic_cross_green, false, true, true, null, null))
        categoryList.add(HealthList(HeaderType.HEADER_TYPE_MEDICAL_CHECKUP.ordinal, contentList[2], subContentList[2], "", hashtag[4], R.drawable.ic_health_blue, false, false, true, null, null))

        for (mHealth in categoryList) {
            // Maps each row to the reward event id that Utils looks up. For example, the medicine
            // row uses 300 and the hospital search row uses 600; any other type falls back to 0.
            val eventId: Int = when (mHealth.healthType) {
                HeaderType.HEADER_TYPE_MEDICINE.ordinal -> 300
                HeaderType.HEADER_TYPE_INSURANCE_CLAIM.ordinal -> 400
                HeaderType.HEADER_TYPE_MEDICAL_CHECKUP.ordinal -> 500
                HeaderType.HEADER_TYPE_HOSPITAL_SEARCH.ordinal -> 600
                else -> 0
            }
            if (Utils.isReceiveAssetConnectCash(eventId)) {
                mHealth.isReceiveCash = true
            }
            val point = Utils.getPointReward(eventId)
            // An empty point string leaves the row's default rewardPoint in place.
            if (point.isNotEmpty()) {
                mHealth.rewardPoint = point
            }
            // Computed last, because getItemViewType reads the isReceiveCash and rewardPoint
            // values set just above.
            mHealth.viewType = getItemViewType(mHealth)
        }
        // Creates the list only when it is unset or empty. The same ArrayList instance is then
        // cleared and refilled, so anyone holding it sees the new rows.
        if (healthList.value?.isEmpty() == true || null == healthList.value) {
            healthList.value = ArrayList<HealthList>()
        }
        healthList.value!!.clear()
        healthList.value!!.addAll(categoryList)
        // Re-posts the same instance to notify observers. postValue delivers it later on the main
        // thread.
        healthList.postValue(healthList.value)
    }

    /**
     * Returns CONNECT when the row's cached data exists, INIT_CASH when a reward is still pending,
     * and INIT otherwise. For example, a checkup row with no result, isReceiveCash false and
     * rewardPoint "500" gets TYPE_INIT_CASH, while the same row with rewardPoint "0" gets
     * TYPE_INIT.
     */
    fun getItemViewType(info: HealthList): Int {
        val healthType = info.healthType
        return when {
            healthType == HeaderType.HEADER_TYPE_MEDICINE.ordinal && childMedicineResult != null -> HealthListAdapter.ListType.TYPE_CONNECT.ordinal
            // The claim row counts as connected only when the cached recentHospital has a
            // non-empty name.
            healthType == HeaderType.HEADER_TYPE_INSURANCE_CLAIM.ordinal && recentHospital?.recentHospitalName?.isNotEmpty() == true -> HealthListAdapter.ListType.TYPE_CONNECT.ordinal
            HeaderType.HEADER_TYPE_MEDICAL_CHECKUP.ordinal == healthType -> {
                val checkupResult = medicalCheckupResult
                when {
                    checkupResult == null -> if (!info.isReceiveCash && info.rewardPoint != "0") HealthListAdapter.ListType.TYPE_INIT_CASH.ordinal else HealthListAdapter.ListType.TYPE_INIT.ordinal
                    // A checkup result whose INCOMELIST is null or empty is treated the same as
                    // having no result.
                    checkupResult.INCOMELIST == null || checkupResult.INCOMELIST!!.isEmpty() -> if (!info.isReceiveCash && info.rewardPoint != "0") HealthListAdapter.ListType.TYPE_INIT_CASH.ordinal else HealthListAdapter.ListType.TYPE_INIT.ordinal
                    else -> HealthListAdapter.ListType.TYPE_CONNECT.ordinal
                }
            }
            else -> if (!info.isReceiveCash && info.rewardPoint != "0") HealthListAdapter.ListType.TYPE_INIT_CASH.ordinal else HealthListAdapter.ListType.TYPE_INIT.ordinal
        }
    }

    /**
     * Rewrites the insurance claim row. With a named recent hospital, the sub line shows its total
     * cost and the title shows the claim count and amount; without one, claimTotalInfo is required
     * and the sub line goes back to its default text. healthList must already be set, because the
     * !! throws otherwise.
     */
    fun setCategoryInsuranceClaim(recentHospital: InsuranceClaimRecentHospital?, claimTotalInfo: InsuranceClaimTotalInfo?) {
        healthList.value!![HeaderType.HEADER_TYPE_INSURANCE_CLAIM.ordinal].apply {
            if (null != recentHospital && recentHospital.recentHospitalName.isNotEmpty()) {
                this.headerConnectContent = String.format(GarranixApp.string(R.string.s_health_tab_insurance_claim_content), Utils.numberCommaWithWon(recentHospital.totalCost))
                this.headerContent = String.format(GarranixApp.string(R.string.s_health_tab_insurance_claim_title), claimTotalInfo?.count, Utils.numberCommaWithWon(claimTotalInfo?.amount))
            } else {
                // With neither a hospital nor totals, the row is left untouched and nothing is
                // posted.
                if (claimTotalInfo == null) return
                this.headerContent = String.format(GarranixApp.string(R.string.s_health_tab_insurance_claim_title), claimTotalInfo.count, Utils.numberCommaWithWon(claimTotalInfo.amount))
                this.headerConnectContent = GarranixApp.arrays(R.array.health_header_init_sub_content)[1]
            }

            this.isUpdating = false
            this.headerIcon = R.drawable.ic_cross_green
            // The view type is taken from the cached state, not from the parameters passed in.
            this.viewType = getItemViewType(this)

            healthList.postValue(healthList.value)
        }
    }


    /**
     * 클레임 추이 데이터 요청
     */
    fun getInsuranceClaimRolling() {
        // Fetches on the io scheduler and delivers on the main thread. A response that carries an
        // error object goes to errorMessage and is also logged, instead of being posted as data.
        val repo = getHealthRepo()
        if (repo != null) {
            addDisposable(
                repo.getInsuranceClaimRolling()
                    .subscribeOn(Schedulers.io())   // 발행하는 스레드
                    .observeOn(AndroidSchedulers.mainThread())  // 소비하는 스레드
                    .subscribe(
                            Consumer { result ->
                                if (result.error == null) {
                                    claimRollingResult.postValue(result.result)
                                    // Also published on the event bus so listeners outside this
                                    // ViewModel get the same list.
                                    GarranixEventBus.sendEvent(GarranixEventData("EVENT_HEALTH_INSURANCE_CALIM_ROLLING", result.result))
                                } else {
                                    CLog.e(result.error?.message.toString())
                                    errorMessage.postValue(result.error?.message)
                                    CLog.saveLog(result.error?.message)
                                }
                            },

                            Consumer { e ->
                                errorMessage.postValue(e.localizedMessage)
                                CLog.e(e.localizedMessage)
                                CLog.saveLog(e.localizedMessage)
                            }
                    )
            )
        }
    }

    /**
     * 병원 및 클레임 총액 테이터 요청
     */
    fun getInsuranceClaimTotalInfo() {
        // Works like getInsuranceClaimRolling, with two differences: a transport error shows the
        // generic server message, and normal completion chains loadRecentHospitalInfo.
        val repo = getHealthRepo()
        if (repo != null) {
            addDisposable(
                repo.getInsuranceClaimTotalInfo()
                    .subscribeOn(Schedulers.io())   // 발행하는 스레드
                    .observeOn(AndroidSchedulers.mainThread())  // 소비하는 스레드
                    .subscribe(
                            Consumer { result ->
                                if (result.error == null) {
                                    claimTotalInfo.postValue(result.result)
                                    GarranixEventBus.sendEvent(GarranixEventData("EVENT_HEALTH_INSURANCE_CALIM_TOTAL", result.result))
                                } else {
                                    CLog.e(result.error?.message.toString())
                                    errorMessage.postValue(result.error?.message)
                                    CLog.saveLog(result.error?.message)
                                }
                            },

                            Consumer { e ->
                                errorMessage.postValue(GarranixApp.string(R.string.s_common_err_server))
                                CLog.e(e.localizedMessage)
                                CLog.saveLog(e.localizedMessage)
                            },

                            Action {
                                // Runs only on normal completion, never after onError.
                                loadRecentHospitalInfo()
                            }
                    )
            )
        }
    }

    /**
     * 보험 체결시작
     */
    fun getScrappingInsurance(id: String, pass: String, isNew: Boolean = false) {
        // Starts the insurance scrape. When resultCode is 1, the callback's second argument
        // carries the payload in resultData.result; it is parsed on a new thread and applied, then
        // the server lists are refreshed and an upload follows.
        AIBInsurance.allSearch(id, pass) { resultCode, error ->
            if (resultCode == 1) {
                addDisposable(
                    Flowable.just(Unit).subscribeOn(Schedulers.newThread())
                                .observeOn(Schedulers.newThread())
                            .subscribe({
                                try {
                                    // A missing payload still applies null, which clears
                                    // childInsuranceResult.
                                    if (error != null) {
                                        applyInsuranceSearchResult(Gson().fromJson(error.resultData.result, InsuranceSearchResult::class.java), true)
                                    } else {
                                        val nullInsurance : InsuranceSearchResult? = null
                                        applyInsuranceSearchResult(nullInsurance, true)
                                    }
                                    getServerList()
                                    if (!isNew) {
                                        // Uploads the serialized callback object when isNew is
                                        // false, and an empty string when isNew is true.
                                        uploadInsuranceAll(Gson().toJson(error))
                                    } else {
                                        uploadInsuranceAll("")
                                    }
                                } catch (e: Exception) {
                                    errorMessage.postValue(GarranixApp.string(R.string.s_common_exception_result))
                                    CLog.e(e.localizedMessage)
                                    CLog.saveLog("getServerList error : ${e.localizedMessage}")
                                }
                            },
                            { e ->
                                    errorMessage.postValue(GarranixApp.string(R.string.s_common_exception_result))
                                    CLog.e(e.localizedMessage)
                                    CLog.saveLog("getServerList error : ${e.localizedMessage}")
                            }
                        )
                )
            } else {
                // Any other resultCode clears the cached insurance result first and then shows the
                // scrape error message.
                applyInsuranceSearchResult(null, true)
                errorMessage.postValue(GarranixApp.string(R.string.s_common_err_scrapping_insurance))
            }
        }
    }

    /**
     * Sends the upload as an enqueued Retrofit call. A transport failure posts the generic server
     * message.
     */
    private fun uploadInsuranceAll(scrapping: String) {
        getHealthRepo()?.postInsuranceAllUpload(scrapping)?.enqueue(object : Callback<AssetUploadResult> {
            override fun onFailure(call: Call<AssetUploadResult>, error: Throwable) {
                errorMessage.postValue(GarranixApp.string(R.string.s_common_err_server))
            }

            override fun onResponse(call: Call<AssetUploadResult>, response: Response<AssetUploadResult>) {
                val result = response.body()
                result?.error
            }
        })
    }

    /**
     * A result with ECODE or ERRMSG set removes stored connection 104 and is merged into any
     * earlier result; with no earlier result, the error result itself is cached. A result without
     * error codes, or null, replaces the cache outright. Either way, the cached value goes to
     * setCategoryList, the event bus and insuranceSearchState, in that order.
     */
    private fun applyInsuranceSearchResult(mInsuranceResult: InsuranceSearchResult?, isNoti: Boolean) {
        if (mInsuranceResult != null
                && (!mInsuranceResult.ECODE.isNullOrEmpty()
                        || !mInsuranceResult.ERRMSG.isNullOrEmpty())) {

            mInsuranceResult.isSuccess = false
            getHealthRepo()?.deleteConnectInfo(104)
            childInsuranceResult?.let {
                // 보험 기본 데이터는 유지한다.
                it.isSuccess = false
                // Only the status fields are copied over, so the earlier policy data stays with
                // the error attached.
                it.RESULT = mInsuranceResult.RESULT
                it.ECODE = mInsuranceResult.ECODE
                it.ERRMSG = mInsuranceResult.ERRMSG
                it.ETRACK = mInsuranceResult.ETRACK
            } ?: let {
                childInsuranceResult = mInsuranceResult
                mInsuranceResult.isSuccess = mInsuranceResult.isSuccess
            }
        } else {
            childInsuranceResult = mInsuranceResult
            mInsuranceResult?.let { it.isSuccess = it.isSuccess }
        }
        setCategoryList(104, isNoti)
        GarranixEventBus.sendEvent(GarranixEventData("EVENT_HEALTH_INSURANCE_SCRAPPING_FINISH", childInsuranceResult))
        // Setting a StateFlow value is allowed from any thread, so this works from the new-thread
        // callers too.
        insuranceSearchState.value = childInsuranceResult
    }

    /**
     * Builds childMedicineResult from the medication half in three cases. No medication clears it.
     * Error code ERR_MLCOM_MSG50079 keeps it as a success with empty lists. In every other case,
     * joined amounts are merged into the medicine entries and the raw lists are emptied so that
     * only mergeList remains.
     */
    private fun setMedicineInfo(medicineDataResult: MedicineDataResult?, isNoti: Boolean, isNew: Boolean) {
        // A null argument and a null medication both clear the cache.
        if (medicineDataResult?.medication == null) {
            childMedicineResult = null
        } else if (null != medicineDataResult.medication?.ECODE && medicineDataResult.medication?.ECODE!!.isNotEmpty() && medicineDataResult.medication?.ECODE == "ERR_MLCOM_MSG50079") {
            // 약정보가 없다.
            childMedicineResult = medicineDataResult.medication
            childMedicineResult?.also {
                it.isSuccess = true
                it.JOINLIST = arrayListOf<MedicineHistoryInfo>()
                it.MEDICINELIST = arrayListOf<MedicineHistoryInfo>()
                it.mergeList = null
            }
        } else {
            childMedicineResult = medicineDataResult.medication
            childMedicineResult?.apply {
                // With no ECODE and no ERRMSG the result counts as a success. When either is set,
                // only ECODE ERR_MLNIG_MSG00018 still counts as a success.
                if ((medicineDataResult.medication?.ECODE.isNullOrEmpty()
                        && medicineDataResult.medication?.ERRMSG.isNullOrEmpty())) {
                    isSuccess = true
                } else {
                    ECODE = medicineDataResult.medication?.ECODE
                    ETRACK = medicineDataResult.medication?.ETRACK
                    ERRMSG = medicineDataResult.medication?.ERRMSG
                    isSuccess = medicineDataResult.medication?.ECODE == "ERR_MLNIG_MSG00018"
                }
                // JOINLIST is taken from the history half, not the medication half.
                JOINLIST = medicineDataResult.history?.JOINLIST
            }

            // Flattens every JINLIST from every join entry into one list. Null JINLISTs are
            // skipped.
            val jinList = ArrayList<MedicineHistoryInfo>()
            if (null != childMedicineResult?.JOINLIST && childMedicineResult?.JOINLIST!!.isNotEmpty()) {
                for (index in childMedicineResult?.JOINLIST!!.indices) {
                    childMedicineResult?.JOINLIST?.get(index)?.JINLIST?.let {
                        jinList.addAll(it)
                    }
                }
            }
            // 조인 리스트 없을 경우 그냥 약정보 보임
            if (jinList.isEmpty()) {
                childMedicineResult?.apply {
                    mergeList = MEDICINELIST
                }
            } else {
                // Both lists are sorted newest first by their date fields. compareByDescending
                // puts null dates last.
                val medicineSortList = childMedicineResult?.MEDICINELIST?.sortedWith(compareByDescending { it.TREATDATE })?.toMutableList()
                val joinSortList = jinList.sortedWith(compareByDescending { it.JINDATE }).toMutableList()
                var filterList: MutableList<MedicineHistoryInfo>
                // For each medicine entry, the first join entry with the same medical name and
                // date supplies JINDSAMT and JINGDAMT. That join entry is then removed so it
                // cannot match again. For example, two medicine entries for the same clinic and
                // date take the first and second matching join entries in turn.
                medicineSortList?.forEach { info ->
                    filterList = ArrayList()
                    joinSortList.forEach {
                        if (it.JINMEDICALNM == info.TREATMEDICALNM && it.JINDATE == info.TREATDATE) {
                            filterList.add(it)
                        }
                    }
                    if (filterList.isNotEmpty()) {
                        info.JINDSAMT = filterList[0].JINDSAMT
                        info.JINGDAMT = filterList[0].JINGDAMT
                        joinSortList.remove(filterList[0])
                    }
                }
                // 실제 데이터 merge List
                if (null != medicineSortList && medicineSortList.isNotEmpty()) {
                    // A copy of the sorted list becomes mergeList. If there are no medicine
                    // entries, mergeList keeps its earlier value.
                    childMedicineResult?.mergeList = ArrayList(medicineSortList)
                }
            }

            // The raw lists are emptied after merging, so later readers work only from mergeList.
            childMedicineResult?.apply {
                MEDICINELIST = ArrayList()
                JOINLIST = ArrayList()
            }
        }
        // The row update uses isNew, not isNoti, which decides whether the medicine broadcast is
        // sent.
        setCategoryList(300, isNew)
        childMedicineResult?.let {
            GarranixEventBus.sendEvent(GarranixEventData("EVENT_HEALTH_MEDICINE_SCRAPPING_FINISH", it))
        }
        medicineHistoryState.value = childMedicineResult
    }

    /**
     * Does nothing while PREF_USER_ISNEW is true. Otherwise it starts three independent requests
     * (insurance list, medicine list and medical checkup); each decrypts its payload and refreshes
     * its own row, and they may finish in any order.
     */
    private fun getServerList() {
        CLog.e("getServerList : START")
        if (!PrefUtils.get("PREF_USER_ISNEW", false)) {
            val repo = getHealthRepo()
            if (repo != null) {
                addDisposable(
                    repo.getInsuranceAllList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                if (response.error == null) {
                                    try {
                                        // The payload is decrypted from result.toString() and
                                        // normalized through JSONObject before Gson maps it.
                                        val json = JSONObject(AES256Util.getInstance().decrypt(response.result.toString()))
                                        val insuranceData = Gson().fromJson(json.toString(), InsuranceSearchResult::class.java)
                                        // Marked not successful before applying, so this path
                                        // always caches the insurance result with isSuccess false.
                                        insuranceData.isSuccess = false
                                        applyInsuranceSearchResult(insuranceData, false)
                                    } catch (e: Exception) {
                                        CLog.saveLog(e.localizedMessage)
                                    }
                                } else {
                                    response.error?.message?.let { CLog.e(it) }
                                    errorMessage.postValue(response.error?.message)
                                }
                            },

                            { e ->
                                CLog.saveLog("getServerList error : ${e.localizedMessage}")
                                errorMessage.postValue(GarranixApp.string(R.string.s_common_err_server))
                            },

                            {
                                setCategoryList(104)
                            }
                        )
                )
                addDisposable(
                    repo.getMedicineList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                if (it.error == null) {
                                    CLog.e("getMedicineList : notNull")
                                    try {
                                        // jinds carries the join history and treat carries the
                                        // medication data. Each is decrypted separately, and the
                                        // decrypted strings are also stored under keys 310 and
                                        // 311.
                                        val historyString = AES256Util.getInstance().decrypt(it.result.jinds)
                                        val historyJson = JSONObject(historyString)
                                        val medicineData = Gson().fromJson(historyJson.toString(), MedicineHistoryResult::class.java)
                                        scrappingDataMap[310] = historyString
                                        val medicineString = AES256Util.getInstance().decrypt(it.result.treat)
                                        val medicineJson = JSONObject(medicineString)
                                        val medicineData2 = Gson().fromJson(medicineJson.toString(), MedicineHistoryResult::class.java)
                                        scrappingDataMap[311] = medicineString
                                        val medicineResult = MedicineDataResult()

                                        // The server sends lists that are already merged. They are
                                        // copied into JOINLIST and MEDICINELIST so setMedicineInfo
                                        // can merge them again.
                                        medicineData.JOINLIST = medicineData.mergeList
                                        medicineData.MEDICINELIST = medicineData.mergeList
                                        medicineResult.history = medicineData
                                        medicineData2.JOINLIST = medicineData2.mergeList
                                        medicineData2.MEDICINELIST = medicineData2.mergeList
                                        medicineResult.medication = medicineData2

                                        PrefUtils.set("PREF_HEALTH_MEDICINE_IS_NEW", false)
                                        setMedicineInfo(medicineResult, false, false)
                                        // Overrides the flag set by setMedicineInfo: success now
                                        // requires both halves to have non-empty mergeLists. The
                                        // row was already drawn inside setMedicineInfo, so the new
                                        // flag appears only on the next row update.
                                        childMedicineResult?.isSuccess = medicineData.mergeList != null && medicineData.mergeList!!.isNotEmpty() && medicineData2 != null && medicineData2.mergeList != null && medicineData2.mergeList!!.isNotEmpty()

                                    } catch (e: Exception) {
                                        CLog.e( "getMedicineList : error")
                                        CLog.saveLog(e.localizedMessage)
                                    }
                                } else {
                                    CLog.e( "getMedicineList : error result")
                                    CLog.e(it.error?.message.toString())
                                    errorMessage.postValue(it.error?.message)
                                }
                            },

                            {
                                CLog.saveLog(it.localizedMessage)
                                CLog.e("getMedicineList : ${it.localizedMessage}")
                                errorMessage.postValue(GarranixApp.string(R.string.s_common_err_server))
                            },

                            {
                                setCategoryList(300)
                            }
                        )
                )

                addDisposable(
                    repo.getMedicalCheckup().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                if (it.error == null) {
                                    CLog.e( "getMedicalCheckup error : START")
                                    try {
                                        CLog.e( "getMedicalCheckup error : no error")
                                        // The checkup payload is parsed directly from the
                                        // decrypted string, without a JSONObject round trip.
                                        val medicalString = AES256Util.getInstance().decrypt(it.result)
                                        val medicalData = Gson().fromJson(medicalString, CheckupDetailScrappingResult::class.java)
                                        scrappingDataMap[500] = medicalString
                                        medicalCheckupResult = medicalData
                                        // Marked successful only when INCOMELIST has entries. In
                                        // that case the row is redrawn immediately, and again on
                                        // completion.
                                        medicalCheckupResult?.isSuccess = false

                                        if (!medicalData.INCOMELIST.isNullOrEmpty()) {
                                            CLog.e( "getMedicalCheckup error : SUCCESS")
                                            PrefUtils.set("PREF_HEALTH_CHECKUP_IS_NEW", false)
                                            medicalCheckupResult?.isSuccess = true
                                            setCategoryList(500)
                                        }
                                    } catch (e: java.lang.Exception) {
                                        CLog.e( "getMedicalCheckup error : ${e.localizedMessage}")
                                        CLog.saveLog("getServerList error : ${e.localizedMessage}")
                                    }
                                } else {
                                    CLog.e( "getMedicalCheckup error : ${it.error?.message}")
                                    CLog.saveLog("getServerList error : ${it.error?.message}")
                                    errorMessage.postValue(it.error?.message)
                                }
                            },

                            {
                                CLog.e( "getMedicalCheckup error : ${it.localizedMessage}")
                                CLog.saveLog("getServerList error : ${it.localizedMessage}")
                                errorMessage.postValue(GarranixApp.string(R.string.s_common_err_server))
                            },

                            {
                                // On completion the checkup row is redrawn whenever any result was
                                // decoded, even one with an empty INCOMELIST.
                                setCategoryList(500)
                            }
                        )
                )
            }
        }
    }

    /**
     * Checks whether a rescrape may run. It needs network access and no row already updating. With
     * isAuto, it also needs Utils.oneDayAfter to accept PREF_SCRAPPING_HEALTH_TIME; otherwise it
     * only re-posts the list.
     */
    private fun fetchScrappingIfDue(connectInfoList: List<HealthConnectEntity>, isAuto: Boolean) {
        if (!GarranixApp.isEnabledNetwork()) return
        if (isScrappingUpdating()) return
        if (isAuto) {
            if (!Utils.oneDayAfter(PrefUtils.get("PREF_SCRAPPING_HEALTH_TIME", 0L))) {
                healthList.postValue(healthList.value)
                return
            }
        }
        // The upload timestamp is refreshed only when the same one-day check passes for it.
        if (Utils.oneDayAfter(PrefUtils.get("PREF_UPLOAD_HEALTH_TIME", 0L))) {
            PrefUtils.set("PREF_UPLOAD_HEALTH_TIME", System.currentTimeMillis())
        }
        // The scrape time is stored before scraping starts, so a later automatic call returns
        // early until oneDayAfter accepts it again.
        PrefUtils.set("PREF_SCRAPPING_HEALTH_TIME", System.currentTimeMillis())
        var insuranceConnect: HealthConnectEntity? = null
        // If several type 104 records exist, the last one is used.
        for (connectInfo in connectInfoList) {
            if (connectInfo.healthType == 104) {
                insuranceConnect = connectInfo
            }
        }
        // With stored insurance login details it rescrapes; without them it only uploads an empty
        // payload.
        insuranceConnect?.let {
            getScrappingInsurance(it.loginId, it.loginPassword, false)
        } ?: uploadInsuranceAll("")
        healthList.postValue(healthList.value)
        // Posts false only when no row is still marked as updating.
        updateScrappingDone(false)
    }

    private fun updateScrappingDone(isNoti: Boolean) {
        if (!isScrappingUpdating()) {
            scrappingDone.postValue(false)
        }
    }

    /**
     * An empty result posts a fresh empty list. Errors are only logged, and bannerData keeps its
     * previous value.
     */
    fun getBannerData(position: String) {
        addDisposable(
            AdRouter.api().getBanner("android", position)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(
                        {
                            if (it.result.isEmpty()) {
                                bannerData.postValue(ArrayList())
                            } else {
                                bannerData.postValue(it.result)
                            }
                        },
                        { throwable ->
                            CLog.e(throwable.localizedMessage)
                        }
                    )
        )
    }

    /**
     * 카테고리 업데이트
     * @param type
     * @param isNew
     */
    private fun setCategoryList(type: Int, isNew: Boolean = false) {
        // Returns early until initCategoryList has filled healthList, so results that arrive first
        // stay cached but are not shown until a later update. Only types 300 and 500 redraw a row.
        CLog.e("setCategoryList error : START")
        //헬스 탭 정보를 처리한다.
        if (healthList.value == null) {
            CLog.e("setCategoryList error : healthList = null")
            return
        }
        when (type) {
            300 -> {
                CLog.e("getMedicineList : ${childMedicineResult}")
                if (childMedicineResult != null) {
                    setCategoryMedicine(isNew)
                }
            }
            500 -> {
                CLog.e("setCategoryList error : DETAIL_INFO:: $medicalCheckupResult")
                if (medicalCheckupResult != null) {
                    setCategoryMedicalCheckup(isNew)
                }
            }
        }
    }

    /**
     * The title uses GUNYEAR from the first INCOMELIST entry. The sub line joins a label with
     * CHECKUPORGAN after Utils.lengthCutString with 7, or with the empty-value text when the name
     * is missing.
     */
    private fun setCategoryMedicalCheckup(isNew: Boolean) {
        CLog.e( "setCategoryMedicalCheckup error : START")
        healthList.value!![HeaderType.HEADER_TYPE_MEDICAL_CHECKUP.ordinal].apply {
            if (null != medicalCheckupResult?.INCOMELIST && !medicalCheckupResult?.INCOMELIST.isNullOrEmpty()) {
                CLog.e( "setCategoryMedicalCheckup error : NotnullEmpty")
                val checkupData = medicalCheckupResult?.INCOMELIST?.first()
                this.headerContent = String.format(GarranixApp.string(R.string.s_health_tab_medical_checkup_title), checkupData?.GUNYEAR)
                this.headerConnectContent = GarranixApp.string(R.string.s_medical_checkup_category_normal) + " : " +
                    if (checkupData?.CHECKUPORGAN.isNullOrEmpty()) {
                        GarranixApp.string(R.string.s_common_empty_value)
                    } else {
                        Utils.lengthCutString(checkupData?.CHECKUPORGAN!!, 7)
                }
            } else {
                this.headerConnectContent = GarranixApp.string(R.string.s_common_empty_value)
            }
            this.isSuccess = medicalCheckupResult?.isSuccess ?: false
            this.isUpdating = false
            this.headerIcon = R.drawable.ic_health_blue
            this.viewType = getItemViewType(this )

            healthList.postValue(healthList.value)

            CLog.d( "setCategoryMedicalCheckup isNew : $isNew")
            GarranixEventBus.sendEvent(GarranixEventData("EVENT_HEALTH_MEDICAL_CHECKUP_INFO", mapOf(Pair("EVENT_MAP_DATA", medicalCheckupResult), Pair("EVENT_MAP_IS_NEW", isNew))))
            // Only a new result is pushed to the flow, so server reloads with isNew false never
            // reach its collectors.
            if (isNew) checkupDetailScrappingState.value = medicalCheckupResult
        }
    }

    /**
     * For new results it first sends the result as a local broadcast under RECEIVER_MEDICINE_INFO,
     * then rewrites the medicine row.
     */
    private fun setCategoryMedicine(isNew: Boolean) {
        CLog.e("setCategoryMedicineInfo : $isNew")
        if (isNew) {
            val intent = Intent("RECEIVER_MEDICINE_INFO")
            intent.putExtra("EXTRA_INFO", childMedicineResult)
            LocalBroadcastManager.getInstance(GarranixApp.appContext).sendBroadcast(intent)
        }
        (healthList.value ?: ArrayList<HealthList>()).get(HeaderType.HEADER_TYPE_MEDICINE.ordinal).apply {
            // A new result that failed is dropped: the cache becomes null and the row goes back to
            // its default text, so getItemViewType no longer reports it as connected.
            if (isNew && null != childMedicineResult && childMedicineResult?.isSuccess == false) {
                CLog.e("setCategoryMedicineInfo :isFailed and new")
                childMedicineResult = null
                this.headerContent = GarranixApp.arrays(R.array.health_header_init_content)[3]
                this.headerConnectContent = GarranixApp.arrays(R.array.health_header_init_sub_content)[3]
            } else {
                this.headerContent = String.format(GarranixApp.string(R.string.s_medicine_connect_content), childMedicineResult?.mergeList?.size ?: 0)
                val description = childMedicineResult?.mergeList?.firstOrNull()?.usageAreaArray
                // recentArea is null when there is no first entry or no usage array, which shows
                // the empty-value text. An empty array gives an empty area string instead.
                val recentArea = if (description == null) null else if (description.lastIndex >= 0) description[0] else ""
                this.headerConnectContent = if (recentArea == null) GarranixApp.string(R.string.s_common_empty_value) else String.format(GarranixApp.string(R.string.s_medicine_recently), recentArea)
            }
            this.isUpdating = false
            // After the reset above, this reads false.
            this.isSuccess = childMedicineResult?.isSuccess ?: false
            this.headerIcon = R.drawable.ic_detail_blue
            this.viewType = getItemViewType(this )

            healthList.postValue(healthList.value)

        }
    }
}
