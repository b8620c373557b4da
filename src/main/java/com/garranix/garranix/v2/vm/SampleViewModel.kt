/*
 * Sample view model that requests a square banner through AdRouter, showing the loading view
 * during the call. The request number is cut from the stored user creation time. It also exposes
 * test shared and state flows.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.api.service.AdRouter
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.garranix.garranix.v2.data.repository.squarebanner.SquareBannerRepositoryImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SampleViewModel : BaseViewModel() {

    private val squareBannerRepository by lazy {
        SquareBannerRepositoryImpl()
    }

    /** SharedFlow test code start */
    private val sharedEvents = MutableSharedFlow<ArrayList<String>>()
    /**
     * Created with default arguments, the shared flow keeps no replay, so a collector sees only
     * values emitted after it subscribes.
     */
    val sharedFlow: SharedFlow<ArrayList<String>> = sharedEvents

    /** StateFlow test code start */
    private val stateList = MutableStateFlow<ArrayList<String>>(arrayListOf())
    /**
     * StateFlow skips a value equal to the current one, so changing the held list in place and
     * emitting it again will not notify collectors.
     */
    val stateFlow = stateList.asStateFlow()
    /** StateFlow test code end */

    override fun onCreate() {
        CLog.i(classTag, "")
    }


    fun getMediationSquareBannerResult() {
        showLoadingView()
        val createdAt = PrefUtils.getPreference("PREF_USER_CREATED_AT", "")
        // the last three characters of the creation timestamp are used as the request number
        var date = createdAt.takeLast(3).toIntOrNull() ?: 0
        resultRx(AdRouter.api().getSquareBanner(
            date,
            "android"
        ), { result ->
            result.result?.order

            hideLoadingView()
        }, {
            // A failed request is handed to emitError instead of the success callback.
            emitError(it)
        })
    }

}
