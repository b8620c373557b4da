/*
 * Sends the user's ad ID through UserRepo on the IO dispatcher, then passes the returned value to
 * result, logging it at info level or an error message.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.v2.data.result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteResultLoader {
    internal suspend fun load() {
        withContext(Dispatchers.IO) {
            UserRepo.instance.putUserAdId()
        }.result({
            CLog.i("$it")
        }, {
            CLog.e("${it.message}")
        })
    }
}
