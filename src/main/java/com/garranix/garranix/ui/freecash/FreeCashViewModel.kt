/*
 * Holds a mutable LiveData of error message strings that the activity observes; its onCreate does
 * no work.
 */
package com.garranix.garranix.ui.freecash

import androidx.lifecycle.MutableLiveData
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseViewModel

class FreeCashViewModel(application: GarranixApp) : BaseViewModel(application) {
    var errorMessage = MutableLiveData<String>()
    override fun onCreate() {

    }

}
