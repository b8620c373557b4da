/*
 * Holds a push topic and its id, built from LivePushTopicEntity rows.
 */
package com.garranix.garranix.v2.data.database.live.entity

import com.garranix.garranix.api.model.ErrorResult

data class LivePushTopicResult(
    var topic: String,
    var id: String
) : ErrorResult()
