package com.garranix.garranix.model.claim

/**
 * 첨부 항목
 * @param title 첨부 항목 타입
 * @param detail 첨부 항목 리스트
 */
data class InsuranceClaimAttachGuide(
    val title: String?,
    var detail: ArrayList<InsuranceClaimAttachIconText>
)
