// Stand-in for Kakao SDK v2: share templates and their parts.
package com.kakao.sdk.template.model

sealed class DefaultTemplate {
    internal abstract fun text(): String
}

data class Link(val webUrl: String? = null, val mobileWebUrl: String? = null) {
    internal val url get() = mobileWebUrl ?: webUrl
}

data class Content(val title: String, val imageUrl: String, val link: Link, val description: String? = null) {
    internal fun text() = listOfNotNull(title, description?.takeIf { it.isNotEmpty() }, link.url).joinToString("\n")
}

data class Button(val title: String, val link: Link)

data class Commerce(
    val regularPrice: Int,
    val discountPrice: Int? = null,
    val discountRate: Int? = null,
    val productName: String? = null,
    val currencyUnit: String? = null,
    val currencyUnitPosition: Int? = null,
) {
    internal fun text(): String {
        val unit = currencyUnit.orEmpty()
        fun price(p: Int) = if (currencyUnitPosition == 1) "$unit$p" else "$p$unit"
        return listOfNotNull(productName, discountPrice?.let { "${price(it)} (${discountRate ?: 0}%)" } ?: price(regularPrice)).joinToString("\n")
    }
}

data class FeedTemplate(val content: Content, val buttons: List<Button>? = null) : DefaultTemplate() {
    override fun text() = content.text()
}

data class CommerceTemplate(val content: Content, val commerce: Commerce, val buttons: List<Button>? = null) : DefaultTemplate() {
    override fun text() = commerce.text() + "\n" + content.text()
}
