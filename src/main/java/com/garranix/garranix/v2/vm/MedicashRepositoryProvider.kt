/*
 * A no-argument factory function that returns a new MedicashRepositoryImpl on each call.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.v2.data.repository.medicash.MedicashRepositoryImpl

internal object MedicashRepositoryProvider : () -> MedicashRepositoryImpl {
    override fun invoke(): MedicashRepositoryImpl = MedicashRepositoryImpl()
}
