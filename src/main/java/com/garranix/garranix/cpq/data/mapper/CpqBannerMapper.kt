/*
 * Maps a model Banner to the CPQ domain CpqBanner, passing its fields by position.
 */
package com.garranix.garranix.cpq.data.mapper

import com.garranix.garranix.cpq.domain.model.CpqBanner
import com.garranix.garranix.model.Banner

fun Banner.toDomain(): CpqBanner =
    CpqBanner(
        linkType,
        url,
        image,
        order,
        id,
    )
