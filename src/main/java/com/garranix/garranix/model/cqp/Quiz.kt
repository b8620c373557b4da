/*
 * Describes one quiz: optional media URLs and texts, counters and an optional nested Detail.
 */
package com.garranix.garranix.model.cqp

/**
 * Only id, total, lock and participate have no defaults, so every constructor call must supply
 * them.
 */
data class Quiz(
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
    var detail: Detail? = null
)
