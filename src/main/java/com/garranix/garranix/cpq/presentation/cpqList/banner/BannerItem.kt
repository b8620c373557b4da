/*
 * Presentation copy of a banner, with the image field renamed to imageUrl.
 */
package com.garranix.garranix.cpq.presentation.cpqList.banner

data class BannerItem(
  val id: String,
  val imageUrl: String,
  val url: String?,
  val linkType: Int,
  val order: Int,
)
