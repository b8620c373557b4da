/*
 * Keeps health alarms in a Room table and schedules or cancels their system alarm clocks through
 * AlarmManager. Each suspend method switches to the IO dispatcher and wraps its work in
 * runCatching, so failures come back as a failed Result instead of being thrown. An alarm's moment
 * is built from the entity's day of month and its colon-separated time, placed in the current
 * month and year. Scheduling and cancelling both key the PendingIntent on the entity's seq as
 * request code, and saveHealthAlarm schedules from rows already stored, so rows must be added
 * before it runs.
 */
package com.garranix.garranix.v2.data.repository.healthalarm.local

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.api.model.health_alarm.toHealthAlarm
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.repo.room.HealthAlarmDao
import com.garranix.garranix.repo.room.HealthAlarmEntity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem
import com.garranix.garranix.v2.view.alarm.HealthAlarmReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class HealthAlarmLocalDataSourceImpl : HealthAlarmLocalDataSource {

    val context: Context = GarranixApp.appContext.applicationContext

    /**
     * The non-null assertion makes construction throw NullPointerException if getInstance returns
     * null.
     */
    private val dao: HealthAlarmDao =
        GarranixDB.getInstance(GarranixApp.appContext)!!.healthAlarmDAO()

    private val alarmManager: AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager


    // 유틸 함수
    private fun parseHour(time: String): Int =
        try { time.split(":")[0].toInt() } catch (e: Exception) {
            // "9:30" gives 9, while "ab:30" fails toInt and is rethrown as
            // IllegalArgumentException naming the input.
            throw IllegalArgumentException("Invalid time format: $time")
        }

    private fun parseMinute(time: String): Int =
        try { time.split(":")[1].toInt() } catch (e: Exception) {
            // A string without a colon, such as "7", fails here on index 1 even though parseHour
            // accepted it.
            throw IllegalArgumentException("Invalid time format: $time")
        }

    /**
     * Starts from the current instant, so year, month and milliseconds stay as they are now.
     * Calendar is lenient by default, so day 31 in a 30-day month rolls over to the 1st of the
     * next month.
     */
    private fun buildCalendar(day: Int, hour: Int, min: Int): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, min)
            set(Calendar.SECOND, 0)
        }
    }



    override suspend fun addLocalHealthAlarm(healthAlarm: HealthAlarmEntity): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching { dao.addAlarm(healthAlarm) }
        }

    override suspend fun addLocalHealthAlarmList(healthAlarmList: List<HealthAlarmEntity>): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching { dao.addAllAlarms(healthAlarmList) }
        }

    override suspend fun deleteAllAlarmList(): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                dao.deleteAllAlarms()
            }
        }

    /**
     * Cancels the system alarm of each listed item whose time is still ahead, then clears the
     * whole table. Errors for one item are logged and skipped, so a bad time string does not stop
     * the others.
     */
    override suspend fun deleteHealthAlarm(healthAlarmList: List<HealthAlarmEntity>): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                healthAlarmList.forEach { item ->
                    try {
                        val day = item.day.toInt()
                        val hour = parseHour(item.time)
                        val min = parseMinute(item.time)
                        val cal = buildCalendar(day, hour, min)

                        // Example: at 10:00 on day 5, an item for day 5 at "09:30" is skipped,
                        // while "10:15" is cancelled.
                        if (System.currentTimeMillis() <= cal.timeInMillis) {
                            val intent = Intent(context, HealthAlarmReceiver::class.java)
                            // Intent matching ignores extras, so this intent without the
                            // healthAlarm extra still matches the one scheduled with the same
                            // receiver and seq.
                            val pendingIntent = PendingIntent.getBroadcast(
                                context,
                                item.seq.toInt(),
                                intent,
                                PendingIntent.FLAG_IMMUTABLE
                            )
                            alarmManager.cancel(pendingIntent)
                        }
                    } catch (e: Exception) {
                        CLog.e(e.toString())
                    }
                }
                // Runs after the loop whatever the cancellations did, so every row is removed.
                dao.deleteAllAlarms()
            }
        }

    override suspend fun fetchLocalHealthAlarmList(): Result<List<HealthAlarmEntity>> =
        withContext(Dispatchers.IO) {
            runCatching { dao.getAllAlarms() }
        }

    override suspend fun fetchLocalMediaList(): Result<List<HealthAlarmSoundItem>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val list = mutableListOf<HealthAlarmSoundItem>()
                // Each sound's id is its row position in this cursor (0, 1, 2…), so ids only hold
                // for this listing order.
                val alarmManagerMedia = RingtoneManager(context)

                // use closes the cursor even if reading a row throws.
                alarmManagerMedia.cursor.use { cursor ->
                    while (cursor.moveToNext()) {
                        list.add(
                            HealthAlarmSoundItem(
                                id = cursor.position.toString(),
                                title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX),
                                uri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX)
                            )
                        )
                    }
                }
                list
            }
        }

    override suspend fun saveHealthAlarm(healthAlarmList: List<HealthAlarm>): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                val localList = dao.getAllAlarms()

                localList.forEach { item ->
                    try {
                        val intent = Intent(context, HealthAlarmReceiver::class.java)
                            .apply { putExtra("healthAlarm", item.toHealthAlarm()) }

                        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent
                        // with the same seq, so re-saving an alarm refreshes its payload.
                        val pendingIntent = PendingIntent.getBroadcast(
                            context,
                            item.seq.toInt(),
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )

                        val day = item.day.toInt()
                        val hour = parseHour(item.time)
                        val min = parseMinute(item.time)
                        val cal = buildCalendar(day, hour, min)

                        // Times already passed this month are not scheduled at all.
                        if (System.currentTimeMillis() <= cal.timeInMillis) {
                            // The same PendingIntent serves as both the trigger and the show
                            // intent of the alarm clock, and the trigger is wall-clock time in
                            // milliseconds.
                            val alarmClock = AlarmManager.AlarmClockInfo(cal.timeInMillis, pendingIntent)
                            alarmManager.setAlarmClock(alarmClock, pendingIntent)
                        }
                    } catch (e: Exception) {
                        CLog.e(e.toString())
                    }
                }
            }
        }
}
