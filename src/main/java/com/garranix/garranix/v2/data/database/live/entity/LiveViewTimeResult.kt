/*
 * Holds a broadcast id and its total view time, built from LiveViewTimeEntity rows.
 */
package com.garranix.garranix.v2.data.database.live.entity

import com.garranix.garranix.api.model.ErrorResult

data class LiveViewTimeResult(
    var id: String,
    var viewTime: Long
) : ErrorResult()
