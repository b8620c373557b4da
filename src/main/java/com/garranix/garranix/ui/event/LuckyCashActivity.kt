/*
 * Runs a three-column lucky-cash slot machine screen. A play press spends a local free-play count
 * (or shows an ad dialog once it reaches zero), starts a 10 ms tick loop that scrolls chip
 * ImageViews, and asks the view model for a result. The result observer stores a chip tag in
 * resultCode and, 2 seconds later, makes the body tappable; a tap or the 7 second auto-stop turns
 * resultCode into a stop action that decides how the columns slow and settle. Columns settle one
 * at a time in the shuffled columnOrder, then onWinResult or onLoseResult shows a dialog and adds
 * points to the stored total. Lifecycle callbacks cancel and repost the handler tasks, a broadcast
 * hides the progress overlay, and rewarded-ad setup runs on entry unless the screen was opened
 * from a push.
 */
package com.garranix.garranix.ui.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityLuckyCashBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.api.model.WinnerInfo
import com.garranix.garranix.dialog.RouletteAdDialog
import com.garranix.garranix.dialog.RouletteLimitDialog
import com.garranix.garranix.dialog.RouletteLoserDialog
import com.garranix.garranix.dialog.RouletteNoBackDialog
import com.garranix.garranix.dialog.RouletteWinnerDialog
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.ad.FullscreenAdManager
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.ironsource.mediationsdk.model.Placement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import kotlin.math.max
import kotlin.math.min

class LuckyCashActivity : ViewBindActivity<ActivityLuckyCashBinding>() {

    companion object {
        const val LOADING_VIEW_GONE = "LOADING_VIEW_GONE"
        const val GONE_PROGRESSBAR = "GONE_PROGRESSBAR"
        /**
         * Values of resultCode: -1 is also set at every spin start, so a stop before any server
         * reply ends as SLOT_ACTION_STOP_ERROR; 0 stops as a loss; 1 to 4 are chip tags that stop
         * as a win.
         */
        const val LUCKY_TAG_ERROR_NETWORK_FAILED = -1      // 네트워크 실패
        const val LUCKY_TAG_DEFAULT_POINT = 0
        /**
         * Set by onRoulette256Error; it leads to SLOT_ACTION_STOP_ERROR_SOLD_OUT, which settles
         * the columns like a loss but shows neither a dialog nor a snackbar.
         */
        const val LUCKY_TAG_ERROR_SOLD_OUT_FREE = -2

        /**
         * 슬롯 머신 정상 종료
         */
        const val SLOT_ACTION_STOP_DEFAULT = "SLOT_ACTION_STOP_DEFAULT"

        /**
         * 슬롯 머신 에러 발생 종료
         */
        const val SLOT_ACTION_STOP_ERROR = "SLOT_ACTION_STOP_ERROR"

        /**
         * 슬롯 머신 매진 에러 종료
         */
        const val SLOT_ACTION_STOP_ERROR_SOLD_OUT = "SLOT_ACTION_STOP_ERROR_SOLD_OUT"

        /**
         * 슬롯 머신 당첨시 정상 종료
         */
        const val SLOT_ACTION_STOP_SUCCESS = "SLOT_ACTION_STOP_SUCCESS"

        /**
         * 슬롯 머신 동작
         */
        const val SLOT_ACTION_START = "SLOT_ACTION_START"

        /**
         * 행운럭키 매진 에러 처리
         */
        const val ROULETTE_SOLD_OUT = "ROULETTE_SOLD_OUT"

        const val LOG_MESSAGE = "LOG_MESSAGE"

        /**
         * 슬롯 머신 최대 속도
         */
        const val SLOT_CHIP_MAX_SPEED = 20.0f

        /**
         * 슬롯 머신 최소 속도
         */
        const val SLOT_CHIP_MIN_SPEED = 4.0f

        /**
         * 슬롯 머신 가속도
         */
        const val SLOT_ACCELERATION = 1.1f

        /**
         * 슬롯 머신 감속도
         */
        const val SLOT_DECELERATION = 0.95f

        /**
         * 슬롯 머신 한 줄의 칩 개수
         */
        const val SLOT_MAX_CHIP_COUNT = 4
    }

    /**
     * True when the intent carries the push extra; such entries skip checkFirstLaunch, and
     * onDestroy then leaves the fullscreen ad alone.
     */
    private var enteredFromPush = false

    /**
     * This handler is the loop's only off switch: onSlotTick reposts through it after every pass,
     * so setting it to null ends the loop even though slotTickTask stays set.
     */
    private var slotHandler: Handler? = null
    private var slotTickTask: Runnable? = null
    /**
     * Chip tag or error code for the current spin; it is reset to -1 at each start and replaced by
     * the observers when the server answers.
     */
    private var resultCode: Int = -1
    /**
     * Set when the rewarded ad opens or fails; once true, initAdIfNeeded no longer initialises the
     * ad.
     */
    private var adOpened: Boolean = false
    /**
     * Index into chipTags for a losing stop; it advances once, after the second column in stop
     * order settles, so the first two columns share one tag and the third gets the next.
     */
    private var slotIndex = 0
    /**
     * Stop position (index into columnOrder) of the column now slowing down; columns settle
     * strictly from position 0 to 2.
     */
    private var currentColumn = 0
    /**
     * Current slot action constant, or empty when idle; onSlotTick and onResume branch on it.
     */
    private var pendingAction = ""
    /**
     * Once true, every play press shows the limit dialog instead of spinning.
     */
    private var outOfPlays = false
    private var columns = ArrayList<ArrayList<ImageView>>()
    /**
     * Shuffled permutation of 0..2 giving the stop order; it is reshuffled after each finished
     * stop.
     */
    private var columnOrder = ArrayList<Int>()
    /**
     * Per-column speed in dp per tick, indexed by the real column, not by stop position.
     */
    private var columnSpeeds = ArrayList<Float>()
    /**
     * Shuffled permutation of the tags 1..4, used as stop targets for losing and error stops.
     */
    private var chipTags = ArrayList<Int>()
    private val winnerList = ArrayList<WinnerInfo>()

    /**
     * Chip height in pixels; it sets the chip layout and is also the y threshold at which
     * shiftColumnChips reports a chip for recycling.
     */
    private val chipHeight = Utils.dpToPx(92f)

    private var stopHandler: Handler? = null
    /**
     * Recreated whenever a result or error arrives and nulled at spin start, so onResume only
     * reposts the touch hint after an answer has come in.
     */
    private var resultHandler: Handler? = null
    internal var progressHandler: Handler? = null

    private var winnerAnimator: RouletteWinnerAnimator? = null
    private var soundPlayer: MediaPlayer? = null

    /**
     * 슬롯머신을 멈추게 하는 Runnable
     */
    private val stopSpinTask by lazy {
        // Posted 7 seconds after a spin starts unless a body tap removed it first, so a spin stops
        // even without a tap.
        Runnable {
            stopSpin()
        }
    }

    internal val networkErrorTask by lazy {
        // The progress broadcast removes this task before it runs, so the network error snackbar
        // appears only if progress was never reported hidden.
        Runnable {
            hideProgress()
            Utils.showSnackBar(binding.clRouletteParent, GarranixApp.string(R.string.s_common_error_network_2), null)
        }
    }

    /**
     * Free plays left before a press shows the ad dialog; read once from preferences with a
     * default of 3 and only decremented in memory.
     */
    private var remainingPlays = PrefUtils.preferences.getLong("RC_ROULETTE_AD_COUNT", 3L)

    private var noBackDialog: RouletteNoBackDialog? = null

    private val touchHintTask by lazy {
        // Posted 2 seconds after a result or error arrives; making the body clickable here is what
        // lets performBodyClick stop the spin.
        Runnable {
            binding.ivRouletteBody.isClickable = true
            showTouchAnimation()
        }
    }

    private val progressReceiver by lazy {
        object : BroadcastReceiver() {
            /**
             * A new filter for GONE_PROGRESSBAR is built on every read; only
             * registerProgressReceiver reads it.
             */
            val filter: IntentFilter
                get() {
                    val filter = IntentFilter()
                    filter.addAction(GONE_PROGRESSBAR)
                    return filter
                }

            override fun onReceive(context: Context?, intent: Intent?) {
                // Drops any pending network error snackbar before hiding the overlay.
                progressHandler?.removeCallbacks(networkErrorTask)
                hideProgress()
            }
        }
    }

    /**
     * Parent of the ad coroutine; cancelled in onDestroy so a pending showAd does not outlive the
     * screen.
     */
    private var job: Job = SupervisorJob()
    /**
     * Logs coroutine failures and appends their message to the on-screen log; appendLog skips a
     * null or empty message.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        CLog.e("$exception")
        val message = exception.message
        appendLog(message)
    }

    private val eventViewModel by lazy { VMProviders.of(this).get(EventViewModel::class.java) }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding? = binding.layoutBaseToolbar

    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black

    override fun getToolbarTitle(): Int? = R.string.s_lucky_cash_title

    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun getToolbarRightIcon(): Int? = null

    override fun getToolbarRightText(): Int? = null
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityLuckyCashBinding {
        return  ActivityLuckyCashBinding.inflate(layoutInflater)
    }

    /**
     * The receiver registered here is the one onDestroy unregisters, so registration must happen
     * on every creation.
     */
    override fun initView() {
        GarranixApp.fireBaseEvent("행운룰렛_진입_AOS")


        enteredFromPush = intent.hasExtra("EXTRA_LUCKYCASH_ENTER_PUSH")

        if (enteredFromPush.not()) {
            checkFirstLaunch()
        }

        reservedSetup()
        resetColumns()
        bindClickListeners()
        registerProgressReceiver()
        initObserver()
    }

    override fun onBackPressed() {
        // The play button is unclickable while a spin runs, so a back press then shows the no-back
        // dialog, whose confirm stops the sound and finishes.
        if (!isPlayButtonReady()) {
            showNoBackDialog()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        unregisterReceiver(progressReceiver)
        if (!enteredFromPush) {
            FullscreenAdManager.destroyAd()
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is released, so a sound cut off here does not resume; onResume restarts only
        // the motion and timers.
        stopSound()
        // Cancels the slot tick, auto-stop, touch hint and network error tasks. onResume reposts
        // the spin tasks while a spin is running.
        cancelTasks()
    }

    override fun onResume() {
        super.onResume()
        // Reposts the tick loop only while slotHandler is set, that is, while a spin has not
        // finished.
        slotTickTask?.let { slotHandler?.post(it) }
        if (pendingAction == SLOT_ACTION_START) {
            // The auto-stop restarts with a full 7 seconds, not the time that was left before the
            // pause.
            stopHandler?.postDelayed(stopSpinTask, 7000)
            // The hint is reposted only if the body is still unclickable, and only once an answer
            // has created resultHandler.
            if (!binding.ivRouletteBody.isClickable) {
                resultHandler?.postDelayed(touchHintTask, 2000)
            }
        }
        // Runs on every resume, so the winner list and play availability are refreshed each time
        // the screen returns.
        loadRouletteData()
    }

    private fun checkFirstLaunch() {
        val firstLaunch =
            PrefUtils.preferences.getBoolean("PREF_EVENT_FIRST_LAUNCH", true)
        // On the first entry an available rewarded video is only given a listener; from the second
        // entry on it is also shown at once. Without one, both cases fall back to initAdIfNeeded.
        if (firstLaunch) {
            PrefUtils.set("PREF_EVENT_FIRST_LAUNCH", false)

            if (FullscreenAdManager.isRewardedVideoAvailable()) {
                setAdListener()
            } else {
                initAdIfNeeded()
            }
        } else {
            if (FullscreenAdManager.isRewardedVideoAvailable()) {
                setAdListener()
                showAdInCoroutine()
            } else {
                initAdIfNeeded()
            }
        }
    }

    /**
     * 광고 초기화
     */
    private fun initAdIfNeeded() {
        if (!adOpened) {
            FullscreenAdManager.initAd(this, FullscreenAdManager.AdType.AD_TYPE_ROULETTE)
            registerAdDebugListener() // 디버깅
        }
    }

    /**
     * 보상형 광고 Listener
     */
    private fun setAdListener() {
        FullscreenAdManager.removeFullscreenAdListener()
        FullscreenAdManager.setFullscreenAdListener(object : FullscreenAdManager.FullScreenAdListener {
            override fun onOpened() {
                adOpened = true
            }

            override fun onClosed(type: FullscreenAdManager.AdType) {
                appendLog("FullScreenAdListener::onClosed$type")
            }

            override fun onRewarded(type: FullscreenAdManager.AdType, placement: Placement?) {
                appendLog("FullScreenAdListener::onRewarded$type")
            }

            override fun onFailed(type: FullscreenAdManager.AdType, code: Int?) {
                CLog.e("onFailed", "$type:: code$code")
                // A failed ad also sets adOpened, so later calls to initAdIfNeeded do nothing.
                adOpened = true
            }
        })
        CLog.e("IRONSOURCE_REWARDED", "isRewardedVideoAvailable")
    }


    /**
     * 보상형 광고 노출
     * */
    private fun showAdInCoroutine() {
        // Launched on the main dispatcher under job, so onDestroy's cancel stops it and failures
        // go to exceptionHandler.
        CoroutineScope(Dispatchers.Main + job + exceptionHandler).launch {
            FullscreenAdManager.showAd(FullscreenAdManager.AdType.AD_TYPE_ROULETTE)
        }
    }

    private fun reservedSetup() {
    }

    /**
     * listener
     * */
    private fun bindClickListeners() {
        binding.ivRoulettePlayButton.setOnClickListener { performPlayClick(it) }
        binding.ivRouletteBody.setOnClickListener { performBodyClick(it) }
    }

    private fun performPlayClick(v: View) {
        // The out-of-plays flag is checked before the free-play count; with remainingPlays at 3,
        // three presses spin and the fourth shows the ad dialog.
        if (outOfPlays) {
            showLimitDialog()
        } else {
            if (tryConsumePlay()) {
                showAdDialog()
            } else {
                GarranixApp.fireBaseEvent("roulette_start")
                showPressedButton()
                startSpin()
            }
        }
    }

    private fun performBodyClick(v: View) {
        // 해당 클릭된 시점이 슬롯이 도는 시점이며 STOP에 대한 STOP 기능을 콜한다.
        stopHandler?.removeCallbacks(stopSpinTask)
        // The auto-stop is removed first so it cannot call stopSpin again after this tap.
        stopSpin()
    }

    /**
     * 광고 정보를 Log로 확인하기 위한 비지니스 로직
     * */
    private fun registerAdDebugListener() {
        with(FullscreenAdManager) {
            removeFullscreenAdDebugListener()
            setFullscreenAdDebugListener(object : FullscreenAdManager.FullScreenAdDebugListener {
                override fun onLogged(log: String) {
                    appendLog(log)
                    CLog.e("IRONSOURCE_DEBUG_LOG", "onLogged::$log")
                }
            })
        }
    }

    private fun hideTouch() {
        gone(binding.ivRouletteTouch)
        // Clearing the background drops the touch animation drawable set by showTouchAnimation.
        binding.ivRouletteTouch.background = null
    }

    private fun showPressedButton() {
        binding.ivRoulettePlayButton?.setImageResource(R.drawable.img_roulette_pressed)
        // An unclickable button marks a spin in progress for isPlayButtonReady; resetPlayButton
        // undoes it.
        binding.ivRoulettePlayButton?.isClickable = false
    }

    internal fun hideProgress() {
        gone(binding.flProgress)
        gone(binding.lavProgress)
    }

    /**
     * 현재 벨소리/미디어 볼륨에 맞는 재생 볼륨을 가져온다 - 사운드용
     */
    private fun currentVolume() : Float {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        // Silent and vibrate ringer modes, or a ring volume of 0, give a playback factor of 0.
        when (am.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> {
                return 0.0f
            }
            AudioManager.RINGER_MODE_VIBRATE -> {
                return 0.0f
            }
        }
        // 무음, 진동이 아님에도 벨소리 볼륨이 0이면 0으로 리턴.
        val volume = am.getStreamVolume(AudioManager.STREAM_RING)
        if (volume <= 0) {
            return 0.0f
        }
        // Higher media volume gives a lower playback factor: media volume 12 returns 0.1, 8
        // returns 0.5 and 3 returns 1.
        val volum = am.getStreamVolume(AudioManager.STREAM_MUSIC)
        when {
            volum >= 10 -> {
                return 0.1f
            }
            volum >= 7 -> {
                return 0.5f
            }
            else -> {
                return 1f
            }
        }
    }

    private fun startSpin() {
        stopSound()
        playSound(R.raw.wheel_sound)
        // The player is created now but started 500 ms later; if stopSound runs in between, the
        // delayed start finds no player and nothing plays.
        Handler(Looper.getMainLooper()).postDelayed({ soundPlayer?.start() }, 500)

        // A spin starts as a network failure; only the result, failure or sold-out observers
        // replace it, so a stop with no answer ends as SLOT_ACTION_STOP_ERROR.
        resultCode = LUCKY_TAG_ERROR_NETWORK_FAILED
        // Nulling the handler keeps onResume from reposting a touch hint left from the previous
        // spin.
        resultHandler = null
        columnSpeeds.clear()
        for (i in 0 until 3) {
            // Start speeds by column are 0.3, 0.2 and 0.1 dp per tick, so the left column reaches
            // full speed first.
            columnSpeeds.add(i, (3 - i) * 0.1f)
        }

        pendingAction = SLOT_ACTION_START
        startBodyAnimation(R.drawable.animator_roulette_background_normal)
        stopHandler = Handler(Looper.getMainLooper())
        stopHandler?.postDelayed(stopSpinTask, 7000)
        startSlotLoop()

        // The body stays unclickable until touchHintTask runs after the answer.
        binding.ivRouletteBody.isClickable = false
        eventViewModel.postRouletteResult()
    }

    private fun startSlotLoop() {
        slotHandler = Handler()
        slotTickTask = Runnable { onSlotTick() }
        // The first tick runs synchronously; every tick then reposts itself.
        slotTickTask?.run()
    }

    private fun onSlotTick() {
        // Rebuilds the chips if any column list is empty, so the index loops below always find
        // chips.
        ensureColumnsReady()
        when (pendingAction) {
            SLOT_ACTION_START -> {
                for (i in 0 until columns.size) {
                    advanceColumn(i)
                }
            }
            SLOT_ACTION_STOP_SUCCESS -> {
                for (i in 0 until columns.size) {
                    stopColumnSuccess(i)
                }
            }
            SLOT_ACTION_STOP_DEFAULT, SLOT_ACTION_STOP_ERROR, SLOT_ACTION_STOP_ERROR_SOLD_OUT -> {
                for (i in 0 until columns.size) {
                    stopColumnDefault(i)
                }
            }
        }

        // Reposts every 10 ms, also while pendingAction is empty; the stop branches end the loop
        // by nulling slotHandler before this line runs.
        slotTickTask?.let {
            slotHandler?.postDelayed(it, 10)
        }
    }

    private fun shiftColumnChips(columnIndex: Int): Int {
        // Moves every chip of the column down by the column's speed converted to pixels and
        // returns the index of the last chip, in list order, whose y has reached chipHeight, or -1
        // when none has.
        var moved = -1
        val chips = columns[columnIndex]
        for (i in chips.indices) {
            chips[i].y = chips[i].y + Utils.dpToPx(columnSpeeds[columnIndex])
            if (chips[i].y >= chipHeight) {
                moved = i
            }
        }
        return moved
    }

    private fun advanceColumn(columnIndex: Int) {
        val slotIndex = shiftColumnChips(columnIndex)
        if (slotIndex != -1) {
            val column = columns[columnIndex]
            // The reported chip is placed one chipHeight above the first chip and inserted at the
            // front; removing the last element keeps the list at four entries.
            column[slotIndex].y = column[0].y - chipHeight
            column.add(0, column[slotIndex])
            column.removeAt(column.size - 1)
        }

        // Speed grows 10 percent per tick until min caps it at exactly 20, after which the
        // equality check skips the update; from 0.3 that takes 45 ticks, from 0.1 it takes 56.
        if (columnSpeeds[columnIndex] != SLOT_CHIP_MAX_SPEED ) {
            columnSpeeds[columnIndex] = min(columnSpeeds[columnIndex] * SLOT_ACCELERATION, SLOT_CHIP_MAX_SPEED)
        }
    }

    private fun stopColumnSuccess(columnIndex: Int) {
        // columnIndex is a stop position and columnOrder maps it to the real column, so every
        // column moves each tick but only the one at currentColumn slows.
        val slotIndex = shiftColumnChips(columnOrder[columnIndex])

        if (slotIndex != -1) {
            val column = columns[columnOrder[columnIndex]]
            column[slotIndex].y = column[0].y - chipHeight
            column.add(0, column[slotIndex])
            column.removeAt(column.size - 1)

            if (currentColumn == columnIndex) {
                // The column settles only at the 4 dp minimum and when the chip now at slotIndex
                // carries the server's tag; it is then pinned at y 0, its speed set to 0, and the
                // next column in stop order starts to slow.
                if (columnSpeeds[columnOrder[columnIndex]] == SLOT_CHIP_MIN_SPEED && column[slotIndex].tag == resultCode) {
                    column[slotIndex].y = 0f
                    columnSpeeds[columnOrder[columnIndex]] = 0f
                    currentColumn++
                    // 모든 Column이 멈추면 아래의 로직 실행
                    if (currentColumn == columns.size) {
                        // All three columns have settled: nulling slotHandler ends the loop, the
                        // stop order is reshuffled for the next spin, then the win dialog and
                        // lucky sound follow.
                        startBodyAnimation(R.drawable.animator_roulette_background_speed)
                        pendingAction = ""
                        resetPlayButton()
                        slotTickTask?.let { slotHandler?.removeCallbacks(it) }
                        slotHandler = null
                        currentColumn = 0
                        columnOrder.shuffle()
                        // 슬롯 돌리기 성공 처리
                        onWinResult()
                        stopSound()
                        playSound(R.raw.roulette_sound_lucky)
                        soundPlayer?.start()
                    }
                }
            }
        }

        if (currentColumn == columnIndex) {
            if (columnSpeeds[columnOrder[columnIndex]] != SLOT_CHIP_MIN_SPEED) {
                // Deceleration is 5 percent per tick down to the 4 dp floor; from the full speed
                // of 20 it takes 32 ticks.
                columnSpeeds[columnOrder[columnIndex]] = max(columnSpeeds[columnOrder[columnIndex]] * SLOT_DECELERATION,
                    SLOT_CHIP_MIN_SPEED
                )
            }
        }
    }

    /**
     * 꽝 또는 오류 발생시 슬롯머신 멈추는 부분
     * */
    private fun stopColumnDefault(columnIndex: Int) {
        // Same motion as stopColumnSuccess; only the target tag and the end handling differ.
        val slotIndex = shiftColumnChips(columnOrder[columnIndex])

        if (slotIndex != -1) {
            val column = columns[columnOrder[columnIndex]]
            column[slotIndex].y = column[0].y - chipHeight
            column.add(0, column[slotIndex])
            column.removeAt(column.size - 1)

            if (currentColumn == columnIndex) {
                // The target is chipTags[this.slotIndex], not resultCode; with chipTags [3, 1, 4,
                // 2] the first two columns to settle show 3 and the last shows 1, so the three
                // never all match.
                if (columnSpeeds[columnOrder[columnIndex]] == SLOT_CHIP_MIN_SPEED && column[slotIndex].tag == chipTags[this.slotIndex]) {
                    if (columnIndex == 1) this.slotIndex++
                    column[slotIndex].y = 0f
                    columnSpeeds[columnOrder[columnIndex]] = 0f
                    currentColumn++
                    if (currentColumn == columns.size) {
                        // Only a plain loss shows the loser dialog and only a network error shows
                        // a snackbar; the sold-out action ends without either.
                        if (pendingAction == SLOT_ACTION_STOP_DEFAULT) {
                            onLoseResult()
                        } else if (pendingAction == SLOT_ACTION_STOP_ERROR) {
                            Utils.showSnackBar(
                                binding.clRouletteParent,
                                GarranixApp.string(R.string.s_common_error_network),
                                null
                            )
                        }
                        pendingAction = ""
                        resetPlayButton()
                        stopBodyAnimation()
                        slotTickTask?.let { slotHandler?.removeCallbacks(it) }
                        slotHandler = null
                        currentColumn = 0
                        // The tag index and both shuffled orders are reset so the next losing stop
                        // draws fresh targets.
                        this.slotIndex = 0
                        columnOrder.shuffle()
                        chipTags.shuffle()
                        stopSound()
                    }
                }
            }
        }

        if (currentColumn == columnIndex) {
            if (columnSpeeds[columnOrder[columnIndex]] != SLOT_CHIP_MIN_SPEED) {
                columnSpeeds[columnOrder[columnIndex]] = max(columnSpeeds[columnOrder[columnIndex]] * SLOT_DECELERATION,
                    SLOT_CHIP_MIN_SPEED
                )
            }
        }
    }

    private fun stopSpin() {
        // Only the action changes; onSlotTick reads it on its next pass, so the columns slow over
        // later ticks rather than stopping at once.
        pendingAction = resolveStopAction()

        hideTouch()
    }

    private fun resetColumns() {
        // Columns are 84 dp wide with 4 dp gaps, so column i starts at i times 88 dp; chip j
        // starts at j times chipHeight and its tag j + 1 matches the number in its asset name.
        val chipWidth = Utils.dpToPx(84f)
        val chipMargin = Utils.dpToPx(4f)

        columns.clear()
        columnSpeeds.clear()
        columnOrder.clear()
        chipTags.clear()

        for (i in 0 until 3) {
            columns.add(ArrayList())
            columnOrder.add(i)
        }

        // 칩 태그 1 ~ 4
        for (i in 1 until 5) {
            chipTags.add(i)
        }

        for (i in 0  until 3) {
            for (j in 0 until SLOT_MAX_CHIP_COUNT) {
                val img = ImageView(this)
                binding.clRouletteInnerBody.addView(img)

                img.setImageBitmap(Utils.bitmapFromAssets("roulette_chip_${j + 1}.png", chipWidth, chipHeight))
                img.layoutParams.width = chipWidth
                img.layoutParams.height = chipHeight
                img.setX((i * chipWidth + i * chipMargin).toFloat())
                img.setY((j * chipHeight).toFloat())
                img.tag = j + 1
                columns[i].add(img)
            }
        }

        // Shuffled once here and again after each finished stop.
        chipTags.shuffle()
        columnOrder.shuffle()
    }

    private fun ensureColumnsReady() {
        val hasInvalidColumns = columns.isEmpty() || columns.any { it.isEmpty() }
        if (hasInvalidColumns) {
            resetColumns()
        }
    }

    /**
     * 배경 애니메이션 이미지 셋팅
     * */
    private fun startBodyAnimation(drawable: Int) {
        // stopBodyAnimation's hard cast requires the body background to already be an
        // AnimationDrawable when this runs, including on the first spin.
        stopBodyAnimation()
        binding.ivRouletteBody.background = GarranixApp.drawable(drawable)
        (binding.ivRouletteBody.background as AnimationDrawable).start()
    }

    private fun stopBodyAnimation() {
        (binding.ivRouletteBody.background as AnimationDrawable).stop()
    }

    /**
     * 터치 영역 드로워블 적용
     * */
    private fun showTouchAnimation() {
        visible(binding.ivRouletteTouch)
        // The as? cast skips starting when the drawable is not an AnimationDrawable.
        binding.ivRouletteTouch.background = GarranixApp.drawable(R.drawable.animator_roulette_touch)
        (binding.ivRouletteTouch.background as? AnimationDrawable)?.start()
    }

    /**
     * 슬롯머신 돌리는 횟수 제한 팝업
     * */
    private fun showLimitDialog() {
        RouletteLimitDialog(this).show()
    }

    /**
     * 광고 보고 돌리기 팝업
     * */
    private fun showAdDialog() {
        RouletteAdDialog(this).show()
    }

    private fun onWinResult() {
        noBackDialog?.dismiss()
        // The same mapping gives the shown and the stored amount; tag 2 shows and adds 5000.
        RouletteWinnerDialog(this, rewardPointForResult(resultCode)).show()

        val userPoint = PrefUtils.preferences.getInt("PREF_USER_POINT", 0)
        PrefUtils.set("PREF_USER_POINT", (userPoint + rewardPointForResult(resultCode)))
    }

    private fun onLoseResult() {
        // Skipped while finishing, so no dialog or point change happens once the screen is
        // closing.
        if (isFinishing.not()) {
            noBackDialog?.dismiss()
            RouletteLoserDialog(this).show()

            val userPoint = PrefUtils.preferences.getInt("PREF_USER_POINT", 0)
            // A loss still adds points: tag 0 falls to the else branch of rewardPointForResult and
            // adds 1.
            PrefUtils.set("PREF_USER_POINT", (userPoint + rewardPointForResult(resultCode)))
        }
    }

    private fun onSpinResult(point: Int, out: Boolean) {
        if (out) {
            outOfPlays = true
        }
    }

    private fun registerProgressReceiver() {
        // Registered as not exported, so broadcasts from other apps are not delivered to it.
        ContextCompat.registerReceiver(this, progressReceiver, progressReceiver.filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun loadRouletteData() {
        // A cached list is shown without a request; the play-availability check runs every time.
        if (winnerList.isNullOrEmpty()) {
            eventViewModel.getWinnerList()
        } else {
            showWinners(winnerList)
        }

        eventViewModel.getRouletteCanPlay()
    }

    private fun initObserver() {
        eventViewModel.apply {
            winnerListData.observe(this@LuckyCashActivity) {
                // A null list hides the winner panel; a non-null one starts a new animator with
                // it.
                if (it == null) gone(binding.layoutRouletteWinner.root)
                it?.run { showWinners(this) }
            }

            rouletteResultData.observe(this@LuckyCashActivity) {
                // Server types map to chip tags, with the highest reward on tag 1; reward_1
                // becomes 0 and stops as a loss. An unknown type leaves resultCode at -1 and
                // schedules no hint, so the auto-stop ends it as an error.
                when (it.type) {
                    "reward_1" -> showRewardResult(LUCKY_TAG_DEFAULT_POINT)
                    "reward_10000" -> showRewardResult(1)
                    "reward_5000" -> showRewardResult(2)
                    "reward_1000" -> showRewardResult(3)
                    "reward_100" -> showRewardResult(4)
                }

                onSpinResult(it.point, it.canPlay == 0)

                // A reviewRate of 1 stores a review flag and the current time in millis as a
                // string.
                if (it.reviewRate == 1) {
                    PrefUtils.set("PREF_IS_REVIEW_SHOW", true)
                    PrefUtils.set("PREF_REVIEW_CHECK_TIME", DateTime().millis.toString())
                }
            }

            /**
             * 가능 횟수 확인 결과
             * */
            rouletteCanPlayStatus.observe(
                this@LuckyCashActivity
            ) { canPlay ->
                if (canPlay == 0) {
                    outOfPlays = true
                }
            }

            /**
             * 256 에러 - 매진 처리
             * */
            roulette256Error.observe(this@LuckyCashActivity) {
                onRoulette256Error()
            }

            /**
             * 오류발생
             * */
            rouletteFailed.observe(this@LuckyCashActivity) {
                onRouletteFailed()
            }
        }
    }

    private fun scrollLogToBottom() {
        binding.svLog.fullScroll(View.FOCUS_DOWN)
    }

    private fun appendLog(test: String?) {
        if (test.isNullOrEmpty()) {
            return
        }

        val prefix = Utils.convertMillis(System.currentTimeMillis(), "mm:ss:sss    ")
        val newInfo = "$prefix$test"

        val sb = StringBuilder()
        // The cast requires the view's text to be a String instance.
        sb.append(binding.logTextView?.text as String)
            .append('\n')
            .append(newInfo)

        binding.logTextView?.text = sb.toString()

        // Scrolling is posted so it runs after the view has laid out the new text.
        binding.svLog.post {
            scrollLogToBottom()
        }

        CLog.e(test)
    }

    private fun playSound(sound: Int) {
        // Callers run stopSound first, so the previous player is released before this one replaces
        // it.
        soundPlayer = MediaPlayer.create(this, sound)
        with (currentVolume()) {
            soundPlayer?.setVolume(this, this)
        }
    }

    private fun showNoBackDialog() {
        // Kept in a field so the win and lose handlers can dismiss it when the spin settles.
        noBackDialog = RouletteNoBackDialog(this).apply {
            onClickViewNoBackListener = object : RouletteNoBackDialog.OnClickViewNoBackListener {
                override fun onClick() {
                    stopSound()
                    finish()
                }
            }
            show()
        }
    }

    private fun stopSound() {
        soundPlayer?.stop()
        soundPlayer?.release()
        // Nulling the field makes later stopSound calls and the delayed start in startSpin do
        // nothing.
        soundPlayer = null
    }

    private fun resolveStopAction(): String {
        // Example: resultCode 3 falls to the else branch and gives SLOT_ACTION_STOP_SUCCESS.
        return when (resultCode) {
            LUCKY_TAG_ERROR_NETWORK_FAILED -> SLOT_ACTION_STOP_ERROR
            LUCKY_TAG_DEFAULT_POINT -> SLOT_ACTION_STOP_DEFAULT
            LUCKY_TAG_ERROR_SOLD_OUT_FREE -> SLOT_ACTION_STOP_ERROR_SOLD_OUT
            else -> SLOT_ACTION_STOP_SUCCESS
        }
    }

    /**
     * The play button's clickable flag serves as the no-spin-running signal, defaulting to true.
     */
    private fun isPlayButtonReady() = binding.ivRoulettePlayButton?.isClickable ?: true

    private fun tryConsumePlay(): Boolean {
        // true means no free play is left and the ad dialog should show; false means one play was
        // used.
        if (remainingPlays == 0L) {
            return true
        }
        remainingPlays -= 1
        CLog.wtf("GEONGEONGAKNSDKLN", "현재 회수 : $remainingPlays")

        return false
    }

    private fun rewardPointForResult(tag: Int): Int {
        // Tag 1 gives 10000, 2 gives 5000, 3 gives 1000 and 4 gives 100; anything else, including
        // 0 and the negative error codes, gives 1.
        return when (tag) {
            1 -> 10000
            2 -> 5000
            3 -> 1000
            4 -> 100
            else -> 1
        }
    }

    private fun showWinners(list: ArrayList<WinnerInfo>) {
        visible(binding.layoutRouletteWinner.root)
        // A new animator is built on each call; cancelTasks stops and drops it on pause.
        winnerAnimator =
            RouletteWinnerAnimator(this@LuckyCashActivity)
                .setRootView(binding.layoutRouletteWinner.root)
                .setViewBeforeTime(binding.layoutRouletteWinner.tvWinnerBeforeTime)
                .setIcon(binding.layoutRouletteWinner.ivWinnerImg)
                .setViewUserName(binding.layoutRouletteWinner.tvWinnerName)
        winnerAnimator?.setWinnerList(list)
        winnerAnimator?.start("RouletteFragment")
    }

    private fun showRewardResult(tag: Int) {
        // Stores the tag that resolveStopAction will read and, after 2 seconds, lets the user tap
        // the body to stop.
        resultCode = tag
        resultHandler = Handler(Looper.getMainLooper())
        resultHandler?.postDelayed(
            touchHintTask,
            2000
        )
    }

    private fun onRouletteFailed() {
        // Same timing as a result, but the stop then ends as a network error.
        resultCode = LUCKY_TAG_ERROR_NETWORK_FAILED
        resultHandler = Handler(Looper.getMainLooper())
        resultHandler?.postDelayed(
            touchHintTask,
            2000
        )
    }

    private fun onRoulette256Error() {
        // Zeroing remainingPlays and setting outOfPlays blocks further spins, while the current
        // spin still settles through the sold-out action.
        remainingPlays = 0
        resultCode = LUCKY_TAG_ERROR_SOLD_OUT_FREE
        resultHandler = Handler(Looper.getMainLooper())
        resultHandler?.postDelayed(
            touchHintTask,
            2000
        )
        outOfPlays = true
    }

    private fun cancelTasks() {
        // The slot handler itself is kept, so onResume can repost the tick.
        slotTickTask?.let { slotHandler?.removeCallbacks(it) }
        stopHandler?.removeCallbacks(stopSpinTask)
        resultHandler?.removeCallbacks(touchHintTask)
        progressHandler?.removeCallbacks(networkErrorTask)
        // The animator is rebuilt when the winner list is shown again after resume.
        winnerAnimator?.stop()
        winnerAnimator = null
    }

    private fun resetPlayButton() {
        binding.ivRoulettePlayButton.setImageResource(R.drawable.img_roulette_play)
        // Restoring clickability lets isPlayButtonReady allow back presses again.
        binding.ivRoulettePlayButton.isClickable = true
    }
}
