package com.garranix.garranix.model

/**
 * modifyPageNumber is unchecked, so values outside 0 to 2 are accepted here.
 */
data class ClaimFinalCheckTitle(
    var title: String,
    // 0: 기본정보, 1: 상림%증빙서류 제출 2:최종체크
    var modifyPageNumber: Int
)
