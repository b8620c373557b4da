/*
 * Turns a ParticipationMethod into a HowToGetPointItem by copying its description and image URL
 * into the domain model.
 */
package com.garranix.garranix.mission_save_place.domain.mapper

import com.garranix.garranix.mission_save_place.domain.model.HowToGetPointItem
import com.garranix.garranix.model.cpq.domain.ParticipationMethod

object ParticipationMethodMapper {
    fun ParticipationMethod.toDomain() = HowToGetPointItem(
        descriptionText = description,
        descriptionImage = imageUrl,
    )
}
