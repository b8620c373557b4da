/*
 * Builds a new HospitalRepositoryImpl on each call, so calls never share one instance.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.v2.data.repository.hospital.HospitalRepositoryImpl

private object HospitalRepositoryFactory : () -> HospitalRepositoryImpl {

    override fun invoke(): HospitalRepositoryImpl {
        return HospitalRepositoryImpl()
    }
}
