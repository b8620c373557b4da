/*
 * Emits the given hospital card list, unchanged, on the view model's card list flow.
 */
package com.garranix.garranix.v2.vm

internal class HospitalCardListEmitter(private val model: MainViewModel) {
    suspend operator fun invoke(cardList: ArrayList<HospitalCardVo>) {
        model.hospitalCardListFlow.emit(cardList)
    }
}
