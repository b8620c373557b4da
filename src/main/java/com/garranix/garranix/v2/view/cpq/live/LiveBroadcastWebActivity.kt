package com.garranix.garranix.v2.view.cpq.live

import android.content.Intent
import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityLiveBroadcastWebBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.BindViewModelActivity
import com.garranix.garranix.v2.vm.LiveBroadcastViewModel
import kotlinx.coroutines.launch

/**
 * Plays one live broadcast page and counts the time watched. Leaving sends the time; the list
 * screen hears the reward or the refusal through [LiveBroadcastReceiver].
 */
class LiveBroadcastWebActivity :
    BindViewModelActivity<ActivityLiveBroadcastWebBinding, LiveBroadcastViewModel>() {

    override val viewModel: LiveBroadcastViewModel by viewModels()

    /**
     * Read lazily because the intent is not there when the field is built; a missing extra leaves
     * an empty id.
     */
    private val broadcastId by lazy { intent.getStringExtra("EXTRA_LIVE_BROADCAST_ID").orEmpty() }
    /**
     * Set when the page starts loading. elapsedRealtime is monotonic, so changing the device clock
     * does not change the watched time.
     */
    private var watchStart = 0L
    /**
     * Back and the toolbar arrow both lead here; the flag lets only the first send an exit check.
     */
    private var exitRequested = false

    override fun getLayoutRes() = R.layout.activity_live_broadcast_web

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarTitle() = R.string.s_cpq_live_title

    override fun getToolbarLeftIcon() = R.drawable.ic_arrow_02_style_left_black

    override fun clickToolbarLeftIcon() = requestExit()

    /**
     * Back does not finish the screen; it closes only when a result flow answers the exit check.
     */
    override var backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = requestExit()
        }

    override fun initView() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setToolbar()
        Utils.settingWebView(binding.wvLive, false)
        binding.wvLive.loadUrl(intent.getStringExtra("EXTRA_URL").orEmpty())
        watchStart = SystemClock.elapsedRealtime()
    }

    override fun initObserver() {
        launch {
            viewModel.isRewarded.collect { (enabled, watched) ->
                // Below the reward time the circle runs on from the time already watched; reached, it is hidden.
                if (enabled) {
                    binding.ccvLive.gone()
                    binding.gpTimerTooltip.gone()
                } else {
                    binding.ccvLive.visible()
                    // A null watched time starts the circle from zero.
                    binding.ccvLive.start(viewModel.rewardTimeMills, watched ?: 0L)
                }
            }
        }
        launch {
            viewModel.liveRewardPoint.collect { point ->
                viewModel.deleteLiveViewTime(broadcastId)
                finishWith(Intent("ACTION_LIVE_FINISHED").putExtra(LiveBroadcastReceiver.EXTRA_LIVE_BROADCAST_REWARD_POINT, point))
            }
        }
        // Left before the reward time: the detail was reloaded and the screen just closes.
        launch { viewModel.liveDetailInfo.collect { finish() } }
        launch {
            viewModel.errorEvent.collect { error ->
                CLog.e("LIVE_BROADCAST", "errorEvent:: $error")
                // The code is read only from a Pair whose second value is an Int; any other error
                // sends 0.
                val code = (error as? Pair<*, *>)?.second as? Int ?: 0
                finishWith(Intent("ACTION_LIVE_ERROR").putExtra(LiveBroadcastReceiver.EXTRA_LIVE_BROADCAST_REWARD_ERROR, code))
            }
        }
        // Asked only now: the view model's flows keep nothing, so the collectors above must start first.
        viewModel.initRewardCheck(0L, broadcastId)
    }

    private fun requestExit() {
        if (exitRequested) return
        exitRequested = true
        // Milliseconds since the page load began, e.g. started at 10_000 and left at 70_000 sends
        // 60_000.
        viewModel.checkRewardBroadcastExit(broadcastId, SystemClock.elapsedRealtime() - watchStart)
    }

    private fun finishWith(result: Intent) {
        // setPackage keeps delivery to this app's own receivers. Every result carries the
        // broadcast id.
        sendBroadcast(result.setPackage(packageName).putExtra(LiveBroadcastReceiver.EXTRA_LIVE_BROADCAST_ID, broadcastId))
        finish()
    }
}
