/*
 * Stores live push topic records through a repository and publishes the stored broadcast ids as
 * JSON. getLivePushTopics reads the list on the IO dispatcher, builds the JSON array and emits it
 * paired with the caller's string on a shared flow. The insert and delete methods write single
 * records on the IO dispatcher.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicResult
import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepository
import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepositoryImpl
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LiveBroadcastListViewModel : BaseViewModel() {

    private val repository: LiveBroadcastRepository by lazy {
        LiveBroadcastRepositoryImpl()
    }

    override fun onCreate() {

    }

    /**
     * With default settings this flow has no replay, so a value emitted while nothing collects is
     * dropped, and emit suspends until current collectors take it.
     */
    private val topicFlow = MutableSharedFlow<Pair<String, String>>()
    private val topicIdFlow: SharedFlow<Pair<String, String>> = topicFlow.asSharedFlow()

    val liveTopicIdList: SharedFlow<Pair<String, String>> get() = topicIdFlow

    fun getLivePushTopics(data: String) {
        launch {
            // Serializes the stored broadcast ids as a JSON array of {"broadcastId": ...} objects
            val json = withContext(Dispatchers.IO) {
                val jsonArray = JsonArray()
                val list = repository.getLivePushTopicList()

                // A null list skips both map and forEach, so the result is "[]". Two stored ids
                // give two objects in the array.
                list?.map {
                    it.id
                }?.forEach { id ->
                    jsonArray.add(JsonObject().apply {
                        addProperty("broadcastId", id)
                    })
                }
                Gson().toJson(jsonArray)
            }
            // Emits only after the IO block returns, so the JSON is complete. The first element of
            // the pair is the unchanged input.
            topicFlow.emit(data to json)
        }
    }

    fun insertLivePushTopic(broadcastId: String, topic: String) {
        launch {
            withContext(Dispatchers.IO) {
                repository.insertLivePushTopic(
                    LivePushTopicResult(
                        topic = topic,
                        id = broadcastId,
                    )
                )
            }
        }
    }

    fun deleteLivePushTopic(broadcastId: String) {
        launch {
            withContext(Dispatchers.IO) {
                // Removes stored records by id only. The topic is not consulted.
                repository.deleteLivePushTopic(broadcastId = broadcastId)
            }
        }
    }

}
