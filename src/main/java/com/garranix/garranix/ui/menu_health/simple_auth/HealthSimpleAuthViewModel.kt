/*
 * Runs the simple-authentication flow for health checkup and treatment records and exposes each
 * outcome through LiveData. requestSimpleAuth starts a certification request. Then
 * postCheckupCertCallback or postTreatmentCertCallback asks for its result by callbackId. A
 * non-empty callbackId in that answer goes to retryCallbackData so the caller can ask again.
 * Returned checkup or treatment data is reshaped, published to observers, then uploaded through
 * healthRepo, and a successful upload can store a new point total and broadcast a refresh.
 * healthRepo is assigned only in onCreate, so that must run before any callback that reaches an
 * upload.
 */
package com.garranix.garranix.ui.menu_health.simple_auth

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garranix.garranix.R
import com.garranix.garranix.api.model.simple_auth.SimpleAuthResult
import com.garranix.garranix.api.service.HealthSimpleRouter
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseViewModel
import com.garranix.garranix.model.checkup.CheckupDetailScrappingResult
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.model.health.MedicineDataResult
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.garranix.garranix.model.health.MedicineHistoryResult
import com.garranix.garranix.repo.HealthRepo
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.ui.menu_health.HealthControlTower
import com.garranix.garranix.ui.menu_health.HealthViewModel
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.extensions.ifFalse
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HealthSimpleAuthViewModel(application: GarranixApp) : BaseViewModel(application) {

    /**
     * Set only in onCreate, and only when GarranixDB.getInstance returns non-null; the upload
     * methods read it and throw UninitializedPropertyAccessException if it was never assigned.
     */
    private lateinit var healthRepo: HealthRepo
    val simpleCheckupCallbackResult = MutableLiveData<CheckupDetailScrappingResult>()
    val simpleTreatmentCallbackResult = MutableLiveData<MedicineHistoryResult>()
    var errorMessage = MutableLiveData<String>()
    val simpleAuthResult = MutableLiveData<SimpleAuthResult>()
    /**
     * First is the callbackId to send again, second is the message to show while the certification
     * is still pending.
     */
    val retryCallbackData = MutableLiveData<Pair<String, String>>()

    /**
     * Turns one scraped treatment result into a single medicine list whose rows carry the matching
     * history amounts, posts it, then uploads the medication and history parts as JSON. The caller
     * passes the same object as both medication and history, so changes through one name show
     * through the other.
     */
    private fun mergeMedicineHistory(result: MedicineDataResult) {
        val treatment = if (result.medication != null) {
            // ERR_MLCOM_MSG50079 => 처방전 + 진료내역 모두 0건인 경우
            if (!result.medication?.ECODE.isNullOrEmpty() && result.medication?.ECODE == "ERR_MLCOM_MSG50079") {
                result.medication?.apply {
                    isSuccess = true
                    JOINLIST = ArrayList()
                    MEDICINELIST = ArrayList()
                    mergeList = null
                }
            } else {
                val medicine = result.medication
                medicine?.apply {
                    // No error code but a message present counts as success. In the else branch,
                    // only that one error code counts as success, so an object with neither code
                    // nor message is marked unsuccessful.
                    if (ECODE.isNullOrEmpty() && !ERRMSG.isNullOrEmpty()) {
                        isSuccess = true
                    } else {
                        ECODE = result.medication?.ECODE
                        ETRACK = result.medication?.ETRACK
                        ERRMSG = result.medication?.ERRMSG
                        isSuccess = (result.medication?.ECODE == "ERR_MLNIG_MSG00018")
                    }

                    // The history's JOINLIST is copied onto the medication before flattening, so
                    // the loop below reads the history entries.
                    JOINLIST = result.history?.JOINLIST
                } ?: CLog.saveLog("medication list is null")

                // Flattens every JINLIST of every JOINLIST entry into one list; entries with a
                // null JINLIST add nothing.
                val historyList = ArrayList<MedicineHistoryInfo>()
                if (!medicine?.JOINLIST.isNullOrEmpty() && medicine != null) {
                    medicine.JOINLIST?.forEachIndexed { index, jointTreatInfo ->
                        medicine.JOINLIST?.get(index)?.JINLIST?.let { jinList -> historyList.addAll(jinList) }
                    }
                }

                // With no history rows there is nothing to match, so the medicine list is used
                // unchanged.
                if (historyList.isEmpty()) {
                    medicine?.mergeList = medicine?.MEDICINELIST
                } else {
                    // Both lists are sorted in descending order of their dates, so each medication
                    // is compared against history rows taken in that order.
                    val groupMedication = medicine?.MEDICINELIST?.sortedByDescending { it.TREATDATE }?.toMutableList()
                    val groupHistory = historyList.sortedByDescending { it.JINDATE }.toMutableList()

                    if (groupMedication != null) {
                        for (medication in groupMedication) {
                            val matchMedications = ArrayList<MedicineHistoryInfo>()
                            for (history in groupHistory) {
                                // A history row matches only when both the medical name and the
                                // date are equal.
                                if (history.JINMEDICALNM.equals(medication.TREATMEDICALNM) && history.JINDATE.equals(medication.TREATDATE))
                                    matchMedications.add(history)
                            }
                            if (matchMedications.isNotEmpty()) {
                                // Only the first match supplies the amounts and is then removed,
                                // so it cannot be reused. For example, two medications from one
                                // clinic on one date with two history rows each get a different
                                // row.
                                medication.JINDSAMT = matchMedications[0].JINDSAMT
                                medication.JINGDAMT = matchMedications[0].JINGDAMT

                                groupHistory.remove(matchMedications[0])
                            }
                        }
                    } else {
                        CLog.saveLog("groupMedication is null")
                    }

                    // If the medicine list is null or empty, mergeList keeps whatever value it
                    // already had.
                    if (!groupMedication.isNullOrEmpty()) {
                        medicine?.mergeList = ArrayList(groupMedication)
                    }
                }

                // mergeList 셋팅 후 약품내역과 진료내역은 초기화
                medicine?.apply {
                    MEDICINELIST = ArrayList()
                    JOINLIST = ArrayList()
                } ?: CLog.saveLog("result is empty or null")
                medicine
            }
        } else {
            null
        }
        // Posts null when no medication part was present; observers must handle that.
        simpleTreatmentCallbackResult.postValue(treatment)

        // The upload runs even when treatment is null, serializing whatever medication and history
        // hold at this point.
        uploadMedicineData(arrayOf(
            Gson().toJson(result.medication),
            Gson().toJson(result.history)))
    }

    /**
     * Asks the server for the checkup certification result. Observers receive it in this order of
     * priority: a retry request, checkup data, or an error message.
     */
    fun postCheckupCertCallback(callbackId: String)
    {
        HealthSimpleRouter.api().postCheckupCertCallback(
            body = hashMapOf(
                "callbackId" to callbackId,
                "isTest" to false
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // Processing does not stop here, so the branches below can post another message or
                // data after this one.
                if (it.errCode == "4000" && it.result == "FAIL") {
                    if (it.errMsg.isNullOrEmpty()) {
                        errorMessage.postValue(GarranixApp.string(R.string.s_health_simple_auth_check_failed))
                    } else {
                        errorMessage.postValue(it.errMsg)
                    }
                }

                // A non-empty callbackId means certification is not finished; everything after
                // this is skipped until the caller retries.
                it.callbackId?.let { id ->
                    if (id.isNotEmpty()) {
                        retryCallbackData.value = Pair(id, GarranixApp.string(R.string.s_health_simple_auth_check_not_completed))
                        return@subscribe
                    }
                }

                it.data?.let { scrap ->
                    val temp = scrap.copy( INCOMELIST = arrayListOf() )
                    if (!scrap.CHECKUPLIST.isNullOrEmpty()) {

                        // 일반 검진 항목과 검진일자가 같은 소득내역을 찾아 검진 정보를 채움
                        scrap.CHECKUPLIST?.let { checkups ->
                            checkups.forEach { checkup ->
                                if (checkup.CHECKUPKIND == GarranixApp.string(R.string.s_medical_checkup_normal)) {
                                    // For each normal checkup, only the first income whose GUNYEAR
                                    // + GUNDATE_MONTH + GUNDATE_DAY equals CHECKUPDATE is taken.
                                    // If two checkups share a date, the same income object is
                                    // added twice.
                                    scrap.INCOMELIST?.let { incomes ->
                                        incomes.firstOrNull { income ->
                                            checkup.CHECKUPDATE == income.GUNYEAR + income.GUNDATE_MONTH + income.GUNDATE_DAY
                                        }?.let { income ->
                                            income.BIRTH = PrefUtils.preferences.getString("PREF_HEALTH_USER_BIRTH", "") as String
                                            // These non-null assertions throw on a missing field.
                                            // RxJava then sends that exception to the error
                                            // handler, which shows the network error message.
                                            income.CHECKUPORGAN = checkup.CHECKUPORGAN!!
                                            income.CHECKUPOPINION = checkup.CHECKUPOPINION!!
                                            income.CHECKUPDATE = checkup.CHECKUPDATE!!
                                            temp.INCOMELIST?.add(income)
                                        }
                                    }
                                }
                            }

                            // Sorting ascending by GUNYEAR and then reversing puts the latest year
                            // first. A one-element list is left as it is.
                            temp.INCOMELIST?.let { incomes ->
                                if (incomes.size > 1) incomes.sortBy { its -> its.GUNYEAR }
                                incomes.reverse()
                            }
                        }
                        // Marked successful even when no income matched, leaving INCOMELIST empty.
                        temp.isSuccess = true

                        // Set directly because the observer runs on the main thread, so observers
                        // see the data before the upload starts.
                        simpleCheckupCallbackResult.value = temp
                        uploadScrappingMedicalCheckup(Gson().toJson(temp))

                    } else {
                        // Data arrived but held no checkups; the server message is preferred over
                        // the local text.
                        if (it.errMsg.isNullOrEmpty()) {
                            errorMessage.postValue(GarranixApp.string(R.string.s_health_simple_auth_checkup_empty))
                        } else {
                            errorMessage.postValue(it.errMsg)
                        }
                    }
                } ?: run {
                    if (it.errMsg.isNullOrEmpty()) {
                        errorMessage.postValue(GarranixApp.string(R.string.s_health_simple_auth_check_failed))
                    } else {
                        errorMessage.postValue(it.errMsg)
                    }
                }

            }, {
                errorMessage.postValue(GarranixApp.string(R.string.s_common_error_network_2))
            }).apply {
                addDisposable(this)
            }
    }
    
    /**
     * Same order of handling as the checkup callback, but data goes through mergeMedicineHistory
     * instead of being published as is.
     */
    fun postTreatmentCertCallback(callbackId: String)
    {
        HealthSimpleRouter.api().postTreatmentCertCallback(
            body = hashMapOf(
                "callbackId" to callbackId,
                "isTest" to false
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errCode == "4000" && it.result == "FAIL") {
                    if (it.errMsg.isNullOrEmpty()) {
                        errorMessage.postValue(GarranixApp.string(R.string.s_health_simple_auth_check_failed))
                    } else {
                        errorMessage.postValue(it.errMsg)
                    }
                }

                it.callbackId?.let { id ->
                    if (id.isNotEmpty()) {
                        retryCallbackData.value = Pair(id, GarranixApp.string(R.string.s_health_simple_auth_check_not_completed))
                        return@subscribe
                    }
                }

                // The single scraped object serves as both halves of the merge input.
                it.data?.let { scrap ->
                    val temp = MedicineDataResult()
                    temp.history = scrap
                    temp.medication = scrap

                    mergeMedicineHistory(temp)
                } ?: run {
                    if (it.errMsg.isNullOrEmpty()) {
                        errorMessage.postValue(GarranixApp.string(R.string.s_health_simple_auth_medicine_empty))
                    } else {
                        errorMessage.postValue(it.errMsg)
                    }
                }

            }, {
                errorMessage.postValue(GarranixApp.string(R.string.s_common_error_network_2))
            }).apply {
                addDisposable(this)
            }
    }
    
    /**
     * Starts certification for the chosen service. Any requestService other than "CHECKUP" or
     * "MEDICINE" returns without sending a request.
     */
    fun requestSimpleAuth(requestService: String?,
                          loginOption: String?, birth: String?, name: String?, phone: String?, telecom: String? = "") {
        val data = hashMapOf<String, Any?>(
            "loginOption" to loginOption,// "NAVER"
            "birth" to birth,
            "username" to name,
            "phoneNumber" to phone,
            "telecomType" to telecom,
            "isTest" to false
        )

        when (requestService) {
            "CHECKUP" -> {
                HealthSimpleRouter.api().postCheckupCert(body = data)
            }

            "MEDICINE" -> {
                HealthSimpleRouter.api().postTreatmentCert(body = data)
            }

            else -> return
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success requires both error code "0001" and a non-null data field; anything
                    // else becomes an error message.
                    if (it.errCode == "0001" && it.data != null) {
                        simpleAuthResult.value = it
                    } else {
                        if (it.errMsg.isNullOrEmpty()) {
                            errorMessage.postValue(GarranixApp.string(R.string.s_health_simple_auth_check_failed))
                        } else {
                            errorMessage.postValue(it.errMsg)
                        }
                    }
                }, {
                    errorMessage.postValue(GarranixApp.string(R.string.s_common_error_network_2))
                }).apply {
                    addDisposable(this)
                }
    }

    /**
     * Uploads the checkup JSON and, when the checkup header has not yet received its reward,
     * stores the returned point total and notifies listeners. The subscriber runs on a new thread,
     * not the main thread.
     */
    private fun uploadScrappingMedicalCheckup(scrapping: String) {
        healthRepo.postMedicalCheckup(scrapping)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({
                    if (it.error == null ) {
                        val status = HealthViewModel.healthList.value
                        // Throws if healthList has no value. The list is indexed by the header
                        // type's ordinal, so its order must follow HeaderType.
                        if (!status!![HealthControlTower.HeaderType.HEADER_TYPE_MEDICAL_CHECKUP.ordinal].isReceiveCash) {
                            PrefUtils.set("PREF_USER_POINT", it.result.total)
                            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("RECEIVER_REFRESH_POINT"))
                            GarranixEventBus.sendEvent(GarranixEventData("EVENT_REFRESH_POINT", null))
                        }
                    } else {
                        CLog.saveLog("uploadScrappingMedicalCheckup error : ${it.error?.message}")
                    }
                }, {
                    CLog.saveLog("uploadScrappingMedicalCheckup error : ${it.localizedMessage}")
                }).apply {
                    addDisposable(this)
                }
    }

    /**
     * Same reward handling for the medicine header. getOrNull avoids a crash when the list is
     * shorter, and every failure is ignored silently.
     */
    private fun uploadMedicineData(scrapping: Array<String>) {
        (healthRepo.postMedicineUpload(scrapping)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe({ uploadResult ->
                    if (uploadResult.error != null) {
                        return@subscribe
                    }
                    HealthViewModel.healthList.value?.getOrNull(HealthControlTower.HeaderType.HEADER_TYPE_MEDICINE.ordinal)?.apply {
                        isReceiveCash.ifFalse {
                            PrefUtils.set("PREF_USER_POINT", uploadResult.result.total)
                            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("RECEIVER_REFRESH_POINT"))
                            GarranixEventBus.sendEvent(GarranixEventData("EVENT_REFRESH_POINT", null))
                        }
                    }
                }, {

                }).apply {
                    addDisposable(this)
                }
    }

    /**
     * The repository comes from the Room database singleton. If getInstance returns null,
     * healthRepo stays unassigned.
     */
    override fun onCreate() {
        GarranixDB.getInstance(GarranixApp.appContext)?.run {
            healthRepo = HealthRepo.getInstance(healthDAO())
        }
    }
}
