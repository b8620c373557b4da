/*
 * A dialog that asks whether to open the exact-alarm settings and reports the choice through a
 * listener. The host registers the listener with setListener, and the settings button reports true
 * while the cancel button reports false. The dialog is made non-cancelable and resized to 296 dp
 * wide on each resume. The listener is dropped in onDestroy. The toggle animation is stopped
 * before dismissAllowingStateLoss, but only once the binding is initialized.
 */
package com.garranix.garranix.v2.view.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garranix.garranix.databinding.DialogExactAlarmPermissionBinding
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment
import com.telvilia.ads.tools.dpToPx

class ExactAlarmPermissionDialogFragment : BaseDialogFragment<DialogExactAlarmPermissionBinding>() {

    interface OnExactAlarmPermissionDialogListener {
        fun onButtonClick(goSetting: Boolean)
    }

    private var listener: OnExactAlarmPermissionDialogListener? = null

    override fun onDestroy() {
        super.onDestroy()
        if (listener != null) {
            listener = null
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): DialogExactAlarmPermissionBinding =
        DialogExactAlarmPermissionBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()

        // This is reapplied on every resume, so back presses and outside touches are not allowed
        // to close the dialog.
        isCancelable = false
        initDialogViewSize((requireContext().dpToPx(296)), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun dismissAllowingStateLoss() {
        // The binding is only read when bindingInitialized is true, so a dismiss that comes before
        // the binding exists skips cancelling the animation.
        bindingInitialized.ifTrue {
            binding.lavExactAlarmToggle.cancelAnimation()
        }
        super.dismissAllowingStateLoss()
    }

    fun setListener(onExactAlarmPermissionListener: OnExactAlarmPermissionDialogListener) {
        listener = onExactAlarmPermissionListener
    }


    override fun DialogExactAlarmPermissionBinding.onCreateView(view: View) {
        // The click listeners are attached only when the binding is initialized; otherwise neither
        // button reports anything.
        bindingInitialized.ifTrue {
            binding.apply {
                tvExactAlarmButtonSetting.setOnClickListener { onSettingButtonClick(it) }
                tvExactAlarmButtonCancel.setOnClickListener { onCancelButtonClick(it) }
            }
        }
    }

    private fun onSettingButtonClick(view: View) {
        // Uses a null-safe call, so a click before setListener or after onDestroy reports nothing.
        listener?.onButtonClick(true)
    }

    private fun onCancelButtonClick(view: View) {
        listener?.onButtonClick(false)
    }
}
