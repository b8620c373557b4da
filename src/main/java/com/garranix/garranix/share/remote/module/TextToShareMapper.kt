/*
 * Converts the network share model into the data-layer model by copying the description.
 */
package com.garranix.garranix.share.remote.module

import com.garranix.garranix.share.data.model.TextToShareData
import com.garranix.garranix.share.remote.model.TextToShareDTO

object TextToShareMapper {
    fun TextToShareDTO.toData() = TextToShareData(
        description = description,
    )
}
