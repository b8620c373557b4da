/*
 * Builds the Google Fit options that declare cumulative and delta step-count data types; each call
 * returns a newly built instance.
 */
package com.garranix.garranix.v2.view.main

import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

object FitnessOptionsProvider : () -> FitnessOptions {
    override fun invoke(): FitnessOptions {
        return FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, 0)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build()
    }
}
