/*
 * Supplies a new HospitalRepositoryImpl on every invocation, acting as a no-argument factory
 * function.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.v2.data.repository.hospital.HospitalRepositoryImpl

internal object HospitalRepositoryProvider : () -> HospitalRepositoryImpl {
    override fun invoke(): HospitalRepositoryImpl = HospitalRepositoryImpl()
}
