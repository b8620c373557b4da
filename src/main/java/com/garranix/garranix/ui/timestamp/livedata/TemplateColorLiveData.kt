/*
 * Keeps one shared Boolean LiveData for template color, created on the first get() call and
 * dropped by destroy(). changeTemplateColor flips the value and syncTemplateColor re-sends it;
 * both log and fall back to false when the value is still unset.
 */
package com.garranix.garranix.ui.timestamp.livedata

import androidx.lifecycle.MutableLiveData
import com.garranix.garranix.utils.CLog

class TemplateColorLiveData : MutableLiveData<Boolean>() {

    companion object {
        private var instance: TemplateColorLiveData? = null

        @Synchronized
        fun get(): TemplateColorLiveData {
            if (instance == null) {
                instance = TemplateColorLiveData()
            }
            return instance!!
        }

        fun changeTemplateColor() {
            get().value = try {
                // When no value has been set yet, !! throws and the catch block runs.
                !get().value!!
            } catch (e: Exception) {
                CLog.e(e.message.toString())
                false
            }
        }

        fun syncTemplateColor() {
            get().value = try {
                get().value!!
            } catch (e: Exception) {
                CLog.e(e.message.toString())
                false
            }
        }

        fun destroy() {
            instance = null
        }
    }
}
