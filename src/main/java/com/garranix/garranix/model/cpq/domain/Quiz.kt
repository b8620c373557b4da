/*
 * Mutable quiz record; id, total, lock, participate, rewardRate and copyPopupImageUrl are
 * required, and every other field defaults to null.
 */
package com.garranix.garranix.model.cpq.domain

import com.garranix.garranix.cpq.domain.model.QuizSubtype

/**
 * As a data class, its equals, hashCode and copy cover all eighteen constructor fields, including
 * the nested detail.
 */
data class Quiz (
    var id: Long,
    var imageUrl: String? = null,
    var youtubeUrl: String? = null,
    var iconImageUrl: String? = null,
    var detailImageUrl: String? = null,
    var title: String? = null,
    var keywordImageUrl: String? = null,
    var demandUrl: String? = null,
    var total: Int,
    var description: String? = null,
    var lock: Int,
    var participate: Int,
    var detail: Detail? = null,
    var type: String? = null,
    var subtype: QuizSubtype? = null,
    var rewardRate: Float,
    var copyPopupImageUrl: String,
    var caution: String? = null
)
