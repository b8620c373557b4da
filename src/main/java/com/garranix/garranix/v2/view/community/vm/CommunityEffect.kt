/*
 * One-shot commands from CommunityViewModel to its screen: show or hide loading, load a URL, or go
 * home.
 */
package com.garranix.garranix.v2.view.community.vm

sealed class CommunityEffect {
    data object ShowLoading : CommunityEffect()
    data object HideLoading : CommunityEffect()
    data class ClearHistoryAndLoadUrl(val url: String) : CommunityEffect()
    data object MoveToCommunityHomeIfClearedHistory : CommunityEffect()
}
