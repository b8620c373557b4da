/*
 * String tags naming the three full-screen ad formats: JSON, MRAID and VAST.
 */
package com.veldatra.services.fullscreen.common

object FullScreenAdsType {
    const val JSON = "JSON"
    const val MRAID = "MRAID"
    const val VAST = "VAST"

}
