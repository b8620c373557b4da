package com.garranix.garranix.api.model.medicash

import com.garranix.garranix.utils.isZero

// Falls back to a non-zero amount when the server does not say whether to show medicash
fun MedicashDTO.toData(): MedicashData {
    val pointData = MedicashData(
        result.canShowMedicash ?: result.medicashAmount.isZero().not(),
        result.medicashAmount
    )
    return pointData
}
