/*
 * Holds one shared Int LiveData for timestamp resets, created lazily by get() and released by
 * destroy() so later callers get a fresh instance.
 */
package com.garranix.garranix.ui.timestamp.livedata

import androidx.lifecycle.MutableLiveData

class TimeStampResetLiveData : MutableLiveData<Int>() {

    companion object {

        private var instance: TimeStampResetLiveData? = null

        @Synchronized
        fun get(): TimeStampResetLiveData {
            if (instance == null) {
                instance = TimeStampResetLiveData()
            }
            return instance!!
        }

        fun destroy() {
            instance = null
        }
    }
}
