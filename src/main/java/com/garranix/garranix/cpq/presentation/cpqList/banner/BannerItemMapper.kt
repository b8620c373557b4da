/*
 * Maps a domain CpqBanner to a BannerItem field by field, with image becoming imageUrl.
 */
package com.garranix.garranix.cpq.presentation.cpqList.banner

import com.garranix.garranix.cpq.domain.model.CpqBanner

fun CpqBanner.toItem(): BannerItem {
  return BannerItem(
    id = this.id,
    imageUrl = this.image,
    url = this.url,
    linkType = this.linkType,
    order = this.order
  )
}
