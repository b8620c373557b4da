/*
 * Turns hospital card data into status text, button states and web page URLs. isReceipt tells
 * receipt cards from reservation cards, and getHospitalCardId packs that choice into a ("receipt"
 * or "reservation", id) pair, which hospitalDetailPageUrl maps back to a base URL.
 * getStatusSpanned builds the status text and passes approved reservations to
 * formatReservationTime for a countdown. The detail and waiting-list URLs carry the stored user
 * token as an accessToken query parameter.
 */
package com.garranix.garranix.v2.view.home.hospital

import android.net.Uri
import android.text.Spanned
import android.text.SpannedString
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp.Companion.string
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.isZero
import com.brilalio.core.extentions.isNotNullOrNotEmpty
import com.brilalio.core.util.Utils.updateQueryParams
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes

object HospitalCardUtils {
    /**
     * Picks the largest unit that fits the time left. A reservation 90 minutes ahead gives
     * diffMinutes 90 and the hour text with 1, 30 minutes gives the minute text with 30, and a
     * time now or already past gives the "now" text.
     */
    private fun formatReservationTime(dateTime: String?): Spanned {
        val reservationDateTime = DateTime.parse(dateTime)
        val currentDateTime = DateTime()
        val diffMinutes = Minutes.minutesBetween(currentDateTime, reservationDateTime).minutes
        val text = when {
            // Days are counted between calendar dates, not 24-hour spans. For example, 23:00 now
            // and 01:00 two dates later is 26 hours but counts as 2 days.
            diffMinutes >= 1440 -> String.format(string(R.string.s_home_hospital_reservation_day), Days.daysBetween(currentDateTime.toLocalDate(), reservationDateTime.toLocalDate()).days)
            diffMinutes >= 60 -> String.format(string(R.string.s_home_hospital_reservation_hour), Hours.hoursBetween(currentDateTime, reservationDateTime).hours)
            diffMinutes > 0 -> String.format(string(R.string.s_home_hospital_reservation_minutes), diffMinutes)
            else -> string(R.string.s_home_hospital_reservation_state_now)
        }
        return Utils.fromHtml(text)
    }

    fun hospitalDetailPageUrl(cardInfo: Pair<String?, String?>): String {
        // These kind strings must match the ones set by getHospitalCardId.
        val hospitalDetailPageUrl = when (cardInfo.first) {
            "receipt" -> GarranixUrlManager.hospitalReceiptDetailUrl()
            "reservation" -> GarranixUrlManager.hospitalReservationDetailUrl()
            else -> ""
        } + cardInfo.second
        val pageUrl = Uri.parse(hospitalDetailPageUrl)
        // The token is read at call time, so each URL uses whatever token is stored at that
        // moment.
        val queryParams = pageUrl.updateQueryParams(Pair("accessToken", PrefUtils.preferences.getString("PREF_USER_TOKEN", "")!!))
        return queryParams.toString()
    }

    fun getHospitalCardId(receiptId: String?, reservationId: String?): Pair<String, String?> {
        // For example, ("r1", null) gives ("receipt", "r1"), and if both ids are set the card
        // counts as a reservation.
        return if (isReceipt(receiptId, reservationId)) Pair("receipt", receiptId) else Pair("reservation", reservationId)
    }

    fun hospitalWaitingListPageUrl(): String {
        val pageUrl = Uri.parse(GarranixUrlManager.hospitalCardListUrl())
        val queryParams = pageUrl.updateQueryParams(Pair("accessToken", PrefUtils.preferences.getString("PREF_USER_TOKEN", "")!!))
        return queryParams.toString()
    }

    /**
     * Receipts and reservations share status codes but map to different strings, and an unknown
     * status gives empty text. STANDBY text is wrapped as-is, while the other statuses go through
     * Utils.fromHtml.
     */
    fun getStatusSpanned(isReceipt: Boolean, status:String, waitingNumber: Int?, dateTime: String?): Spanned {
        return if (isReceipt) {
            when (status) {
                "STANDBY" -> SpannedString.valueOf(string(R.string.s_home_hospital_receipt_state_waiting))
                "APPROVED" -> Utils.fromHtml(if (waitingNumber != null) {
                    if (waitingNumber.isZero()) string(R.string.s_home_hospital_receipt_state_your_turn)
                    else String.format(string(R.string.s_home_hospital_receipt_state_wait_people), waitingNumber)
                } else string(R.string.s_home_hospital_receipt_state_complete))

                "COMPLETED" -> Utils.fromHtml(string(R.string.s_home_hospital_receipt_state_check_complete))
                "CANCELED" -> Utils.fromHtml(string(R.string.s_home_hospital_receipt_state_canceled))
                "NOSHOW" -> Utils.fromHtml(string(R.string.s_home_hospital_receipt_state_noshow))
                else -> SpannedString.valueOf("")
            }
        } else {
            when (status) {
                "STANDBY" -> SpannedString.valueOf(string(R.string.s_home_hospital_reservation_state_waiting))
                "APPROVED" -> formatReservationTime(dateTime)
                "COMPLETED" -> Utils.fromHtml(string(R.string.s_home_hospital_reservation_state_visit_complete))
                "CANCELED" -> Utils.fromHtml(string(R.string.s_home_hospital_reservation_state_canceled))
                "NOSHOW" -> Utils.fromHtml(string(R.string.s_home_hospital_reservation_state_noshow))
                else -> SpannedString.valueOf("")
            }
        }
    }

    // 리뷰 작성 페이지 URL
    fun getReviewUrl(isReceipt: Boolean, id: String, hospitalId: String): String {
        // The hospital id forms part of the path, and the card id goes into either receiptId or
        // reservationId.
        var reviewPageUrl = GarranixUrlManager.hospitalReceiptReviewUrl() + hospitalId + "/review/write"
        val parsedUri = Uri.parse(reviewPageUrl)
        val queryParams = if (isReceipt) {
            parsedUri.updateQueryParams(Pair("receiptId", id))
        } else {
            parsedUri.updateQueryParams(Pair("reservationId", id))
        }
        reviewPageUrl = queryParams.toString()
        return reviewPageUrl
    }

    // 영수증 보상 버튼 텍스트
    fun getRewardPointText(isReceipt: Boolean): String {
        val pref = if (isReceipt) { "PREF_HOSPITAL_RECEIPT_REWARD_POINT" } else { "PREF_HOSPITAL_RESERVE_REWARD_POINT" }
        val rewardPointTextFormat = string(R.string.s_home_hospital_receipt_reward_button)
        // Falls back to 3000 points when the preference is unset, and formats the value with
        // numberComma.
        val rewardPoint = PrefUtils.preferences.getInt(pref, 3000)
        val rewardPointText = String.format(rewardPointTextFormat, Utils.numberComma(rewardPoint))
        return rewardPointText
    }

    const val HOSPITAL_BUTTON_STATE_HIDE = "HOSPITAL_BUTTON_STATE_HIDE"
    const val HOSPITAL_BUTTON_STATE_REVIEW = "HOSPITAL_BUTTON_STATE_REVIEW"
    const val HOSPITAL_BUTTON_STATE_REWARD = "HOSPITAL_BUTTON_STATE_REWARD"

    /**
     * Only COMPLETED cards get a button. A reward takes precedence over a review prompt, and the
     * review prompt appears only while no review exists.
     */
    fun checkButtonState(status: String, rewardable: Boolean, isReviewExists: Boolean): String {
        return if (status == "COMPLETED") {
            if (rewardable) {
                HOSPITAL_BUTTON_STATE_REWARD
            } else {
                if (!isReviewExists) {
                    HOSPITAL_BUTTON_STATE_REVIEW
                } else {
                    HOSPITAL_BUTTON_STATE_HIDE
                }
            }
        } else {
            HOSPITAL_BUTTON_STATE_HIDE
        }
    }

    /**
     * Computed once when this object is first initialized, so later changes to
     * PREF_HOSPITAL_REVIEW_POINT (default 200) do not show here.
     */
    val reviewTooltipText = String.format(string(R.string.s_home_hospital_receipt_review_tooltip_2), Utils.numberComma(PrefUtils.preferences.getInt("PREF_HOSPITAL_REVIEW_POINT", 200)))

    /**
     * A card is a receipt only with a receipt id and no reservation id. Every other case,
     * including both ids or neither, counts as a reservation.
     */
    fun isReceipt(receiptId: String?, reservationId: String?): Boolean {
        return receiptId.isNotNullOrNotEmpty() && reservationId.isNullOrEmpty()
    }
}
