package com.garranix.garranix.ui.menu_health

import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.repo.HealthRepo
import com.garranix.garranix.repo.room.GarranixDB

/**
 * Returns null when GarranixDB.getInstance gives null, so callers must handle a missing repo.
 */
internal class HealthRepoProvider private constructor() : () -> HealthRepo? {

    override fun invoke(): HealthRepo? {
        return GarranixDB.getInstance(GarranixApp.appContext)?.let {
            HealthRepo.getInstance(it.healthDAO())
        }
    }

    companion object {
        internal val instance = HealthRepoProvider()
    }
}
