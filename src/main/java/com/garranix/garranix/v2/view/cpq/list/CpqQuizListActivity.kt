/*
 * Shows the quiz list screen, which has a paged quiz list, an auto-sliding banner pager, a
 * countdown to the next quiz and a section of current live broadcasts, and routes taps to detail,
 * web, shop and invite screens. initView builds adapters and registers a LiveBroadcastReceiver,
 * and initObserver starts the CpqViewModel loads and observes their LiveData and flows to fill the
 * views. Reward and error callbacks from the receiver set refreshPending and request the live list
 * again, so the next multi-item list updates the existing adapter instead of building a new one.
 * Banner auto-scroll runs on a main-thread Handler between onResume and onPause, and the countdown
 * timer reloads the quiz list when it ends.
 */
package com.garranix.garranix.v2.view.cpq.list

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityCpqQuizListBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.model.Banner
import com.garranix.garranix.ui.cpq.detail.CpqQuizDetailActivity
import com.garranix.garranix.ui.cpq.faq.CpqQuizFAQActivity
import com.garranix.garranix.ui.cpq.list.adapter.list.CpqQuizListAdapter
import com.garranix.garranix.ui.cpq.list.adapter.list.CpqQuizListViewHolder
import com.garranix.garranix.ui.cpq.list.banner.CpqBannerAdapter
import com.garranix.garranix.ui.menu_more.InviteActivity
import com.garranix.garranix.ui.menu_shopping.ShoppingActivity
import com.garranix.garranix.ui.menu_shopping.shopDetail.ShoppingGoodsDetailActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.OutLink
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.BindViewModelActivity
import com.garranix.garranix.v2.data.api.live.response.CurrentLiveBroadcastListResult
import com.garranix.garranix.v2.view.common.CommonImageAlertDialogFragment
import com.garranix.garranix.v2.view.cpq.live.LiveBroadcastReceiver
import com.garranix.garranix.v2.view.cpq.live.LiveBroadcastWebActivity
import com.garranix.garranix.v2.view.cpq.live.adapter.LiveBroadcastListAdapter
import com.garranix.garranix.v2.view.cpq.live.adapter.LiveBroadcastListItemDecoration
import com.garranix.garranix.v2.view.cpq.live.list.LiveBroadcastListWebActivity
import com.garranix.garranix.v2.view.cpq.popup.LiveBroadcastRewardDialogFragment
import com.garranix.garranix.v2.vm.CpqViewModel
import com.garranix.garranix.v2.vm.ForegroundNotificationManager
import com.garranix.garranix.v2.vm.LiveBroadcastListViewModel
import com.garranix.garranix.v2.vm.NotificationUpdateType
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Locale
import java.util.TimeZone

/**
 * [CpqQuizListActivity]
 *
 * - 퀴즈 리스트 화면
 *
 */
class CpqQuizListActivity :
    BindViewModelActivity<ActivityCpqQuizListBinding, CpqViewModel>(),
    CpqBannerAdapter.OnBannerClickListener, LiveBroadcastListAdapter.OnLiveItemClickListener {

    /**
     * EXTRA_QUIZ_ID is read in handleIntentExtras, where a value of 0 counts as absent. PAGE_PAST
     * and PAGE_SCHEDULED are sent to getLivePushTopics and appended to the live list web URL in
     * openLiveListWeb.
     */
    companion object {
        // 퀴즈 확인을 위한 퀴즈의 id
        const val EXTRA_QUIZ_ID = "EXTRA_QUIZ_ID"

        // web 라이브 방송 리스트 용
        const val PAGE_PAST = "past"
        const val PAGE_SCHEDULED = "scheduled"
    }

    // view model 관련
    private val viewModelDelegate by viewModels<CpqViewModel>() //View Model

    // 퀴즈 리스트 아답터
    private lateinit var quizListAdapter: CpqQuizListAdapter

    // 배너 리스트 아답터
    private lateinit var bannerAdapter: CpqBannerAdapter

    // 컨트롤
    private var countDownTimer: CountDownTimer? = null
    /**
     * Bound to the main looper so the auto-scroll runnable can move the ViewPager2 from the UI
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the pending auto-scroll runnable so stopBannerAutoScroll can remove it; null means no
     * auto-scroll is scheduled.
     */
    private var autoScrollRunnable: Runnable? = null

    // 라이브 방송 쪽
    private var liveBroadcastListAdapter: LiveBroadcastListAdapter? = null
    /**
     * Assigned in setupLiveReceiver, which initView calls before registerLiveReceiver;
     * unregisterLiveReceiver reads it, so that order must hold.
     */
    private lateinit var liveBroadcastReceiver: LiveBroadcastReceiver

    /**
     * A second view model, used only for live push topic requests and their result flow.
     */
    private val liveBroadcastViewModelDelegate by viewModels<LiveBroadcastListViewModel>()

    // LiveData 옵저버
    private val quizListObserver = Observer<ArrayList<*>> { showQuizList(it) }
    /**
     * The observers are kept as fields and each one forwards to a single handler: quizListObserver
     * to showQuizList, and these to the coming-date, banner and error handlers.
     */
    private val comingObserver = Observer<String?> { onComingDateReceived(it) }
    private val bannerObserver = Observer<ArrayList<Banner>> { showBannerList(it) }
    private val errorObserver = Observer<String?> { onErrorMessageReceived(it) }

    override val showLoadingView: (() -> Unit)? get() = ::showLoadingView
    override val hideLoadingView: (() -> Unit)? get() = ::hideLoadingView

    /**
     * Exposes the lazily created delegate as the view model the base class and data binding use.
     */
    override val viewModel: CpqViewModel get() = viewModelDelegate

    override fun getLayoutRes() = R.layout.activity_cpq_quiz_list

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun getToolbarTitle() = R.string.s_cpq_title
    override fun getToolbarLeftIcon() = R.drawable.ic_arrow_02_style_left_black
    override fun getToolbarRightText() = R.string.s_cpq_faq_quiz_alliance
    override fun getToolbarRightIcon() = null
    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    override fun clickToolbarRightText() {
        startActivity(Intent(this, CpqQuizFAQActivity::class.java))
    }

    /**
     * A tap on a row of the multi-live list takes the same path as a tap on the single-live card.
     */
    override fun onItemClick(data: CurrentLiveBroadcastListResult) {
        openLiveBroadcast(data.url, data.id, data.endDate)
    }

    override fun initView() {
        binding.apply {
            // Needed so LiveData bound in the layout follows this activity's lifecycle.
            lifecycleOwner = this@CpqQuizListActivity
            viewModel = this@CpqQuizListActivity.viewModel

            tvLivePast.setOnClickListener(::onPastLiveClicked)
            tvLiveComing.setOnClickListener(::onScheduledLiveClicked)
        }

        setToolbar()

        // The receiver object must exist before registration, because registerLiveReceiver first
        // unregisters and then registers the same field.
        setupLiveReceiver()
        registerLiveReceiver()
        setupQuizList()
        setupBanner()
        // Runs after the list, banner and receiver are set up, so a quiz or live screen opened
        // from the launching intent sits on top of a screen that is already built.
        handleIntentExtras()
    }

    override fun initObserver() {
        getLiveBroadcastViewModel().apply {
            launch {
                liveTopicIdList.collect {
                    // Opens the live list web page only when both the page type and the info
                    // string are non-empty; results with either part empty are dropped.
                    if (it.first.isNotEmpty() && it.second.isNotEmpty()) {
                        openLiveListWeb(it)
                    }
                }
            }
        }

        // The loads start before the observers attach; LiveData hands an active observer its
        // latest value, so an early result still reaches the views.
        viewModel.loadQuizList()
        viewModel.getBanner()
        viewModel.getLiveBroadcastList_2() // 현재 방송 리스트 로드

        // 퀴즈 리스트 데이터 수신
        viewModel.cpqQuizListResult.observe(this, quizListObserver)

        // 다음 퀴즈 시간 수신
        viewModel.cpqQuizComingResult.observe(this, comingObserver)

        // 배너 데이터 수신
        viewModel.cpqBannerResult.observe(this, bannerObserver)

        // 에러 메시지 수신
        viewModel.errorMessage.observe(this, errorObserver)

        // 현재 방송 리스트 정보 수신
        launch {
            // An empty list hides the whole live section, and exactly one item shows the single
            // card. For two or more items, refreshPending picks an in-place update of the current
            // adapter, else a new adapter is built. The flag is cleared only in that last branch,
            // so after a reward dialog it stays true through empty or single results until a list
            // of two or more arrives.
            viewModel.liveBroadcastList.collect { data ->
                when {
                    data.isEmpty() -> binding.llLiveContainer.gone()
                    data.size == 1 -> showSingleLiveBroadcast(data[0])
                    else -> {
                        if (refreshPending) {
                            refreshPending = false
                            updateLiveBroadcastList(data)
                        } else {
                            showLiveBroadcastList(data)
                        }
                    }
                }
            }
        }

        // error event
        launch {
            // Only Pair events are handled. A first value of "ERROR_GET_LIVE_LIST" hides the live
            // section, and any other pair is only logged.
            viewModel.errorEvent.collect {
                when (it) {
                    is Pair<*, *> -> {
                        when (it.first) {
                            "ERROR_GET_LIVE_LIST" -> {
                                binding.llLiveContainer.gone()
                            }

                            else -> {
                                CLog.e("CpqQuizListActivity", "::errorEventCollect: $it")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null url does nothing. An http url goes by linkType: 1 opens the in-app web view and 2
     * opens externally. For any other type, the banner with order 0 and urls holding the fixed
     * store product prefix open externally, and all others open in-app. Urls matching no branch
     * are ignored.
     */
    override fun onBannerClick(banner: Banner) {
        banner.url?.let { url ->
            when {
                url.startsWith("http") -> {
                    when (banner.linkType) {
                        1 -> openWebPage(GarranixApp.string(R.string.app_name), url) // 웹페이지 1
                        2 -> { // 외부링크 2
                            OutLink.start(this, url)
                        }

                        else -> {
                            if (banner.order == 0) { // 첫번째 배너는 외부 링크로 연결
                                OutLink.start(this, url)
                            } else {
                                if (url.contains("https://smartstore.naver.com/example-store/products/")) {
                                    OutLink.start(this, url)
                                } else {
                                    openWebPage(GarranixApp.string(R.string.app_name), url)
                                }
                            }
                        }
                    }
                }

                url.startsWith("inner://") -> {
                    when {
                        url.contains("invite") -> {
                            startActivity(
                                Intent(this@CpqQuizListActivity, InviteActivity::class.java)
                            )
                        }

                        // Must come before the plain "shop" case, because every goods url also
                        // contains "shop" and would otherwise open the shop home.
                        url.contains("shop?goodsid=") -> {
                            val pat = Regex("=")
                            val array = pat.split(url)

                            if (array.size > 1) {
                                val uri = Intent(
                                    this@CpqQuizListActivity,
                                    ShoppingGoodsDetailActivity::class.java
                                )
                                uri.putExtra(
                                    "EXTRA_SHOP_CATEGORY_GOODS_ID",
                                    array[1]
                                )
                                startActivity(uri)
                            }
                        }

                        url.contains("shop") -> {
                            startActivity(
                                Intent(this@CpqQuizListActivity, ShoppingActivity::class.java)
                            )
                        }

                        url.contains("quiz") -> { // 퀴즈
                            val parseUrl = Uri.parse(url)
                            // Reads the id query parameter; a missing or empty id opens nothing.
                            val id = parseUrl.getQueryParameter("id")
                            if (!id.isNullOrEmpty()) {
                                openQuizDetail(id.toLong())
                            }
                        }
                    }
                }

                // Matches the bare strings "friend" and "qa" exactly, not as a scheme or
                // substring.
                url == "friend" -> {
                    startActivity(Intent(this@CpqQuizListActivity, InviteActivity::class.java))
                }

                url == "qa" -> {
                    startActivity(
                        Intent(this@CpqQuizListActivity, CpqQuizFAQActivity::class.java)
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels the countdown so its onFinish cannot touch the binding or adapter after the
        // activity is destroyed.
        countDownTimer?.cancel()

        // Asks the foreground notification manager to refresh its quiz data, in a coroutine on
        // Main with its own SupervisorJob.
        launch(Dispatchers.Main + SupervisorJob()) {
            ForegroundNotificationManager.getInstance().updateData(NotificationUpdateType.Quiz)
        }

        super.onDestroy()
    }

    override fun onPause() {
        // Stopping here and restarting in onResume keeps the banner from sliding while the screen
        // is not visible.
        stopBannerAutoScroll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarting resets the page counter inside startBannerAutoScroll, so slides continue from
        // the first banner.
        startBannerAutoScroll()
    }

    /**
     * [setupQuizList]
     * - 퀴즈 리스트 설정
     * - 퀴즈 항목 클릭 시, 상세 화면 이동
     * - 스크롤 끝에 도달하면, 다음 퀴즈 리스트를 불러옴
     */
    private fun setupQuizList() {
        // A tap on any quiz row opens the detail screen through openQuizDetail.
        quizListAdapter = CpqQuizListAdapter(
            object : CpqQuizListViewHolder.OnItemClickListener {
                override fun onClickItem(id: Long) {
                    openQuizDetail(id)
                }
            }
        )

        binding.apply {
            // Paging is driven by the outer NestedScrollView, not by the RecyclerView; nested
            // scrolling is turned off below so the outer view does the scrolling and reports the
            // bottom.
            this.nsvScroll.setOnScrollChangeListener(::onQuizListScrolled)
            rvQuizList.apply {
                layoutManager = LinearLayoutManager(this@CpqQuizListActivity)
                isNestedScrollingEnabled = false
                adapter = quizListAdapter
            }
        }
    }

    /**
     * [setupLiveReceiver]
     * - 라이브 방송 리시버 설정
     * - 라이브 방송 완료 후 처리 결과 콜백 설정
     */
    private fun setupLiveReceiver() {
        // A finished broadcast leads to the reward dialog, and an error code leads to
        // branchedLiveRewardError.
        liveBroadcastReceiver = LiveBroadcastReceiver(
            ::showFinishedLiveRewardDialog,
            ::branchedLiveRewardError
        )
    }

    /**
     * [registerLiveReceiver]
     * - 라이브 방송 리시버 등록
     */
    private fun registerLiveReceiver() {
        // Activity 내부일 때 BroadcastReceiver 직접등록
        unregisterLiveReceiver()
        // The earlier unregister call keeps the same receiver from being registered twice; the
        // filter takes only the finished and error actions.
        val liveBroadcastFilter = IntentFilter().apply {
            addAction("ACTION_LIVE_FINISHED")
            addAction("ACTION_LIVE_ERROR")
        }
        // RECEIVER_NOT_EXPORTED stops other apps from sending broadcasts to this receiver.
        ContextCompat.registerReceiver(
            this, liveBroadcastReceiver, liveBroadcastFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * [setupBanner]
     * - 배너 설정
     * - 배너 항목 클릭 시, 해당 배너 링크로 이동
     */
    private fun setupBanner() {
        // The activity itself is the click listener, so banner taps reach onBannerClick.
        bannerAdapter = CpqBannerAdapter().apply {
            setClickListener(this@CpqQuizListActivity)
        }

        binding.vpCpqBanner.run {
            adapter = bannerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
    }

    /**
     * [handleIntentExtras]
     * - 인텐트 엑스트라 처리 (퀴즈 ID, 라이브 방송 ID)
     */
    private fun handleIntentExtras() {
        val intent = intent
        // EXTRA_QUIZ_ID로 퀴즈 ID가 전달된 케이스
        if (intent.getLongExtra(EXTRA_QUIZ_ID, 0L) != 0L) {
            val id = intent.getLongExtra(EXTRA_QUIZ_ID, 0L)
            openQuizDetail(id)
        }

        // 인텐트로 퀴즈 ID가 전달된 케이스
        if (intent.hasExtra("EXTRA_CPQ_QUIZ_ID")) {
            val quizId = intent.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L)
            openQuizDetail(quizId)
        }

        // 인텐트로 라이브 방송 ID가 전달된 케이스
        if (intent.hasExtra("EXTRA_LIVE_BROADCAST_ID")) {
            // Missing strings become empty strings. These are the same three keys that
            // openLiveBroadcast writes for LiveBroadcastWebActivity.
            val url = intent.getStringExtra("EXTRA_URL").orEmpty()
            val liveId = intent.getStringExtra("EXTRA_LIVE_BROADCAST_ID").orEmpty()
            val endDateStr = intent.getStringExtra("EXTRA_LIVE_END_DATE").orEmpty()

            openLiveBroadcast(url, liveId, endDateStr)
        }
    }

    /**
     * [unregisterLiveReceiver]
     * - 라이브 방송 리시버 해제
     */
    private fun unregisterLiveReceiver() {
        try {
            // Android throws when the receiver is not registered, as on the first call from
            // registerLiveReceiver; that is caught and only logged.
            unregisterReceiver(liveBroadcastReceiver)
        } catch (e: Exception) {
            CLog.e(e.message.toString())
        }
    }

    /**
     * [onQuizListScrolled]
     * - 퀴즈 리스트 스크롤 처리
     * - 스크롤 끝에 도달하면, 다음 퀴즈 리스트를 불러옴
     */
    private fun onQuizListScrolled(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // The bottom is reached when scrollY equals the content height minus the viewport height,
        // e.g. content 3000 px and viewport 1000 px fires at scrollY 2000. The next page is then
        // requested from the last item's begin date.
        if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
            viewModel.loadQuizList(quizListAdapter.getLastItemBeginDate())
        }
    }

    // ============================================================
    // 서버 API 데이터 수신 관련
    // ============================================================

    /**
     * [updateLiveBroadcastList]
     * - 라이브 방송 새로고침
     */
    private fun updateLiveBroadcastList(data: ArrayList<CurrentLiveBroadcastListResult>) {
        // With no adapter yet, a refresh falls back to building the list in full.
        if (liveBroadcastListAdapter == null) {
            showLiveBroadcastList(data)
            return
        }
        binding.llLiveContainer.visible()
        // The single card is hidden and the list shown, since this path handles two or more items.
        binding.clLiveImageContainer.gone()
        binding.rvLiveCurrent.visible()
        liveBroadcastListAdapter?.updateList(data)
    }

    /**
     * [showBannerList]
     * - 배너 새로고침
     */
    private fun showBannerList(list: ArrayList<Banner>) {
        // An empty list leaves the banner container as it is; setBannerData only hides it when
        // called directly with an empty list.
        if (list.isNotEmpty()) {
            setBannerData(list)
            binding.clCpqBanner.visible()
        }
    }

    /**
     * [onComingDateReceived]
     * - 코밍soon 데이터 수신.
     */
    private fun onComingDateReceived(date: String?) {
        if (!date.isNullOrEmpty()) {
            // Parses the date string with Joda and passes its epoch millis, taken in the
            // Asia/Seoul zone, to the countdown.
            startComingCountdown(
                DateTime(date)
                    .withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Asia/Seoul")))
                    .millis
            )
        }
    }

    /**
     * [onErrorMessageReceived]
     * - 에러 메시지 수신 시 에러 화면 노출
     */
    private fun onErrorMessageReceived(message: String?) {
        // Any non-empty message shows the error overlay; null or empty messages are ignored.
        if (!message.isNullOrEmpty()) {
            showErrorView()
        }
    }

    /**
     * [showQuizList]
     * - 퀴즈 리스트 새로고침
     */
    private fun showQuizList(list: ArrayList<*>) {
        // An empty list leaves the progress bar visible and the adapter unchanged.
        if (list.isNotEmpty()) {
            binding.progressBarQuizList.invisible()
            quizListAdapter.setList(list)
        }
    }

    private fun showLiveBroadcastList(data: ArrayList<CurrentLiveBroadcastListResult>) {
        binding.llLiveContainer.visible()
        binding.clLiveImageContainer.gone()
        // Each call builds a new adapter over the given list and a horizontal LinearLayoutManager.
        liveBroadcastListAdapter =
            LiveBroadcastListAdapter(
                data,
                this
            )
        binding.rvLiveCurrent.apply {
            visible()
            layoutManager = LinearLayoutManager(
                this@CpqQuizListActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(LiveBroadcastListItemDecoration())
            adapter = liveBroadcastListAdapter
        }
    }

    /**
     * [showSingleLiveBroadcast]
     * - 라이브가 1개일 때 처리
     */
    private fun showSingleLiveBroadcast(data: CurrentLiveBroadcastListResult) {
        binding.llLiveContainer.visible()
        // The single card and the list are mutually exclusive: the card is shown here and the
        // RecyclerView hidden.
        binding.clLiveImageContainer.visible()
        binding.clLiveImageContainer.setOnClickListener {
            // 라이브 방송 WebView 오픈
            openLiveBroadcast(data.url, data.id, data.endDate)
        }

        binding.rvLiveCurrent.gone()
        // Inserts the remaining cash, comma-grouped by Utils.numberComma, into the localized
        // format string.
        binding.tvLiveCurrentPoint.text =
            String.format(
                GarranixApp.string(R.string.s_cpq_live_current_point),
                Utils.numberComma(data.remainingCash)
            )
        binding.tvLiveTitle.text = data.title
        // Center-crops the image, rounds all corners by 8 dp converted to pixels, and caches both
        // source and transformed images on disk.
        Glide.with(this)
            .load(data.imageUrl)
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(
                    Utils.dpToPx(8f),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivLiveCurrent)
    }

    /**
     * [openLiveBroadcast]
     * - 라이브 방송 WebView 오픈
     */
    private fun openLiveBroadcast(url: String, id: String, endDate: String) {
        // Nothing opens on an unsupported OS. A past end date shows the finished dialog, which
        // also refreshes the live list. Otherwise an analytics event with the broadcast id is
        // logged and the web activity starts with the url, id and end date.
        if (isSupportedOs()) {
            // 날짜가 끝난 경우 확인 팝업 노출
            val endDateTime = DateTime(endDate)
            if (endDateTime.isBeforeNow) {
                showFinishLiveDialog()
            } else {
                GarranixApp.fireBaseEventWithBundle(
                    "\uc6a9\ub3c8\ub77c\ubc29_\ubc29\uc1a1\uc911_\ud074\ub9ad_AOS",
                    bundleOf("target_id" to id)
                )
                startActivity(
                    Intent(this, LiveBroadcastWebActivity::class.java).apply {
                        putExtra("EXTRA_URL", url)
                        putExtra("EXTRA_LIVE_BROADCAST_ID", id)
                        putExtra("EXTRA_LIVE_END_DATE", endDate)
                    }
                )
            }
        }
    }

    /**
     * [isSupportedOs]
     * - OS 버전 체크 (24 이하는 미지원 안내 팝업 노출)
     */
    private fun isSupportedOs(): Boolean {
        // Any API level below 25 (N_MR1) shows the unsupported-version dialog and returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            showUnwatchedVersionDialog()
            return false
        }
        return true
    }

    // ============================================================
    // Coming Soon 및 타이머 관련
    // ============================================================

    /**
     * [startComingCountdown]
     * - 코밍soon 타이머 시작
     * - 코밍soon 타이머 종료 시, 퀴즈 리스트 새로고침
     */
    private fun startComingCountdown(millis: Long) {
        // Milliseconds left until the next quiz; a zero or negative value shows no timer.
        val timeDiff = millis - DateTime().millis

        if (timeDiff > 0) {
            binding.clTimer.visible()

            // The timer runs for the gap plus one second with one-second ticks. E.g. a quiz 90 s
            // away gives a 91 000 ms timer whose first tick reads 00 : 01 : 31.
            countDownTimer = object : CountDownTimer(timeDiff + 1000, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    updateTimerText(millisUntilFinished)
                }

                // Clears the adapter and loads the first page again, so quizzes that have just
                // opened appear.
                override fun onFinish() {
                    binding.clTimer.gone()
                    quizListAdapter.initQuizList()
                    viewModel.loadQuizList()
                }
            }.also(CountDownTimer::start)

            binding.tvTimerText.text = GarranixApp.string(R.string.s_cpq_quiz_next_time)
        }
    }

    /**
     * [updateTimerText]
     * - 코밍soon 타이머 텍스트 업데이트
     */
    private fun updateTimerText(millis: Long) {
        // Hours are not taken modulo 24, so 25 h shows "25". E.g. 3 725 000 ms gives 01 : 02 : 05.
        val formatHour = String.format(Locale.KOREA, "%02d", millis / (1000 * 60 * 60))
        val formatMinute =
            String.format(
                Locale.KOREA,
                "%02d",
                (millis / 1000 / 60) % 60
            )
        val formatSecond = String.format(Locale.KOREA, "%02d", (millis / 1000) % 60)
        binding.tvTimer.text = "$formatHour : $formatMinute : $formatSecond"
    }

    /**
     * [showErrorView]
     * - 에러 화면 노출 처리
     */
    private fun showErrorView() {
        binding.flErrorView.visible()
    }


    // ============================================================
    // 배너/페이저 관련
    // ============================================================

    /**
     * [setBannerData]
     * - 배너 데이터 설정
     */
    private fun setBannerData(cpqBannerList: ArrayList<Banner>) {
        binding.apply {
            if (cpqBannerList.isEmpty()) {
                clCpqBanner.gone()
            } else {
                clCpqBanner.visible()
                bannerAdapter.setList(cpqBannerList)
                // The label starts at page 1; the callback below keeps it in step as pages change.
                tvCpqBannerPageState.text = "1/${cpqBannerList.size}"
                vpCpqBanner.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // The 1-based page is computed modulo the list size, so 0 means the
                            // last page. E.g. with 3 banners, position 2 gives 0 and shows "3/3".
                            val lPosition = (position + 1) % cpqBannerList.size
                            if (lPosition == 0) {
                                tvCpqBannerPageState.text =
                                    "${cpqBannerList.size}/${cpqBannerList.size}"
                            } else {
                                tvCpqBannerPageState.text = "$lPosition/${cpqBannerList.size}"
                            }
                        }
                    }
                )

                // 자동 스크롤 시작 (무한 루프)
                startBannerAutoScroll()
            }
        }
    }

    /**
     * [startBannerAutoScroll]
     * - 배너 자동 슬라이드 시작
     * - 5초 간격, 항목 수 고려해서 loop
     */
    private fun startBannerAutoScroll() {
        // Stopping first keeps exactly one runnable scheduled; with no banners nothing is posted.
        stopBannerAutoScroll()
        if (bannerAdapter.itemCount <= 0) return
        // The counter lives inside this call and is captured by the runnable, so every restart
        // begins at page 0.
        var currentPage = 0
        autoScrollRunnable = object : Runnable {
            override fun run() {
                val adapter = binding.vpCpqBanner.adapter
                val itemCount = adapter?.itemCount ?: 0
                // The first run is posted at once and shows page 0, then each run reposts itself 5
                // s later. The modulo wraps the pages, e.g. 0, 1, 2, 0 for 3 banners.
                binding.vpCpqBanner.setCurrentItem(currentPage % itemCount, true)
                currentPage++
                mainHandler.postDelayed(this, 5000L)
            }
        }
        mainHandler.post(autoScrollRunnable!!)
    }

    /**
     * [stopBannerAutoScroll]
     * - 배너 자동 슬라이드 중지
     */
    private fun stopBannerAutoScroll() {
        // Removes the pending run and clears the field, so a later start does not leave a second
        // loop behind.
        autoScrollRunnable?.let {
            mainHandler.removeCallbacks(it)
            autoScrollRunnable = null
        }
    }

    /**
     * Set by the reward and error paths before they ask for the live list again. The live list
     * collector consumes it to update the existing adapter instead of rebuilding.
     */
    private var refreshPending = false

    /**
     * Logs an analytics event and requests the past topic info; the result comes back through
     * liveTopicIdList in initObserver and opens openLiveListWeb.
     */
    private fun onPastLiveClicked(view: View?) {
        GarranixApp.fireBaseEvent("\uc6a9\ub3c8\ud034\uc988_\ub9ac\uc2a4\ud2b8_\uc9c0\ub09c\ubc29\uc1a1_\ud074\ub9ad_AOS")
        getLiveBroadcastViewModel().getLivePushTopics(
            PAGE_PAST
        )
    }

    private fun onScheduledLiveClicked(view: View?) {
        GarranixApp.fireBaseEvent("\uc6a9\ub3c8\ud034\uc988_\ub9ac\uc2a4\ud2b8_\ubc29\uc1a1\uc608\uc815_\ud074\ub9ad_AOS")
        getLiveBroadcastViewModel().getLivePushTopics(
            PAGE_SCHEDULED
        )
    }

    /**
     * The URL is the live list base plus the page name; any first value other than PAGE_PAST gets
     * the scheduled page. The second value is passed on as EXTRA_INFO.
     */
    private fun openLiveListWeb(data: Pair<String, String>) {
        startActivity(
            Intent(
                this, LiveBroadcastListWebActivity::class.java
            ).apply {
                if (data.first == PAGE_PAST) {
                    putExtra("EXTRA_URL", GarranixUrlManager.garranixCpqLiveListUrl() + PAGE_PAST)
                } else {
                    putExtra("EXTRA_URL", GarranixUrlManager.garranixCpqLiveListUrl() + PAGE_SCHEDULED)
                }
                putExtra("EXTRA_INFO", data.second)
            }
        )
    }

    private fun getLiveBroadcastViewModel() = liveBroadcastViewModelDelegate

    /**
     * [showServerError]
     * - 서버오류 처리.
     */
    private fun showServerError(code: Int) {
        // Shows a one-button alert with the numeric code inserted into the server error text.
        Utils.showAlertOneButtonDialog(
            supportFragmentManager,
            String.format(GarranixApp.string(R.string.s_common_server_error_with_code), code),
            R.string.s_common_ok
        )
    }

    /**
     * [branchedLiveRewardError]
     * - 라이브 방송 시작 처리 분기
     */
    private fun branchedLiveRewardError(code: Int?) {
        // 252 means already rewarded, 1011 a finished broadcast, and 253 exhausted points, each
        // with its own dialog. 135 and 136 only refresh the list. Any other code, or null shown as
        // 0, shows the server error dialog and refreshes. Every branch ends up requesting the live
        // list again with refreshPending set.
        when (code) {
            252 -> {
                showAlreadyRewardedDialog()
            }

            1011 -> {
                showFinishLiveDialog()
            }

            253 -> {
                showExhaustedPointDialog()
            }

            136, 135 -> {
                refreshPending = true
                viewModel.getLiveBroadcastList_2()
            }

            else -> {
                showServerError(code ?: 0)

                // 에러 팝업과 동시에 라이브 방송 리스트 새로고침
                refreshPending = true
                viewModel.getLiveBroadcastList_2()
            }
        }
    }

    /**
     * [showAlreadyRewardedDialog]
     * - 이미 보상을 받은 경우 팝업 노출 (보상이 한번 소진된 라이브 방송에 대한 경우 처리)
     */
    private fun showAlreadyRewardedDialog() {
        // Refreshing before the dialog lets the list drop or update the rewarded broadcast while
        // the popup is open.
        refreshPending = true
        viewModel.getLiveBroadcastList_2()

        CommonImageAlertDialogFragment
            .newInstance(
                bundleOf(
                    "ARG_COMMON_ICON_TITLE" to R.string.s_cpq_live_already_receive_point_title,
                    "ARG_COMMON_ICON_DESCRIPTION" to R.string.s_cpq_live_already_receive_point_desc,
                    "ARG_COMMON_ICON_IMAGE" to R.drawable.img_dpointhbox_none_02,
                    "ARG_COMMON_ICON_BUTTON" to R.string.s_common_ok
                )
            ).apply {
                setListener(object : CommonImageAlertDialogFragment.OnCommonIconDialogClickListener {
                    override fun onConfirmClick() {
                        // dismissAllowingStateLoss lets the dialog close even after the activity
                        // state has been saved.
                        dismissAllowingStateLoss()
                    }
                })
            }.showAllowingStateLoss(supportFragmentManager, "already")
    }

    /**
     * [showFinishLiveDialog]
     * - 종료된 라이브 방송 처리
     */
    private fun showFinishLiveDialog() {
        // Same pattern as the already-rewarded case: mark a pending refresh, reload the list, then
        // show the dialog.
        refreshPending = true
        viewModel.getLiveBroadcastList_2()

        CommonImageAlertDialogFragment.newInstance(
            bundleOf(
                "ARG_COMMON_ICON_TITLE" to R.string.s_cpq_live_finish_broadcast_title,
                "ARG_COMMON_ICON_DESCRIPTION" to R.string.s_cpq_live_finish_broadcast_desc,
                "ARG_COMMON_ICON_IMAGE" to R.drawable.img_empty_live,
                "ARG_COMMON_ICON_BUTTON" to R.string.s_common_ok
            )
        ).apply {
            setListener(object : CommonImageAlertDialogFragment.OnCommonIconDialogClickListener {
                override fun onConfirmClick() {
                    dismissAllowingStateLoss()
                }
            })
        }.showAllowingStateLoss(supportFragmentManager, "live_finished")
    }

    /**
     * [showExhaustedPointDialog]
     * - 포인트 소진된 라이브 방송 처리
     */
    private fun showExhaustedPointDialog() {
        // Refreshes the list so the section reflects the broadcast whose points ran out, then
        // shows the exhausted-points dialog.
        refreshPending = true
        viewModel.getLiveBroadcastList_2()

        CommonImageAlertDialogFragment.newInstance(
            bundleOf(
                "ARG_COMMON_ICON_TITLE" to R.string.s_cpq_live_exhausted_point_title,
                "ARG_COMMON_ICON_DESCRIPTION" to R.string.s_cpq_live_exhausted_point_desc,
                "ARG_COMMON_ICON_IMAGE" to R.drawable.img_dpointhbox_none_02,
                "ARG_COMMON_ICON_BUTTON" to R.string.s_common_ok
            )
        ).apply {
            setListener(object : CommonImageAlertDialogFragment.OnCommonIconDialogClickListener {
                override fun onConfirmClick() {
                    dismissAllowingStateLoss()
                }
            })
        }.showAllowingStateLoss(supportFragmentManager, "exhausted")
    }

    /**
     * [showFinishedLiveRewardDialog]
     * - 종료된 라이브 보상 처리
     */
    private fun showFinishedLiveRewardDialog(point: Int?) {
        // Refreshes the list after a finished broadcast, then shows the reward dialog with the
        // reported point value, which may be null.
        refreshPending = true
        viewModel.getLiveBroadcastList_2()

        LiveBroadcastRewardDialogFragment.newInstance(
            bundleOf("ARG_REWARD_POINT" to point)
        ).show(supportFragmentManager, "reward")
    }

    /**
     * [showUnwatchedVersionDialog]
     * - 하위 버전 처리
     */
    private fun showUnwatchedVersionDialog() {
        // Shown by isSupportedOs when the API level is too low to open a live broadcast.
        Utils.showAlertOneButtonDialog(
            supportFragmentManager,
            GarranixApp.string(R.string.s_cpq_live_unwatched_version),
            R.string.s_common_ok,
        )
    }

    /**
     * [openWebPage]
     * - 웹페이지 화면 진입
     */
    private fun openWebPage(title: String, url: String) {
        // Opens the in-app web view; banner clicks pass the app name as the title.
        startActivity(
            Intent(this, CommonLineProgressWebViewActivity::class.java).apply {
                putExtra("EXTRA_TITLE", title)
                putExtra("EXTRA_URL", url)
            }
        )
    }

    /**
     * [openQuizDetail]
     * - 퀴즈 상세보기 액티비티 진입
     */
    private fun openQuizDetail(quizId: Long) {
        // Resets the hint-page flag before every detail open, then logs the quiz id as an
        // analytics event.
        PrefUtils.set("PREF_CPQ_HINT_PAGE_OPENED", false) // 힌트 안내이미지
        GarranixApp.fireBaseEventWithBundle("\uc6a9\ub3c8\ud034\uc988_\ub9ac\uc2a4\ud2b8_\ud034\uc988\ud074\ub9ad_AOS", bundleOf("quiz_id" to quizId.toString())) // 퀴즈 선택 시
        startActivity(
            Intent(
                this,
                CpqQuizDetailActivity::class.java
            ).apply {
                putExtra("EXTRA_CPQ_QUIZ_ID", quizId)
                // With CLEAR_TOP, if a detail screen is already in the task, the activities above
                // it are closed instead of stacking another copy on top.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        )
    }
}
