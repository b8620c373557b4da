/*
 * Loads health-insurance claim data from HealthRepo, including claim lists, claim details, insurer
 * lists, consent terms and the user fields an insurer requires, and publishes each result to its
 * own LiveData. Each call runs an Rx stream whose disposable is handed to addDisposable.
 * Server-reported errors and stream failures go to errorMessage, or to claimSendErrorMessage on
 * the submit path. onCreate must run before any other method because it is the only place the
 * repositories are assigned. Insurer lists can be cached in the local database and read back, and
 * a claim is sent as multipart images plus a JSON form part.
 */
package com.garranix.garranix.ui.menu_health.claim

import android.net.Uri
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData

import com.garranix.garranix.R
import com.garranix.garranix.api.model.InsuranceClaimData
import com.garranix.garranix.api.model.InsuranceClaimListData
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseViewModel
import com.garranix.garranix.model.InsuranceClaimRequest
import com.garranix.garranix.model.InsuranceClaimResult
import com.garranix.garranix.model.InsuranceClaimTOS
import com.garranix.garranix.model.InsuranceCompany
import com.garranix.garranix.model.InsuranceCompanyDefaultInfo
import com.garranix.garranix.repo.CommonRepo
import com.garranix.garranix.repo.HealthRepo
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.repo.room.InsuranceCompanyEntity
import com.garranix.garranix.utils.AES256Util
import com.garranix.garranix.utils.CLog

import com.google.gson.Gson

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The constructor takes the GarranixApp application object and passes it to BaseViewModel, which
 * supplies addDisposable and context.
 */
class ClaimViewModel(application: GarranixApp) : BaseViewModel(application) {

    /**
     * Both repositories are lateinit and assigned only in onCreate, and only when GarranixDB
     * returns an instance; any fetch called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var healthRepo: HealthRepo
    private lateinit var commonRepo: CommonRepo


    /**
     * insuranceCompanyList holds the server's insurer list, while insuranceDBCompanyList holds the
     * copy read back from the local database by getDBList.
     */
    var insuranceCompanyList = MutableLiveData<ArrayList<InsuranceCompany>>()
    var insuranceDBCompanyList = MutableLiveData<ArrayList<InsuranceCompany>>()
    var insuranceCompanyTOS = MutableLiveData<InsuranceClaimTOS>()
    var insuranceCompanyNeedInfo = MutableLiveData<InsuranceCompanyDefaultInfo>()
    var insuranceClaimResult = MutableLiveData<InsuranceClaimResult>()
    var insuranceClaimList = MutableLiveData<ArrayList<InsuranceClaimListData>>()
    var insuranceClaimDetail = MutableLiveData<InsuranceClaimData>()

    /**
     * errorMessage is shared by every read call, so observers cannot tell which request failed;
     * claimSendErrorMessage is fed only by makeSendData and postClaim.
     */
    var errorMessage = MutableLiveData<String>()
    var claimSendErrorMessage = MutableLiveData<String>()


    /**
     * Both repositories are built from the DAOs of one database instance; if getInstance returns
     * null, neither is set.
     */
    override fun onCreate() {
        val instance = GarranixDB.getInstance(GarranixApp.appContext)
        if (instance != null) {
            healthRepo = HealthRepo.getInstance(instance.healthDAO())
            commonRepo = CommonRepo.getInstance(instance.commonDAO())
        }
    }


    /*보험청구 리스트 조회*/
    fun getClaimList(){

            // Network work runs on the io scheduler and callbacks on the main thread; postValue is
            // used even though setValue would also work there.
            addDisposable(healthRepo.getInsuranceClaimList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The try block also catches a failure inside the error branch itself, which
                    // is reported as the generic server error string.
                    try{
                        if(it.error == null)
                            insuranceClaimList.postValue(it.result)
                        else{
                            errorMessage.postValue(it.error!!.message)
                            CLog.saveLog(it.error!!.message)
                        }
                    }catch (e: java.lang.Exception){
                        CLog.saveLog(e.localizedMessage)
                        errorMessage.postValue(GarranixApp.string(R.string.s_common_err_server))
                    }
                }, {
                    CLog.saveLog(it.localizedMessage)
                    errorMessage.postValue(GarranixApp.string(R.string.s_common_err_server))
                }))
    }

    /*보험청구 상세 조회*/
    fun getClaimDetail(invoiceReqID:String){
        // An empty invoice request ID issues no request, and insuranceClaimDetail keeps its
        // previous value.
        if(invoiceReqID.isNotEmpty()) {
            addDisposable(healthRepo.getInsuranceClaimDetail(invoiceReqID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try{
                        if(it.error == null)
                            insuranceClaimDetail.postValue(it.result)
                        else{
                            errorMessage.postValue(it.error!!.message)
                            CLog.saveLog(it.error!!.message)
                        }
                    }catch (e: java.lang.Exception){
                        CLog.saveLog(e.localizedMessage)
                        errorMessage.postValue(GarranixApp.string(R.string.s_common_err_server))
                    }
                }, {
                    CLog.saveLog(it.localizedMessage)
                    errorMessage.postValue(GarranixApp.string(R.string.s_common_err_server))
                }))
        }
    }

    /*보험사 리스트 조회*/
    fun getCompanyList(){
        addDisposable(healthRepo.getInsuranceComapnyList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Unlike the other reads, this success handler has no try block, and a
                // server-reported error is posted but not logged.
                if(it.error == null)
                    insuranceCompanyList.postValue(it.list)
                else
                    errorMessage.postValue(it.error!!.message)
            }, {
                errorMessage.postValue(it.localizedMessage)
                CLog.saveLog(it.localizedMessage)
            }))
    }

    /*보험사에서 필요한 사용자 정보 리스트 조회*/
    fun getCompanyNeedInfo(code:String){
        // An empty insurer code is ignored, with no request and no error message.
        if(code.isNotEmpty()) {
            addDisposable(healthRepo.getInsuranceComapnyNeedInfo(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        if (it.error == null)
                            insuranceCompanyNeedInfo.postValue(it.item)
                        else {
                            errorMessage.postValue(it.error!!.message)
                            CLog.saveLog(it.error!!.message)
                        }
                    }catch (e:Exception){
                        errorMessage.postValue(e.localizedMessage)
                        CLog.saveLog(e.localizedMessage)
                    }
                }, {
                    errorMessage.postValue(it.localizedMessage)
                    CLog.saveLog(it.localizedMessage)
                }))
        }
    }

    /*보험사 동의서 조회*/
    fun getInsuranceCompanyTOS(code: String) {
        // The whole response object is posted rather than one field of it, and a server-reported
        // error here is posted without being logged.
        addDisposable(healthRepo.getInsuranceClaimTOS(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try{
                    if(it.error == null)
                        insuranceCompanyTOS.postValue(it)
                    else{
                        errorMessage.postValue(it.error!!.message)
                    }
                }catch (e: java.lang.Exception){
                    CLog.saveLog(e.localizedMessage)
                    errorMessage.postValue(GarranixApp.string(R.string.s_common_err_server))
                }
            }, {
                CLog.saveLog(it.localizedMessage)
                errorMessage.postValue(GarranixApp.string(R.string.s_common_err_server))
            }))
    }


    /*자체 DB에서 보험사 리스트 불러오기*/
    fun getDBList(){
        // The read subscribes and observes on fresh threads; postValue is needed because the
        // callback is not on the main thread.
        val dbSubject = healthRepo.getAllInsuranceCompanyInfo()
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .subscribe({
                // A null emission is skipped without touching insuranceDBCompanyList, so observers
                // keep the last list.
                if(it == null)
                    return@subscribe

                // Each database entity is copied into an InsuranceCompany in the order name, code,
                // type, fax, email, phone, and the list keeps the database order.
                var companyList = arrayListOf<InsuranceCompany>()
                it.map {
                    companyList.add(InsuranceCompany(it.name, it.code, it.type, it.fax, it.email, it.phone))
                }
                insuranceDBCompanyList.postValue(companyList)

            }, {
                errorMessage.postValue(GarranixApp.string(R.string.s_common_err_db))
            }, {
            })

        addDisposable(dbSubject)
    }


    /*보험사 리스트 DB저장 후 보험사 리스트 목록 갱신*/
    fun saveInsuraceCompanyList(list: ArrayList<InsuranceCompanyEntity>) {
        // Wrapping the list in a one-item Flowable moves the insert off the caller's thread. The
        // completion callback then rereads the table through getDBList so observers see the saved
        // rows. If the insert throws, only the error callback runs, so no reread happens.
        val listSubject = Flowable.just(list)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .subscribe({
                healthRepo.insertAllInsuranceCompanyInfo(it)
            }, {
                CLog.saveLog(it.localizedMessage)
            }, {
                getDBList()
            })

        addDisposable(listSubject)
    }

    /*보험사 리스트를 DB 저장용 엔티티 리스트로 변환*/
    fun convertCompanyList(list:ArrayList<InsuranceCompany>):ArrayList<InsuranceCompanyEntity>{
        // This is a pure mapping that keeps input order, for example turning insuType into type
        // and faxNumber into fax. An empty input gives an empty list.
        var newList = arrayListOf<InsuranceCompanyEntity>()

        list.map {
            newList.add(InsuranceCompanyEntity(it.name, it.code, it.insuType, it.faxNumber, it.emailAddr, it.phoneNumber))
        }

        return newList
    }

    /*보험 청구하고자 하는 인보이스 이미지 실제 경로 알아오기*/
    private fun getRealPathFromUri(contentURI: Uri): String {
        // A null cursor falls back to the URI's own path, and a cursor with no rows leaves the
        // result empty. An exception is logged and also returns the empty string, which
        // createImagePart then turns into a File with that path.
        var result = ""
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(contentURI, proj, null, null, null)

        try {
            if (cursor == null) {
                result = contentURI.path!!
            } else {
                if(cursor.moveToFirst()){
                    val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    result = cursor.getString(idx)
                }

                cursor.close()
            }

        }catch (e: java.lang.Exception){
            CLog.saveLog(e.localizedMessage)
        }

        return result
    }


    /*보험청구를 보내야 하는 FilePath 의 파일들 MultipartBody.Part 만들기*/
    private fun createImagePart(filePath: String, key:String = "invoice.receipt_img"): MultipartBody.Part {
        // The part is named with the URL-encoded file name, so "a b.jpg" is sent as "a+b.jpg".
        // Every image uses the same default form key, so the server receives them as repeated
        // fields.
        val file = File(filePath)
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)

        val part = MultipartBody.Part.createFormData(
            key, // This is the key to request
            URLEncoder.encode(file.name, "utf-8"), // This is your file name
            requestBody
        )

        return part
    }


    /*보험청구 보내기 위한 데이터 EncJumin 을 디코딩해서 변경하자*/
    fun makeSendData(data:InsuranceClaimRequest, list:ArrayList<Uri>){
        // Everything runs on a new thread. In RxJava 2, an exception thrown inside the onNext
        // lambda is routed to the error callback, so a failing path lookup, decryption or
        // serialization ends with claimSendErrorMessage.
        addDisposable(Flowable.just(list)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .subscribe({
                val imageParts = arrayListOf<MultipartBody.Part>()
                // The outer list parameter is iterated rather than the emitted value, which is the
                // same object, and the parts keep the order of the URIs.
                list.map { uri ->
                    val imageUri = getRealPathFromUri(uri)
                    val imagePart = createImagePart(imageUri)
                    imageParts.add(imagePart)
                }

                //주민번호를 디코딩하자.
                data.invoicesInfo?.insured?.encJumin1 = with(AES256Util.getInstance()){ decrypt(data.invoicesInfo?.insured?.encJumin1) }
                data.invoicesInfo?.insured?.encJumin2 = with(AES256Util.getInstance()){ decrypt(data.invoicesInfo?.insured?.encJumin2) }
                data.invoicesInfo?.requirer?.encJumin1 = with(AES256Util.getInstance()){ decrypt(data.invoicesInfo?.requirer?.encJumin1) }
                data.invoicesInfo?.requirer?.encJumin2 = with(AES256Util.getInstance()){ decrypt(data.invoicesInfo?.requirer?.encJumin2) }
                data.invoicesInfo?.contract?.encJumin1 = with(AES256Util.getInstance()){ decrypt(data.invoicesInfo?.contract?.encJumin1) }
                data.invoicesInfo?.contract?.encJumin2 = with(AES256Util.getInstance()){ decrypt(data.invoicesInfo?.contract?.encJumin2) }


                // Only invoicesInfo is serialized, after the fields are replaced, so the JSON
                // carries the decrypted values.
                val dataJson = Gson().toJson(data.invoicesInfo)
                // The JSON string is sent as a body typed with MultipartBody.FORM.
                val invoiceData = RequestBody.create(MultipartBody.FORM, dataJson)


                // postClaim starts its own subscription, so this stream finishes without waiting
                // for the upload.
                postClaim(invoiceData, imageParts)

            }, {
                CLog.saveLog(it.localizedMessage)
                claimSendErrorMessage.postValue(GarranixApp.string(R.string.s_insurance_claim_send_fail))
            }))
    }


    /*보험 청구 요청하기*/
    private fun postClaim(invoicesInfo: RequestBody, imageList: List<MultipartBody.Part>) {
        // A server-reported error and a transport failure both reach claimSendErrorMessage; only
        // the transport path and exceptions use the generic send-failure string.
        addDisposable(healthRepo.postClaim(invoicesInfo, imageList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    if(it.error == null) {
                        // The analytics event fires only when the response has no error, just
                        // before the result is posted.
                        GarranixApp.fireBaseEvent("건강_실비보험청구_성공")
                        insuranceClaimResult.postValue(it)
                    }else{
                        claimSendErrorMessage.postValue(it.error!!.message)
                        CLog.saveLog(it.error!!.message)
                    }
                }catch (e:Exception){
                    CLog.saveLog(e.localizedMessage)
                    claimSendErrorMessage.postValue(GarranixApp.string(R.string.s_insurance_claim_send_fail))
                }
            }, {
                CLog.saveLog(it.localizedMessage)
                claimSendErrorMessage.postValue(GarranixApp.string(R.string.s_insurance_claim_send_fail))
            }))

    }
}
