/*
 * Handles a duplicate-login error by showing a one-button alert and, once the button is pressed,
 * wiping local state and restarting the app. The clean-up runs off the main thread through a
 * one-item Flowable. Its Disposable is kept in one shared field and disposed from inside its own
 * onNext.
 */
package com.garranix.garranix.utils

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import com.garranix.garranix.R
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.repo.room.GarranixDB
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object ErrorControlTower {
    /**
     * Shared by every call of duplicateLogin; a later click replaces the reference left by an
     * earlier one.
     */
    private lateinit var disposable: Disposable

    fun duplicateLogin(supportFragmentManager: FragmentManager) {
        Utils.showAlertOneButtonDialog(
            supportFragmentManager,
            object : CommonAlertDialog.OnCommonAlertDialogListener {

                @SuppressLint("CheckResult")
                override fun onButtonClick(right: Boolean, type: Int) {

                    // Emits a single item so the clean-up body runs once on a new thread; the
                    // click arguments are ignored, so any click starts the same clean-up.
                    disposable = Flowable.just("")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.newThread())
                        .subscribe(
                            {
                                // Firebase, database tables and preferences are cleared before
                                // restartApp is called.
                                uninstallFirebase()
                                GarranixDB.deleteAllTable()
                                PrefUtils.clear()
                                Utils.restartApp()

                                // Disposes the subscription from within its own callback; errors
                                // go to the empty handler below and are dropped.
                                if (!disposable.isDisposed) disposable.dispose()
                            },
                            { }
                        )
                }
            },
            R.string.s_common_err_duplicate_login_dialog_title,
            R.string.s_common_err_duplicate_login_dialog_content,
            R.string.s_common_confirm,
            -1,
        )
    }
}
