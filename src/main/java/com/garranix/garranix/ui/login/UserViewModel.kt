/*
 * Holds the state for the login and profile screens. Each public method sends one request through
 * UserRouter.api() or UserRepo.instance on the IO scheduler and observes it on the main thread. It
 * registers the subscription with addDisposable. Results reach the UI only through the
 * MutableLiveData fields, which the private dispatch handlers set. Several successful calls also
 * write PrefUtils keys for the profile URL, name, birth, gender and login status.
 * uploadProfileImage only publishes the server's URL into profileUrl, and a caller can then pass
 * that URL to inputUserProfile.
 */
package com.garranix.garranix.ui.login

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.InviteInfo
import com.garranix.garranix.api.model.InviteResult
import com.garranix.garranix.api.model.ProfileResult
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.api.model.UserAgreementResult
import com.garranix.garranix.api.service.UserRouter
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseViewModel
import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.utils.AppsFlyerManager
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URLEncoder
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserViewModel(application: GarranixApp) : BaseViewModel(application) {

    /**
     * Set only by dispatchProfileImageSuccess, and only when the upload response carries no error.
     */
    val profileUrl: MutableLiveData<String> = MutableLiveData()
    /**
     * Shared by the profile flow and the birth/gender flow: the profile flow only ever sets true,
     * while the birth/gender flow sets true or false.
     */
    private val inputProfileSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val isAgreementPrivacyResult: MutableLiveData<Boolean> = MutableLiveData()
    val isAgreementSensitiveInfoResult: MutableLiveData<Boolean> = MutableLiveData()
    val isAgreementHealthServiceResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds null both on an error response and on a failed request, so observers see one "no data"
     * state.
     */
    val referrerPointResult: MutableLiveData<InviteInfo> = MutableLiveData()
    val isRegisterSuccessInviteCode: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the server's error code, or 2123 when the request fails or no integer code can be
     * read.
     */
    val registerInviteCodeError: MutableLiveData<Int> = MutableLiveData()
    /**
     * Set true only when invite registration answers with an error of type
     * InvalidAccessTokenError.
     */
    val duplicateLoginUser: MutableLiveData<Boolean> = MutableLiveData()

    fun getIsInputProfileSuccess(): MutableLiveData<Boolean> = inputProfileSuccess

    override fun onCreate() {
    }

    // Resolves a content URI to a file path through the media "_data" column.
    private fun getFilePathFromUri(contentURI: Uri): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var contentResolver: ContentResolver
        contentResolver = context.contentResolver

        val cursor = contentResolver.query(contentURI, projection, null, null, null)
        var result = ""
        return try {
            // With no cursor the URI's own path is returned. A null path throws inside the try and
            // ends in the catch, which yields "".
            if (cursor == null) {
                contentURI.path!!
            } else {
                // An empty cursor leaves result as "", which becomes the returned path.
                if (cursor.moveToFirst()) {
                    val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    result = cursor.getString(idx)
                    cursor.close()
                }
                result
            }
        } catch (e: Exception) {
            // Whatever result held when the exception was thrown is returned, normally "".
            CLog.saveLog(e.localizedMessage)
            result
        }
    }

    @SuppressLint("CheckResult")
    fun uploadProfileImage(uri: Uri) {
        // OkHttp reads the file only when the body is written, so a bad path surfaces through
        // dispatchProfileImageError rather than here.
        val file = File(getFilePathFromUri(uri))
        val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        // A null last path segment becomes the text "null" through the string template before it
        // is URL-encoded as UTF-8.
        val encode = "${uri.lastPathSegment}"
        val bodyImg =
            MultipartBody.Part.createFormData("person.image", URLEncoder.encode(encode,"utf-8"), reqFile)
        UserRouter.api().postProfileImage(
            PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            bodyImg
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::dispatchProfileImageSuccess, this::dispatchProfileImageError)
            .apply { addDisposable(this) }
    }

    @SuppressLint("CheckResult")
    private fun dispatchProfileImageSuccess(response: StringResponse) {
        // An error response leaves profileUrl unchanged and signals nothing.
        if (response.error == null) {
            profileUrl.value = response.result
        }
    }

    @SuppressLint("CheckResult")
    fun inputUserProfile(nickname: String, profileUrl: String, isDefault: Boolean = false) {
        UserRouter.api().putUserProfile(
            PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            nickname,
            profileUrl,
            isDefault
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dispatchProfileSuccess(it, nickname, profileUrl, isDefault) }, this::dispatchProfileError)
            .apply { addDisposable(this) }
    }

    @SuppressLint("CheckResult")
    private fun dispatchProfileSuccess(result: ProfileResult, nickname: String, profileUrl: String, isDefault: Boolean) {

        // An error response leaves inputProfileSuccess and the stored preferences unchanged.
        if (result.error == null) {
            inputProfileSuccess.value = true

            // With isDefault true the URL is stored even when empty; for example, isDefault true
            // with "" stores "", while isDefault false with "" keeps the previous URL.
            if (isDefault) {
                PrefUtils.set("PREF_USER_PROFILE_URL", profileUrl)
            }

            // A non-empty URL is stored regardless of isDefault, so with both conditions true the
            // same value is written twice.
            if (profileUrl.isNotEmpty()) {
                PrefUtils.set("PREF_USER_PROFILE_URL", profileUrl)
            }

            // An empty nickname keeps the stored name.
            if (nickname.isNotEmpty()) {
                PrefUtils.set("PREF_USER_NAME", nickname)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun inputUserBirthAndGender(birth: String, gender: String) {
        UserRouter.api().putUserBirthAndGender(
            PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            birth,
            gender
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dispatchBirthGenderSuccess(it, birth, gender) }, this::dispatchBirthGenderError)
            .apply { addDisposable(this) }
    }

    @SuppressLint("CheckResult")
    private fun dispatchBirthGenderSuccess(result: BooleanResult, birth: String, gender: String) {

        // Birth and gender are saved only when there is no error and result is true; every other
        // case reports false.
        if (result.error == null) {
            if (result.result) {
                inputProfileSuccess.value = true
                PrefUtils.set("PREF_USER_BIRTH", birth)
                PrefUtils.set("PREF_USER_GENDER", gender)
            } else {
                inputProfileSuccess.value = false
            }
        } else {
            inputProfileSuccess.value = false
        }
    }

    @SuppressLint("CheckResult")
    private fun dispatchProfileError(throwable: Throwable) {
        // A failed request leaves inputProfileSuccess unchanged and passes the throwable to the
        // base class handler.
        throwable(throwable)
    }

    @SuppressLint("CheckResult")
    private fun dispatchBirthGenderError(throwable: Throwable) {
        throwable(throwable)
    }

    @SuppressLint("CheckResult")
    private fun dispatchProfileImageError(throwable: Throwable) {
        throwable(throwable)
    }

    @SuppressLint("CheckResult")
    fun registerInviteCode(inviteCode: String) {
        UserRepo.instance.registerInviteCode(inviteCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::dispatchRegisterInviteSuccess, this::dispatchRegisterInviteError)
            .apply { addDisposable(this) }
    }

    @SuppressLint("CheckResult")
    private fun dispatchRegisterInviteError(throwable: Throwable) {
        // A transport failure gives the same 2123 as an unreadable error code, so observers cannot
        // tell the two cases apart.
        registerInviteCodeError.value = 2123
    }

    @SuppressLint("CheckResult")
    private fun dispatchRegisterInviteSuccess(response: JsonObject) {
        // Only a JSON true counts as success; a missing or false "result" takes the error branch.
        if (response["result"]?.asBoolean == true) {
            AppsFlyerManager().logEvent("recomm")

            GarranixApp.fireBaseEvent("회원가입_추천코드_성공_클릭")
            GarranixApp.fireBaseEvent("신규유저_로그인_성공_클릭_AOS")
            // Marks the login status as 200 in preferences once the invite code is accepted.
            PrefUtils.set("PREF_LOGIN_STATUS", 200)
            isRegisterSuccessInviteCode.value = true
        } else {
            // Gson returns null here when "error" is absent, which the safe calls below tolerate.
            val errorObj = response.getAsJsonObject("error")

            if (errorObj?.get("type")?.asString == "InvalidAccessTokenError") {
                duplicateLoginUser.value = true
            } else {
                GarranixApp.fireBaseEvent("회원가입_추천코드_실패_클릭")

                // A missing error object, a missing code or a non-integer code throws and falls
                // back to 2123; for example, {"result":false} gives 2123.
                val errorCode = try {
                    response.getAsJsonObject("error").get("code").asInt
                } catch (e: Exception) {
                    2123
                }

                registerInviteCodeError.value = errorCode
            }
        }

    }

    @SuppressLint("CheckResult")
    fun getReferrerPoint() {
        UserRepo.instance.getInviteStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::dispatchReferrerPointSuccess, this::dispatchReferrerPointError)
            .apply { addDisposable(this) }
    }

    @SuppressLint("CheckResult")
    private fun dispatchReferrerPointSuccess(result: InviteResult) {
        // A present error discards any result and publishes null.
        if (result.error != null) {
            referrerPointResult.value = null
        } else {
            referrerPointResult.value = result.result
        }
    }

    @SuppressLint("CheckResult")
    private fun dispatchReferrerPointError(throwable: Throwable) {
        referrerPointResult.value = null
    }

    @SuppressLint("CheckResult")
    fun getUserAgreement() {
        UserRouter.api().getUserAgreement(
            PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::dispatchUserAgreementSuccess, this::dispatchUserAgreementError)
            .apply { addDisposable(this) }

    }

    @SuppressLint("CheckResult")
    private fun dispatchUserAgreementSuccess(result: UserAgreementResult) {
        // The three agreement values are published together and only when there is no error; an
        // error response leaves all three as they were.
        if (result.error == null) {
            isAgreementPrivacyResult.value = result.result.isAgreePrivacyInfo
            isAgreementSensitiveInfoResult.value = result.result.isAgreeSensitiveInfo
            isAgreementHealthServiceResult.value = result.result.isAgreeHealthService
        }
    }

    @SuppressLint("CheckResult")
    fun updateUserData(map: HashMap<String, Any>) {
        // The map goes to the server unchanged. Success is only logged through UserUpdateLogger,
        // and no LiveData is updated.
        UserRouter.api().updateUserData(
            PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            map
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserUpdateLogger::logUserUpdateResult, this::dispatchUserUpdateError)
            .apply { addDisposable(this) }
    }

    /**
     * Agreement values keep their previous state when the request fails.
     */
    @SuppressLint("CheckResult")
    private fun dispatchUserAgreementError(throwable: Throwable) {
        throwable(throwable)
    }

    /**
     * A failed update changes no state here beyond what the base class handler does.
     */
    @SuppressLint("CheckResult")
    private fun dispatchUserUpdateError(throwable: Throwable) {
        throwable(throwable)
    }
}
