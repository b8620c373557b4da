/*
 * Shows the detail screen for one quiz, identified by the EXTRA_CPQ_QUIZ_ID intent extra. initView
 * wires the views and observers, then asks CpqViewModel for the detail; each LiveData result is
 * handled by an onX method that fills or hides part of the layout. A keyword flow fills `keyword`,
 * and that value decides whether tapping the search or bottom button first shows a copy-keyword
 * dialog. The bottom button follows a preference flag: until openNaverLink has set
 * PREF_CPQ_HINT_PAGE_OPENED, it leads to the hint flow; after that it opens the answer dialog,
 * whose confirmation posts through the view model. The embedded YouTube WebView is paused, resumed
 * and destroyed by JavaScript calls tied to the activity lifecycle.
 */
package com.garranix.garranix.ui.cpq.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityCpqQuizDetailBinding
import com.garranix.garranix.dialog.InviteTypeSelectAlertDialog
import com.garranix.garranix.dialog.cpq.CpqAnswerInputDialog
import com.garranix.garranix.dialog.cpq.CpqNumberDialog
import com.garranix.garranix.model.cqp.CpqQuizAnswer
import com.garranix.garranix.model.cqp.Quiz
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.ui.login.UserViewModel
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.OutLink
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.getYoutubePlayerHtml
import com.garranix.garranix.utils.subscribeOnLifecycle
import com.garranix.garranix.utils.toToast
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.garranix.garranix.v2.view.cpq.YoutubeBridge
import com.garranix.garranix.v2.view.cpq.popup.CpqMoveHintPageDialogFragment
import com.garranix.garranix.v2.view.cpq.popup.copy_keyword.CpqCopyKeywordDialog
import com.garranix.garranix.v2.vm.CpqViewModel
import com.garranix.garranix.ui.cpq.list.adapter.winner.CpqQuizWinnerListAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

/**
 * The activity implements the click, invite-type and answer listener interfaces itself, so views
 * and dialogs call straight back into it. setBottomButtonOff, setBottomButtonEnd, showNumberDialog
 * and sendFirebaseEvent are overrides declared by the base class or one of these interfaces.
 */
class CpqQuizDetailActivity :
    ViewBindActivity<ActivityCpqQuizDetailBinding>(),
    View.OnClickListener,
    InviteTypeSelectAlertDialog.OnInviteTypeAlertClickListener,
    CpqAnswerInputDialog.OnCpqAnswerListener {

    /**
     * Set only when the quiz detail supplies a non-null value. The off and end buttons and the
     * number dialog read it, and the off and end buttons do nothing while it is null.
     */
    private var demandUrl: String? = null
    /**
     * Kept so that onDestroy can dismiss the dialog if it is still showing.
     */
    private var numberDialog: CpqNumberDialog? = null
    /**
     * Answer results and errors from the view model are forwarded to this instance. It is replaced
     * each time showAnswerInputDialog runs.
     */
    private var answerInputDialog: CpqAnswerInputDialog? = null

    private val viewModel by viewModels<CpqViewModel>()

    /**
     * Created lazily. Its first access is in observeViewModels.
     */
    private val userViewModel by lazy {
        VMProviders.of(this).get(UserViewModel::class.java)
    }

    private lateinit var winnerListAdapter: CpqQuizWinnerListAdapter

    private var quiz: Quiz? = null
    /**
     * Starts false and is overwritten only when the privacy LiveData delivers a non-null value.
     */
    private var agreementPrivacy = false

    /**
     * These are lateinit fields assigned in loadInviteAndQuiz. The share callbacks read them, so
     * they depend on initView having passed the network check. When that check fails, the toolbar
     * is never wired, so those callbacks are not reachable.
     */
    private lateinit var inviteTitle: String
    private lateinit var inviteContent: String
    /**
     * Set to true inside the posted pause runnable and cleared inside the posted resume runnable.
     */
    private var videoPaused = false // 일시정지 후 재개 시 다시 재생할지 여부
    /**
     * Replaced by the detail's redirectUrl when one is present. openNaverLink opens this value.
     */
    private var redirectUrl = "https://m.naver.com"
    /**
     * Stays null until the keyword flow emits a non-empty list.
     */
    private var keyword: String? = null // 검색 키워드

    /**
     * When the network is unavailable, this returns right after showing the error view. Nothing is
     * wired or loaded, and the error text keeps its layout default, because showErrorView ignores
     * an empty message.
     */
    override fun initView() {
        // 네트워크 오류 체크
        if (!GarranixApp.isEnabledNetwork()) {
            showErrorView("")
            return
        }

        // 잠금 화면 위 표시 설정
        setupWindowFlags()

        // 툴바 아이콘 설정
        setShareIcon()

        // 이벤트 리스너 설정
        setClickListeners()

        // 데이터 관찰 설정
        observeViewModels()

        // 당첨자 리스트 어댑터 설정
        setupWinnerList()

        // 초대 문구 및 퀴즈 상세 로드
        loadInviteAndQuiz()

        // 네트워크 오류 이벤트 구독
        subscribeEventBus()

        // 키워드 정보 수집 시작
        collectKeywordList()
    }

    /**
     * 잠금 화면 위에 표시되도록 WindowFlags 설정
     */
    private fun setupWindowFlags() {
        // From API 27 the activity method is used. Older versions fall back to window flags, which
        // also dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                (
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    )
            )
        }
    }

    /**
     * 툴바 메뉴를 공유 아이콘으로 설정
     */
    private fun setShareIcon() {
        binding.toolbarMenu.setImageResource(R.drawable.ic_share_black)
    }

    /**
     * 클릭 리스너 설정
     */
    private fun setClickListeners() {
        binding.toolbarBack.setOnClickListener(this)
        binding.toolbarMenu.setOnClickListener(this)
        binding.tvBottomButton.setOnClickListener(this)
        binding.ivImageKeywordBanner.setOnClickListener(this)
        binding.tvGoNaverBtn.setOnClickListener(this)
    }

    /**
     * ViewModel 데이터 관찰 설정
     */
    private fun observeViewModels() {
        viewModel.cpqQuizWinnerListResult.observe(this, winnerListObserver)
        viewModel.cpqQuizDetailResult.observe(this, quizDetailObserver)
        viewModel.cpqQuizParticipateResult.observe(this, participateObserver)
        viewModel.cpqQuizAnwserResult.observe(this, answerObserver)
        viewModel.cpqQuizAnwserErrorMessage.observe(this, answerErrorObserver)
        viewModel.errorMessage.observe(this, errorMessageObserver)

        // user view model
        // 개인정보 약관 동의 여부
        userViewModel.getUserAgreement()
        // A successful profile input opens the answer dialog right away. A failure shows a
        // server-error snackbar.
        userViewModel.getIsInputProfileSuccess().observe(this) { onProfileInputResult(it) }
        userViewModel.isAgreementPrivacyResult.observe(this) { onPrivacyResult(it) }
    }

    /**
     * 당첨자 리스트 어댑터 설정
     */
    private fun setupWinnerList() {
        winnerListAdapter = CpqQuizWinnerListAdapter()
        binding.rvQuizWinnerList.run {
            layoutManager = LinearLayoutManager(this@CpqQuizDetailActivity)
            // Nested scrolling is disabled so the list scrolls together with its parent rather
            // than on its own.
            isNestedScrollingEnabled = false
            adapter = winnerListAdapter
        }
    }

    /**
     * 초대 데이터 및 퀴즈 상세 로드
     */
    private fun loadInviteAndQuiz() {
        inviteContent = getString(R.string.s_more_invite_share_content)
        inviteTitle = getString(R.string.s_more_invite_share_title)
        // If the extra is missing, the id defaults to 0 and the request is sent as "0".
        viewModel.getQuizDetail(intent.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L).toString())
    }

    /**
     * EventBus 구독
     */
    private fun subscribeEventBus() {
        val bus = GarranixEventBus.garranixBus
        // Events are delivered on the main thread so the toast can be shown. subscribeOnLifecycle
        // ties the subscription to this activity's lifecycle.
        val observable: Observable<Any> = bus.observeOn(AndroidSchedulers.mainThread())
        observable.subscribeOnLifecycle(this, ::onEventBusEvent)
    }

    private fun onEventBusEvent(eventData: Any) {
        // The safe cast yields null for any other event type, and null matches no branch, so such
        // events are ignored.
        when (val event = eventData as? GarranixEventData) {
            is GarranixEventData -> {
                if (event.event == "EVENT_CONNECT_NETWORK_ERROR") {
                    showNetworkError()
                }
            }
        }
    }

    private fun showNetworkError() {
        val errorMsg = GarranixApp.string(R.string.s_cpq_quiz_network_error)
        errorMsg.toToast(this)
    }

    /**
     * 일시정지했던 youtube video를 다시 play
     */
    private fun playVideoIfNeeded() {
        // The work is posted to the WebView's message queue, so videoPaused changes only when the
        // runnable runs. The try block covers only the post call itself, not the script run later.
        try {
            if (videoPaused) {
                binding.wvYoutube.run {
                    post {
                        videoPaused = false
                        loadUrl("javascript:startVideo();")
                    }
                }
            }
        } catch (e: Exception) {
            CLog.e(e.toString())
        }
    }

    /**
     * Called on every routed click and in onPause. It marks the video paused even when nothing is
     * playing, so the next onResume sends startVideo.
     */
    private fun pauseVideo() {
        try {
            binding.wvYoutube.run {
                post {
                    videoPaused = true
                    loadUrl("javascript:pauseVideo();")
                }
            }
        } catch (e: Exception) {
            CLog.e(e.toString())
        }
    }

    /**
     * Asks the player page to tear down the video before onDestroy destroys the WebView.
     */
    private fun destroyVideo() {
        try {
            binding.wvYoutube.run {
                post {
                    loadUrl("javascript:destroyVideo();")
                }
            }
        } catch (e: Exception) {
            CLog.e(e.toString())
        }
    }

    /**
     * 검색창으로 이동
     */
    private fun onCopyKeywordClick() {
        // With no keyword, the link opens immediately. Otherwise a dialog is shown, and its
        // confirm action copies the keyword and then opens the link.
        if (keyword == null) {
            openNaverLink()
            return
        }

        val description = getString(R.string.s_cpq_keyword_button_copy_dialog)
        // showNow commits the dialog fragment synchronously rather than scheduling it.
        CpqCopyKeywordDialog.newInstance(keyword!!, description).apply {
            setOnCopyKeywordListener {
                copyKeyword()
                openNaverLink()
            }
        }.showNow(supportFragmentManager, CpqCopyKeywordDialog::class.java.name)
    }

    private fun copyKeyword() {
        // Does nothing while the keyword is null, so tapping the keyword banner before keywords
        // arrive has no effect.
        val keyword = keyword ?: return
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("keyword", keyword)
        clipboard.setPrimaryClip(clip)

        // Android 13 미만에서만 토스트 표시
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the system displays its own confirmation after a clipboard copy, so the
            // toast is shown only below that level.
            val copyDone = getString(R.string.s_common_copy_done)
            copyDone.toToast(this)
        }
    }

    /**
     * 힌트 페이지로 이동하기 전 키워드 복사 Dialog 표시
     */
    private fun showMoveHintCopyDialog() {
        // Requires a non-null keyword. The only caller, onBottomButtonClick, checks for this
        // first.
        val keyword = keyword!!
        val description = getString(R.string.s_cpq_keyword_button_copy_move_hint_dialog)
        CpqCopyKeywordDialog.newInstance(keyword, description).apply {
            setOnCopyKeywordListener {
                copyKeyword()
                openNaverLink()
            }
        }.showNow(supportFragmentManager, CpqCopyKeywordDialog::class.java.name)
    }

    override fun onClick(v: View?) {
        // Every click routed here pauses the video first, including the back button.
        pauseVideo()

        when (v?.id) {
            R.id.toolbar_back -> {
                onBackPressed()
            }
            R.id.toolbar_menu -> {
                showInviteTypeDialog()
            }
            R.id.tv_bottom_button -> {
                onBottomButtonClick()
            }
            R.id.iv_image_keyword_banner -> {
                // The keyword banner only copies. It never opens the link.
                copyKeyword()
            }
            R.id.tv_go_naver_btn -> {
                onCopyKeywordClick()
            }
        }
    }

    // 하단 버튼 클릭 처리
    private fun onBottomButtonClick() {
        // The flag is written only by openNaverLink. For example, on the first tap with a keyword
        // present, the copy dialog appears; once it is confirmed, the flag becomes true and the
        // next tap opens the answer dialog instead.
        val hasUserReadHint = PrefUtils.getPreferences()
            .getBoolean("PREF_CPQ_HINT_PAGE_OPENED", false)
        // 힌트 페이지를 아직 열지 않은 경우,
        // 키워드 복사 Dialog 또는 힌트 페이지 이동 팝업을 표시
        if (!hasUserReadHint) {
            if (keyword != null) {
                showMoveHintCopyDialog()
            } else {
                showMoveHintPage()
            }
        } else {
            // 네트워크 확인
            if (Utils.isEnabledNetwork()) {
                showAnswerInputDialog()
            } else {
                showNetworkError()
            }
        }
    }

    // 정답 찾으러 가기 안내 팝업 표시
    private fun showMoveHintPage() {
        // Closing this popup only copies the keyword. The hint flag stays unset, so the next
        // bottom-button tap shows the popup again.
        val description = CpqMoveHintPageDialogFragment()
        description.setOnMoveHintPageDialogClickListener(object :
            CpqMoveHintPageDialogFragment.OnMoveHintPageDialogClickListener {
            override fun onButtonClick() {
                copyKeyword()
                openNaverLink()
                logFirebaseEvent("용돈퀴즈_팝업_정답찾으러가기_클릭_AOS")
            }

            override fun onCloseButtonClick() {
                copyKeyword()
            }
        })
        description.show(supportFragmentManager, "moveHintPage")
    }

    private fun openNaverLink() {
        // The flag is set before the link is started, so it stays set even if the first start
        // attempt throws.
        PrefUtils.set("PREF_CPQ_HINT_PAGE_OPENED", true)
        logFirebaseEvent("용돈퀴즈_정답찾으러가기_클릭_AOS")
        try {
            OutLink.start(this, redirectUrl)
        } catch (e: Exception) {
            // Used only when starting the stored redirectUrl throws.
            OutLink.start(this, "https://m.naver.com/")
        }
    }

    private fun logFirebaseEvent(tag: String) {
        // Before the detail arrives, the id comes from the intent extra, or 0 if the extra is
        // missing.
        val quizId = quiz?.id ?: intent.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L)

        GarranixApp.fireBaseEventWithBundle(
            tag,
            bundleOf("quiz_id" to quizId.toString())
        )
    }

    private fun showAnswerInputDialog() {
        // A new dialog is created each time. Any previous instance is not dismissed here.
        answerInputDialog = CpqAnswerInputDialog(this)
        answerInputDialog?.setListener(this)
        answerInputDialog?.show()
    }

    override fun confirmAnswer(answer: String) {
        // postAnswerData is called only once the detail's id is known. Confirming an answer before
        // the detail has loaded sends nothing.
        quiz?.detail?.id?.let { detailQuizId ->
            viewModel.postAnswerData(
                quiz?.id ?: intent.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L),
                quiz?.detail?.id ?: intent.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L),
                answer
            )
        }
    }

    private fun showInviteTypeDialog() {
        InviteTypeSelectAlertDialog().apply {
            setOnClickListener(this@CpqQuizDetailActivity)
        }.show(supportFragmentManager, "invite_type_select_alert_dialog")
    }

    override fun onKakao() {
        // The share handlers pass the invite title, and for this handler the content, loaded in
        // loadInviteAndQuiz.
        Utils.shareKakao(this, inviteTitle, inviteContent)
    }

    override fun onFacebook() {
        Utils.shareFacebook(this)
    }

    override fun onBand() {
        Utils.shareBand(this, inviteTitle)
    }

    override fun onMore() {
        Utils.shareText(this, inviteTitle)
    }

    /**
     * UI 업데이트 Methods
     */

    private fun setDemandUrl(demandUrl: String?) {
        // A null argument keeps the previously stored value.
        demandUrl?.let {
            this.demandUrl = it
        }
    }

    private fun setDescription(description: String) {
        // 설명 영역 표시
        binding.vDivider.visible()
        binding.tvQuizDescription.visible()
        binding.tvQuizDescription.text = description
    }

    private fun setRedirectUrl(redirectUrl: String) {
        this.redirectUrl = redirectUrl
    }

    private fun setQuizQuestion(question: String) {
        // 로딩 표시 숨김
        binding.progress.gone()

        // 퀴즈 정보 표시
        binding.ivQuizIcon.visible()
        binding.tvGoNaverBtn.visible()

        binding.tvQuizQuestion.text = question
    }

    private fun setHint(hint: String) {
        binding.tvQuizHint.visible()
        binding.ivHintIcon.visible()
        binding.tvQuizHint.text = hint
    }

    private fun loadBanner(detailImgUrl: String) {
        Glide.with(this).load(detailImgUrl).into(binding.ivImageBanner)
    }

    private fun loadKeywordBanner(keywordImageUrl: String) {
        binding.ivImageKeywordBanner.visible()
        Glide.with(this).load(keywordImageUrl).into(binding.ivImageKeywordBanner)
    }

    // 키워드 리스트를 수집하여 랜덤한 키워드를 선택
    private fun collectKeywordList() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it returns to that state. Each non-empty emission picks a new random element, and an
            // empty list keeps the previous keyword.
            this@CpqQuizDetailActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cpqQuizKeywordList.collect { state ->
                    if (state.keywordList.isNotEmpty()) {
                        // 리스트에서 랜덤한 키워드 선택
                        keyword = state.keywordList.random()
                    }
                }
            }
        }
    }

    private fun loadYoutube(videoId: String) {
        // Skips setup when a late detail result arrives after the activity has started finishing.
        if (!isFinishing && !isDestroyed) {
            // show html view
            binding.wvYoutube.visible()
            binding.pbYoutubeLoading.visible()

            val html = getYoutubePlayerHtml(this, videoId)

            Utils.settingWebView(binding.wvYoutube, false)
            // Callbacks from a JavaScript interface arrive on a WebView background thread. That is
            // why the progress view is hidden through post rather than directly.
            binding.wvYoutube.addJavascriptInterface(
                YoutubeBridge {
                    // 플레이어 콜백 시 로딩 표시 숨김
                    binding.pbYoutubeLoading.post {
                        binding.pbYoutubeLoading.gone()
                    }
                },
                "__GARRANIX_APP__"
            )

            binding.wvYoutube.loadData(html, "text/html; charset=utf-8", "UTF-8")
        }
    }

    /**
     * Observers
     */
    // 당첨자 리스트
    private val winnerListObserver = Observer<ArrayList<*>> { winnerList ->
        onWinnerList(winnerList)
    }

    /**
     * These observers are property initializers, so they already exist when observeViewModels
     * registers them during initView.
     */
    private val quizDetailObserver = Observer<Quiz> { quizDetail ->
        onQuizDetail(quizDetail)
    }

    private val participateObserver = Observer<Int> { participate ->
        onParticipateResult(participate)
    }

    private val answerObserver = Observer<CpqQuizAnswer> { answer ->
        onAnswerSuccess(answer)
    }

    private val answerErrorObserver = Observer<String> { code ->
        onAnswerError(code)
    }

    private val errorMessageObserver = Observer<String> { code ->
        onErrorMessage(code)
    }

    /**
     * ViewModel Action Methods
     */
    private fun onWinnerList(winnerList: ArrayList<*>) {
        // An empty list hides the whole winner section, including its divider and title.
        if (winnerList.isEmpty()) {
            hideWinnerList()
        } else {
            showWinnerList(winnerList)
        }
    }

    private fun onQuizDetail(quizDetail: Quiz) {
        // The quiz is stored first so that logFirebaseEvent and confirmAnswer can use its ids.
        // Each nullable field updates its view only when present, and absent fields leave the
        // layout's defaults in place.
        quiz = quizDetail
        quizDetail.keywordImageUrl?.let { loadKeywordBanner(it) }
        quizDetail.demandUrl?.let { setDemandUrl(it) }
        quizDetail.detail?.redirectUrl?.let { setRedirectUrl(it) }
        quizDetail.description?.let { setDescription(it) }
        quizDetail.detail?.question?.let { setQuizQuestion(it) }
        quizDetail.detail?.hint?.let { setHint(it) }
        quizDetail.detailImageUrl?.let { loadBanner(it) }
        quizDetail.detail?.searchBtnText?.let { setSearchButtonText(it) }
        // The YouTube value is passed to loadYoutube as the video id. An empty string skips the
        // player entirely.
        quizDetail.youtubeUrl?.let { url ->
            if (url.isNotEmpty()) {
                loadYoutube(url)
            }
        }

        // lock이 1이면 하단 버튼을 종료 상태로 설정
        if (quizDetail.lock == 1) {
            // Both this and onParticipateResult restyle the bottom button, so whichever result is
            // delivered last decides the button's final state.
            setBottomButtonEnd()
        }
    }

    private fun setSearchButtonText(text: String) {
        binding.tvGoNaverBtn.text = text
    }

    private fun onParticipateResult(participate: Int) {
        // A value of 0 enables the button, and 1 shows the off state. Any other value leaves the
        // button unchanged.
        when (participate) {
            0 -> setBottomButtonEnabled()
            1 -> setBottomButtonOff()
            else -> {}
        }
    }

    // 답변 제출 완료
    private fun onAnswerSuccess(answer: CpqQuizAnswer) {
        // The open answer dialog shows the awarded points, and the quiz list is then reloaded
        // through the view model.
        answerInputDialog?.answerSuccess(answer.pointType, answer.point)
        // 퀴즈 목록 다시 로드
        viewModel.loadQuizList()
    }

    // 답변 제출 에러 처리
    private fun onAnswerError(code: String) {
        // Each listed code calls its own dialog method. Codes that are not listed fall back to the
        // generic error view, which is the same result as "100".
        when (code) {
            "132" -> answerInputDialog?.answerFailed()
            "133" -> answerInputDialog?.answerAlreadyFinishError()
            "136" -> answerInputDialog?.answerAlreadyJoinQuiz()
            "100" -> answerInputDialog?.showErrorView()
            else -> answerInputDialog?.showErrorView()
        }
    }

    // 에러 메세지 처리
    private fun onErrorMessage(code: String) {
        // Only "134" supplies a message. Every other code passes an empty string, which keeps the
        // layout's default error text.
        when (code) {
            "134" -> showErrorView(GarranixApp.string(R.string.s_cpq_unknown_error))
            else -> showErrorView("")
        }
    }

    // 에러 화면 표시
    private fun showErrorView(msg: String) {
        // An empty message leaves the existing error text unchanged.
        if (msg.isNotEmpty()) {
            binding.layoutErrorView.tvErrorText.text = msg
        }

        // 로딩 표시 숨김
        binding.progress.gone()
        // 에러 표시
        binding.flErrorView.visible()
    }

    // 개인정보 약관 여부 파악 결과
    private fun onPrivacyResult(agreement: Boolean?) {
        // A null result keeps the current value.
        agreement?.let { agreementPrivacy = it }
    }

    // 프로필 작성 및 변경 후 결과
    private fun onProfileInputResult(isSuccess: Boolean) {
        if (isSuccess) {
            // 정답 입력 Dialog 표시
            showAnswerInputDialog()
        } else {
            Utils.showSnackBar(binding.clCpqDetail, R.string.s_common_err_server, null)
        }
    }

    /**
     * The section is made visible before the new list is handed to the adapter.
     */
    private fun showWinnerList(winnerList: ArrayList<*>) {
        binding.vDivider1.visible()
        binding.tvQuizWinnerTitle.visible()
        binding.rvQuizWinnerList.visible()

        // add new list
        winnerListAdapter.setList(winnerList)
    }

    private fun hideWinnerList() {
        binding.vDivider1.gone()
        binding.tvQuizWinnerTitle.gone()
        binding.rvQuizWinnerList.gone()
    }

    /**
     * This replaces the activity-wide click listener. Later taps go to onOffButtonClick, which
     * skips onClick and therefore skips pauseVideo.
     */
    override fun setBottomButtonOff() {
        binding.tvBottomButton.visible()
        binding.tvBottomButton.apply {
            setBackgroundColor(GarranixApp.color(R.color.c_f6f6f6))
            setTextColor(GarranixApp.color(R.color.c_bbbbbb))
            text = getString(R.string.s_cpq_quiz_detail_btn_off)
            setOnClickListener { v -> onOffButtonClick(v) }
        }
    }

    private fun setBottomButtonEnabled() {
        val tvBottomButton = binding.tvBottomButton
        tvBottomButton.visible()
        // The button is enabled and relabeled, but its current click listener is kept.
        tvBottomButton.isEnabled = true
        tvBottomButton.text = getString(R.string.s_cpq_quiz_detail_btn_on)
    }

    private fun onOffButtonClick(v: View) {
        val quizId = intent.getLongExtra("EXTRA_CPQ_QUIZ_ID", 0L)
        logFirebaseEvent("용돈퀴즈_참여완료제품페이지로이동_클릭_AOS")

        // Does nothing when no demand URL was received.
        demandUrl?.let { OutLink.start(this, it) }
    }

    /**
     * Clicks on the restyled button go to onEndButtonClick from here on. Its only effect is
     * opening the demand URL when one is set.
     */
    override fun setBottomButtonEnd() {
        binding.tvBottomButton.apply {
            setBackgroundColor(GarranixApp.color(R.color.c_f6f6f6))
            setTextColor(GarranixApp.color(R.color.c_bbbbbb))
            text = getString(R.string.s_cpq_quiz_detail_btn_end)
            setOnClickListener { v -> onEndButtonClick(v) }
        }
    }

    private fun onEndButtonClick(v: View) {
        demandUrl?.let { OutLink.start(this, it) }
    }

    /**
     * Adds the awarded points to the locally stored total. For example, a stored 100 plus a point
     * of 30 gives 130. A local broadcast and an event-bus event then tell other screens to
     * refresh, the bottom button is switched to its off state, and the number dialog opens with
     * the demand URL.
     */
    override fun showNumberDialog(pointType: Int, point: Int) {
        // 결과 포인트만큼 로컬 유저 포인트 업데이트
        val localUserPoint = PrefUtils.getPreferences()
            .getInt("PREF_USER_POINT", 0)
        PrefUtils.set("PREF_USER_POINT", localUserPoint + point)

        LocalBroadcastManager.getInstance(applicationContext)
            .sendBroadcast(Intent("RECEIVER_REFRESH_POINT"))
        GarranixEventBus.sendEvent(
            GarranixEventData(
                "EVENT_REFRESH_POINT",
                null
            )
        )

        // 참여 완료 후, 참여 버튼 비활성화 처리
        setBottomButtonOff()

        numberDialog = CpqNumberDialog(this, pointType, point, demandUrl)
        numberDialog?.show()
    }

    /**
     * pauseVideo sets videoPaused so that onResume restarts the video. The WebView is then paused
     * as well.
     */
    override fun onPause() {
        super.onPause()
        pauseVideo() // 영상 재생 중지
        binding.wvYoutube.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The WebView is resumed before playVideoIfNeeded posts the start script to it.
        binding.wvYoutube.onResume()
        playVideoIfNeeded()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCpqQuizDetailBinding {
        return ActivityCpqQuizDetailBinding.inflate(layoutInflater)
    }

    override fun getToolbarTitle(): Int? {
        return null
    }

    override fun getToolbarRightText(): Int? {
        return null
    }

    override fun getToolbarLeftIcon(): Int? {
        return null
    }

    override fun getToolbarRightIcon(): Int? {
        return null
    }

    /**
     * Showing dialogs are dismissed before the activity goes away, so their windows do not outlive
     * it.
     */
    override fun onDestroy() {
        // 정답 입력 다이얼로그 해제
        answerInputDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        // 숫자 결과 다이얼로그 해제
        numberDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        destroyVideo()

        // The WebView is stopped, emptied and destroyed before super.onDestroy runs.
        binding.wvYoutube.apply {
            stopLoading()
            removeAllViews()
            destroy()
        }

        super.onDestroy()
    }

    /**
     * Forwards to logFirebaseEvent, which adds the quiz id to the event bundle.
     */
    override fun sendFirebaseEvent(tag: String) {
        logFirebaseEvent(tag)
    }
}
