/*
 * Requests an SMS code for a phone number and submits the entered code. Each call builds an
 * AuthAPI client and sends the stored user token. It runs on an IO thread and delivers its result
 * on the main thread, where each server error type sets its own LiveData flag. The view observes
 * the public properties. Flags are only ever set to true here, never reset. Each subscription is
 * registered through addDisposable.
 */
package com.garranix.garranix.v2.vm

import androidx.lifecycle.MutableLiveData

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.service.AuthAPI
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.vm.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AuthViewModel : BaseViewModel() {
    /**
     * Private backing fields. Each public getter below returns the same MutableLiveData object, so
     * observers can also write to it.
     */
    private val authCompleteEvent = MutableLiveData<Boolean>()
    private val invalidCodeErrorEvent = MutableLiveData<Boolean>()
    private val smsLimitErrorEvent = MutableLiveData<Boolean>()
    private val alreadyAuthErrorEvent = MutableLiveData<Boolean>()
    private val authSendEvent = MutableLiveData<Boolean>()
    private val authErrorEvent = MutableLiveData<Boolean>()
    private val duplicateLoginEvent = MutableLiveData<Boolean>()
    private val bannedUserEvent = MutableLiveData<Boolean>()
    private val limitAuthEvent = MutableLiveData<Boolean>()
    val authComplete: MutableLiveData<Boolean>
        get() = authCompleteEvent
    val invalidCodeError: MutableLiveData<Boolean>
        get() = invalidCodeErrorEvent
    val smsLimitError: MutableLiveData<Boolean>
        get() = smsLimitErrorEvent
    val alreadyAuthError: MutableLiveData<Boolean>
        get() = alreadyAuthErrorEvent
    val isAuthSend: MutableLiveData<Boolean>
        get() = authSendEvent
    val isError: MutableLiveData<Boolean>
        get() = authErrorEvent
    val isDuplicateLogin: MutableLiveData<Boolean>
        get() = duplicateLoginEvent
    val isBannedUser: MutableLiveData<Boolean>
        get() = bannedUserEvent
    val isLimitAuth: MutableLiveData<Boolean>
        get() = limitAuthEvent
    /**
     * Nothing is initialised on creation.
     */
    override fun onCreate() { }
    fun getSMSAuthCode(phoneNumber: String) {
        // A new client is created for every request.
        val apiService = RetrofitCreator.createV1(AuthAPI::class.java)
        // A missing token is read as an empty string and sent as-is.
        apiService.getSMSAuthCode(PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String, phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.error != null) {
                    // Types are matched exactly, and an unlisted or null type sets isError. For
                    // example, "InvalidCodeError" from this call sets isError, because only
                    // postAuthCode maps it.
                    when (result.error?.type) {
                        "SMSLimitError" -> {
                            smsLimitError.value = true
                        }
                        "AlreadyAuthError" -> {
                            alreadyAuthError.value = true
                        }
                        "BannedUserError" -> {
                            isBannedUser.value = true
                        }
                        "InvalidAccessTokenError" -> {
                            // An invalid access token is reported to the view as a duplicate
                            // login.
                            isDuplicateLogin.value = true
                        }
                        "LimitAuthError" -> {
                            isLimitAuth.value = true
                        }
                        else -> {
                            isError.value = true
                        }
                    }
                } else {
                    // Success here is any response with a null error, since the result field is
                    // not checked, unlike in postAuthCode.
                    isAuthSend.value = true
                }
            }, { apiError ->
                isError.value = true
            }).apply { addDisposable(this) }
    }

    /**
     * With the default false, failure events are sent only when the caller opts in.
     */
    fun postAuthCode(code: String, logFailEvent: Boolean = false) {
        val apiService = RetrofitCreator.createV1(AuthAPI::class.java)
        apiService.postAuthCode(PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.error != null) {
                    // The logger is handed to ifTrue before the error type is dispatched; the
                    // logger ignores its Boolean argument.
                    logFailEvent.ifTrue(ConditionalAuthFailLogger.instance)

                    // Same mapping as getSMSAuthCode, plus InvalidCodeError for a wrong code.
                    when (result.error?.type) {
                        "InvalidCodeError" -> {
                            invalidCodeError.value = true
                        }
                        "SMSLimitError" -> {
                            smsLimitError.value = true
                        }
                        "AlreadyAuthError" -> {
                            alreadyAuthError.value = true
                        }
                        "BannedUserError" -> {
                            isBannedUser.value = true
                        }
                        "InvalidAccessTokenError" -> {
                            isDuplicateLogin.value = true
                        }
                        "LimitAuthError" -> {
                            isLimitAuth.value = true
                        }
                        else -> {
                            isError.value = true
                        }
                    }
                } else if (result.result == "ok") {
                    // Completion needs both a null error and a result of exactly "ok". A null
                    // error with any other result sets no flag, so observers hear nothing.
                    authComplete.value = true
                    // Two fixed event names are sent only after authComplete is set.
                    GarranixApp.fireBaseEvent("회원가입_본인인증_성공_클릭")
                    GarranixApp.fireBaseEvent("신규유저_로그인_성공_클릭_AOS")
                }
            }, { apiError ->
                isError.value = true
                // A transport failure uses AuthErrorFailLogger, which sends the same event name as
                // the server-error path.
                logFailEvent.ifTrue(AuthErrorFailLogger.instance)

            }).apply { addDisposable(this) }
    }

}
