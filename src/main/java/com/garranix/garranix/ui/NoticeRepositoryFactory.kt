/*
 * Builds a new NoticeRepositoryImpl on each call, so calls never share one instance.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.v2.data.repository.notice.NoticeRepositoryImpl

private object NoticeRepositoryFactory : () -> NoticeRepositoryImpl {

    override fun invoke(): NoticeRepositoryImpl {
        return NoticeRepositoryImpl()
    }
}
