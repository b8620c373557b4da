package com.garranix.garranix.utils.extensions

import android.text.style.ClickableSpan
import androidx.annotation.ColorInt

/**
 * Only the index range is required; every style field defaults to null or false.
 */
data class SpannableStyle(
    val typeface: Int? = null, // 글씨 굵기
    val textDpSize: Int? = null, // 글씨 사이즈
    @ColorInt val color: Int? = null, // 글씨 색상
    val useUnderline: Boolean = false, // 언더라인 사용여부
    val click: ClickableSpan? = null, // 클릭 이벤트
    val startIdx: Int, // 변경 할 글자 시작 인덱스
    val endIdx: Int // 변경 할 글자 종료 인덱스
)
