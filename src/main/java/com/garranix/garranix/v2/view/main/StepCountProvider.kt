/*
 * Each invoke builds a new StepCountManager; INSTANCE is a shared provider, not a shared manager.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.utils.StepCountManager

class StepCountProvider : () -> StepCountManager{
    override fun invoke(): StepCountManager {
        return StepCountManager()
    }

    companion object {
        val INSTANCE = StepCountProvider()
    }
}
