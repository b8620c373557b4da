package com.garranix.garranix.model.claim

import android.graphics.drawable.Drawable

/**
 * 첨부 항목 아이템
 * @param type 서류 구분
 * @param title 서류명
 * @param subTitle 부가설명
 * @param icon 아이콘
 * @param image 안내 서류 이미지
 * @param imageType 안내 서류 이미지 타입
 */
data class InsuranceClaimAttachIconText(
    var type: Int,
    var title: String?,
    var subTitle: String?,
    var icon: Drawable?,
    var image: Int?,
    var imageType: Int?
)
