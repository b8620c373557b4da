package com.garranix.garranix.share.data.model

/**
 * 공유 외부 모델의 형태를 나타낸 데이터 클래스
 */
data class TextToShareData(
    val description: String,
)
