/*
 * Builds the combined notice list for the main screen. Two notice feeds are fetched in parallel on
 * the IO dispatcher, and the getNotice feed is split into start and end notices that are live
 * right now. The NoticeCashwalk feed is narrowed to active inner deeplinks that the local notice
 * tables still treat as new, then rewritten into Notice objects with cdapp links and appended
 * after the start notices. Every loaded id is logged once as a "load" event. runCatching turns any
 * network, parse or cast failure into a failed Result.
 */
package com.garranix.garranix.main.domain.usecase

import android.net.Uri
import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.api.model.NoticeResult
import com.garranix.garranix.api.model.notice.NoticeCashwalk
import com.garranix.garranix.api.model.notice.NoticeCashwalkResult
import com.garranix.garranix.api.service.AmazonRouter
import com.garranix.garranix.model.NoticeLog
import com.garranix.garranix.model.TotalNotice
import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderResult
import com.garranix.garranix.v2.data.repository.notice.NoticeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class FetchTotalNoticeUseCase @Inject constructor(
    private val noticeRepo: NoticeRepository
) {
    /**
     * Created on the first invoke, then reused for every later call.
     */
    private val addNoticeLogUseCase by lazy {
        AddNoticeLogUseCase()
    }

    // 공지 기본 조건
    private fun isNoticeActive(startDate: String?, endDate: String?): Boolean {
        val now = DateTime.now().withZone(DateTimeZone.UTC)
        // Both bounds are inclusive and compared as epoch millis, so the UTC zone does not change
        // the outcome.
        return DateTime(startDate).millis <= now.millis && DateTime(endDate).millis >= now.millis
    }

    // 공지가 내부 딥링크인지 / url, id 가진 딥링크인지 확인합니다.
    private fun isValidInnerDeeplink(deeplink: String?): Boolean {
        if (deeplink.isNullOrEmpty()) return false
        val uri = Uri.parse(deeplink)

        // scheme이 inner인지 확인
        if (uri.scheme != "inner") return false

        // host에 따른 필수 파라미터 확인
        return when (uri.host) {
            "quiz" -> uri.getBooleanQueryParameter("id", false)
            "broadcast" -> uri.getBooleanQueryParameter("url", false)
            else -> false
        }
    }

    /**
     * blockingFirst errors and a failed cast are thrown inside coroutineScope, which cancels the
     * sibling request; runCatching then returns the failure instead of throwing.
     */
    suspend operator fun invoke() = kotlin.runCatching {
        coroutineScope {
            // 테스트용 공지 API 사용 여부
            val isTestNotice = false

            // awaitAll keeps argument order, which the index casts below rely on.
            val responseList = awaitAll(
                async(Dispatchers.IO) {
                    // isTestNotice is a local constant, so the test endpoints are only reached if
                    // it is edited.
                    if (isTestNotice) {
                        AmazonRouter.amazon(isGarranix = false).getCashwalkNoticeTest().blockingFirst()
                    } else {
                        AmazonRouter.amazon(isGarranix = false).getCashwalkNotice().blockingFirst()
                    }
                },
                async(Dispatchers.IO) {
                    if (isTestNotice) {
                        AmazonRouter.amazon().getNoticeTest().blockingFirst()
                    } else {
                        AmazonRouter.amazon().getNotice().blockingFirst()
                    }
                },
            )
            val cashwalkNotices = (responseList[0] as NoticeCashwalkResult).result
            val notices = (responseList[1] as NoticeResult).result

            val startNoticesList = mutableListOf<Notice>()
            val loadNoticeIdList = arrayListOf<String>()

            // 시작 상태 공지
            val startNotices = notices.filter {
                it.situation == "start" &&
                        DateTime.parse(it.startDate).isBeforeNow &&
                        DateTime.parse(it.endDate).isAfterNow
            }.sortedBy { it.order }
            startNoticesList.addAll(startNotices)

            // 종료 상태 공지
            val endNotices = notices.filter {
                it.situation == "end" &&
                        DateTime.parse(it.startDate).isBeforeNow &&
                        DateTime.parse(it.endDate).isAfterNow
            }.sortedBy { it.order }
            // The log list keeps start ids first, then end ids, then the appended NoticeCashwalk
            // ids.
            loadNoticeIdList.addAll(startNoticesList.map { it.id })
            loadNoticeIdList.addAll(endNotices.map { it.id })

            // 캐시워크 공지 시작
            val validCashwalkNotices = cashwalkNotices.filter { notice ->
                isNoticeActive(notice.startDate, notice.endDate) && isValidInnerDeeplink(notice.url)
            }

            // 빈 배열이 아니고, 아직 안본 공지인지 확인
            val collectedNotices = collectNewCashwalkNotices(validCashwalkNotices)

            val hostQuiz = collectedNotices.filter { notice ->
                Uri.parse(notice.url).host == "quiz"
            }

            val hostSurvey = collectedNotices.filter { notice ->
                Uri.parse(notice.url).host == "broadcast"
            }

            // broadcast 공지를 섞은 뒤 quiz 공지보다 앞에 오도록 정렬합니다.
            val modifyList = mutableListOf<NoticeCashwalk>().apply {
                // shuffled gives the broadcast notices a new random order on each call.
                addAll(hostSurvey.shuffled())
                addAll(hostQuiz)
            }.sortedByDescending { Uri.parse(it.url).host == "broadcast" }

            modifyList.forEach { notice ->
                val directNoticeUrl = Uri.parse(notice.url)
                // A notice whose url has neither an id nor a url parameter gets an empty link
                // here.
                val deepLink = buildNoticeLink(directNoticeUrl)

                startNoticesList.add(
                    Notice(
                        targetId = notice.targetId,
                        id = notice.id,
                        startDate = notice.startDate,
                        endDate = notice.endDate,
                        image = notice.image,
                        url = deepLink,
                        date = null, linkType = null, order = null, os = null, situation = null,
                        state = null, subType = null, title = null, type = null, urlType = null
                    )
                )

                loadNoticeIdList.add(notice.id)
            }

            addNoticeLogUseCase(
                NoticeLog(idList = loadNoticeIdList, type = "load")
            )

            // The converted NoticeCashwalk entries sit at the end of the first list, after the
            // sorted start notices.
            TotalNotice(startNoticesList, endNotices)
        }
    }

    // 서버에서 들어온 공지 중 새로운 공지인지 체크
    private suspend fun collectNewCashwalkNotices(validCashwalkNotices: List<NoticeCashwalk>): ArrayList<NoticeCashwalk> {
        val list = arrayListOf<NoticeCashwalk>()
        // No database is treated as an empty order table, so every unseen notice is returned.
        val noticeOrderList: List<NoticeOrderResult> = noticeRepo.getNoticeOrderList() ?: emptyList()

        // 이미 본 공지를 제외한 새로운 공지 리스트
        val checkWatchedNoticeList = filterNotShownNotices(validCashwalkNotices)

        // 새로운 공지 중 기존 순서 리스트에 있는 공지를 가져옵니다.
        val noticeExistInList = checkWatchedNoticeList.filter { cashwalkNotice ->
            noticeOrderList.any { order ->  order.id == cashwalkNotice.id }
        }

        // This is also true when no unseen notices remain, since both sizes are 0.
        val isListEqual = (noticeExistInList.size == checkWatchedNoticeList.size)

        // 만약 빈 배열이 아니면서, 노출해야하는 공지와 확인해야하는 공지리스트가 같을 경우 기존 리스트를 삭제합니다.
        if (noticeOrderList.isNotEmpty()) {

            if (isListEqual) {
                // Once every unseen notice is already in the order table, the table is cleared and
                // the full unseen list is returned. For example, with table {A,B}, unseen [A,B]
                // yields [A,B] and an empty table.
                noticeRepo.deleteNoticeOrderTable()

            } else {
                // 기존 리스트를 참고해서 현재 노출해야하는 공지를 제외한 나머지 공지의 리스트를 가져옵니다.
                val filterValidNotices = checkWatchedNoticeList.filter { cashwalkNotice ->
                    noticeOrderList.none { order ->  order.id == cashwalkNotice.id }
                }

                // With table {A,B}, unseen [A,B,C] returns only [C], and the table is kept.
                return list.apply {
                    addAll(filterValidNotices)
                }
            }
        }

        return list.apply {
            addAll(checkWatchedNoticeList)
        }
    }

    // 캐시워크에서 내려온 공지의 딥링크를 가져옵니다.
    private fun buildNoticeLink(directNoticeUrl: Uri): String {
        return if (directNoticeUrl.getQueryParameter("id") != null) {
            buildDeeplink(param = "quiz", id = directNoticeUrl.getQueryParameter("id") ?: "")

        } else if (directNoticeUrl.getQueryParameter("url") != null) {
            buildDeeplink("broadcast", directNoticeUrl.getQueryParameter("url") ?: "")

        } else {
            ""
        }
    }

    // 오픈 기록 이후 캐시워크 공지 리스트
    private suspend fun filterNotShownNotices(cashwalkNotices: List<NoticeCashwalk>): ArrayList<NoticeCashwalk> {
        val list = arrayListOf<NoticeCashwalk>()
        // No database is treated as nothing hidden, so no notices are filtered out.
        val shownNotice = noticeRepo.getNoticeNotShowList() ?: emptyList()

        val checkWatchedList = if (shownNotice.isNotEmpty()) {
            // Drops any notice whose id appears in the not-show list. Comparison is by id only.
            cashwalkNotices
                .filter { notice -> shownNotice.none { it.id == notice.id } }
        } else {
            cashwalkNotices
        }

        return list.apply {
            addAll(checkWatchedList)
        }
    }

    /**
     * The value is placed into the query string as given, without encoding.
     */
    private fun buildDeeplink(param: String, id: String) = "cdapp://?${param}=${id}"
}
