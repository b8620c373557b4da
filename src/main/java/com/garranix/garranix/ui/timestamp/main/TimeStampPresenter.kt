/*
 * Supplies a screen with the step count for a chosen day. Today's count comes from a stored
 * preference. Other days are read from the Google Fit history as one-day aggregated step deltas,
 * but only after the Fit permissions and, on Android 10 and later, activity recognition are
 * granted. Results return through onStepData, with zero on failure or cancellation. Context and
 * view must be attached first, because a null context skips the lookup with no callback.
 */
package com.garranix.garranix.ui.timestamp.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimeStampPresenter : TimeStampContract.Presenter {
    private var view: TimeStampContract.View? = null
    private var context: Context? = null

    /**
     * Built on first use and shared by the permission check and the account lookup, so both ask
     * for read access to the same two step types.
     */
    private val fitnessOptionsLazy = lazy { FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .build() }
    private val fitnessOptions: FitnessOptions by fitnessOptionsLazy

    private fun readStepsFromFit(date: DateTime) {
        val calendarByDate = DateTime(date).toCalendar(Locale.getDefault())
        // Kotlin indexed assignment calls Calendar.set(year, month, day, hour, minute, second),
        // which keeps the date and moves the clock to 00:00:00 local time.
        calendarByDate[calendarByDate.get(Calendar.YEAR), calendarByDate.get(
            Calendar.MONTH
        ), calendarByDate.get(Calendar.DATE), 0, 0] = 0
        val fromTime = calendarByDate.timeInMillis
        // The same call on the same calendar moves it to 23:59:59, so the range covers that one
        // calendar day.
        calendarByDate[calendarByDate.get(Calendar.YEAR), calendarByDate.get(
            Calendar.MONTH
        ), calendarByDate.get(Calendar.DATE), 23, 59] = 59
        val toTime = calendarByDate.timeInMillis
        val readRequest: DataReadRequest = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_STEP_COUNT_DELTA)
            .setTimeRange(fromTime, toTime, TimeUnit.MILLISECONDS)
            .bucketByTime(1, TimeUnit.DAYS)
            .build()
        context?.let {
            Fitness.getHistoryClient(
                it,
                GoogleSignIn.getAccountForExtension(it, fitnessOptions)
            )
                .readData(readRequest)
                .addOnSuccessListener { dataReadResponse ->
                    var total = 0
                    // Each day bucket holds its own data sets, so they are flattened first and
                    // then summed together.
                    val dataSets_org: List<Bucket> = dataReadResponse.buckets
                    val dataSets_new: MutableList<DataSet> = ArrayList()
                    for (dataSet in dataSets_org) {
                        dataSets_new.addAll(dataSet.getDataSets())
                    }
                    for (dataSet in dataSets_new) {
                        val dps = dataSet.dataPoints
                        for (dp in dps) {
                            // manually entered steps are not counted
                            if (dp.originalDataSource.streamName == "user_input") continue
                            // Each field value of every kept point is added as an int. For
                            // example, points of 1200 and 300 steps, where the 300 came from
                            // user_input, give a total of 1200.
                            for (field in dp.dataType.fields) {
                                total += dp.getValue(field).asInt()
                            }
                        }
                    }
                    view?.onStepData(total, date)
                }
                .addOnFailureListener { e ->
                    CLog.e(e.toString())
                    // Zero is still sent, so the view always gets an answer for this date, even
                    // though it cannot tell a failure from a day with no steps.
                    view?.onStepData(0, date)
                }
                .addOnCanceledListener {
                    CLog.e("addOnCanceledListener")
                    view?.onStepData(0, date)
                }
        }
    }

    override fun attachContext(context: Context?) {
        this.context = context
    }

    /**
     * Passing null detaches the view, and later callbacks are then dropped by the safe calls.
     */
    override fun attachView(view: TimeStampContract.View?) {
        this.view = view
    }

    override fun getStepByDate(date: DateTime) {
        // Both sides are reduced to midnight in the default zone, so any time of day today counts
        // as today.
        if (date.withTimeAtStartOfDay().isEqual(DateTime().withTimeAtStartOfDay())) {
            // Falls back to 0 when the preference was never written.
            val stepCount = PrefUtils.preferences.getInt("PREF_DAILY_STEP_COUNT", 0)
            view?.onStepData(stepCount, date)
        } else {
            context?.let { context ->
                if (GoogleSignIn.hasPermissions(
                        GoogleSignIn.getLastSignedInAccount(context),
                        fitnessOptions
                    )
                ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Android 10 and later, denied activity recognition raises an event
                        // instead of a read, and the view gets no step callback.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_DENIED) {
                            GarranixEventBus.sendEvent("EVENT_GOOGLE_FIT_NOT_CONNECT")
                        } else {
                            readStepsFromFit(date)
                        }
                    } else {
                        readStepsFromFit(date)
                    }
                }
            }
        }
    }
}
