/*
 * Stores the given time in milliseconds as the last execution date in preferences. It then syncs
 * the notice tables and fetches and subscribes to live topics, in that order.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.utils.PrefUtils
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime

internal class LastExecutionDateSync(private val time: DateTime, private val model: MainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        PrefUtils.set("PREF_LAST_EXECUTION_DATE", time.millis)
        model.noticeRepo.syncNoticeTables()
        model.fetchLiveTopicsAndSubscribe()
    }
}
