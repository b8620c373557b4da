/*
 * Holds one shared LiveData of step data, built lazily under a lock by get(). After destroy()
 * drops it, observers of the old instance receive nothing posted to the next one.
 */
package com.garranix.garranix.ui.timestamp.livedata

import androidx.lifecycle.MutableLiveData
import com.garranix.garranix.ui.timestamp.data.TimeStampStepsData

class TemplateStepsLiveData : MutableLiveData<TimeStampStepsData>() {
    companion object {

        private var instance: TemplateStepsLiveData? = null

        @Synchronized
        fun get(): TemplateStepsLiveData {
            if (instance == null) {
                instance = TemplateStepsLiveData()
            }
            return instance!!
        }

        fun destroy() {
            instance = null
        }
    }
}
