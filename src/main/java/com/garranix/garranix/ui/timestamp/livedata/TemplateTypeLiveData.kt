/*
 * Holds one shared LiveData of the chosen template type, created on the first get() call and
 * discarded by destroy(), after which get() returns a new, empty instance.
 */
package com.garranix.garranix.ui.timestamp.livedata

import androidx.lifecycle.MutableLiveData
import com.garranix.garranix.ui.timestamp.data.TimeStampTemplateType

class TemplateTypeLiveData : MutableLiveData<TimeStampTemplateType>() {

    companion object {

        private var instance: TemplateTypeLiveData? = null

        @Synchronized
        fun get(): TemplateTypeLiveData {
            if (instance == null) {
                instance = TemplateTypeLiveData()
            }
            return instance!!
        }

        fun destroy() {
            instance = null
        }
    }
}
