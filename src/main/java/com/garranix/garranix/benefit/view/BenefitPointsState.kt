/*
 * Holds one benefit point of each of nine kinds, and toList turns them into a fixed display order,
 * dropping the event entry when it is disabled.
 */
package com.garranix.garranix.benefit.view

data class BenefitPointsState(
    val allowanceQuiz: BenefitPoint.AllowanceQuiz,
    val allowanceBroadcast: BenefitPoint.AllowanceBroadcast,
    val cashReview: BenefitPoint.CashReview,
    val event: BenefitPoint.Event,
    val mission: BenefitPoint.Mission,
    val rouletteOrFiveMinuteGame: BenefitPoint.RouletteOrFiveMinuteGame,
    val invitation: BenefitPoint.Invitation,
    val hospitalReceiptOrReservation: BenefitPoint.HospitalReceiptOrReservation,
    val hospitalEvent: BenefitPoint.HospitalEvent
) {
    /**
     * The order here differs from the constructor order; the list has nine entries, or eight when
     * the event is not enabled.
     */
    fun toList(): List<BenefitPoint> = listOf(
        allowanceQuiz,
        allowanceBroadcast,
        invitation,
        hospitalEvent,
        hospitalReceiptOrReservation,
        cashReview,
        event,
        rouletteOrFiveMinuteGame,
        mission
    ).filterNot { it is BenefitPoint.Event && !it.isEnabled }
}
