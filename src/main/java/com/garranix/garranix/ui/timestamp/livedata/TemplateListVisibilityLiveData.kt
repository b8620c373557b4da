/*
 * Keeps one shared Boolean LiveData for template list visibility, created lazily by get() and
 * cleared by destroy(), so the next get() starts a fresh instance with no value.
 */
package com.garranix.garranix.ui.timestamp.livedata

import androidx.lifecycle.MutableLiveData
import com.garranix.garranix.utils.CLog

class TemplateListVisibilityLiveData : MutableLiveData<Boolean>() {

    companion object {

        private var instance: TemplateListVisibilityLiveData? = null

        @Synchronized
        fun get(): TemplateListVisibilityLiveData {
            if (instance == null) {
                instance = TemplateListVisibilityLiveData()
            }
            return instance!!
        }

        fun changeTemplateVisibility() {
            get().value = try {
                !get().value!!
            } catch (e: Exception) {
                CLog.e(e.message.toString())
                // An unset value throws on !!, so the first toggle shows the list.
                true
            }
        }

        fun destroy() {
            instance = null
        }
    }
}
