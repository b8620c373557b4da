/*
 * Converts step records between the Room entity and the data-layer model, copying both fields
 * unchanged.
 */
package com.garranix.garranix.step.local.mapper

import com.garranix.garranix.step.data.model.StepData
import com.garranix.garranix.step.local.model.StepEntity

object StepMapper {
    fun StepEntity.toData(): StepData {
        return StepData(step, recordedAt)
    }

    fun StepData.toEntity(): StepEntity {
        return StepEntity(step, recordedAt)
    }
}
