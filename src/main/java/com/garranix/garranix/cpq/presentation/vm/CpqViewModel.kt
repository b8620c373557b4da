/*
 * Holds the state of a quiz list screen and builds the flat list the screen shows. Separate state
 * flows hold the banner, the upcoming-quiz countdown, the live broadcasts and the loaded quiz
 * pages. Each load method fetches through a use case, updates its flow and emits UpdateTotalList,
 * and getTotalList then merges the flows and inserts ad slots. Clicks and other user actions
 * become CpqEvent events through triggerEvent. Two coroutine jobs act as timers: one moves the
 * banner scroll index every five seconds, and the other ticks the countdown text every second and
 * reloads the first page when the target time passes.
 */
package com.garranix.garranix.cpq.presentation.vm

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.ad.log.AdLogListener
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.cpq.domain.FetchCpqItemBottomMediationAdTypeListUseCase
import com.garranix.garranix.cpq.domain.FetchCpqItemTopMediationAdTypeListUseCase
import com.garranix.garranix.cpq.domain.FetchCpqMainBottomMediationAdTypeListUseCase
import com.garranix.garranix.cpq.domain.FetchCurrentLiveBroadcastListUseCase
import com.garranix.garranix.cpq.domain.FetchCurrentQuizListUseCase
import com.garranix.garranix.cpq.domain.FetchLivePushTopicsUseCase
import com.garranix.garranix.cpq.domain.FetchQuizBannerUseCase
import com.garranix.garranix.cpq.domain.model.QuizSubtype
import com.garranix.garranix.cpq.presentation.cpqList.banner.BannerItem
import com.garranix.garranix.cpq.presentation.cpqList.banner.toItem
import com.garranix.garranix.cpq.presentation.cpqList.liveBroadcast.LiveBroadcastItem
import com.garranix.garranix.cpq.presentation.cpqList.liveBroadcast.toItem
import com.garranix.garranix.cpq.presentation.cpqList.quiz.toItem
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.garranix.garranix.v2.data.repository.quiz.model.QuizListBottomAdOrder
import com.garranix.garranix.v2.data.repository.quiz.model.QuizListTopAdOrder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale

class CpqViewModel : BasicViewModel<CpqEvent>() {
    /**
     * Id of the last quiz that a paging request was started after. loadMoreQuiz compares against
     * it so the same page is not requested twice, and it is cleared on a failed page or a full
     * reload.
     */
    private var lastQuizId: Long? = null
    private val liveBroadcastUseCase by lazy { FetchCurrentLiveBroadcastListUseCase() }
    private val currentQuizUseCase by lazy { FetchCurrentQuizListUseCase() }
    private val livePushTopicsUseCase by lazy { FetchLivePushTopicsUseCase() }
    private val quizBannerUseCase by lazy { FetchQuizBannerUseCase() }
    private val mainBottomAdUseCase by lazy { FetchCpqMainBottomMediationAdTypeListUseCase() }
    private val topAdUseCase by lazy { FetchCpqItemTopMediationAdTypeListUseCase() }
    private val itemBottomAdUseCase by lazy { FetchCpqItemBottomMediationAdTypeListUseCase() }

    // 배너 데이터
    private val _bannerData = MutableStateFlow(CpqQuizListItem.Banner(emptyList(), 0))
    val bannerData: StateFlow<CpqQuizListItem.Banner> = _bannerData.asStateFlow()
    private val _upcomingQuiz = MutableStateFlow(CpqQuizListItem.UpcomingQuiz(null, null))
    val upcomingQuiz: StateFlow<CpqQuizListItem.UpcomingQuiz> = _upcomingQuiz.asStateFlow()
    private val _liveBroadcastData =
        MutableStateFlow(CpqQuizListItem.LiveBroadcast(listOf()))
    val liveBroadcastData: StateFlow<CpqQuizListItem.LiveBroadcast> =
        _liveBroadcastData.asStateFlow()
    private val _quizListData = MutableStateFlow(listOf<CpqQuizListItem.Quiz>())
    /**
     * Kept private: the screen reads quiz rows only through getTotalList, which places ads between
     * them.
     */
    private val quizListData: StateFlow<List<CpqQuizListItem.Quiz>> = _quizListData.asStateFlow()

    private var bannerJob: Job? = null

    // 카운트다운 Job
    private var countdownJob: Job? = null

    /**
     * Sends every ad log string to addTesterLog, which turns it into an AddTesterLog event.
     */
    val bottomAdListener = AdLogListener(::addTesterLog)

    fun addTesterLog(log: String) {
        triggerEvent(CpqEvent.AddTesterLog(log))
    }

    private fun fetchQuizList(keyword: String) {
        // An empty keyword means the first page; loadMoreQuiz passes the last quiz's beginDate as
        // the keyword for later pages.
        val isFirstPage = keyword.isEmpty()
        throttle(blockingTime = 1000L) {
            // Records the current tail id before the request so a second loadMoreQuiz for the same
            // tail is skipped while this one runs.
            if (!isFirstPage) lastQuizId = quizListData.value.lastOrNull()?.quiz?.id
            triggerEvent(CpqEvent.ShowProgressBar)
            viewModelScope.launch {
                val result = currentQuizUseCase.invoke(keyword)
                if (result.isSuccess) {
                    val fetchedList = result.getOrThrow()
                    val newList = fetchedList.list.map {
                        CpqQuizListItem.Quiz(it.toItem())
                    }
                    if (isFirstPage) {
                        // 첫 페이지: UpcomingQuiz 업데이트 + 리스트 초기화
                        _upcomingQuiz.update { it.copy(countdownToQuiz = fetchedList.coming) }
                        // A first page replaces the whole list, so a reload drops any earlier
                        // pages.
                        _quizListData.value = newList
                    } else {
                        // 페이징: 기존 리스트에 append
                        _quizListData.update { it + newList }
                    }
                    triggerEvent(CpqEvent.UpdateTotalList)
                }

                if (result.exceptionOrNull() != null) {
                    // Clearing the mark lets the next loadMoreQuiz retry the same page after an
                    // error.
                    if (!isFirstPage) lastQuizId = null
                    triggerEvent(CpqEvent.ShowErrorView)
                }
                // Runs after both the success and the error branch, so the progress bar is always
                // hidden.
                triggerEvent(CpqEvent.HideProgressBar)
            }
        }
    }

    suspend fun getListItemBottomMediationAdList(): QuizListBottomAdOrder? {
        val itemBottomMediationAdList = itemBottomAdUseCase.invoke().getOrNull()
        return itemBottomMediationAdList
    }

    suspend fun getListItemTopMediationAdList(): QuizListTopAdOrder? {
        val itemTopMediationAdList = topAdUseCase.invoke().getOrNull()
        return itemTopMediationAdList
    }


    /**
     * Builds the display order: banner (if any), upcoming quiz (if it has a countdown), live
     * broadcast, then the quizzes with ad rows inserted.
     */
    fun getTotalList(): List<CpqQuizListItem> {
        val list = mutableListOf<CpqQuizListItem>()
        var count = 0
        quizListData.value.forEachIndexed { index, item ->
            count++
            list.add(item)
            // The preference holds two comma-separated positions, with a default of "3,7". A
            // missing or non-numeric part falls back to 3 or 7, and a value with a single number
            // uses that number for both positions.
            val adListString =
                PrefUtils.preferences.getString("PREF_QUIZ_LIST_AD_LIST", "3,7") as String
            val (topAdIndex, bottomAdIndex) = adListString.split(",").let {
                val topIndex = it.firstOrNull()?.trim()?.toIntOrNull() ?: 3
                val bottomIndex = it.lastOrNull()?.trim()?.toIntOrNull() ?: 7
                topIndex to bottomIndex
            }
            // No ad follows the final quiz. With 10 quizzes and "3,7", a TopAd goes after the 3rd
            // quiz (index 2) and a BottomAd after the 7th (index 6). If both positions are equal,
            // only the TopAd is added.
            if (index != quizListData.value.lastIndex) {
                if (count == topAdIndex) {
                    list.add(CpqQuizListItem.TopAd(index))
                } else if (count == bottomAdIndex) {
                    list.add(CpqQuizListItem.BottomAd(index))
                }
            }
        }
        // Each add at index 0 pushes earlier rows down, so the last one prepended (the banner)
        // ends up on top.
        list.add(0, liveBroadcastData.value)
        if (upcomingQuiz.value.countdownToQuiz != null) {
            list.add(0, upcomingQuiz.value)
        }
        if (bannerData.value.bannerList.isNotEmpty()) {
            list.add(0, bannerData.value) // 배너는 항상 최상단
        }
        return list
    }

    fun loadBanner() {
        viewModelScope.launch {
            val bannerList = quizBannerUseCase.invoke().getOrNull()?.map { it.toItem() }
            // On failure the old banner list stays in place and no list update is sent.
            if (bannerList != null) {
                _bannerData.update { it.copy(bannerList = bannerList) }
                triggerEvent(CpqEvent.UpdateTotalList)
            }
        }
    }

    fun loadInitialQuizList() {
        lastQuizId = null
        fetchQuizList("")
    }

    fun loadLiveBroadcastList() {
        viewModelScope.launch {
            val liveBroadcastList = liveBroadcastUseCase.invoke().getOrNull()?.map { it.toItem() }
            if (liveBroadcastList != null) {
                _liveBroadcastData.update { it.copy(liveBroadcastList = liveBroadcastList) }
                triggerEvent(CpqEvent.UpdateTotalList)
            }
        }
    }

    fun loadMoreQuiz() {
        val lastQuiz = quizListData.value.lastOrNull()?.quiz
        if (lastQuiz != null) {
            val nextId = lastQuiz.id
            // The quiz list is non-empty here, so this requests the page after the last quiz
            // unless that page was already requested.
            if (lastQuizId != nextId) { // 아직 로드되지 않은 경우에만 로딩
                fetchQuizList(lastQuiz.beginDate)
            }
        } else {
            // With no quizzes loaded yet, a paging request becomes a first-page load.
            loadInitialQuizList()
        }
    }

    fun onBackPressed() {
        triggerEvent(CpqEvent.OnBackPressed)
    }

    fun onClickBannerItem(bannerItem: BannerItem) {
        triggerEvent(CpqEvent.HandleBannerClick(bannerItem))
    }

    fun onClickFAQ() {
        triggerEvent(CpqEvent.OnClickFAQ)
    }

    fun onClickLiveBroadcastItem(liveBroadcastItem: LiveBroadcastItem) {
        triggerEvent(
            CpqEvent.TryGoToLiveBroadcast(
                liveBroadcastItem.clickUrl,
                liveBroadcastItem.id,
                liveBroadcastItem.endDate
            )
        )
    }

    fun onClickQuizItem(id: Long, quizSubtype: QuizSubtype?) {
        // Only the SAVE subtype opens the place-saving mission page; null and all other subtypes
        // open the quiz detail page.
        if (quizSubtype == QuizSubtype.SAVE) {
            triggerEvent(CpqEvent.GoToMissionSavePlacePage(id))
        } else {
            triggerEvent(CpqEvent.GoToQuizDetailPage(id))
        }
    }

    fun onClickShowPastBroadcast() {
        GarranixApp.fireBaseEvent("용돈퀴즈_리스트_지난방송_클릭_AOS")
        viewModelScope.launch {
            // If fetching the topics fails, the navigation event still fires, with an empty topic
            // string.
            val livePushTopics = livePushTopicsUseCase.invoke().getOrElse { "" }
            triggerEvent(CpqEvent.GoToPastBroadcast(livePushTopics))
        }
    }

    fun onClickShowUpcomingBroadcast() {
        GarranixApp.fireBaseEvent("용돈퀴즈_리스트_방송예정_클릭_AOS")
        viewModelScope.launch {
            val livePushTopics = livePushTopicsUseCase.invoke().getOrElse { "" }
            triggerEvent(CpqEvent.GoToUpcomingBroadcast(livePushTopics))
        }
    }

    fun showBottomMediationAd() {
        viewModelScope.launch {
            val mainBottomMediationAdList =
                mainBottomAdUseCase.invoke().getOrNull() ?: return@launch
            triggerEvent(CpqEvent.ShowMediationAd(mainBottomMediationAdList))
        }
    }

    fun startAutoBannerScroll() {
        // 이전 Job 취소 (중복 실행 방지)
        bannerJob?.cancel()

        // The size is read once when scrolling starts; with 0 or 1 banners no job is created, and
        // any earlier job was already cancelled above.
        val bannerSize = bannerData.value.bannerList.size
        if (bannerSize <= 1) return // 배너가 1개 이하면 스크롤 불필요

        // The first index update happens right away, before the first delay. With 3 banners the
        // index moves 0→1→2→0.
        bannerJob = viewModelScope.launch {
            while (isActive) { // 코루틴이 살아있는 동안 반복 (Scope 취소 시 자동 중단)
                // 다음 인덱스 계산 (무한 스크롤)
                val nextIndex = (_bannerData.value.scrollIndex + 1) % bannerSize
                // 상태 업데이트 (Flow 갱신)
                _bannerData.update { it.copy(scrollIndex = nextIndex) }
                delay(5000) // 5초 대기
            }
        }
    }

    fun startUpcomingQuizCountdown() {
        // 이미 카운트다운이 진행 중이면 중복 시작 방지
        if (countdownJob?.isActive == true) return

        // A finished job does not block a new countdown.
        countdownJob = viewModelScope.launch {
            var now = Date().time
            // With no countdown target, end equals now, so the loop is skipped and the list
            // reloads at once.
            val end = upcomingQuiz.value.countdownToQuiz?.millis ?: now
            while (now < end) {
                // Whole seconds left, truncated. For example, 3725 s gives h=1, m=2, s=5 and the
                // text "01:02:05".
                val remain = ((end - now) / 1000).toInt()
                val h = remain / 3600
                val m = (remain % 3600) / 60
                val s = remain % 60
                _upcomingQuiz.update { quiz ->
                    quiz.copy(countDownText = "%02d:%02d:%02d".format(Locale.KOREA, h, m, s))
                }
                delay(1000L)
                now = Date().time
            }
            // Once the target time has passed, the first page is fetched again, so the upcoming
            // quiz and the list reflect the new state.
            loadInitialQuizList()
        }
    }

    fun stopAutoBannerScroll() {
        // Clearing the reference after cancelling lets startAutoBannerScroll begin fresh next
        // time.
        bannerJob?.cancel()
        bannerJob = null
    }

    companion object {
        /**
         * Public string constants whose values are the same as their names.
         */
        const val ERROR_POST_LIVE_REWARD_POINT = "ERROR_POST_LIVE_REWARD_POINT"
        const val ERROR_POST_LIVE_EXIT = "ERROR_POST_LIVE_EXIT"
        const val ERROR_GET_LIVE_DETAIL = "ERROR_GET_LIVE_DETAIL"
        const val ERROR_INSERT_LIVE_VIEW_TIME = "ERROR_INSERT_LIVE_VIEW_TIME"
    }
}
