/*
 * Supplies a new GetLastAttendanceTimeUseCase each time it is invoked; only the factory itself is
 * shared through the companion instance.
 */
package com.garranix.garranix.benefit.view.vm

import com.garranix.garranix.benefit.domain.usecase.GetLastAttendanceTimeUseCase

class LastAttendanceTimeUseCaseFactory : () -> GetLastAttendanceTimeUseCase {
    override fun invoke(): GetLastAttendanceTimeUseCase = GetLastAttendanceTimeUseCase()

    companion object {
        val instance = LastAttendanceTimeUseCaseFactory()
    }
}
