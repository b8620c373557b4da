/*
 * Response body whose "result" object carries the share text, with error details inherited from
 * ErrorResult.
 */
package com.garranix.garranix.share.remote.model

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class TextToShareResultDTO (
    @SerializedName("result")
    val textToShareDTO: TextToShareDTO,
) : ErrorResult()
