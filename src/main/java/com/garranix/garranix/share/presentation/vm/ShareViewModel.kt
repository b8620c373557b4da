/*
 * Reads the saved user code, fetches the share text through the use case, and emits a share event
 * on success or a try-again toast on failure.
 */
package com.garranix.garranix.share.presentation.vm

import com.garranix.garranix.R
import com.garranix.garranix.share.domain.usecase.GetTextToShareUseCase
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.vm.BasicViewModel

class ShareViewModel : BasicViewModel<ShareEvent>() {
    private val useCase by lazy { GetTextToShareUseCase() }

    /**
     * 공유할 문자를 가져와 공유 이벤트를 발생시킵니다.
     * 사용자 코드가 없으면 아무것도 하지 않습니다.
     */
    suspend fun shareText() {
        // A missing key yields the default empty string.
        val userCode = PrefUtils.preferences.getString("PREF_USER_CODE", "") as String
        if (userCode.isEmpty()) return

        val result = useCase(userCode)
        result.onSuccess { textToShare ->
            triggerEvent(ShareEvent.ShareText(textToShare))
        }
        // Only one of the two handlers runs for a given Result.
        result.onFailure {
            triggerEvent(ShareEvent.ShowToast(R.string.s_common_try_again_later))
        }
    }
}
