package com.garranix.garranix.v2.data.api.homebanner.response

/**
 * Missing text becomes empty strings; a missing sub-link list becomes empty.
 */
fun NaverKeywordAdResponse.NaverKeywordAd.toData(): NaverKeywordAdData {
    return NaverKeywordAdData(
        headline = headline ?: "",
        description = description ?: "",
        displayUrl = displayUrl ?: "",
        clickUrl = clickUrl ?: "",
        imageUrl = imageExtension?.imageUrl,
        subLinkList = subLinkExtension?.filter { it.name != null && it.clickUrl != null }?.map { 
            // The filter above already dropped entries lacking name or clickUrl.
            NaverKeywordAdData.SubLinkData(name = it.name!!, clickUrl = it.clickUrl!!)
        } ?: emptyList()
    )
}
