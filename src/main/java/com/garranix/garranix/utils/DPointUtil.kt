/*
 * Keeps the user's point value. getDPoint reads the stored user token and passes it to
 * GetDPointUseCase. On success it writes the value both to preferences and to a state flow, which
 * dPoint exposes read-only. The flow holds null until a fetch or set succeeds.
 */
package com.garranix.garranix.utils

import com.garranix.garranix.main.domain.usecase.GetDPointUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object DPointUtil {
    private val useCaseLazy = lazy { GetDPointUseCase() }
    private val useCase by useCaseLazy

    private val dPointState = MutableStateFlow<Int?>(null)

    private fun readUserToken(): Result<String> {
        return runCatching {
            PrefUtils.get("PREF_USER_TOKEN", "").takeIf { it.isNotEmpty() }
                ?: throw Exception("토큰이 없습니다")
        }
    }

    suspend fun getDPoint(): Result<Int> {
        // An empty or missing token becomes a failure before the use case is called.
        val token = readUserToken().getOrElse { return Result.failure(it) }
        val result = runCatching { useCase(token) }.getOrElse { return Result.failure(it) }
        if (result.isSuccess) {
            result.onSuccess(::setDPoint)
        }
        return result
    }

    fun setDPoint(dPoint: Int): Result<Unit> {
        return runCatching {
            PrefUtils["PREF_USER_POINT"] = dPoint
            dPointState.update { dPoint }
        }
    }

    suspend fun updateDPoint(block: (Int) -> Int): Result<Unit> {
        // Fetches a fresh value first, so block works on the fetched point; for example, { it + 10
        // } on a fetched 50 stores 60.
        val currentPoint = getDPoint()
            .getOrElse { return Result.failure(it) }

        return runCatching<Unit> {
            setDPoint(block(currentPoint))
        }
    }

    suspend fun fetchDPoint(): Result<Unit> {
        return getDPoint()
            .mapCatching { dPointState.update { _ -> it } }
    }

    val dPoint: StateFlow<Int?>
        get() = dPointState.asStateFlow()
}
