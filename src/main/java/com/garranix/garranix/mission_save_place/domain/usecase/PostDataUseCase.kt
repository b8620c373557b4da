package com.garranix.garranix.mission_save_place.domain.usecase

import com.garranix.garranix.api.model.cpq.CpqAnswerResult
import com.garranix.garranix.api.service.CpqRouter

class PostDataUseCase {
    /**
     * The router is resolved on first use, not at construction, so creating this use case never
     * touches the API setup.
     */
    private val lazyApi: Lazy<CpqRouter.CpqAPI> = lazy { CpqRouter.api() }
    private val cpqApi: CpqRouter.CpqAPI
        get() = lazyApi.value

    suspend operator fun invoke(quizId: Long, answer: String): Result<CpqAnswerResult> {
        // Any thrown exception, including network failures, becomes a failed Result instead of
        // escaping the caller's coroutine.
        return runCatching {
            // Only the quiz id and the answer are passed; the remaining parameters keep their defaults.
            cpqApi.postAnswer(quizId.toString(), answer = answer)
        }
    }
}
