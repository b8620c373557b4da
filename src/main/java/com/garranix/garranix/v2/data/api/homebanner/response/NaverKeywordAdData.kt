/*
 * Plain keyword ad model that toData builds from the response DTO; only imageUrl can stay null.
 */
package com.garranix.garranix.v2.data.api.homebanner.response

data class NaverKeywordAdData(
    val headline: String,
    val description: String,
    val displayUrl: String,
    val clickUrl: String,
    val imageUrl: String?,
    val subLinkList: List<SubLinkData>
) {
    data class SubLinkData(
        val name: String,
        val clickUrl: String
    )
}
