/*
 * Fetches the main notice from NoticeRouter's API and hands it back inside a Result.
 */
package com.garranix.garranix.main.domain.usecase

import com.garranix.garranix.api.model.NoticeResult
import com.garranix.garranix.api.service.NoticeRouter

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchMainNoticeUseCase @Inject constructor() {
    suspend operator fun invoke(): Result<NoticeResult> = runCatching {
        // blockingGet waits on the IO dispatcher, and any error thrown while waiting becomes a
        // failed Result.
        withContext(Dispatchers.IO) {
            NoticeRouter
                .api()
                .getMainNotice()
                .blockingGet()
        }
    }
}
