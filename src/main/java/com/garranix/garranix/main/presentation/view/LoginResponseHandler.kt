/*
 * Turns a login response into splash-screen outcomes once the splash animation ends. A non-200
 * code shows a server error dialog that exits the app. A body error either starts the
 * duplicate-login flow or shows a server snackbar and stops. A result fires the common view
 * model's requests, saves user, auth and cashwalk data, resets the roulette alarm and hands off to
 * launch intent handling.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.R
import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import java.net.HttpURLConnection
import retrofit2.Response

class LoginResponseHandler(
    private val fragment: SplashFragment,
    private val response: Response<UserResult>,
) {
    suspend fun run() {
        // Every outcome below, error dialogs included, is held until this wait returns.
        fragment.splashViewModel.waitUntilSplashAnimationEnd()
        if (response.code() != HttpURLConnection.HTTP_OK) {
            Utils.showAlertOneButtonDialog(
                fragmentManager = fragment.parentFragmentManager,
                listener = ExitAppListener(fragment),
                contentStringRes = R.string.s_server_error_dialog_content,
                commonListenerType = null,
                buttonStringRes = R.string.s_common_ok,
                resId = null,
            )
            return
        }
        if (response.body()?.error != null) {
            // An invalid token means the account was logged in elsewhere
            if (response.body()?.error?.type == "InvalidAccessTokenError") {
                // There is no return here. After duplicate-login handling, control falls through
                // to the result check and, with no result, logs the error message.
                ErrorControlTower.duplicateLogin(fragment.parentFragmentManager)
            } else {
                Utils.showSnackBar(
                    fragment.binding.root,
                    R.string.s_common_err_server,
                    null
                )
                return
            }
        }

        response.body()?.result?.let { userInfo ->
            val viewModel = fragment.commonViewModel
            // Only a null or empty adId on the returned user calls putUserAdId.
            if (userInfo.user.adId.isNullOrEmpty()) {
                viewModel.putUserAdId()
            }
            viewModel.getAdBannerType()
            viewModel.getLiveBroadcastInfo()
            Utils.saveUserInfo(
                userInfo.user,
                userInfo.eventItem,
                userInfo.pointItem
            )
            // The user's authPhone value is what gets stored under the auth-complete key.
            PrefUtils["PREF_USER_AUTH_COMPLETE"] =
                userInfo.user.authPhone
            fragment.resetRouletteAlarm()
            // The cashwalk keys are written only when both connectedServiceInfo and its cashwalk
            // info are present.
            userInfo.connectedServiceInfo?.cashwalkConnectedInfo?.let { cashwalkInfo ->
                PrefUtils["PREF_USER_CASHWALK_CONNECTED_CODE"] =
                    cashwalkInfo.code
                PrefUtils["PREF_USER_CASHWALK_CONNECTED_AT"] =
                    cashwalkInfo.connectedAt
            }
            Utils.loginApiOneDayAfter(viewModel)
            fragment.handleLaunchIntent()
            return
        }

        // This is reached only when the body has no result, and the error is logged only if one
        // exists.
        response.body()?.error?.let { logData ->
            CLog.saveLog(logData.message)
        }
    }
}
