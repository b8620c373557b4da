/*
 * Turns the repository's live push topics into a JSON array string holding one {"broadcastId": id}
 * object per item, working on the IO dispatcher. A null topic list yields "[]", and thrown errors
 * become a failed Result.
 */
package com.garranix.garranix.cpq.domain

import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepository
import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepositoryImpl
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchLivePushTopicsUseCase {
    private val lazyRepository = lazy { LiveBroadcastRepositoryImpl() }
    /**
     * Delegating to the lazy holder means LiveBroadcastRepositoryImpl is only constructed on the
     * first invocation.
     */
    private val repository: LiveBroadcastRepository by lazyRepository

    suspend operator fun invoke(): Result<String> = runCatching {
        withContext(Dispatchers.IO) {
            JsonArray().apply {
                repository.getLivePushTopicList()?.forEach { item ->
                    add(JsonObject().apply {
                        addProperty("broadcastId", item.id)
                    })
                }
            }.let { Gson().toJson(it) }
        }
    }
}
