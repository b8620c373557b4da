/*
 * Shared Android view model that fetches app-wide data and publishes the results through LiveData
 * fields and a shared flow that screens observe. The data covers banners, categories, notices,
 * version status, user and Kakao login data, and hospital review counts and points. Most RxJava
 * requests subscribe on the io scheduler, deliver on the main thread and register their Disposable
 * through addDisposable. Coroutine work runs in scopes created per call with their own exception
 * handlers, and reaches the notice and hospital repositories through lazily built instances.
 * Notice display is decided in steps: getNotice zips two notice feeds and filters them by
 * situation and date, and getShowableNoticeList, insertNoticeNotShowId and insertNoticeOrderId
 * keep local hide and shown-order tables that choose which notices come next.
 */
package com.garranix.garranix.ui

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.ConnectedServiceInfo
import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.api.model.UserInfoResult
import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.api.model.notice.GarranixNoticeResult
import com.garranix.garranix.api.model.notice.NoticeCashwalk
import com.garranix.garranix.api.service.AmazonRouter
import com.garranix.garranix.api.service.BannerRouter
import com.garranix.garranix.api.service.NoticeRouter
import com.garranix.garranix.api.service.ScrapAPI
import com.garranix.garranix.api.service.UserRouter
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseViewModel
import com.garranix.garranix.model.NoticeLog
import com.garranix.garranix.model.TotalNotice
import com.garranix.garranix.repo.CommonRepo
import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.repo.room.CategoryEntity
import com.garranix.garranix.utils.AppsFlyerManager
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.data.database.notice.entity.NoticeNotShowResult
import com.garranix.garranix.v2.data.database.notice.entity.NoticeOrderResult
import com.garranix.garranix.v2.data.repository.hospital.HospitalRepository
import com.garranix.garranix.v2.data.repository.hospital.HospitalRepositoryImpl
import com.garranix.garranix.v2.data.repository.notice.NoticeRepository
import com.garranix.garranix.v2.data.repository.notice.NoticeRepositoryImpl
import com.garranix.garranix.v2.data.result
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.User
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.base.BaseDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.TimeUnit

class CommonViewModel(application: GarranixApp) : BaseViewModel(application) {

    /**
     * Stays null when GarranixDB.getInstance returns null in init, so callers must handle a
     * missing repository.
     */
    internal var commonRepo: CommonRepo? = null
    /**
     * Built only on first use through getNoticeRepository, so a view model that never touches
     * notices never creates the implementation.
     */
    private val noticeRepositoryLazy: Lazy<NoticeRepository> = lazy {
        NoticeRepositoryImpl()
    }

    private val hospitalRepositoryLazy: Lazy<HospitalRepository> = lazy {
        HospitalRepositoryImpl()
    }


    //common
    private val errorFlag = MutableLiveData<Boolean>()
    /**
     * Set to true only when the category request returns an InvalidAccessTokenError; screens read
     * it through isDuplicateLogin.
     */
    private val duplicateLoginFlag = MutableLiveData<Boolean>()
    private val categoryCompleteFlag = MutableLiveData<Boolean>()

    //notice (광고/공지사항)
    val noticeResult = MutableLiveData<TotalNotice>()
    /**
     * Holds one of APP_UPDATE_MUST, APP_UPDATE_SELECT or APP_UPDATE_NONE after getVersion; set
     * with postValue, so it can be written from any thread.
     */
    private val updateCheckResult = MutableLiveData<String>()
    val mainNotice = MutableLiveData<ArrayList<Notice>>()

    //login
    private val userFlag = MutableLiveData<Boolean>()
    /**
     * Set to false on any create-user error and to true after a successful login has been stored
     * in preferences.
     */
    private val userCreateSuccess = MutableLiveData<Boolean>()

    //kakao
    val kakaoUserData = MutableLiveData<User>()
    val kakaoAccessTokenInfo = MutableLiveData<AccessTokenInfo>()
    /**
     * Set to true by either Kakao call when the SDK reports an error.
     */
    private val callFailedKakao = MutableLiveData<Boolean>()

    // connected information
    private val connectedServiceInfo = MutableLiveData<ConnectedServiceInfo>()

    //ReviewCount
    internal val reviewCountFlow = MutableSharedFlow<Int>()
    /**
     * Read-only view of reviewCountFlow; with the default MutableSharedFlow settings there is no
     * replay, so a count emitted before a collector subscribes is not seen by it.
     */
    val reviewCount = reviewCountFlow.asSharedFlow()


    init {
        GarranixDB.getInstance(GarranixApp.appContext)?.let {
            commonRepo = CommonRepo.getInstance(
                it.commonDAO()
            )
        }
    }
    /**
     * Declared after init, so it is initialised after the repository setup because property
     * initialisers and init blocks run in source order.
     */
    private val exceptionHandler = CommonViewModelExceptionHandler(CoroutineExceptionHandler.Key)


    override fun onCreate() {}

    //서버에서 내려온 버전 비교
    private fun isNewerVersion(base: String, compareTo: String): Boolean {
        // Expects at least three dot-separated numeric parts; a non-numeric part throws
        // NumberFormatException and a missing part throws an index exception, and parts beyond the
        // third are ignored.
        val baseNums = base.split(".").map { it.toInt() }
        val compareToNums = compareTo.split(".").map { it.toInt() }

        // Compares major, then minor, then patch and returns true only when base is strictly
        // newer, e.g. "1.2.10" vs "1.2.9" gives true through the third branch, and equal versions
        // give false.
        return when {
            baseNums[0] > compareToNums[0] -> true
            baseNums[0] < compareToNums[0] -> false
            baseNums[1] > compareToNums[1] -> true
            baseNums[1] < compareToNums[1] -> false
            baseNums[2] > compareToNums[2] -> true
            else -> false
        }
    }

    private fun makeDeeplink(parameter: String, value: String): String {
        return "cdapp://?$parameter=$value"
    }

    // 현재 시각(UTC)이 시작일과 종료일 사이인지 확인
    internal fun isInPeriod(startDate: String, endDate: String): Boolean {
        val now: BaseDateTime = DateTime.now().withZone(DateTimeZone.UTC)
        // Both bounds are inclusive, and the start and end strings are parsed by Joda's DateTime
        // constructor, so they must be in a format it accepts, such as ISO 8601.
        return DateTime(startDate).millis <= now.millis && DateTime(endDate).millis >= now.millis
    }

    // 세 자리 버전 형식인지 확인
    private fun checkVersionRegex(value: String): Boolean {
        return Regex("^(?:\\d{1}|\\d{2}|\\d{3}){1}.(?:\\d{1}|\\d{2}|\\d{3}){1}.(?:\\d{1}|\\d{2}|\\d{3}){1}$")
            .matches(value)
    }

    // 보지 않기 처리된 공지를 제외하고, 저장된 순서 목록과 비교해 이미 노출된 공지를 거른다.
    // 모든 공지가 이미 순서 목록에 있으면 순서 목록을 비운다.
    internal suspend fun getShowableNoticeList(list: List<NoticeCashwalk>): ArrayList<NoticeCashwalk> {
        val resultList = ArrayList<NoticeCashwalk>()
        // A null order list from the repository is treated as empty, so nothing is excluded by
        // order.
        val orderList = getNoticeRepository().getNoticeOrderList() ?: emptyList()
        var noticeList: List<NoticeCashwalk> = filterNotShowNotice(list)

        val orderedNotices = noticeList.filter { notice ->
            orderList.indexOfFirst { it.id == notice.id } >= 0
        }
        // An empty noticeList also counts as all ordered, because 0 equals 0, which clears a
        // non-empty order table.
        val isAllOrdered = orderedNotices.size == noticeList.size

        // Example: A, B and C with B hidden leaves A and C; if the order table holds A, the result
        // is C; if it holds A and C, the table is cleared and A and C are returned, so the
        // rotation starts over.
        if (orderList.isNotEmpty()) {
            if (isAllOrdered) {
                getNoticeRepository().deleteNoticeOrderTable()
            } else {
                noticeList = noticeList.filter { notice -> orderList.none { notice.id == it.id } }
            }
        }
        resultList.addAll(noticeList)
        return resultList
    }

    /**
     * The id parameter takes precedence over url; a URI with neither returns an empty string.
     */
    internal fun convertDeeplink(uri: Uri): String {
        var deeplink = ""
        if (uri.getQueryParameter("id") != null) {
            deeplink = makeDeeplink("quiz", uri.getQueryParameter("id") ?: "")
        } else if (uri.getQueryParameter("url") != null) {
            deeplink = makeDeeplink("broadcast", uri.getQueryParameter("url") ?: "")
        }
        return deeplink
    }

    // 보지 않기 처리된 공지를 목록에서 제외
    private suspend fun filterNotShowNotice(list: List<NoticeCashwalk>): ArrayList<NoticeCashwalk> {
        val resultList = ArrayList<NoticeCashwalk>()
        val notShowList = getNoticeRepository().getNoticeNotShowList()
        var noticeList: List<NoticeCashwalk> = list
        if (!notShowList.isNullOrEmpty()) {
            noticeList = list.filter { notice -> notShowList.none { notice.id == it.id } }
        }
        resultList.addAll(noticeList)
        return resultList
    }

    /**
     * Returns false for null or empty input, for any scheme other than inner, and for any host
     * other than quiz or broadcast.
     */
    internal fun isValidInnerDeeplink(deeplink: String?): Boolean {
        if (deeplink.isNullOrEmpty()) {
            return false
        }
        val uri = Uri.parse(deeplink)
        if (uri.scheme != "inner") {
            return false
        }
        // Each known host is judged by reading its expected query parameter through
        // getBooleanQueryParameter with a false default.
        return when (uri.host) {
            "quiz" -> uri.getBooleanQueryParameter("id", false)
            "broadcast" -> uri.getBooleanQueryParameter("url", false)
            else -> false
        }
    }

    //이벤트 구분
    fun getAdBannerType() {

        // The result is handed to AdBannerResultHandler on the main thread; a failure is only
        // logged, so observers get no error signal.
        val disposable = BannerRouter.api().getAdBannerType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AdBannerResultHandler.instance::invoke) { CLog.saveLog(it.localizedMessage) }

        addDisposable(disposable)
    }

    fun getCategoryList() {

        // Sends the stored user token, or an empty string when none is saved.
        val subscribe = RetrofitCreator.createV1(ScrapAPI::class.java)
            .getCategoryList(PrefUtils.getPreferences().getString("PREF_USER_TOKEN", ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.error != null) {
                    // An expired or replaced session is reported separately from other server
                    // errors, so the screen can handle a duplicate login apart from a generic
                    // failure.
                    if (result.error?.type == "InvalidAccessTokenError") {
                        duplicateLoginFlag.value = true
                    } else {
                        errorFlag.value = true
                    }
                } else {
                    // Building the entities runs on a new thread rather than the main thread; the
                    // following handlers also run there, so anything they post to LiveData must
                    // not use setValue.
                    val subDisposable = Flowable.fromCallable {
                        val entities = ArrayList<CategoryEntity>()
                        result.result.forEach { item ->
                            val categoryEntity =
                                CategoryEntity(item.category, item.sub1, item.sub2!!)
                            entities.add(categoryEntity)
                        }
                        entities
                    }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.newThread())
                        .subscribe(CategoryListHandler(this)::invoke, CategoryErrorHandler(this)::invoke)

                    addDisposable(subDisposable)
                }
            }) {
                // Network or parsing failures of the category request raise the same flag as
                // server-reported errors.
                errorFlag.value = true
            }
        addDisposable(subscribe)
    }

    fun getConnectedServiceInfo(): MutableLiveData<ConnectedServiceInfo> {
        return connectedServiceInfo
    }

    //병원 리뷰 카운트 받아오는 함수.
    fun getHospitalReviewCount() {
        // The scope is created per call and is not tied to addDisposable, so the work continues
        // even after the view model is cleared.
        CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
            // The loader runs on the IO dispatcher, and its outcome comes back to the main
            // dispatcher before result sends it to the success or error handler.
            val reviewCountResult = withContext(Dispatchers.IO) { HospitalReviewCountLoader(this@CommonViewModel)() }
            reviewCountResult.result(
                HospitalReviewCountHandler(this@CommonViewModel)::invoke,
                ErrorEmitter(this@CommonViewModel)::invoke
            )
        }

    }


    fun getKakaoUserAccessToken() {

        // 토큰 정보 요청
        UserApiClient.instance.accessTokenInfo { tokenInfo /*토큰 정보*/, error /*에러*/ ->
            if (error != null) {

                callFailedKakao.value = true
                CLog.saveLog("토큰 정보 보기 실패 : ${error}")

            } else if (tokenInfo != null) {
                CLog.d("토큰 정보 보기 성공\n회원번호: ${tokenInfo.id}\n만료시간: ${tokenInfo.expiresIn} 초")
                // Set directly with value, so this callback must be delivered on the main thread.
                kakaoAccessTokenInfo.value = tokenInfo
            }
        }
    }

    fun getKakaoUserInfo() {
        // Like the token request, an error raises callFailedKakao and a returned user is published
        // to kakaoUserData; the log includes the email and nickname when the account provides
        // them.
        UserApiClient.instance.me { user/*유저 정보*/, error /*에러*/ ->
            if (error != null) {

                callFailedKakao.value = true
                CLog.saveLog("사용자 정보 요청 실패 : ${error}")

            } else if (user != null) {
                CLog.d(
                    "사용자 정보 요청 성공" +
                            "\n회원번호: ${user.id}" +
                            "\n이메일: ${user.kakaoAccount?.email}" +
                            "\n닉네임: ${user.kakaoAccount?.profile?.nickname}" +
                            "\n프로필사진: ${user.kakaoAccount?.profile?.thumbnailImageUrl}"
                )
                kakaoUserData.value = user
            }
        }
    }


    fun getLiveBroadcastInfo() {
        // Success goes to BroadcastSettingHandler and any Throwable to ThrowableForwarder bound to
        // this view model.
        val subscribe = AmazonRouter.amazon(false).getLiveBroadcastInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BroadcastSettingHandler::invoke, ThrowableForwarder(this)::invoke)

        addDisposable(subscribe)
    }


    @SuppressLint("CheckResult")
    fun getNotice() {
        // The cashwalk feed is requested with amazon(false) and the main feed with amazon(), so
        // each may be built with a different setting.
        val observableCashwalk = AmazonRouter.amazon(false).getCashwalkNotice()
        val noticeObservable = AmazonRouter.amazon().getNotice()


        // 두 api 결과를 zip으로 묶어 공통 클래스로 합친다.
        val mergeObservable =
            Flowable.zip(noticeObservable, observableCashwalk, BiFunction(NoticeResultCombiner::invoke))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ o: GarranixNoticeResult ->


                    val garranixNotice = o.garranixNotice.result
                    val cashwalkNotice = o.cashwalkNotice.result

                    val startNoticeList = ArrayList<Notice>()
                    // Stays null when the Garranix response has an error or an empty result.
                    var endNoticeList: List<Notice>? = null
                    val noticeList = ArrayList<String>()
                    //캐시닥 notice
                    if (o.garranixNotice.error == null) {
                        if (!garranixNotice.isNullOrEmpty()) {

                            endNoticeList.apply {
                                //start sort
                                val startNoticeListFilter =
                                    garranixNotice.filter { garranixNoticeResult -> garranixNoticeResult.situation == "start" && DateTime.parse(
                                        garranixNoticeResult.startDate
                                    ).isBeforeNow && DateTime.parse(
                                        garranixNoticeResult.endDate
                                    ).isAfterNow }

                                // Start notices are ordered with NoticeOrderComparator1 and end
                                // notices with NoticeOrderComparator2, so the two groups can sort
                                // by different keys.
                                startNoticeList.addAll(startNoticeListFilter.sortedWith(
                                    NoticeOrderComparator1<Notice>()
                                ))


                                //end sort
                                val endNoticeListFilter =
                                    garranixNotice.filter { garranixNoticeResult -> garranixNoticeResult.situation == "end" && DateTime.parse(
                                        garranixNoticeResult.startDate
                                    ).isBeforeNow && DateTime.parse(
                                        garranixNoticeResult.endDate
                                    ).isAfterNow }


                                endNoticeList = endNoticeListFilter.sortedWith(NoticeOrderComparator2<Notice>())

                                // noticeList holds all start ids first, then all end ids, in
                                // sorted order, and is passed on to NoticeSyncCoroutine.
                                for (notice in startNoticeList) {
                                    noticeList.add(notice.id)
                                }

                                for (notice in endNoticeList) {
                                    noticeList.add(notice.id)
                                }
                            }
                        }
                    }

                    //캐시워크 notice
                    if (!cashwalkNotice.isNullOrEmpty()) {
                        // Runs on the IO dispatcher in a new scope with its own exception handler;
                        // this coroutine is not cancelled through addDisposable.
                        CoroutineScope(
                            Dispatchers.IO + GetNoticeExceptionHandler(
                                CoroutineExceptionHandler.Key
                            )
                        ).launch {
                            NoticeSyncCoroutine(
                                cashwalkNotice,
                                this@CommonViewModel,
                                noticeList,
                                startNoticeList,
                                endNoticeList
                            )()
                        }
                    }

                }) { CLog.saveLog(it.localizedMessage) }

        addDisposable(mergeObservable)
    }

    fun getPointReward() {


        // Success goes to PointRewardSaver and failures to ExceptionLogger; neither is tied to
        // this instance.
        val subscribe = UserRouter.api().getPointReward()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PointRewardSaver::invoke, ExceptionLogger::invoke)

        addDisposable(subscribe)
    }

    fun getUserConnectedInfo() {
        UserRepo.instance
            .getUser(PrefUtils.getPreferences().getString("PREF_USER_TOKEN", ""))
            .enqueue(object : Callback<UserResult> {
                override fun onFailure(call: Call<UserResult>, t: Throwable) {
                    // 요청 실패
                    CLog.saveLog(t.message)
                }

                override fun onResponse(call: Call<UserResult>, response: Response<UserResult>) {
                    // Requires both an HTTP 200 status and no error object in the body; anything
                    // else only logs the server message, which may be null.
                    if (response.body()?.error == null && response.code() == 200) {
                        response.body()?.result?.let { userInfoResult: UserInfoResult ->
                            with(userInfoResult) {
                                // Inside with(userInfoResult) the bare name connectedServiceInfo
                                // refers to the result's property, so the qualified
                                // this@CommonViewModel is needed to reach the LiveData; a null
                                // value leaves the LiveData unchanged.
                                connectedServiceInfo?.let { this@CommonViewModel.connectedServiceInfo.value = it }
                            }
                        }
                    } else {
                        CLog.saveLog(response.body()?.error?.message)
                    }

                }
            })
    }

    fun getUserCurrentPoint() {
        val pointHistoryCallback: UserCurrentPointCallback
        val pointHistory = UserRepo.instance.getPointHistory()
        pointHistoryCallback = UserCurrentPointCallback()
        // The call is enqueued without keeping a handle, so it cannot be cancelled from this view
        // model; UserCurrentPointCallback handles the response.
        pointHistory.enqueue(pointHistoryCallback)
    }


    fun getVersion() {

        val subscribe = AmazonRouter.amazon().getVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->

                PrefUtils.set("PREF_LATEST_APP_VERSION", result.latest)

                val update = result.version

                // When the server sends no version, nothing is posted, so observers of
                // isUpdateCheck get no value.
                if (update != null) {
                    val versionRegexMatched = checkVersionRegex(update)
                    val appVersion = isNewerVersion(
                        update,
                        GarranixApp.appContext.packageManager
                            .getPackageInfo(GarranixApp.appContext.packageName, 0).versionName
                    )

                    CLog.d("update version : $update, checkVersionRegex(version) : $versionRegexMatched, appVersion : $appVersion")

                    // 업데이트 필요 여부 판단
                    val updateResult = if (update != null && checkVersionRegex(update) &&
                        isNewerVersion(
                            update,
                            GarranixApp.appContext.packageManager
                                .getPackageInfo(GarranixApp.appContext.packageName, 0).versionName
                        )
                    ) {
                        // must is compared as the string "true", so any other value, including
                        // null, means the update is optional.
                        if (result.must == "true") {
                            "APP_UPDATE_MUST"
                        } else {
                            "APP_UPDATE_SELECT"
                        }
                    } else {
                        "APP_UPDATE_NONE"
                    }
                    updateCheckResult.postValue(updateResult)
                }
            }) {
                // A failed version request is treated as no update, so the app is not blocked.
                updateCheckResult.postValue("APP_UPDATE_NONE")
            }
        addDisposable(subscribe)
    }

    fun insertNoticeNotShowId(id: String) {
        // The hide time is taken when the method is called, not when the insert runs, and is
        // stored as the local ISO string from DateTime.toString.
        val date = DateTime.now().toString()
        CoroutineScope(Dispatchers.IO + InsertNoticeNotShowIdExceptionHandler(CoroutineExceptionHandler.Key)).launch {
            getNoticeRepository().insertNoticeNotShowId(
                NoticeNotShowResult(
                    id,
                    date
                )
            )
        }
    }

    fun insertNoticeOrderId(id: String, endDate: String) {
        CoroutineScope(Dispatchers.IO + InsertNoticeOrderIdExceptionHandler(CoroutineExceptionHandler.Key)).launch {
            // Records the id with its end date in the order table that getShowableNoticeList reads
            // to skip notices already shown.
            getNoticeRepository().insertNoticeId(NoticeOrderResult(id, endDate))
        }
    }

    fun isCallFailedKakao(): MutableLiveData<Boolean> {
        return callFailedKakao
    }

    fun isCategoryComplete(): MutableLiveData<Boolean> {
        return categoryCompleteFlag
    }

    fun isDuplicateLogin(): MutableLiveData<Boolean> {
        return duplicateLoginFlag
    }

    fun isError(): MutableLiveData<Boolean> {
        return errorFlag
    }

    fun isUpdateCheck(): MutableLiveData<String> {
        return updateCheckResult
    }

    fun isUser(): MutableLiveData<Boolean> {
        return userFlag
    }

    fun isUserCreateSuccess(): MutableLiveData<Boolean> {
        return userCreateSuccess
    }

    fun postCreateUser(
        idType: String,
        id: String,
        accessToken: String,
        idToken: String,
        device: String,
        uuid: String,
        nickname: String?,
        profileUrl: String?,
        email: String?,
        isAgreePrivacyInfo: Boolean?
    ) {
        // Null optional values are sent as empty strings or false, so every key is always present
        // in the request body.
        val subscribe = UserRouter.api().userCreate(
            hashMapOf(
                "idType" to idType,
                "id" to id,
                "accessToken" to accessToken,
                "idToken" to idToken,
                "device" to device,
                "uuid" to uuid,
                "nickname" to (nickname ?: ""),
                "profileUrl" to (profileUrl ?: ""),
                "email" to (email ?: ""),
                "privacyInformationAgreed" to (isAgreePrivacyInfo ?: false),
                "adId" to PrefUtils.getPreferences().getString("PREF_APP_GOOGLE_AD_ID", "")
            )
        )
            .subscribeOn(Schedulers.io())
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.error != null) {
                    userCreateSuccess.value = false
                } else {
                    // 요청 성공
                    val loginInfoResult = result.result
                    // The token saved here is the one later read from PREF_USER_TOKEN by
                    // getCategoryList and getUserConnectedInfo.
                    PrefUtils.set("PREF_USER_TOKEN", loginInfoResult.token)

                    PrefUtils.set("PREF_USER_ISNEW", loginInfoResult.isNew)

                    PrefUtils.set("PREF_USER_AUTH_COMPLETE", loginInfoResult.user.authPhone)
                    Utils.saveUserInfo(
                        loginInfoResult.user,
                        loginInfoResult.eventItem,
                        loginInfoResult.pointItem
                    )

                    // AppsFlyer
                    AppsFlyerManager().logEvent(
                        if (loginInfoResult.isNew) {
                            "sign_up"
                        } else {
                            "login"
                        }
                    )


                    // Success is published only after the token and user info are stored, so
                    // observers that react to it can read them.
                    userCreateSuccess.setValue(true)

                    // The extra Firebase event is logged only for returning users, after observers
                    // have been told about the success.
                    if (!loginInfoResult.isNew) {
                        GarranixApp.fireBaseEvent("기존유저_로그인_성공_클릭_AOS")
                    }
                }
            }) {
                userCreateSuccess.value = false
            }
        addDisposable(subscribe)
    }

    fun postFindCheckUser(idType: String, id: String) {
        val subscribe = UserRouter.api().postFindUser(idType, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null) {
                    // A response with a null body object is ignored, so userFlag keeps its
                    // previous value.
                    userFlag.value = result.result
                }
            }, ThrowableHandler(this)::invoke)
        addDisposable(subscribe)
    }

    fun putUserAdId() {

        // Runs on the main dispatcher with the shared exceptionHandler; whatever
        // RemoteResultLoader.load does is awaited inside this coroutine.
        CoroutineScope(Dispatchers.Main + exceptionHandler).launch { RemoteResultLoader().load() }

    }

    private fun getNoticeRepository(): NoticeRepository {
        // Accessing value builds NoticeRepositoryImpl on first use and returns the same instance
        // afterwards.
        return noticeRepositoryLazy.value
    }

    /**
     * Internal so that collaborators in the same module can share the one lazily created
     * repository.
     */
    internal val hospitalRepository: HospitalRepository
        get() = hospitalRepositoryLazy.value


    fun requestHospitalPointInfo(){
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Runs wholly on the IO dispatcher; HospitalPointSaver takes a success and
            // HospitalPointDefaultSaver takes a failure.
            hospitalRepository.getHospitalPointInfo().result(HospitalPointSaver()::invoke, HospitalPointDefaultSaver()::invoke)
        }
    }

    fun sendNoticeLog(noticeLog: NoticeLog) {
        // Success goes to NoticeLogResultHandler and failures to NoticeLogErrorLogger, both shared
        // singleton instances.
        val subscribe = NoticeRouter.api().postNoticeLog(noticeLog)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NoticeLogResultHandler.instance::invoke, NoticeLogErrorLogger.instance::invoke)

        addDisposable(subscribe)
    }


    fun userInfoDelete() {
        // Emits a single true on a new thread, and ResetAppAction runs with it off the main
        // thread; errors go to NoOpErrorHandler.
        val singleObservable = Flowable.just(true)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .subscribe(ResetAppAction::invoke, NoOpErrorHandler::invoke)

        addDisposable(singleObservable)
    }

    fun getMainNotice(){
       val disposable =  NoticeRouter.api().getMainNotice()
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(
               {
                   // Replaces the whole list with the response result on the main thread, and
                   // failures go to ThrowableHandler.
                   mainNotice.value = it.result
               }, ThrowableHandler(this)::invoke
           )
        addDisposable(disposable)
    }

}
