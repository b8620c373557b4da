/*
 * Supplies a new GetServerTimeUseCase on every invoke; the companion instance shares the factory,
 * not the use case it creates.
 */
package com.garranix.garranix.benefit.view.vm

import com.garranix.garranix.common.domain.usecase.GetServerTimeUseCase

class ServerTimeUseCaseFactory : () -> GetServerTimeUseCase {
    override fun invoke(): GetServerTimeUseCase = GetServerTimeUseCase()

    companion object {
        val instance = ServerTimeUseCaseFactory()
    }
}
