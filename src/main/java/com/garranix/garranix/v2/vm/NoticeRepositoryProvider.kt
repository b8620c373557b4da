/*
 * A no-argument factory function that returns a new NoticeRepositoryImpl on each call.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.v2.data.repository.notice.NoticeRepositoryImpl

internal object NoticeRepositoryProvider : () -> NoticeRepositoryImpl {
    override fun invoke(): NoticeRepositoryImpl = NoticeRepositoryImpl()
}
