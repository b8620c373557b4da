/*
 * Immutable, Serializable record of identifier strings, a visibility-load flag and a banner URL;
 * every field defaults to empty or false.
 */
package kr.evtano.xarvis.v2.common.data

import java.io.Serializable

data class Setting(
    val mediaUUID: String = "",
    val mediaUserId: String = "",
    val adid: String = "",
    val ga: String = "",
    val platform: String = "",
    val platformVersion: String = "",
    val useVisibilityLoad: Boolean = false,
    val bannerImageUrl: String = ""
): Serializable
