/*
 * Models the rows of a benefit-point list as a sealed hierarchy in which every row carries a
 * drawable and a title string resource and each subtype supplies its own description text.
 * Descriptions are resolved through the application context inside getters, so every read looks
 * the text up again and nothing is cached. The two allowance rows add an activation flag that the
 * adapter reads. The broadcast row turns an upcoming timestamp string into relative wording by
 * parsing it, measuring the calendar-day gap from now and then choosing a format.
 */
package com.garranix.garranix.benefit.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Icon and title are resource IDs that the view layer resolves; pointDescription is the only text
 * that the hierarchy resolves itself.
 */
sealed class BenefitPoint(@DrawableRes val iconImage: Int, @StringRes val pointTitle: Int) {
    data object Invitation :
        BenefitPoint(R.drawable.ic_invitation, R.string.benefit_point_item_title_invitation) {
        override val pointDescription: String
            get() = GarranixApp.appContext.getString(R.string.benefit_point_item_description_invitation)
    }

    data object Mission :
        BenefitPoint(R.drawable.ic_mission, R.string.benefit_point_item_title_mission) {
        override val pointDescription: String
            get() = GarranixApp.appContext.getString(R.string.benefit_point_item_description_mission)
    }

    /**
     * isEnabled does not change the description, but because Event is a data class, two Event
     * values with different flags are unequal, and that matters to the adapter's equality-based
     * diffing.
     */
    data class Event(val isEnabled: Boolean) : BenefitPoint(R.drawable.ic_event, R.string.benefit_point_item_title_event) {
        override val pointDescription: String
            get() = GarranixApp.appContext.getString(R.string.benefit_point_item_description_event)
    }

    data object HospitalEvent :
        BenefitPoint(R.drawable.ic_hospital_event, R.string.benefit_point_item_title_hospital_event) {
        override val pointDescription: String
            get() = GarranixApp.appContext.getString(R.string.benefit_point_item_description_hospital_event)
    }

    data object HospitalReceiptOrReservation :
        BenefitPoint(R.drawable.ic_hospital_receipt_or_reservation, R.string.benefit_point_item_title_hospital_receipt_or_reservation) {
        override val pointDescription: String
            get() = GarranixApp.appContext.getString(R.string.benefit_point_item_description_hospital_receipt_or_reservation)
    }

    data object CashReview :
        BenefitPoint(R.drawable.ic_cash_review, R.string.benefit_point_item_title_cash_review) {
        override val pointDescription: String
            get() = GarranixApp.appContext.getString(R.string.benefit_point_item_description_cash_review)
    }

    data object RouletteOrFiveMinuteGame : BenefitPoint(
        R.drawable.ic_roulette, R.string.benefit_point_item_title_roulette_or_five_minute_game
    ) {
        override val pointDescription: String
            get() = GarranixApp.appContext.getString(R.string.benefit_point_item_description_roulette_or_five_minute_game)
    }

    /**
     * These subtypes are the ones the adapter renders with the allowance layout; isActivated is
     * fixed at construction from each subtype's own state.
     */
    sealed class BenefitPointAllowance(
        val isActivated: Boolean, @DrawableRes iconImage: Int, @StringRes pointTitle: Int
    ) : BenefitPoint(iconImage, pointTitle)

    /**
     * Activation is the inverse of being solved: an unsolved quiz gives isActivated = true and the
     * activated description, while a solved quiz gives isActivated = false and the plain
     * description.
     */
    data class AllowanceQuiz(
        val isSolvedEntireAllowanceQuiz: Boolean
    ) :
        BenefitPointAllowance(!isSolvedEntireAllowanceQuiz, R.drawable.ic_allowance_quiz, R.string.benefit_point_item_title_allowance_quiz) {
        override val pointDescription: String
            get() = (if (isSolvedEntireAllowanceQuiz) R.string.benefit_point_item_description_allowance_quiz
            else R.string.benefit_point_item_description_allowance_quiz_activated).let {
                GarranixApp.appContext.getString(it)
            }
    }

    /**
     * isActivated mirrors isAllowanceBroadcastOnAir, and upcomingBroadcastTime is only consulted
     * while the broadcast is off air.
     */
    data class AllowanceBroadcast(
        val isAllowanceBroadcastOnAir: Boolean, val upcomingBroadcastTime: String? = null
    ) : BenefitPointAllowance(isAllowanceBroadcastOnAir, R.drawable.ic_allowance_broadcast, R.string.benefit_point_item_title_allowance_broadcast) {

        override val pointDescription: String
            get() {
                return if (isAllowanceBroadcastOnAir) GarranixApp.appContext.getString(R.string.benefit_point_item_description_allowance_broadcast_on_air)
                else {
                    // A null time, or a time that formatBroadcastTime maps to null because the
                    // date is already past, falls through to the default text; otherwise the
                    // formatted date fills the placeholder of the broadcast description.
                    val dateString = upcomingBroadcastTime?.let { broadcastAt -> formatBroadcastTime(broadcastAt) }

                    if (dateString == null) GarranixApp.appContext.getString(R.string.benefit_point_item_description_allowance_broadcast_default)
                    else GarranixApp.appContext.getString(R.string.benefit_point_item_description_allowance_broadcast, dateString)
                }
            }

        private fun parseBroadcastTime(isoFormatString: String): Calendar? {
            // The pattern and zone come from string resources, the input is read in UTC, and a
            // ParseException becomes null instead of propagating.
            val dateFormat = SimpleDateFormat(GarranixApp.appContext.getString(R.string.s_date_format_iso))
            dateFormat.timeZone =
                TimeZone.getTimeZone(GarranixApp.appContext.getString(R.string.s_time_zone_utc))
            val date = try {
                dateFormat.parse(isoFormatString)
            } catch (e: ParseException) {
                null
            } ?: return null
            // The Calendar uses the device's default time zone, so the day and minute fields read
            // later are local values, not UTC ones.
            return Calendar.getInstance().also {
                it.time = date
            }
        }

        /**
         * Chooses wording from the calendar-day gap: a gap of 0 or 1 uses the today or tomorrow
         * date pattern formatted with the Korean locale, a gap of 2 or more puts the day count
         * into a string resource, and a negative gap returns null.
         */
        private fun formatBroadcastTime(isoFormatString: String): String? {
            val calendar = parseBroadcastTime(isoFormatString) ?: return ""
            val dayOffset = dayOffset(calendar)
            val minute = calendar[Calendar.MINUTE]

            return when {
                dayOffset == 0 -> {
                    // A pattern without minutes is used when the local minute is 0, so 15:00 today
                    // takes the no-minute variant and 15:30 takes the full one.
                    SimpleDateFormat(
                        GarranixApp.appContext.getString(
                            if (minute == 0) R.string.date_format_benefit_point_item_allowance_broadcast_today_no_minute
                            else R.string.date_format_benefit_point_item_allowance_broadcast_today
                        ),
                        Locale.KOREA
                    ).format(calendar.time)
                }
                dayOffset == 1 -> {
                    SimpleDateFormat(
                        GarranixApp.appContext.getString(
                            if (minute == 0) R.string.date_format_benefit_point_item_allowance_broadcast_tomorrow_no_minute
                            else R.string.date_format_benefit_point_item_allowance_broadcast_tomorrow
                        ),
                        Locale.KOREA
                    ).format(calendar.time)
                }
                // For example, a broadcast five calendar days ahead passes 5 as the format
                // argument, whatever its hour.
                dayOffset >= 2 -> {
                    GarranixApp.appContext.getString(R.string.date_format_benefit_point_item_allowance_broadcast_later, dayOffset)
                }
                else -> null
            }
        }

        // Days from today to the given date; each full year in between counts as 365 days.
        private fun dayOffset(calendarInput: Calendar): Int {
            val today = Calendar.getInstance()
            // now is a separate Calendar set to the same instant as today, and only its fields are
            // read.
            val now = Calendar.getInstance().also { it.time = today.time }
            val currentYear = now[Calendar.YEAR]
            val currentDay = now[Calendar.DAY_OF_YEAR]
            val targetYear = calendarInput[Calendar.YEAR]
            val targetDay = calendarInput[Calendar.DAY_OF_YEAR]
            // Across a year boundary, the result is the days remaining in the current year plus
            // the target's day-of-year; for example, day 364 of a 365-day year with a target of
            // day 2 next year gives 365 - 364 + 2 + 0 = 3.
            return if (currentYear == targetYear) targetDay - currentDay
            else now.getActualMaximum(Calendar.DAY_OF_YEAR) - currentDay + targetDay + (365 * (targetYear - currentYear - 1))
        }
    }

    /**
     * Every subtype computes this in a getter, so each read performs a fresh resource lookup and,
     * for the broadcast row, a fresh date calculation against the current time.
     */
    abstract val pointDescription: String
}
