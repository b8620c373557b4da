/*
 * On error, emits an empty hospital card list and does not read the error data.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.api.model.ErrorData

internal class EmptyHospitalCardListEmitter(private val model: MainViewModel) {
    suspend operator fun invoke(data: ErrorData) {
        model.hospitalCardListFlow.emit(ArrayList())
    }
}
