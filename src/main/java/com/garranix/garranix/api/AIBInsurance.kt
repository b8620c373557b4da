/*
 * Builds and starts Smart AIB SDK scraping jobs for an insurance service: a full search after
 * login, ID and password lookup, identity checks, sign-up, ID duplicate check and sending an auth
 * mail. Each public method first calls initSdk. It then creates an AIBScrapping whose callback
 * forwards to the caller's listener, and adds the shared ORG, CERTKEY and FCODE fields through
 * applyCommonParams. Next it sets MODULE and the fields for that job, and passes the request to
 * SmartAIBSDK.run. Requests share no state beyond the SDK's own global setup, which is redone
 * before each job.
 */
package com.garranix.garranix.api

import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.InsuranceAuth
import com.garranix.garranix.model.InsuranceJoinInfo
import com.garranix.garranix.utils.AES256Util
import com.garranix.garranix.utils.PrefUtils
import com.zenvatra.saib.api.AIBEvents
import com.zenvatra.saib.api.AIBException
import com.zenvatra.saib.api.AIBResult
import com.zenvatra.saib.api.AIBScrapping
import com.zenvatra.saib.api.SmartAIBSDK
import com.zenvatra.saib.api.SmartAIBSDKSettings
import kotlin.text.Charsets

object AIBInsurance {

    // 전체조회
    fun allSearch(id: String, pass: String, listener: AIBEvents) {
        initSdk()
        // applyLogin fills and returns the same request object, so the whole request is built
        // inline as run's argument, with MODULE "6" and ID/password login fields.
        SmartAIBSDK.run(
            applyLogin(id, pass, "6",
            AIBScrapping(GarranixApp.appContext) { jobId, resultMsg ->
                onAllSearchResult(listener, jobId, resultMsg)
            }))
    }

    /**
     * This and every other on...Result method pass jobId and the nullable result to the listener
     * unchanged; null handling is left to the listener.
     */
    private fun onAllSearchResult(listener: AIBEvents, jobId: Int, resultMsg: AIBResult?) {
        listener.onResult(jobId, resultMsg)
    }

    /**
     * Mutates and returns the request it is given. The common fields go in first, then MODULE from
     * serviceCode, LOGINMETHOD "1" and the credentials.
     */
    @Throws(AIBException::class)
    private fun applyLogin(
        id: String,
        pass: String,
        serviceCode: String,
        sp: AIBScrapping
    ): AIBScrapping {
        applyCommonParams(sp)
        sp.put("MODULE", serviceCode)
        sp.put("LOGINMETHOD", "1")
        sp.put("LOGINID", id)
        sp.put("LOGINPWD", pass)
        return sp
    }

    // ID.PW찾기 정보저장 쿼리호출
    @Throws(AIBException::class)
    fun findIdPassword(model: InsuranceAuth, isFindId: Boolean, listener: AIBEvents) {
        initSdk()

        SmartAIBSDK.run(
            AIBScrapping(GarranixApp.appContext) { jobId, resultMsg ->
                onFindIdPasswordResult(listener, jobId, resultMsg)
            }.apply {
                // apply runs on the new request before run receives it, so every field, including
                // the MODULE chosen below, is set when the job starts.
                applyCommonParams(this)
                put("DSNM", model.dsnm)
                // JUMIN is the only field in this file sent through putEnc. It uses the AES-256
                // CBC/PKCS7 Base64 mode with the key and IV from the AES256Util singleton; every
                // other field goes in with put.
                putEnc(
                    "JUMIN",
                    model.jumin,
                    SmartAIBSDK.KW_AES256BASE64_CBC_PKCS7,
                    AES256Util.getInstance().getScretkey(), AES256Util.getInstance().getIv()
                )
                put("PHONENUM", model.phoneNum)
                put("TELECOMGUBUN", model.telecom)
                put("GENDERGUBUN", model.gender)
                put("FOREIGNGUBUN", model.foreign)
                put("EMAIL", model.email)
                // isFindId true selects module "14" with no login ID. False selects "15" and adds
                // LOGINID; for example, false with model.id "abc" sends MODULE "15" and LOGINID
                // "abc".
                if (isFindId) {
                    put("MODULE", "14")
                } else {
                    put("MODULE", "15")
                    put("LOGINID", model.id)
                }
            }
        )
    }

    private fun onFindIdPasswordResult(listener: AIBEvents, jobId: Int, resultMsg: AIBResult?) {
        listener.onResult(jobId, resultMsg)
    }

    /**
     * Sends the same module "16" request as the InsuranceAuth overload below, but takes the login
     * credentials from joinId and joinPwd instead of id and pass.
     */
    @Throws(AIBException::class)
    fun identify(model: InsuranceJoinInfo, listener: AIBEvents) {
        initSdk()

        val sp = AIBScrapping(GarranixApp.appContext) { jobId, resultMsg ->
            onIdentifyJoinResult(listener, jobId, resultMsg)
        }

        applyCommonParams(sp)

        // 모듈 설정
        sp.put("MODULE", "16")

        /* 개인정보 정보저장 시작*/
        sp.put("DSNM", model.dsnm)
        sp.putEnc(
            "JUMIN",
            model.jumin,
            SmartAIBSDK.KW_AES256BASE64_CBC_PKCS7,
            AES256Util.getInstance().getScretkey(),
            AES256Util.getInstance().getIv()
        )
        sp.put("PHONENUM", model.phoneNum)
        sp.put("TELECOMGUBUN", model.telecom)
        sp.put("GENDERGUBUN", model.gender)
        sp.put("FOREIGNGUBUN", model.foreign)
        /* 개인정보 정보저장 종료 */
        sp.put("LOGINMETHOD", "1")
        sp.put("LOGINID", model.joinId)
        sp.put("LOGINPWD", model.joinPwd)

        SmartAIBSDK.run(sp)
    }

    private fun onIdentifyJoinResult(listener: AIBEvents, jobId: Int, resultMsg: AIBResult?) {
        listener.onResult(jobId, resultMsg)
    }

    /**
     * Module "13" sends the identity fields plus JOINID, JOINPWD, EMAIL and AUTHNUM; unlike the
     * identify requests it sets no LOGINMETHOD.
     */
    @Throws(AIBException::class)
    fun join(model: InsuranceJoinInfo, listener: AIBEvents) {
        initSdk()

        val sp = AIBScrapping(GarranixApp.appContext) { jobId, resultMsg ->
            onJoinResult(listener, jobId, resultMsg)
        }

        applyCommonParams(sp)

        // 모듈 설정
        sp.put("MODULE", "13")

        /* 개인정보 정보저장 시작*/
        sp.put("DSNM", model.dsnm)
        sp.putEnc(
            "JUMIN",
            model.jumin,
            SmartAIBSDK.KW_AES256BASE64_CBC_PKCS7,
            AES256Util.getInstance().getScretkey(),
            AES256Util.getInstance().getIv()
        )
        sp.put("PHONENUM", model.phoneNum)
        sp.put("TELECOMGUBUN", model.telecom)
        sp.put("GENDERGUBUN", model.gender)
        sp.put("FOREIGNGUBUN", model.foreign)
        /* 개인정보 정보저장 종료 */

        sp.put("JOINID", model.joinId)
        sp.put("JOINPWD", model.joinPwd)
        sp.put("EMAIL", model.email)
        sp.put("AUTHNUM", model.authNum)

        SmartAIBSDK.run(sp)
    }

    private fun onJoinResult(listener: AIBEvents, jobId: Int, resultMsg: AIBResult?) {
        listener.onResult(jobId, resultMsg)
    }

    // 11.아이디 중복체크 실행
    @Throws(AIBException::class)
    fun reduplicationId(id: String, listener: AIBEvents) {
        initSdk()

        val sp = AIBScrapping(GarranixApp.appContext) { jobId, resultMsg ->
            onReduplicationResult(listener, jobId, resultMsg)
        }

        applyCommonParams(sp)

        // 모듈 설정
        sp.put("MODULE", "11")

        /* 개인정보 정보저장 시작*/
        sp.put("JOINID", id)
        // Apart from the common fields and MODULE, JOINID is the only value this request carries.
        SmartAIBSDK.run(sp)
    }

    private fun onReduplicationResult(listener: AIBEvents, jobId: Int, resultMsg: AIBResult?) {
        listener.onResult(jobId, resultMsg)
    }

    // 12.인증번호 발송
    @Throws(AIBException::class)
    fun sendAuthMail(mail: String, listener: AIBEvents) {
        initSdk()

        val sp = AIBScrapping(GarranixApp.appContext) { jobId, resultMsg ->
            onSendAuthMailResult(listener, jobId, resultMsg)
        }

        applyCommonParams(sp)

        // 모듈 설정
        sp.put("MODULE", "12")

        /* 개인정보 정보저장 시작*/
        sp.put("EMAIL", mail)

        // Apart from the common fields and MODULE, EMAIL is the only value this request carries.
        SmartAIBSDK.run(sp)
    }

    private fun onSendAuthMailResult(listener: AIBEvents, jobId: Int, resultMsg: AIBResult?) {
        listener.onResult(jobId, resultMsg)
    }

    // SDK 실행
    @Throws(AIBException::class)
    fun identify(model: InsuranceAuth, listener: AIBEvents) {
        initSdk()

        // The InsuranceAuth overload takes credentials from model.id and model.pass, but otherwise
        // builds the same module "16" request as the InsuranceJoinInfo version.
        val sp = AIBScrapping(GarranixApp.appContext) { jobId, resultMsg ->
            onIdentifyAuthResult(listener, jobId, resultMsg)
        }

        applyCommonParams(sp)

        // 모듈 설정
        sp.put("MODULE", "16")
        /* 개인정보 시작*/


        sp.put("DSNM", model.dsnm)
        sp.putEnc(
            "JUMIN",
            model.jumin,
            SmartAIBSDK.KW_AES256BASE64_CBC_PKCS7,
            AES256Util.getInstance().getScretkey(), AES256Util.getInstance().getIv()
        )
        sp.put("PHONENUM", model.phoneNum)
        sp.put("TELECOMGUBUN", model.telecom)
        sp.put("GENDERGUBUN", model.gender)
        sp.put("FOREIGNGUBUN", model.foreign)

        /* 개인정보 정보저장 종료*/
        sp.put("LOGINMETHOD", "1")
        sp.put("LOGINID", model.id)
        sp.put("LOGINPWD", model.pass)

        SmartAIBSDK.run(sp)
    }

    private fun onIdentifyAuthResult(listener: AIBEvents, jobId: Int, resultMsg: AIBResult?) {
        listener.onResult(jobId, resultMsg)
    }

    /**
     * This matches the credit scraper's setup apart from the fallback timeout. A missing or
     * non-positive PREF_DEBUG_SCRAPPIMG_TIMEOUT gives 180000 ms, while a stored 60000 is used as
     * is.
     */
    @Throws(AIBException::class)
    private fun initSdk() {
        // SDK 설정
        val sdkConfig = SmartAIBSDKSettings(
            "YOUR_SDK_KEY".toByteArray(Charsets.UTF_8),
            "YOUR_SDK_IV".toByteArray(Charsets.UTF_8)
        )

        PrefUtils.preferences.getLong("PREF_DEBUG_SCRAPPIMG_TIMEOUT", 0L)
            .let { if (it > 0) sdkConfig["TIMEOUT_MS"] = it else sdkConfig["TIMEOUT_MS"] = 180000 } // 3분 대기
        sdkConfig["LOG_LEVEL"] = "NONE"
        sdkConfig["MONITORING_REPORT"] = "DISABLE"
        // initialize runs again with a fresh settings object before every job, so a changed
        // preference takes effect on the next request.
        SmartAIBSDK.initialize(sdkConfig, GarranixApp.appContext)
    }

    /**
     * Every public request builder here calls this right after creating its AIBScrapping and
     * before adding its own fields. Returning the same object lets applyLogin chain on it.
     */
    @Throws(AIBException::class)
    private fun applyCommonParams(
        sp: AIBScrapping
    ): AIBScrapping {
        sp.put("ORG", "110")
        sp.put("CERTKEY", "YOUR_CERT_KEY")
        sp.put("FCODE", "MLISGM")
        return sp
    }

}
