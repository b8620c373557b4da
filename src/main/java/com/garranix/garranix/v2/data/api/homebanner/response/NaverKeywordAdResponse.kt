/*
 * Maps the keyword ad JSON with Gson, with every field nullable, and converts one ad into
 * NaverKeywordAdData through toData. The conversion reads only headline, description, displayUrl,
 * clickUrl, imageExtension.imageUrl and subLinkExtension. Missing strings become empty strings,
 * and sub-links without a name or click URL are dropped. The other extensions and icon flags are
 * parsed but not copied by toData.
 */
package com.garranix.garranix.v2.data.api.homebanner.response

import com.google.gson.annotations.SerializedName

/**
 * Either field is null when its key is absent from the JSON, so callers must handle a missing ads
 * list.
 */
data class NaverKeywordAdResponse(
    @SerializedName("ads") val ads: List<NaverKeywordAd>?,
    @SerializedName("totalCount") val totalCount: Int?
) {
    /**
     * Gson leaves absent keys null, and toData supplies defaults for the fields it reads.
     */
    data class NaverKeywordAd(
        @SerializedName("headline") val headline: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("displayUrl") val displayUrl: String?,
        @SerializedName("clickUrl") val clickUrl: String?,
        @SerializedName("imageExtension") val imageExtension: ImageExtension?,
        @SerializedName("subLinkExtension") val subLinkExtension: List<SubLinkExtension>?,
        @SerializedName("descriptionExtension") val descriptionExtension: DescriptionExtension?,
        @SerializedName("priceLinkExtension") val priceLinkExtension: List<PriceLinkExtension>?,
        @SerializedName("placeExtension") val placeExtension: PlaceExtension?,
        @SerializedName("extraHeadlineExtensions") val extraHeadlineExtensions: List<ExtraHeadlineExtension>?,
        @SerializedName("extraDescriptionExtension") val extraDescriptionExtension: ExtraDescriptionExtension?,
        @SerializedName("headlineExtension") val headlineExtension: HeadlineExtension?,
        @SerializedName("bookingExtension") val bookingExtension: BookingExtension?,
        @SerializedName("naverPayIconType") val naverPayIconType: Int?,
        @SerializedName("isNaverLoginIconEnabled") val isNaverLoginIconEnabled: Boolean?,
        @SerializedName("isTalkTalkIconEnabled") val isTalkTalkIconEnabled: Boolean?
    ) {
        /**
         * toData keeps imageUrl only, and this clickUrl is not copied into the data model.
         */
        data class ImageExtension(
            @SerializedName("imageUrl") val imageUrl: String?,
            @SerializedName("clickUrl") val clickUrl: String?
        )

        /**
         * Becomes a SubLinkData only when name and clickUrl are both non-null.
         */
        data class SubLinkExtension(
            @SerializedName("name") val name: String?,
            @SerializedName("clickUrl") val clickUrl: String?
        )

        data class DescriptionExtension(
            @SerializedName("heading") val heading: String?,
            @SerializedName("description") val description: String?
        )

        /**
         * price is read as a whole number, and toData does not use this extension.
         */
        data class PriceLinkExtension(
            @SerializedName("name") val name: String?,
            @SerializedName("price") val price: Int?,
            @SerializedName("modifier") val modifier: String?,
            @SerializedName("clickUrl") val clickUrl: String?
        )

        data class PlaceExtension(
            @SerializedName("minimumPrice") val minimumPrice: String?,
            @SerializedName("openingHours") val openingHours: List<String>?,
            @SerializedName("promotionTitle") val promotionTitle: String?,
            @SerializedName("reviewCount") val reviewCount: Int?,
            @SerializedName("recentBookingCount") val recentBookingCount: Int?,
            @SerializedName("averagePrice") val averagePrice: String?,
            @SerializedName("menuPrice") val menuPrice: String?,
            @SerializedName("clickUrl") val clickUrl: String?
        )

        data class ExtraHeadlineExtension(
            @SerializedName("headline") val headline: String?
        )

        data class ExtraDescriptionExtension(
            @SerializedName("description") val description: String?
        )

        data class HeadlineExtension(
            @SerializedName("headline") val headline: String?,
            @SerializedName("clickUrl") val clickUrl: String?
        )

        data class BookingExtension(
            @SerializedName("clickUrl") val clickUrl: String?
        )
    }
}


/**
 * Example: an ad with a null headline and two sub-links, one of which lacks clickUrl, gives an
 * empty headline and a subLinkList of one entry.
 */
fun NaverKeywordAdResponse.NaverKeywordAd.toData(): NaverKeywordAdData {
    // Defaulting to empty strings means callers cannot tell an absent clickUrl from an empty one.
    return NaverKeywordAdData(
        headline = headline ?: "",
        description = description ?: "",
        displayUrl = displayUrl ?: "",
        clickUrl = clickUrl ?: "",
        imageUrl = imageExtension?.imageUrl,
        subLinkList = subLinkExtension?.filter { it.name != null && it.clickUrl != null }?.map { 
            // The !! cannot throw because the filter above kept only entries with both values, and
            // a null subLinkExtension gives emptyList.
            NaverKeywordAdData.SubLinkData(name = it.name!!, clickUrl = it.clickUrl!!)
        } ?: emptyList()
    )
}
