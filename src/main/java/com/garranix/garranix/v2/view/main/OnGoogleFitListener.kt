package com.garranix.garranix.v2.view.main

/**
 * 구글핏 관련 콜백
 */
interface OnGoogleFitListener {
    // 구글핏 액티비티 실행
    fun onLaunchGoogleFitActivity()
}
