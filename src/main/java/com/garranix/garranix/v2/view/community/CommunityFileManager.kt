package com.garranix.garranix.v2.view.community

import android.net.Uri
import android.webkit.ValueCallback

object CommunityFileManager {

    var filePathCallback: ValueCallback<Array<Uri>>? = null      // 파일 선택 결과를 받을 콜백 객체
    const val REQUEST_CODE_FILE_CHOOSER = 1000           // 파일 선택 요청 코드 입니다.

    fun reset() {
        filePathCallback = null
    }

    /**
     * Answers a pending chooser callback with null to cancel it; the field itself is not cleared.
     */
    fun resetFilePathCallback() {
        // 기존 콜백이 있다면 null 로 응답
        if (filePathCallback != null) {
            filePathCallback?.onReceiveValue(null)
        }
    }
}
