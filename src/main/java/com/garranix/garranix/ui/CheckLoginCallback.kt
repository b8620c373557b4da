/*
 * Handles the result of the login-check request for SplashActivity as a Retrofit callback. A
 * transport failure shows a timeout dialog whose right button backs out of the activity. A non-200
 * status shows a server-error dialog whose button ends the process. A 200 body with a result
 * stores the user data in preferences, starts view-model requests, notifies the activity and may
 * let it continue.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.R
import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckLoginCallback(private val activity: SplashActivity) : Callback<UserResult> {

    /**
     * The failure is logged after the dialog is shown, and the listener acts only on the right
     * button.
     */
    override fun onFailure(call: Call<UserResult>, t: Throwable) {
        Utils.showAlertOneButtonDialog(activity.supportFragmentManager, object : CommonAlertDialog.OnCommonAlertDialogListener{
            override fun onButtonClick(right: Boolean, type: Int) {
                if(right){
                    activity.onBackPressed()
                }
            }
        }, R.string.s_common_err_timeout, null, R.string.s_common_ok, -1)
        CLog.saveLog(t.localizedMessage)
    }

    override fun onResponse(call: Call<UserResult>, response: Response<UserResult>) {
        // Any status other than 200, including other 2xx codes, stops here before the body is
        // read.
        if (response.code() != 200) {
            Utils.showAlertOneButtonDialog(activity.supportFragmentManager, object : CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(right: Boolean, type: Int) {
                    activity.finishAffinity()
                    System.runFinalization()
                    System.exit(0)
                }
            }, R.string.s_server_error_dialog_content, null, R.string.s_common_ok, null)
            return
        }
        if (null != response.body()?.error) {
            // Only the InvalidAccessTokenError type falls through to the result handling below,
            // and every other error type returns after the snackbar.
            when(response.body()!!.error!!.type){
                "InvalidAccessTokenError" -> ErrorControlTower.duplicateLogin(activity.supportFragmentManager)
                else -> {
                    Utils.showSnackBar(activity.binding.liSplashParent, R.string.s_common_err_server, null)
                    return
                }
            }
        }

        response.body()?.let { result ->
            if(null != result.result){
                val user = activity.commonViewModel
                // putUserAdId is called only when the returned user has a null or empty ad id.
                if(result.result!!.user.adId.isNullOrEmpty()){
                    user.putUserAdId()
                }
                user.getAdBannerType()
                user.getLiveBroadcastInfo()
                Utils.saveUserInfo(result.result!!.user, result.result!!.eventItem, result.result!!.pointItem)
                PrefUtils.set("PREF_USER_AUTH_COMPLETE", result.result!!.user.authPhone)
                activity.onUserInfoSaved()
                result.result!!.connectedServiceInfo?.cashwalkConnectedInfo?.let {
                    PrefUtils.set("PREF_USER_CASHWALK_CONNECTED_CODE", it.code)
                    PrefUtils.set("PREF_USER_CASHWALK_CONNECTED_AT", it.connectedAt)
                }
                // The activity continues only when loginApiOneDayAfter returns false, and the
                // method returns here in both cases.
                if(!Utils.loginApiOneDayAfter(user)){
                    activity.proceedAfterLogin()
                }
                return
            }
        }
        // An error reaches this line only for the InvalidAccessTokenError type with no result,
        // because other error types returned earlier.
        if (response.body()?.error != null) {
            CLog.saveLog(response.body()?.error!!.message)
        }
    }
}
