package com.garranix.garranix.model

import android.graphics.Bitmap

/**
 * type is a plain Int; nothing here limits it to 0, 1 or 2.
 */
data class ClaimFinalCheckList(
    // 서류명
    var name: String,
    // 내용
    var content: String,
    // 필수 서류여부
    var isRequire: Boolean,
    // 0: 단순입력, 1:스캔, 2: 서명받기
    var type: Int,
    var sign: Bitmap? = null
)
