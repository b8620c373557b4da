/*
 * Backs the quiz screens by loading ad banners, the quiz list, a quiz's detail and the current
 * live broadcasts, and by posting answers. Results reach the UI through LiveData fields, the
 * keyword StateFlow and the live broadcast SharedFlow. Network calls run on RxJava io threads, and
 * their disposables are handed to addDisposable. Local work on the solved-quiz store runs in
 * viewModelScope coroutines. A quiz is written to that store after its answer is accepted, and the
 * store is read again when the list is loaded, so only unsolved ids go with the list request.
 */
package com.garranix.garranix.v2.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garranix.garranix.api.service.AdRouter
import com.garranix.garranix.api.service.CpqRouter
import com.garranix.garranix.model.Banner
import com.garranix.garranix.model.cqp.CpqQuizAnswer
import com.garranix.garranix.model.cqp.CpqQuizList
import com.garranix.garranix.model.cqp.Quiz
import com.garranix.garranix.model.cqp.Winner
import com.garranix.garranix.ui.cpq.detail.CpqQuizKeyWordUiState
import com.garranix.garranix.usecase.quiz.DeleteSolvedQuizByIdUseCase
import com.garranix.garranix.usecase.quiz.GetQuizIdListUseCase
import com.garranix.garranix.usecase.quiz.GetSolvedQuizListUseCase
import com.garranix.garranix.usecase.quiz.InsertSolvedQuizUseCase
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.garranix.garranix.v2.data.api.live.response.CurrentLiveBroadcastListResult
import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepository
import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepositoryImpl
import com.garranix.garranix.v2.data.result
import com.garranix.garranix.v2.domain.model.SolvedQuiz
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CpqViewModel: BaseViewModel() {

    companion object {
        const val ERROR_GET_LIVE_LIST = "ERROR_GET_LIVE_LIST"
        const val ERROR_GET_LIVE_DETAIL = "ERROR_GET_LIVE_DETAIL"
        const val ERROR_POST_LIVE_EXIT = "ERROR_POST_LIVE_EXIT"
        const val ERROR_POST_LIVE_REWARD_POINT = "ERROR_POST_LIVE_REWARD_POINT"
        const val ERROR_GET_LIVE_VIEW_TIME = "ERROR_GET_LIVE_VIEW_TIME"
        const val ERROR_INSERT_LIVE_VIEW_TIME = "ERROR_INSERT_LIVE_VIEW_TIME"
        const val ERROR_GET_LIVE_NOTIFICATION_LIST = "ERROR_GET_LIVE_NOTIFICATION_LIST"
        const val ERROR_GET_LIVE_TOPIC = "ERROR_GET_LIVE_TOPIC"
        const val ERROR_INSERT_LIVE_TOPIC = "ERROR_INSERT_LIVE_TOPIC"

    }

    /**
     * Created on first access, which only getLiveBroadcastList_2 makes.
     */
    private val liveBroadcastRepository: LiveBroadcastRepository by lazy { LiveBroadcastRepositoryImpl() }

    var cpqQuizListResult = MutableLiveData<ArrayList<CpqQuizList>>()
    var cpqQuizComingResult = MutableLiveData<String>()

    var cpqQuizDetailResult = MutableLiveData<Quiz>()
    var cpqQuizWinnerListResult = MutableLiveData<ArrayList<Winner>>()

    var cpqQuizParticipateResult = MutableLiveData<Int>()
    var cpqQuizAnwserResult = MutableLiveData<CpqQuizAnswer>()
    var cpqBannerResult = MutableLiveData<ArrayList<Banner>>()
    var cpqQuizAnwserErrorMessage = MutableLiveData<String>()

    var errorMessage = MutableLiveData<String>()

    private val getQuizIdListUseCase = GetQuizIdListUseCase()
    private val getSolvedQuizListUseCase = GetSolvedQuizListUseCase()
    private val insertSolvedQuizUseCase = InsertSolvedQuizUseCase()
    private val deleteSolvedQuizByIdUseCase = DeleteSolvedQuizByIdUseCase()

    /**
     * Changed only by getQuizDetail, and only when the response carries a non-empty keyword list,
     * so older keywords stay when a later detail has none.
     */
    private val quizKeywordState = MutableStateFlow(CpqQuizKeyWordUiState())
    /**
     * Built with MutableSharedFlow defaults, so it has no replay: a list emitted while nothing
     * collects is lost.
     */
    private val liveBroadcastFlow = MutableSharedFlow<ArrayList<CurrentLiveBroadcastListResult>>()
    private val liveBroadcastSharedFlow = liveBroadcastFlow.asSharedFlow()

    val cpqQuizKeywordList: StateFlow<CpqQuizKeyWordUiState> get() = quizKeywordState.asStateFlow()
    val liveBroadcastList: SharedFlow<ArrayList<CurrentLiveBroadcastListResult>> get() = liveBroadcastSharedFlow

    /**
     * A failed delete is only logged, so getSolvedQuizIdList carries on with the other entries.
     */
    private suspend fun deleteSolvedQuiz(quizId: Long) {
        deleteSolvedQuizByIdUseCase(quizId).onFailure {
            Log.e(this::class.simpleName, it.message.toString())
        }
    }

    /**
     * The failure is logged here and still returned, so callers can stop early with getOrThrow.
     */
    private suspend fun getQuizIdList(): Result<List<Long>> {
        return getQuizIdListUseCase().onFailure {
            Log.e(this::class.simpleName, it.message.toString())
        }
    }

    private suspend fun getSolvedQuizList(): Result<List<SolvedQuiz>> {
        return getSolvedQuizListUseCase().onFailure {
            Log.e(this::class.simpleName, it.message.toString())
        }
    }

    // Quizzes that can be solved again are removed from the solved store; the rest are returned.
    private suspend fun getSolvedQuizIdList(): Result<List<Long>> {
        // Any exception thrown inside, including one rethrown by getOrThrow, becomes a failed
        // Result here and does not propagate.
        return runCatching {
            val solvedQuizList = getSolvedQuizList().getOrThrow()

            // Splits the solved entries in one pass. Entries for which canSolve() is true are
            // deleted and left out of the result. For example [A canSolve, B not] deletes A and
            // returns [B.quizId].
            return@runCatching solvedQuizList.fold(mutableListOf()) { memo, n ->
                if (n.canSolve()) deleteSolvedQuiz(n.quizId)
                else memo.add(n.quizId)

                return@fold memo
            }
        }
    }

    /**
     * A failure in either the id list or the solved list fails the whole result.
     */
    private suspend fun getUnsolvedQuizIdList(): Result<List<Long>> {
        return runCatching {
            val quizIdList = getQuizIdList().getOrThrow()
            val solvedQuizIdList = getSolvedQuizIdList().getOrThrow()

            // Example: quiz ids [1, 2, 3] with solved ids [2] gives [1, 3]. contains scans the
            // list, so the work grows with the product of the two sizes.
            return@runCatching quizIdList.filter { !solvedQuizIdList.contains(it) }
        }
    }

    /**
     * A failed insert is only logged, and the answer result posted to the UI stands.
     */
    private suspend fun insertSolvedQuiz(quizId: Long) {
        insertSolvedQuizUseCase(quizId).onFailure {
            Log.e(this::class.simpleName, it.message.toString())
        }
    }

    /**
     * Every path, including a server error and a thrown exception, posts a list, so observers of
     * cpqBannerResult always get a value and an empty list means nothing to show.
     */
    fun getBanner() {
        val disposable = AdRouter.api().getBanner("android", "quiz")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                try {
                    if(result.error == null){
                        cpqBannerResult.postValue(result.result)
                    }else{
                        cpqBannerResult.postValue(ArrayList())
                        // error was checked as non-null just above, and the log gets its message.
                        CLog.saveLog(result.error!!.message)
                    }
                }catch (e : Exception){
                    CLog.saveLog(e.localizedMessage)
                    cpqBannerResult.postValue(ArrayList())
                }

            }, { error ->
                CLog.saveLog(error.localizedMessage)
                cpqBannerResult.postValue(ArrayList())
            })
        addDisposable(disposable)
    }

    /**
     * On success the participate count, the winner list and the quiz are posted in that order,
     * from the one response.
     */
    fun getQuizDetail(quizId: String) {
        val disposable = CpqRouter.api().getQuizDetail(quizId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                try {
                    if (result.error == null) {
                        // If quiz is null, !! throws here, and the catch below posts an empty
                        // string to errorMessage instead.
                        cpqQuizParticipateResult.postValue(result.result.quiz!!.participate)
                        cpqQuizWinnerListResult.postValue(result.result.list)
                        cpqQuizDetailResult.postValue(result.result.quiz)

                        if (!result.result.keywords.isNullOrEmpty()) {
                            quizKeywordState.update {
                                // Passes the keywords as the first constructor argument of copy
                                // and keeps the other fields of the current state.
                                it.copy(result.result.keywords!!)
                            }
                        }
                    } else {
                        // If the server sends no code, toString() gives "null" and that text is
                        // posted.
                        errorMessage.postValue(result.error?.code.toString())
                        CLog.saveLog("getQuizDetail error : ${result.error?.code} , ${result.error?.message}")
                    }
                } catch (e: Exception) {
                    CLog.saveLog(e.localizedMessage)
                    // An empty string marks a local or transport failure, unlike a server error,
                    // which posts the code.
                    errorMessage.postValue("")
                }
            }, { err ->
                CLog.saveLog(err.localizedMessage)
                errorMessage.postValue("")
            })
        addDisposable(disposable)
    }

    override fun onCreate() {
    }

    /**
     * Sends the list request only after the unsolved ids are computed. If that local step fails,
     * the failure is logged, no request is made and no LiveData changes.
     */
    fun loadQuizList(beginDate : String = "") {
        viewModelScope.launch {
            getUnsolvedQuizIdList()
                .onFailure { Log.e(this::class.simpleName, it.message.toString()) }
                .onSuccess { idList ->
                    val disposable = CpqRouter.api()
                        .getQuizList("coming", "0", beginDate, idList.joinToString(","))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            try {
                                // coming and list are posted only together, so an error leaves
                                // both at their previous values.
                                if (result.error == null) {
                                    cpqQuizComingResult.postValue(result.result.coming)
                                    cpqQuizListResult.postValue(result.result.list)
                                } else {
                                    errorMessage.postValue(result.error?.code.toString())
                                    CLog.saveLog("loadQuizList error : ${result.error?.code} , ${result.error?.message}")
                                }
                            } catch (e: Exception) {
                                CLog.saveLog(e.localizedMessage)
                                errorMessage.postValue("")
                            }
                        }, { err ->
                            CLog.saveLog(err.localizedMessage)
                            errorMessage.postValue("")
                        })
                    // The disposable is registered from inside the coroutine, after the request
                    // has started.
                    addDisposable(disposable)
                }
        }
    }

    /**
     * Results arrive on a new thread rather than the main thread, and postValue is the call that
     * works from any thread.
     */
    fun postAnswerData(quizId: Long, questionId: Long, answer: String) {
        val disposable = CpqRouter.api()
            .postAnswerData(quizId.toString(), questionId.toString(), answer)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe({
                try {
                    // The quiz is recorded as solved only when the server returns no error, so a
                    // failed post can be tried again.
                    if (it.error == null) {
                        cpqQuizAnwserResult.postValue(it.result)
                        // Runs the store insert as a coroutine started from the Rx callback
                        // thread.
                        viewModelScope.launch { insertSolvedQuiz(quizId) }
                    } else {
                        cpqQuizAnwserErrorMessage.postValue(it.error?.code.toString())
                        CLog.saveLog("postAnswerData error : ${it.error?.code} , ${it.error?.message}")
                    }
                } catch (e: Exception) {
                    CLog.saveLog(e.localizedMessage)
                    // Posts to both the answer error and the general error, unlike the server
                    // error branch, which posts only to cpqQuizAnwserErrorMessage.
                    cpqQuizAnwserErrorMessage.postValue("")
                    errorMessage.postValue("")
                }
            }, {
                CLog.saveLog(it.localizedMessage)
                cpqQuizAnwserErrorMessage.postValue("")
                errorMessage.postValue("")
            })
        addDisposable(disposable)
    }

    fun getLiveBroadcastList_2(){
        launch {
            // The repository call runs on the IO dispatcher, and handling continues back in the
            // launching context.
            val liveBroadcastListResult = withContext(Dispatchers.IO) {
                liveBroadcastRepository.getCurrentLiveBroadcastList()
            }

            // On success the list is emitted to liveBroadcastFlow. On error a pair of
            // ERROR_GET_LIVE_LIST and the error's code goes to emitError, so collectors can tell
            // which request failed.
            liveBroadcastListResult.result(
                onSuccess = {
                    liveBroadcastFlow.emit(it)
                },
                onError = {
                    emitError(ERROR_GET_LIVE_LIST to it.code)
                    CLog.e("CpqViewModel", "::emitError: $it")
                }
            )
        }
    }

}
