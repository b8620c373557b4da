/*
 * Supplies fitness options that ask for read access to both the cumulative and the delta step
 * count data types. Each call runs a fresh builder.
 */
package com.garranix.garranix.v2.vm

import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

internal val FitnessOptionsProvider: () -> FitnessOptions = {
    FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .build()
}
