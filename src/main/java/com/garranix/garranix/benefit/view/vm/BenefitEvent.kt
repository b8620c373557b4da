package com.garranix.garranix.benefit.view.vm

/**
 * One-shot UI events of the benefit tab.
 */
sealed interface BenefitEvent {
    /**
     * Events that carry no data. Being data objects, they print their own names in logs.
     */
    data object StartCashLottoClickAnimation : BenefitEvent
    data object Refresh : BenefitEvent
}
