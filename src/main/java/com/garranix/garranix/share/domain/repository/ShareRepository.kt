package com.garranix.garranix.share.domain.repository

import com.garranix.garranix.share.domain.model.TextToShare

/**
 * 공유 기능을 담고있는 리포지토리.
 */
interface ShareRepository {

    /**
     * 공유할 문자 내용을 가져옵니다.
     */
    suspend fun getTextToShare(userCode: String): Result<TextToShare>
}
