/*
 * Shows a non-cancelable dialog that reads two boolean error flags from its arguments, then shows
 * either an error image or the lotto content with a playing animation. A listener, set before
 * showing, gets the OK-tap and dismissal callbacks. Each call to it first checks that it was set,
 * so a dialog without a listener still works. Showing adds the fragment in a transaction committed
 * with state loss allowed.
 */
package com.garranix.garranix.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogLottoIssueBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment

class LottoIssueDialog: BaseDialogFragment<DialogLottoIssueBinding>() {
    interface OnLottoIssueDialogListener {
        fun onClickLottoIssueDialogView() {}
        fun onDialogDismiss() {}
        fun onLottoClosed() {}
    }
    /**
     * Left unset unless setOnListener is called, which is why every use checks isInitialized.
     */
    private lateinit var onLottoIssueDialogListener: OnLottoIssueDialogListener
    /**
     * Stays false unless the argument bundle sets it.
     */
    private var todayCheckNotFoundError: Boolean= false
    private var invalidApplyCallError: Boolean= false

    /**
     * Runs on every dismissal, including both buttons, and calls onDialogDismiss before
     * onLottoClosed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::onLottoIssueDialogListener.isInitialized) {
            onLottoIssueDialogListener.onDialogDismiss()
            onLottoIssueDialogListener.onLottoClosed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the window to wrap its content on every resume.
        this.dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

    }

    fun setOnListener(listener: OnLottoIssueDialogListener) {
        this.onLottoIssueDialogListener= listener
    }

    /**
     * Same as setOnListener under another name.
     */
    fun setLottoIssueListener(listener: OnLottoIssueDialogListener) = setOnListener(listener)

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing with state loss allowed avoids the exception a plain commit throws after
        // state is saved; any IllegalStateException that still occurs dismisses the dialog and
        // logs the message.
        try {
            with(manager.beginTransaction()) {
                add(this@LottoIssueDialog, tag)
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            dismiss()
            CLog.saveLog(e.localizedMessage)
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): DialogLottoIssueBinding = DialogLottoIssueBinding.inflate(layoutInflater)

    override fun DialogLottoIssueBinding.onCreateView(view: View) {
        // Back press and outside taps cannot close it, so only the two buttons dismiss it.
        isCancelable= false
        val bundleArg= this@LottoIssueDialog.arguments
        // Dismissing here does not stop the setup below. With a null bundle both flags stay false
        // and the normal content is shown.
        if (bundleArg== null || bundleArg.isEmpty) { dismiss() }
        bundleArg?.let { bundle ->
            todayCheckNotFoundError= bundle.getBoolean("EXTRA_CASHLOTTO_TODAY_CHECK_NOT_FOUND_ERROR", false)
            invalidApplyCallError= bundle.getBoolean("EXTRA_CASHLOTTO_INVALID_APPLY_CALL_ERROR", false)
        }

        bindingInitialized.ifTrue {
            with(binding) {
                // The midnight error takes priority, so if both flags are true only the midnight
                // image shows.
                if (todayCheckNotFoundError) {
                    ivLottoTodayError.visible()
                    ivLottoTodayError.setImageResource(R.drawable.img_lotto_today_midnight_error)
                } else if (invalidApplyCallError) {
                    ivLottoTodayError.visible()
                    ivLottoTodayError.setImageResource(R.drawable.img_lotto_today_limit_count_error)
                } else {
                    gLottoIssueContent.visible()
                    lavLottoDialogTodayMachine.apply {
                        bringToFront()
                        playAnimation()
                    }
                }
                // The listener's click callback runs before dismiss, so it fires before
                // onDialogDismiss.
                tvLottoDialogOk.setOnClickListener {
                    (::onLottoIssueDialogListener.isInitialized).ifTrue {
                        onLottoIssueDialogListener.onClickLottoIssueDialogView()
                    }
                    lavLottoDialogTodayMachine.apply {
                        isAnimating.ifTrue { pauseAnimation() }
                    }

                    this@LottoIssueDialog.dismiss()
                }
                // Close skips the click callback, but the onDismiss callbacks still fire.
                tvLottoDialogClose.setOnClickListener { this@LottoIssueDialog.dismiss() }
            }
        }
    }
}
