/*
 * Copies the description of the data-layer share model into the domain TextToShare.
 */
package com.garranix.garranix.share.data.module

import com.garranix.garranix.share.data.model.TextToShareData
import com.garranix.garranix.share.domain.model.TextToShare

object TextToShareMapper {
    fun TextToShareData.toDomain(): TextToShare {
        return TextToShare(this.description)
    }
}
