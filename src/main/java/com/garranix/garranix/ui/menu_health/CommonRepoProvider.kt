package com.garranix.garranix.ui.menu_health

import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.repo.CommonRepo
import com.garranix.garranix.repo.room.GarranixDB

/**
 * Returns null when GarranixDB.getInstance gives null, so callers must handle a missing repo.
 */
internal class CommonRepoProvider private constructor() : () -> CommonRepo? {
    override fun invoke(): CommonRepo? {
        return GarranixDB.getInstance(GarranixApp.appContext)?.let {
            CommonRepo.getInstance(it.commonDAO())
        }
    }

    companion object {
        internal val instance = CommonRepoProvider()
    }
}
