/*
 * Tracks whether the user has completed pass authentication by fetching the user with the stored
 * token and exposing the answer as a read-only StateFlow. It refreshes only when
 * updateAuthenticationInformation is called, and the request runs asynchronously through
 * Retrofit's enqueue. A missing token, an error response or a failed request each emits the same
 * retry-later ShowToast event through triggerEvent.
 */
package com.garranix.garranix.profile.presentation.vm

import com.garranix.garranix.R
import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.profile.domain.usecase.GetUserUseCase
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.vm.BasicViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel : BasicViewModel<ProfileEvent>() {
    private val getUserUseCaseLazy = lazy { GetUserUseCase() }
    private val getUserUseCase by getUserUseCaseLazy

    /**
     * Stays false until a response carrying user data arrives.
     */
    private val authState = MutableStateFlow(false)

    fun isAuthenticated(): StateFlow<Boolean> {
        return authState.asStateFlow()
    }

    fun updateAuthenticationInformation() {
        // With the empty default, an absent token goes to the toast branch and no request is sent.
        val token = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String
        if (token.isEmpty()) {
            triggerEvent(ProfileEvent.ShowToast(R.string.s_common_try_again_later))
            return
        }
        getUserUseCase.invoke(token).enqueue(object : Callback<UserResult> {
            override fun onResponse(
                call: Call<UserResult>,
                response: Response<UserResult>
            ) {
                // A successful response whose result or user is null changes nothing: no
                // preferences, no toast and no state update.
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()?.result?.user

                    if (data != null) {
                        PrefUtils.set("PREF_IS_ABUSER", data.abuser)
                        PrefUtils.set("PREF_PASS_AUTH_COMPLETE", data.passAuth)
                        authState.value = data.passAuth
                    }
                } else {
                    triggerEvent(ProfileEvent.ShowToast(R.string.s_common_try_again_later))
                }
            }

            override fun onFailure(
                call: Call<UserResult>,
                t: Throwable
            ) {
                triggerEvent(ProfileEvent.ShowToast(R.string.s_common_try_again_later))
            }
        })
    }
}
