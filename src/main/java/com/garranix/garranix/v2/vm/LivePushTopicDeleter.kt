/*
 * Deletes the given live push topic through the model's live repository when invoked.
 */
package com.garranix.garranix.v2.vm

internal class LivePushTopicDeleter(
    private val model: MainViewModel,
    private val topic: String
) {
    suspend operator fun invoke() {
        model.liveRepo.deleteLivePushTopic(topic)
    }
}
