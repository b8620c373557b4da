package com.garranix.garranix.share.presentation.vm

import androidx.annotation.StringRes
import com.garranix.garranix.share.domain.model.TextToShare

sealed class ShareEvent {
    /**
     * Carries a string resource ID, not text; the receiver resolves it.
     */
    data class ShowToast(@StringRes val messageResourceId: Int) : ShareEvent()

    /**
     * 다른 앱으로 공유합니다.
     * @param textToShare 공유하려는 문자 정보
     */
    data class ShareText(val textToShare: TextToShare) : ShareEvent()
}
