/*
 * Appends every debug message the view model emits to the activity's debug log, one call per
 * message.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.v2.vm.MainViewModel

suspend fun debugLogCollectorJob(
    viewModel: MainViewModel,
    activity: MainV2Activity
) {
    viewModel.debugLogMessage.collect {
        activity.appendDebugLog(it)
    }
}
