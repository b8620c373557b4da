package com.garranix.garranix.model

/**
 * Only telNumber is marked optional, yet every field is nullable, so nothing here enforces the
 * others.
 */
data class ClaimInsured(
    // 피보험자 회사
    var companyName: String? = null,
    // 피보험자 이메일
    var email: String? = null,
    // 피보험자 주민번호 앞
    var encJumin1: String? = null,
    // 피보험자 주민번호 뒤
    var encJumin2: String? = null,
    // 피보험자 핸드폰 번호
    var hpNumber: String? = null,
    // 피보험자 직업
    var job: String? = null,
    // 피보험자 이름
    var name: String? = null,
    // 피보험자 유선 번호 (선택)
    var telNumber: String? = null,
    var sign: String? = null
)
