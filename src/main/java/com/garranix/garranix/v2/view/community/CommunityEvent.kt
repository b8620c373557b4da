/*
 * Events CommunityViewModel emits, carrying a URL or, when there is none, the home fallback.
 */
package com.garranix.garranix.v2.view.community

sealed class CommunityEvent {
    data class ClearHistoryAndLoadUrl(val url: String) : CommunityEvent()
    data object MoveToCommunityHomeIfClearedHistory : CommunityEvent()
}
