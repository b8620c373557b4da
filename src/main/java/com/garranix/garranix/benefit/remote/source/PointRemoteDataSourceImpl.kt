/*
 * Asks the foreground API about allowance broadcast and quiz status. Each call returns a Result,
 * so a thrown or reported failure becomes a failed Result.
 */
package com.garranix.garranix.benefit.remote.source

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.toApiException
import com.garranix.garranix.benefit.data.model.IsAllowanceBroadcastOnAirData
import com.garranix.garranix.benefit.data.source.remote.PointRemoteDataSource
import com.garranix.garranix.benefit.remote.mapper.IsAllowanceBroadcastOnAirMapper
import com.garranix.garranix.v2.data.api.foreground.ForegroundAPI

class PointRemoteDataSourceImpl : PointRemoteDataSource {
    /**
     * Created eagerly when the class is constructed.
     */
    private val foregroundApi = RetrofitCreator.createV3(ForegroundAPI::class.java)

    override suspend fun isAllowanceBroadcastOnAir(): Result<IsAllowanceBroadcastOnAirData> =
        kotlin.runCatching {
            foregroundApi.isAllowanceBroadcastOnAir().run {
                // A reported error is thrown, so runCatching yields a failure before the body is
                // read.
                error?.let { throw it.toApiException() }
                // run brings the mapper into scope so its toData extension applies.
                IsAllowanceBroadcastOnAirMapper.run { isAllowanceBroadcastOnAirDTO.toData() }
            }
        }

    override suspend fun isSolvedAllAllowanceQuiz(): Result<Boolean> = kotlin.runCatching {
        foregroundApi.isSolvedAllAllowanceQuiz().run {
            error?.let { throw it.toApiException() }
            // Negated, so remaining false yields true: every quiz is solved.
            isSolvedAllAllowanceQuizDTO.remaining.not()
        }
    }
}
