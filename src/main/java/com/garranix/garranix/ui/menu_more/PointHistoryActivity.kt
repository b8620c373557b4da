/*
 * Fetches the user's point data once when the screen is built, then fills in the current balance
 * and two month-based expiry rows. initView starts the request, and the Retrofit callback does all
 * of the UI work. On success it caches the balance under PREF_USER_POINT, which QuitActivity reads
 * back, and announces the change through a local broadcast and through GarranixEventBus. An error
 * body goes either to the duplicate-login handler or to a server-error snackbar.
 */
package com.garranix.garranix.ui.menu_more

import android.content.Intent
import android.view.LayoutInflater
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garranix.garranix.R
import com.garranix.garranix.api.model.PointResult
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityHistoryBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.valueLong
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointHistoryActivity : ViewBindActivity<ActivityHistoryBinding>() {
    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarTitle(): Int? = R.string.s_more_history

    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black

    override fun getToolbarRightIcon(): Int? = null
    override fun getToolbarRightText(): Int? = null

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityHistoryBinding = ActivityHistoryBinding.inflate(layoutInflater)

    /**
     * This is the only place in this class that calls loadPointHistory, so the values shown stay
     * as fetched for the life of the activity.
     */
    override fun initView() {

        loadPointHistory()
    }

    private fun loadPointHistory() {
        UserRepo.instance.getPointHistory().enqueue(object : Callback<PointResult> {

            // Resolved once, when the callback object is created and before any response arrives;
            // it is the placeholder text for every null amount below.
            val empty = GarranixApp.string(R.string.s_common_empty_value)

            override fun onResponse(call: Call<PointResult>, response: Response<PointResult>) {
                // A null body, which Retrofit gives for non-2xx responses, goes to the elvis
                // branch at the end and shows the server-error snackbar.
                response.body()?.let {
                    // Returning here skips the balance, the preference write and both refresh
                    // notifications, so an error response changes no cached state.
                    if (it.error != null) {
                        // The type is matched as an exact string; any other error type gets the
                        // generic server-error snackbar.
                        if (it.error?.type == "InvalidAccessTokenError") {
                            ErrorControlTower.duplicateLogin(supportFragmentManager)
                        } else {
                            Utils.showSnackBar(binding.clHistoryParent, R.string.s_common_err_server, null)
                        }
                        return
                    }

                    // 포인트
                    var point = it.result.currentPoint
                    point?.let { it2 ->
                        binding.textPointCurrent.text = Utils.numberComma(it2.toString())
                    } ?: run {
                        binding.textPointCurrent.text = empty
                    }


                    // A null balance is stored as 0, so a reader using getInt with a default of 0
                    // cannot tell a missing balance from a real zero.
                    PrefUtils.set("PREF_USER_POINT", point ?: 0)
                    LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(Intent("RECEIVER_REFRESH_POINT"))

                    GarranixEventBus.sendEvent(GarranixEventData("EVENT_REFRESH_POINT", null))

                    // The month comes from the device's current time, and prev/next wrap at the
                    // year boundary. In January (1), prev is 12 and next is 2. In December (12),
                    // prev is 11 and next is 1.
                    var currentMonth = DateTime().monthOfYear().get()
                    var prevMonth = if (currentMonth == 1) 12 else currentMonth - 1
                    var nextMonth = if (currentMonth == 12) 1 else currentMonth + 1

                    // next month

                    binding.tvHistoryNextMonth.text = String.format(GarranixApp.string(R.string.s_more_history_next), currentMonth.toString())

                    // The next-month label is formatted with currentMonth, while its days line
                    // uses nextMonth; in May the label gets 5 and the days line gets 6.
                    binding.tvHistoryNextMonthDays.text = String.format(GarranixApp.string(R.string.s_more_history_next_month_days), nextMonth.toString())

                    // prev month
                    binding.tvHistoryPrevMonth.text = String.format(GarranixApp.string(R.string.s_more_history_prev), prevMonth.toString())


                    // point

                    val pointNextMonth = it.result.expiredPoint

                    val pointPrevMonth = it.result.expiredAtNextMonth

                    // expiredPoint fills the view whose id says PrevMonth, and expiredAtNextMonth
                    // below fills the NextMonth view; each shows the placeholder when its value is
                    // null.
                    pointNextMonth?.let {
                        binding.tvHistoryPrevMonthPoint.text = Utils.numberCommaWithPoint(it.valueLong())
                    } ?: run {
                        binding.tvHistoryPrevMonthPoint.text = empty
                    }

                    pointPrevMonth?.let {
                        binding.tvHistoryNextMonthPoint.text = Utils.numberCommaWithPoint(it.valueLong())
                    } ?: run {
                        binding.tvHistoryNextMonthPoint.text = empty
                    }

                } ?: Utils.showSnackBar(binding.clHistoryParent, R.string.s_common_err_server, null)
            }

            override fun onFailure(call: Call<PointResult>, t: Throwable) {

            }
        })
    }

}
