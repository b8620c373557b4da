/*
 * Copies the step value and recordedAt, field for field, between the domain Step and the
 * data-layer StepData in both directions.
 */
package com.garranix.garranix.step.data.mapper

import com.garranix.garranix.step.data.model.StepData
import com.garranix.garranix.step.domain.model.Step

internal object StepMapper {

    fun Step.toData(): StepData = StepData(
        step = step,
        recordedAt = recordedAt,
    )

    fun StepData.toDomain(): Step = Step(
        step = step,
        recordedAt = recordedAt,
    )
}
