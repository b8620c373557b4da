/*
 * Binds one hospital card in a list: it shows the user and hospital names and a status text, picks
 * one of three button states, and routes card and button taps to the adapter's listener. The card
 * id comes from HospitalCardUtils as a pair whose nullable second value becomes an empty string
 * wherever it is passed on. A reward tap hides the button, notifies the listener, then recomputes
 * the button state in place without waiting for a rebind.
 */
package com.garranix.garranix.v2.view.home.hospital

import android.view.View
import android.widget.LinearLayout

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ListitemHospitalBinding
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.view.BaseViewHolder
import com.garranix.garranix.v2.data.api.hospital.response.HospitalCardResult

class HospitalViewHolder(
    private val binding: ListitemHospitalBinding,
    private val listener: HospitalAdapter.OnReceiptItemClickListener,
) : BaseViewHolder(binding) {

    fun bind(item: HospitalCardResult) {
        binding.tvHospitalCardUserInfo.text = "${item.name} | ${item.hospitalName}"
        // The first value and the second value (null read as "") make up the card click payload,
        // and the second value also becomes the id sent with button clicks.
        val cardInfo = HospitalCardUtils.getHospitalCardId(
            item.receiptId,
            item.reservationId
        )
        // Listeners are set again on every bind, which replaces the earlier one, so a reused
        // holder reports the item it shows now.
        binding.vHospitalCardContainer.setOnClickListener {
            onCardClick(cardInfo, it)
        }

        val isReceipt = HospitalCardUtils.isReceipt(
            item.receiptId,
            item.reservationId
        )

        binding.tvHospitalCardStatus.text = HospitalCardUtils.getStatusSpanned(
            isReceipt,
            item.status,
            item.waitingNumber,
            item.dateTime
        )

        // item.rewardable is passed in as hasRewardHistory, and a reward tap later calls this
        // again with false in that place.
        updateButtonState(
            isReceipt,
            cardInfo.second.orEmpty(),
            item.hospitalId,
            item.status,
            item.rewardable,
            item.isReviewExist
        )
    }

    private fun onCardClick(
        cardInfo: Pair<String, String?>,
        view: View
    ) {
        listener.onItemClick(cardInfo.first to cardInfo.second.orEmpty())
    }

    private fun updateButtonState(
        isReceipt: Boolean,
        id: String,
        hospitalId: String,
        status: String,
        hasRewardHistory: Boolean,
        isReviewExists: Boolean
    ) {
        val buttonState = HospitalCardUtils.checkButtonState(status, hasRewardHistory, isReviewExists)

        // The when has no else branch, so a state string other than these three leaves the button,
        // icon and tooltip as an earlier bind left them.
        when (buttonState) {
            "HOSPITAL_BUTTON_STATE_HIDE" -> {
                binding.llHospitalCardButton.gone()
                binding.gpReviewTooltip.gone()
            }
            "HOSPITAL_BUTTON_STATE_REWARD" -> {
                binding.gpReviewTooltip.gone()

                binding.ivHospitalCardRewardIcon.visible()
                binding.tvHospitalCardButton.text = HospitalCardUtils.getRewardPointText(isReceipt)
                binding.llHospitalCardButton.visible()

                // The lambda captures this call's arguments, so a tap reports the values from when
                // the listener was set, not values read at tap time.
                binding.llHospitalCardButton.setOnClickListener {
                    onRewardButtonClick(
                        binding.llHospitalCardButton,
                        isReceipt,
                        id,
                        hospitalId,
                        buttonState,
                        status,
                        isReviewExists,
                        it
                    )
                }
            }
            "HOSPITAL_BUTTON_STATE_REVIEW" -> {
                binding.gpReviewTooltip.visible()
                binding.ivHospitalCardRewardIcon.gone()
                binding.llHospitalCardButton.visible()

                // In this state the button sets its text and tooltip but leaves hiding to the
                // other branches.
                binding.llHospitalCardButton.setOnClickListener {
                    onReviewButtonClick(
                        isReceipt,
                        id,
                        hospitalId,
                        buttonState,
                        it
                    )
                }

                binding.tvHospitalCardButton.text =
                    GarranixApp.string(R.string.s_home_hospital_receipt_review_button)

                binding.tvHospitalReviewTooltipPoint.text =
                    HospitalCardUtils.reviewTooltipText
            }
        }
    }

    private fun onReviewButtonClick(
        isReceipt: Boolean,
        id: String,
        hospitalId: String,
        buttonState: String,
        view: View
    ) {
        listener.onButtonClick(isReceipt, id, hospitalId, buttonState)
    }

    private fun onRewardButtonClick(
        button: LinearLayout,
        isReceipt: Boolean,
        id: String,
        hospitalId: String,
        buttonState: String,
        status: String,
        isReviewExists: Boolean,
        view: View
    ) {
        button.gone()
        listener.onButtonClick(isReceipt, id, hospitalId, buttonState)
        // The recompute passes false for hasRewardHistory, so the button hidden above shows again
        // only if checkButtonState returns a visible state for the same status and review flag.
        updateButtonState(isReceipt, id, hospitalId, status, false, isReviewExists)
    }
}
