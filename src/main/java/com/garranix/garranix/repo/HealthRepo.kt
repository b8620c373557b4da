/*
 * Keeps one shared HealthRepo that combines local Room access through its HealthDAO with remote
 * calls on HealthRouter, InsuranceClaimRouter and MedicalCheckupRouter. DAO methods take or return
 * entities and Maybe results. Network methods return Flowable, or, for the insurance upload, a
 * Retrofit Call that does nothing until executed or enqueued. Scraped text bound for upload passes
 * through AES256Util encryption before it reaches the router, so callers hand in plain strings.
 */
package com.garranix.garranix.repo

import androidx.room.Dao

import com.garranix.garranix.api.model.AssetUploadResult
import com.garranix.garranix.api.model.CheckupAnalysisRiskResult
import com.garranix.garranix.api.model.InsuranceClaimDetailResult
import com.garranix.garranix.api.model.InsuranceClaimListResult
import com.garranix.garranix.api.model.InsuranceClaimRollingResult
import com.garranix.garranix.api.model.InsuranceClaimTotalResult
import com.garranix.garranix.api.model.MedicineResult
import com.garranix.garranix.api.model.ScrappingUploadResult
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.api.service.HealthRouter
import com.garranix.garranix.api.service.InsuranceClaimRouter
import com.garranix.garranix.api.service.MedicalCheckupRouter
import com.garranix.garranix.model.InsuranceClaimCompany
import com.garranix.garranix.model.InsuranceClaimCompanyRequireInfo
import com.garranix.garranix.model.InsuranceClaimResult
import com.garranix.garranix.model.InsuranceClaimTOS
import com.garranix.garranix.repo.room.HealthConnectEntity
import com.garranix.garranix.repo.room.HealthDAO
import com.garranix.garranix.repo.room.InsuranceCompanyEntity
import com.garranix.garranix.utils.AES256Util

import io.reactivex.Flowable
import io.reactivex.Maybe

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

@Dao
class HealthRepo (private val healthDAO : HealthDAO) {

    companion object {

        private var instance: HealthRepo? = null

        /**
         * Only the first call's HealthDAO is kept; later calls return the existing instance.
         */
        fun getInstance(healthDAO : HealthDAO): HealthRepo =
            instance ?: synchronized(this) {
                instance ?: HealthRepo(healthDAO).also {
                    instance = it
                }
            }
    }

    /**
     * Clears the shared reference; instances already handed out keep working with their DAO.
     */
    fun destroyInstance() {
        instance = null
    }

    fun deleteConnectInfo(type: Int) = healthDAO.deleteConnectInfo(type)
    fun insertConnectInfo(info: HealthConnectEntity) = healthDAO.insertConnectInfo(info)

    fun getInsuranceAllList(): Flowable<StringResponse> = HealthRouter.api().getInsuranceAllList()
    /**
     * Returns an unexecuted Call, unlike the Flowable methods here. The string is encrypted when
     * this method runs, not when the call is sent.
     */
    fun postInsuranceAllUpload(scrapping: String) : Call<AssetUploadResult> = HealthRouter.api().postInsuranceAllUpload(AES256Util.getInstance().encrypt(scrapping))

    fun getMedicineList() : Flowable<MedicineResult> = HealthRouter.api().getMedicineList()
    /**
     * scrapping must hold at least two elements. Indexes 0 and 1 are encrypted separately and sent
     * as the two upload arguments; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    fun postMedicineUpload(scrapping: Array<String>) : Flowable<AssetUploadResult> = HealthRouter.api().postMedicineUpload(
        AES256Util.getInstance().encrypt(scrapping[0]),
        AES256Util.getInstance().encrypt(scrapping[1]))

    /**
     * Claim-related requests go through InsuranceClaimRouter rather than HealthRouter, and their
     * code arguments are passed through unchanged.
     */
    fun getInsuranceComapnyList() : Flowable<InsuranceClaimCompany> = InsuranceClaimRouter.api().getInsuranceComapnyList()
    fun getInsuranceComapnyNeedInfo(code :String) : Flowable<InsuranceClaimCompanyRequireInfo> = InsuranceClaimRouter.api().getInsuranceComapnyNeedInfo(code)
    fun getInsuranceClaimTOS(code :String) : Flowable<InsuranceClaimTOS> = InsuranceClaimRouter.api().getInsuranceComapnyTOS(code)
    fun getInsuranceClaimTotalInfo() : Flowable<InsuranceClaimTotalResult> = InsuranceClaimRouter.api().getInsuranceClaimTotalInfo()
    fun getInsuranceClaimList() : Flowable<InsuranceClaimListResult> = InsuranceClaimRouter.api().getInsuranceClaimList()
    fun getInsuranceClaimRolling() : Flowable<InsuranceClaimRollingResult> = InsuranceClaimRouter.api().getInsuranceClaimRolling()
    fun getInsuranceClaimDetail(invoiceReqID :String) : Flowable<InsuranceClaimDetailResult> = InsuranceClaimRouter.api().getInsuranceClaimDetailInfo(invoiceReqID)
    /**
     * Named arguments bind the request body and image parts to the router parameters of those
     * names.
     */
    fun postClaim(invoicesInfo : RequestBody , imageList : List<MultipartBody.Part>) : Flowable<InsuranceClaimResult>  = InsuranceClaimRouter.api().postClaim(invoicesInfo = invoicesInfo, imageList = imageList)

    fun getAllConnectInfo(): Maybe<List<HealthConnectEntity>> = healthDAO.getAllConnectInfo()

    fun getAllInsuranceCompanyInfo(): Maybe<List<InsuranceCompanyEntity>> = healthDAO.getAllInsuranceCompanyInfo()

    /**
     * Passes the whole list to the DAO in one call.
     */
    fun insertAllInsuranceCompanyInfo(list: ArrayList<InsuranceCompanyEntity>)

            = healthDAO.insertInsuranceCompanyInfo(list)

    fun getMedicalCheckupAnalysisRisk(date: String): Flowable<CheckupAnalysisRiskResult> = MedicalCheckupRouter.api().getMedicalCheckupAnalysisRisk(date)

    /**
     * Only the upload value is encrypted; getMedicalCheckupAnalysisRisk sends its date as given.
     */
    fun postMedicalCheckup(value: String): Flowable<ScrappingUploadResult> = MedicalCheckupRouter.api().postMedicalCheckupUpload(value = AES256Util.getInstance().encrypt(value))
    fun getMedicalCheckup() : Flowable<StringResponse> = MedicalCheckupRouter.api().getMedicalCheckupInfo()
}
