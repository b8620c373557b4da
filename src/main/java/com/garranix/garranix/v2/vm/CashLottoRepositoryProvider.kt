/*
 * Supplies CashLottoRepositoryImpl through a function-typed provider, with one shared companion
 * provider.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.v2.data.repository.cashlotto.CashLottoRepositoryImpl

internal class CashLottoRepositoryProvider : () -> CashLottoRepositoryImpl {
    /**
     * Builds a new repository on every call; nothing is cached.
     */
    override fun invoke(): CashLottoRepositoryImpl {
        return CashLottoRepositoryImpl()
    }

    companion object {
        val instance = CashLottoRepositoryProvider()
    }
}
