/*
 * Loads a CPQ quiz's detail and submits answers through the CpqRouter RxJava API. Results are
 * exposed as LiveData, and the keyword list as a StateFlow. getQuizDetail splits one response into
 * participation count, winner list, quiz and keywords. postAnswerData publishes the answer result
 * or an error message, then records the quiz as solved in a coroutine. Both Rx subscriptions are
 * collected into one CompositeDisposable, which temp exposes to callers. A server error carried in
 * the response body is only logged on the detail path, but on the answer path it is also published
 * to the screen as an error code.
 */
package com.garranix.garranix.ui.cpq.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garranix.garranix.api.service.CpqRouter
import com.garranix.garranix.cpq.domain.InsertSolvedQuizUseCase
import com.garranix.garranix.cpq.domain.model.QuizSubtype
import com.garranix.garranix.model.cpq.domain.CpqQuizAnswer
import com.garranix.garranix.model.cpq.domain.Quiz
import com.garranix.garranix.model.cpq.domain.Winner
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.v2.base.vm.BasicViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for the CPQ quiz detail screen
 */
class CpqQuizDetailViewModel : BasicViewModel<Unit>() {

    /**
     * Starts from a default keyword state and changes only when a detail response carries a
     * non-empty keyword list.
     */
    private val _keywordUiState = MutableStateFlow(CpqQuizKeyWordUiState())

    public val cpqQuizKeywordList: StateFlow<CpqQuizKeyWordUiState>
        get() = _keywordUiState.asStateFlow()

    private val disposables = CompositeDisposable()

    val temp: CompositeDisposable
        get() = disposables

    /**
     * The public setter swaps the backing LiveData object itself, so observers attached to the old
     * instance receive nothing later; the same holds for the other setter-backed fields below.
     */
    private var _cpqQuizDetailResult = MutableLiveData<Quiz?>()
    var cpqQuizDetailResult: MutableLiveData<Quiz?>
        get() = _cpqQuizDetailResult
        set(value) {
            _cpqQuizDetailResult = value
        }

    private var _cpqQuizWinnerListResult = MutableLiveData<ArrayList<Winner>>()
    var cpqQuizWinnerListResult: MutableLiveData<ArrayList<Winner>>
        get() = _cpqQuizWinnerListResult
        set(value) {
            _cpqQuizWinnerListResult = value
        }

    private var _cpqQuizParticipateResult = MutableLiveData<Int>()
    var cpqQuizParticipateResult: MutableLiveData<Int>
        get() = _cpqQuizParticipateResult
        set(value) {
            _cpqQuizParticipateResult = value
        }

    private var _cpqQuizAnswerResult = MutableLiveData<CpqQuizAnswer>()
    var cpqQuizAnswerResult: MutableLiveData<CpqQuizAnswer>
        get() = _cpqQuizAnswerResult
        set(value) {
            _cpqQuizAnswerResult = value
        }

    private var _cpqQuizAnswerErrorMessage = MutableLiveData<String>()
    var cpqQuizAnswerErrorMessage: MutableLiveData<String>
        get() = _cpqQuizAnswerErrorMessage
        set(value) {
            _cpqQuizAnswerErrorMessage = value
        }

    var errorMessage = MutableLiveData<String?>()

    private val insertSolvedQuizUseCase = InsertSolvedQuizUseCase()

    // 푼 퀴즈 저장하기, 실패 시 로그만 남김
    private suspend fun saveSolvedQuiz(quizId: Long) {
        // Every record is stored with the QUESTION subtype, whatever the quiz.
        val solvedQuizInsertResult =
            insertSolvedQuizUseCase(
                quizId = quizId,
                quizSubType = QuizSubtype.QUESTION
            )

        solvedQuizInsertResult.onFailure {
            CLog.e("퀴즈 ${quizId} 저장 실패", it)
        }
    }

    fun getQuizDetail(quizId: String) {
        // Network or stream errors go to the shared ErrorLogger, which only logs them; no error
        // state reaches the screen on this path.
        disposables.add(
            CpqRouter.api()
                .getQuizDetail(quizId, "BASIC")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        // When the body carries an error, only its code and message are logged,
                        // and no LiveData or keyword state changes.
                        if (it.error == null) {
                            cpqQuizParticipateResult.postValue(it.result.quiz.participate)
                            cpqQuizWinnerListResult.postValue(it.result.list)
                            cpqQuizDetailResult.postValue(it.result.quiz)
                            // A null or empty keyword list keeps the previous keywords rather than
                            // clearing them. For example, a reload that returns an empty list
                            // still shows the earlier keywords.
                            if (!it.result.keywords.isNullOrEmpty()) {
                                _keywordUiState.update { state ->
                                    state.copy(keywordList = it.result.keywords!!)
                                }
                            }
                        } else {
                            CLog.saveLog("getQuizDetail error : ${it.error.code} - ${it.error.message}")
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the result, such as a null nested field, is
                        // logged here instead of reaching the error callback.
                        CLog.saveLog(e.localizedMessage)
                    }
                }, ErrorLogger.errorLogger::invoke)
        )
    }

    /**
     * Submits one answer, sending both ids as strings.
     */
    fun postAnswerData(
        quizId: Long,
        questionId: Long,
        answer: String,
    ) {
        // Results are observed on a new background thread rather than the main thread, so every
        // output here must use postValue.
        disposables.add(
            CpqRouter.api()
                .postAnswerData(
                    quizId.toString(),
                    questionId.toString(),
                    answer
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe({
                    try {
                        if (it.error == null) {
                            cpqQuizAnswerResult.postValue(it.result)
                            // The solved-quiz record is saved only after a successful answer
                            // response. It runs in viewModelScope, so it is cancelled when the
                            // view model is cleared.
                            viewModelScope.launch {
                                // cpq 정답 제출 결과 저장하기
                                saveSolvedQuiz(quizId = quizId)
                            }
                        } else {
                            // The server's error code is posted as text for the screen to
                            // interpret.
                            cpqQuizAnswerErrorMessage.postValue(it.error.code.toString())
                            CLog.saveLog("postAnswerData error : ${it.error.code} , ${it.error.message}")
                        }
                    } catch (e: Exception) {
                        CLog.saveLog(e.localizedMessage)
                        // An empty string marks failures that have no server code, here and in the
                        // stream error callback, so observers can tell them apart from server
                        // errors.
                        cpqQuizAnswerErrorMessage.postValue("")
                    }
                }, {
                    CLog.saveLog(it.localizedMessage)
                    cpqQuizAnswerErrorMessage.postValue("")
                })
        )
    }


}
