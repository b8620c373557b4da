package com.garranix.garranix.ad.mediation

/**
 * 광고 단위들의 공통 베이스 타입
 * 각 광고 단위는 이 인터페이스를 구현한 enum으로 정의
 */
interface MediationAdType {
    /**
     * 광고 단위의 이름
     */
    val adName: String
        get() = (this as Enum<*>).name
}
