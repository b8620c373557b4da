/*
 * Subscribes to or unsubscribes from a Firebase Messaging topic, then records or deletes the
 * matching live push topic locally. The database step runs on the IO dispatcher.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicResult
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscribeTopicLambda(
    private val unsubscribe: Boolean,
    private val topic: String,
    private val model: MainViewModel,
    private val id: String
) {
    suspend fun invoke() {
        if (unsubscribe) {
            // The returned Task is not awaited, so the local deletion starts as soon as the
            // request is issued.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            withContext(Dispatchers.IO) {
                LivePushTopicDeleter(model, id).invoke()
            }
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
            withContext(Dispatchers.IO) {
                InsertTopicLambda(model, topic, id).invoke()
            }
        }
    }

    private class InsertTopicLambda(
        private val model: MainViewModel,
        private val topic: String,
        private val id: String
    ) {
        suspend fun invoke() {
            // Stores the topic with the id as a LivePushTopicResult through the main view model's
            // live broadcast repository.
            model.getLiveBroadcastRepo().insertLivePushTopic(
                LivePushTopicResult(
                    topic, id
                )
            )
        }
    }
}
