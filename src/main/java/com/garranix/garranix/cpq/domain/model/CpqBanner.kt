/*
 * Domain model for one banner: image, optional link, link type, order and id.
 */
package com.garranix.garranix.cpq.domain.model

class CpqBanner(
    val linkType: Int,
    val url: String?,
    val image: String,
    val order: Int,
    val id: String,
)
