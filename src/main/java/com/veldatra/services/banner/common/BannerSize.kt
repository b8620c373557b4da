/*
 * Holds a banner's width and height, either from one of three preset names or as custom values
 * titled "CUSTOM", and derives pixel sizes from them. widthPx and heightPx stay 0 until setDensity
 * runs. Later changes to width or height do not recompute them, so setDensity must come after
 * setCurrentSize.
 */
package com.veldatra.services.banner.common

class BannerSize {
    companion object {
        @JvmField
        val BANNER_320_50 = BannerSize(AdSize.BANNER_320_50.name)
        @JvmField
        val BANNER_320_100 = BannerSize(AdSize.BANNER_320_100.name)
        @JvmField
        val BANNER_300_250 = BannerSize(AdSize.BANNER_300_250.name)
    }

    /**
     * 원본 px 값(소수 가능) 대신 정수로 반올림한 최종 사이즈
     */
    var widthPx = 0
    var heightPx = 0

    /**
     * Stays 0 until setDensity, so pixel sizes are 0 before then.
     */
    private var density = 0f
    var width = 0
    var height = 0
    var adSizeTitle: String? = null
        private set

    private fun applyAdSize(adSize: AdSize) {
        adSizeTitle = adSize.text
        when (adSize.banner) {
            AdSize.BANNER_320_50 -> {
                width = 320
                height = 50
            }
            AdSize.BANNER_320_100 -> {
                width = 320
                height = 100
            }
            AdSize.BANNER_300_250 -> {
                width = 300
                height = 250
            }
        }
    }

    private fun computePixelSizes(width: Int, height: Int) {
        // Rounds half up. For example, at density 2.625 a 320x50 size gives 840
        // (320*2.625+0.5=840.5) and 131 (50*2.625+0.5=131.75).
        widthPx = (width * density + 0.5).toInt()
        heightPx = (height * density + 0.5).toInt()
    }

    constructor(i_adSizeTitle: String?) {
        // A null title throws here. A name matching no AdSize constant makes valueOf throw
        // IllegalArgumentException.
        if (null == i_adSizeTitle) throw NullPointerException()
        applyAdSize(AdSize.valueOf(i_adSizeTitle))
    }

    constructor(i_width: Int, i_height: Int) {
        width = i_width
        height = i_height
        adSizeTitle = "CUSTOM"
    }

    /**
     * Copies the size but not the pixel values, which keep their old numbers until setDensity is
     * called again.
     */
    fun setCurrentSize(cAdSize: BannerSize) {
        width = cAdSize.width
        height = cAdSize.height
        // "CUSTOM" has no AdSize constant, so a custom size keeps the copied width and height.
        val preset = AdSize.values().firstOrNull { it.name == cAdSize.adSizeTitle }
        if (preset != null) applyAdSize(preset) else adSizeTitle = cAdSize.adSizeTitle ?: "CUSTOM"
    }

    fun setDensity(density: Float) {
        this.density = density
        computePixelSizes(width, height)
    }

    enum class AdSize(var text: String) {
        /**
         * Each text equals its constant's name, so a preset's adSizeTitle can be looked up again
         * by name in setCurrentSize.
         */
        BANNER_320_50("BANNER_320_50"), BANNER_320_100("BANNER_320_100"), BANNER_300_250("BANNER_300_250");

        val banner: AdSize
            get() = this
    }
}
