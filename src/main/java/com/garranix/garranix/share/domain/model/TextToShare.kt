package com.garranix.garranix.share.domain.model

/**
 * 다른 앱으로 공유할 문자
 */
data class TextToShare(
    val description: String
)
