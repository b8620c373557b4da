/*
 * Runs account deletion for the quit screen. userQuit logs an attempt event and then calls
 * UserDeleteUseCase inside viewModelScope. It logs either the response or the error, and then
 * sends SuccessQuit or FailedQuit through triggerEvent.
 */
package com.garranix.garranix.ui.menu_more.quit

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.domain.usecase.user.UserDeleteUseCase
import com.garranix.garranix.v2.base.vm.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class QuitViewModel @Inject constructor(
    private val userDeleteUseCase: UserDeleteUseCase
) : BasicViewModel<QuitEvent>() {
    fun userQuit() = throttle {
        GarranixApp.fireBaseEvent("유저_탈퇴_시도")

        // Because the deletion runs in viewModelScope, it is cancelled if the ViewModel is cleared
        // before the call returns.
        viewModelScope.launch {
            userDeleteUseCase().onSuccess {
                GarranixApp.fireBaseEventWithBundle(
                    tag = "유저_탈퇴_응답_받음",
                    bundle = bundleOf("응답" to it.toString())
                )
                // The Result reaches either onSuccess or onFailure, so each completed call emits
                // one of the two events.
                triggerEvent(QuitEvent.SuccessQuit)
            }.onFailure {
                GarranixApp.fireBaseEventWithThrowable("유저_탈퇴_응답_받지_못함.", it)
                triggerEvent(QuitEvent.FailedQuit)
            }
        }
    }
}
