/*
 * Loads one mission quiz by id with an Rx call, keeps it in a nullable state flow, and derives the
 * place card, the reward-rate image and whether a reward can be claimed from that quiz and from
 * the entered URL. The quiz must be fetched before getMissionReward posts anything, because that
 * method stops silently while the quiz or its subtype is null. A successful answer shows the
 * reward, records the solved quiz, then marks the reward received in the quiz state. Screen
 * actions become one-shot events through triggerEvent.
 */
package com.garranix.garranix.mission_save_place.presentation.vm

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.R
import com.garranix.garranix.api.model.ErrorResult
import com.garranix.garranix.api.service.CpqRouter
import com.garranix.garranix.cpq.domain.InsertSolvedQuizUseCase
import com.garranix.garranix.cpq.domain.model.QuizSubtype
import com.garranix.garranix.mission_save_place.domain.mapper.MissionSavePlaceQuizMapper
import com.garranix.garranix.mission_save_place.domain.model.MissionSavePlaceQuiz
import com.garranix.garranix.mission_save_place.domain.usecase.PostDataUseCase
import com.garranix.garranix.mission_save_place.presentation.ui_state.PlaceInformationUiState
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.v2.base.vm.BasicViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class MissionSavePlaceViewModel : BasicViewModel<MissionSavePlaceEvent>() {

    private val insertSolvedQuizUseCase = InsertSolvedQuizUseCase()
    private val postDataUseCase = PostDataUseCase()

    /**
     * The public getter hands out this same mutable flow, so a write made through it feeds every
     * derived state below.
     */
    private val missionSavePlaceQuizState = MutableStateFlow<MissionSavePlaceQuiz?>(null)
    val missionSavePlaceQuiz: MutableStateFlow<MissionSavePlaceQuiz?>
        get() = missionSavePlaceQuizState

    /**
     * filterNotNull keeps Loading until the first quiz arrives. Each later replacement, such as
     * the copy made in markMissionDone, emits a fresh Success.
     */
    val placeInformationUiState: StateFlow<PlaceInformationUiState> = missionSavePlaceQuizState.filterNotNull().map {
        PlaceInformationUiState.Success(
            title = it.placeTitle,
            imageUrl = it.placeImageUrl
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PlaceInformationUiState.Loading)

    private val rewardRateImageState =
        missionSavePlaceQuizState.map { it.toRewardRateImage() }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )
    val missionSavePlaceRewardRateImage: StateFlow<Int?>
        get() = rewardRateImageState

    private val doneMissionState = MutableStateFlow(false)
    val isDoneMission: StateFlow<Boolean>
        get() = doneMissionState.asStateFlow()

    /**
     * Only exact rates get an image: 1.5f gives the one-and-a-half drawable, 2f the double
     * drawable, and 3f or a null quiz gives null.
     */
    private fun MissionSavePlaceQuiz?.toRewardRateImage(): Int? =
        when (this?.rewardRate) {
            1.5f -> R.drawable.img_mission_save_place_d_reward_one_and_a_half
            2f -> R.drawable.img_mission_save_place_d_reward_double
            else -> null
        }

    private val urlState = MutableStateFlow("")
    val url: StateFlow<String>
        get() = urlState.asStateFlow()

    /**
     * True only while the URL is non-empty. It returns to false after getMissionReward clears the
     * URL.
     */
    private val canGetMissionRewardState = urlState.map {
        it.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val canGetMissionReward: StateFlow<Boolean>
        get() = canGetMissionRewardState

    private val disposables = CompositeDisposable()

    fun dismissDialogFragment() {
        triggerEvent(MissionSavePlaceEvent.DismissDialogFragment)
    }

    /**
     * The response is handled on the main thread. A body with a non-null error shows a toast with
     * its code, and a transport failure shows one without a code. Every call adds its own
     * disposable, so overlapping calls each write the state and the last response to arrive wins.
     */
    fun fetchMissionSavePlaceQuiz(quizId: Long) {
        val call = CpqRouter.api()
            .getCpqQuizDetail(quizId.toString(), "LIMIT")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = call.subscribe({ cpqDetail ->
            if (cpqDetail.error == null) {
                val quiz = MissionSavePlaceQuizMapper.run { cpqDetail.result.toDomain() }
                missionSavePlaceQuizState.value = quiz
            } else {
                triggerErrorToast(cpqDetail)
            }
        }, {
            showNetworkErrorToast(it)
        })
        disposables.add(disposable)
    }

    private fun triggerErrorToast(it: ErrorResult) {
        triggerEvent(MissionSavePlaceEvent.ShowAlertToast(errorCode = it.error?.code))
    }

    private fun showNetworkErrorToast(it: Throwable) {
        triggerEvent(MissionSavePlaceEvent.ShowAlertToast())
    }

    fun getMissionReward() {
        // Sent before the checks below, so the dialog opens even when no quiz or subtype is loaded
        // and nothing gets posted.
        triggerEvent(MissionSavePlaceEvent.ShowCheckMissionCompleteDialog)

        viewModelScope.launch(Dispatchers.IO) {
            val quiz = missionSavePlaceQuizState.value ?: return@launch
            val quizSubtype = quiz.subtype ?: return@launch
            // Take the entered URL as the answer and clear it
            val answer = urlState.getAndUpdate { "" }

            postQuizAnswer(quiz.quizId, quizSubtype, answer)
        }
    }

    private fun insertSolvedQuiz(id: Long, quizSubtype: QuizSubtype) {
        viewModelScope.launch {
            insertSolvedQuizUseCase(id, quizSubtype).onFailure {
                CLog.d(it.message.toString())
            }
        }
    }

    private fun postQuizAnswer(id: Long, quizSubtype: QuizSubtype, answer: String) {
        viewModelScope.launch {
            // On timeout the block yields null and no event follows. Otherwise it yields the
            // request's Result, so a failed request runs both the inner failure handler and the
            // one after the block.
            withTimeoutOrNull(60_000L) {
                postDataUseCase(id, answer).onSuccess { answerNetworkModel ->
                    if (answerNetworkModel.error == null) {
                        triggerEvent(MissionSavePlaceEvent.ShowRewardDialog(answerNetworkModel.result))
                        // The local record runs in its own coroutine, and a failure there is only
                        // logged, so the quiz is still marked done.
                        insertSolvedQuiz(id, quizSubtype)
                        markMissionDone()
                    } else {
                        val errorCode = answerNetworkModel.error?.code

                        // Server error codes pick the message. For example, 10601 gives the
                        // set-public text, while a null or unlisted code falls back to
                        // try-again-later.
                        val stringId = errorCode?.let { code ->
                            when (code) {
                                10600 -> R.string.mission_save_place_mission_fail_wrong_url
                                10602 -> R.string.mission_save_place_mission_fail_not_saved
                                10601 -> R.string.mission_save_place_mission_fail_set_public
                                10603 -> R.string.mission_save_place_mission_duplicated_naver_account
                                else -> {
                                    R.string.s_common_try_again_later
                                }
                            }
                        } ?: R.string.s_common_try_again_later
                        triggerEvent(MissionSavePlaceEvent.ShowNotifyMissionFailDialog(stringId))
                    }
                }.onFailure {
                    showNetworkErrorToast(it)
                    CLog.saveLog(it.localizedMessage)
                }
            }?.onFailure {
                // Reached only when the request itself failed, and it also asks the screen to
                // close its dialog.
                triggerEvent(MissionSavePlaceEvent.ShowAlertToast())
                triggerEvent(MissionSavePlaceEvent.DismissDialogFragment)
            }
        }
    }

    private fun markMissionDone() {
        // Copies the current quiz. A null quiz stays null and causes no emission.
        missionSavePlaceQuizState.update { it?.copy(isReceivedMissionReward = true) }
    }

    override fun onCleared() {
        // Only the Rx subscriptions need releasing here, because coroutines end with
        // viewModelScope.
        disposables.dispose()
    }

    fun pressBack() {
        triggerEvent(MissionSavePlaceEvent.PressBack)
    }

    fun scrollToHowToGetPointPage() {
        triggerEvent(
            MissionSavePlaceEvent.ScrollToHowToGetPointPage
        )
    }

    fun setUrl(url: CharSequence) {
        // Every edit updates canGetMissionReward through the derived flow.
        urlState.update { url.toString() }
    }

    fun showAlertGoToMission() {
        triggerEvent(MissionSavePlaceEvent.ShowAlertGoToMission)
    }

    fun showCopyKeywordDialog() {
        // The dialog event is sent only when a keyword exists. demandUrl falls back to a fixed
        // default, and the popup image is asserted non-null.
        missionSavePlaceQuiz.value?.keyword?.let {
            val demandUrl = missionSavePlaceQuiz.value?.demandUrl ?: "https://m.naver.com"
            val copyPopupImageUrl = missionSavePlaceQuiz.value?.copyPopupImageUrl!!
            triggerEvent(
                MissionSavePlaceEvent.ShowCopyKeywordDialog(
                    it,
                    demandUrl,
                    copyPopupImageUrl
                )
            )
        }
        // Set to true whether or not the dialog event above was sent.
        doneMissionState.update {
            true
        }
    }

    fun showEnterUrlDialog() {
        triggerEvent(MissionSavePlaceEvent.ShowEnterUrlDialog)
    }

    fun showShareDialog() {
        triggerEvent(MissionSavePlaceEvent.ShowShareDialog)
    }
}
