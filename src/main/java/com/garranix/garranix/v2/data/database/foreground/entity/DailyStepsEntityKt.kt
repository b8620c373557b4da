/*
 * Converts step records in both directions between the Room entity and the plain DailyStepsResult
 * model, including whole lists.
 */
package com.garranix.garranix.v2.data.database.foreground.entity

/**
 * seq is not carried over, so each new entity keeps seq 0.
 */
fun DailyStepsResult.toDailyStepsEntity(): DailyStepsEntity {
    return DailyStepsEntity(
        date = date,
        steps = steps
    )
}

fun DailyStepsEntity.toDailyStepsResult(): DailyStepsResult {
    return DailyStepsResult(
        date = date,
        steps = steps
    )
}

fun List<DailyStepsEntity>.toDailyStepsResultList(): ArrayList<DailyStepsResult> {
    return ArrayList<DailyStepsResult>().apply {
        this@toDailyStepsResultList.forEach { dailyStepEntity ->
            add(dailyStepEntity.toDailyStepsResult())
        }
    }
}
