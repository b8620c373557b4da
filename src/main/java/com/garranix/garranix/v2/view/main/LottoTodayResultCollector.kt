/*
 * On each lottoTodayResult emission, shows the lotto dialog only when the activity's notice or
 * tooltip flag is set; the emitted value is ignored.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.v2.vm.MainViewModel

class LottoTodayResultCollector(
    private val model: MainViewModel,
    private val activity: MainV2Activity,
) {
    suspend fun collect() {
        model.lottoTodayResult.collect {
            if (activity.isNoticeShown || activity.isLottoTooltipShown) {
                activity.showLottoDialog()
            }
        }
    }
}
