/*
 * Holds state for the square banner dialog: direct banner info handed in through saved state, plus
 * a fallback mediation path. The direct info is read once at creation into a state flow. The two
 * validity helpers check it, and the log methods use it to post view and click events keyed by its
 * id. When it is not usable, the caller can fetch the mediation configuration and pass an ordered
 * ad list to startMediation. That method runs the list through MediationAdvertise.getAdView and
 * turns each load, impression, failure, click and timeout into an analytics event.
 */
package com.garranix.garranix.ad.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garranix.garranix.ad.MediationAdType
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.api.model.SquareBannerLog
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.usecase.advertise.FetchSquareBannerMediationUseCase
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult
import com.garranix.garranix.v2.data.repository.squarebanner.SquareBannerRepository
import com.garranix.garranix.v2.data.repository.squarebanner.SquareBannerRepositoryImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.belvolin.logger.StupidLog
import unnamed.SquareBannerData

class SquareBannerDialogViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val repository: SquareBannerRepository = SquareBannerRepositoryImpl()
    private val fetchMediationUseCase = FetchSquareBannerMediationUseCase()

    private val directBannerInfoMutable =
        MutableStateFlow<LottoCouponApplySingleResult.ApplySingleSquareBannerResult?>(null)
    private val directBannerInfoFlow =
        directBannerInfoMutable.asStateFlow()

    /**
     * Read once; later writes to the saved state under this key do not reach the flow.
     */
    init {
        directBannerInfoMutable.value =
            savedStateHandle.get<LottoCouponApplySingleResult.ApplySingleSquareBannerResult>(
                "KEY_DIRECT_BANNER_INFO"
            )
    }

    /**
     * getOrNull turns a failed fetch into null, so callers see a failure and a missing result
     * alike.
     */
    suspend fun getMediationInfo(): SquareBannerData? {
        return fetchMediationUseCase().getOrNull()
    }

    fun isInvalidCompanyInfo(): Boolean {
        // Also true when there is no direct banner info, because null never equals "GARRANIX".
        return directBannerInfoFlow.value?.company != "GARRANIX"
    }

    fun isNotExistDirectBannerInfo(): Boolean {
        return directBannerInfoFlow.value == null
    }

    val directBannerInfo = directBannerInfoFlow

    fun postClickDirectSquareBannerLog() {
        postSquareBannerLog("click")
    }

    fun postShowDirectSquareBannerLog() {
        postSquareBannerLog("view")
    }

    /**
     * Launched in viewModelScope, so it is cancelled when the view model is cleared; nothing is
     * posted when there is no direct banner info or its id is null.
     */
    private fun postSquareBannerLog(eventType: String) {
        viewModelScope.launch {
            val directBannerInfo = directBannerInfoFlow.value ?: return@launch
            val itemCode = directBannerInfo.id ?: return@launch

            repository.postSquareBannerLog(
                SquareBannerLog(itemCode, eventType)
            )
        }
    }

    fun sendEventLog(log: String) {
        GarranixApp.fireBaseEvent(log)
    }

    suspend fun startMediation(
        orderedAdList: List<MediationAdvertise.MediationAd>,
        onClick: () -> Unit
    ): Result<MediationAdvertise.MediationAd> {
        // first() throws on an empty list, so orderedAdList must hold at least one ad.
        sendEventLog("ad_first_look_square_${orderedAdList.first().adType}")
        // Each event name is a fixed prefix plus adName; for example, a load attempt for a type
        // whose adName is x logs ad_request_square_x.
        val adListener = object : MediationAdvertise.MediationAdListener {
            override fun onTryLoad(adType: MediationAdType) {
                sendEventLog("ad_request_square_${adType.adName}")
            }

            override fun onSuccessLoad(adType: MediationAdType) {
                sendEventLog("ad_impression_square_${adType.adName}")
            }

            override fun onLoadFailed(adType: MediationAdType, errorMessage: String?) {
                sendEventLog("ad_failed_square_${adType.adName}")
                StupidLog.error("${adType.adName} 홈배너 광고 로드 실패: $errorMessage")
            }

            override fun onAdClicked(adType: MediationAdType) {
                sendEventLog("ad_click_square_${adType.adName}")
                onClick()
            }

            override fun onTimeout(adType: MediationAdType, errorMessage: String?) {
                sendEventLog("ad_timeout_square_${adType.adName}")
                StupidLog.error("${adType.adName} 스퀘어배너 광고 로드 실패: $errorMessage")
            }
        }

        return MediationAdvertise.getAdView(orderedAdList, adListener)
    }
}
