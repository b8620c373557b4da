package com.garranix.garranix.dialog

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.databinding.DialogSignDrawBinding
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment

/**
 * A signature pad with two buttons. The right button hands the drawn signature to the listener,
 * with isFirst true while nothing has been drawn; the left button only closes.
 */
class SignDrawDialog : BaseDialogFragment<DialogSignDrawBinding>() {

    interface OnSignDrawDialogListener {
        /**
         * isRight is always true from this dialog, since the left button closes without calling
         * the listener.
         */
        fun onButtonClick(isRight: Boolean, bitmap: Bitmap, isFirst: Boolean)
    }

    private var listener: OnSignDrawDialogListener? = null

    fun setOnClickListener(listener: OnSignDrawDialogListener): SignDrawDialog {
        this.listener = listener
        return this
    }

    override fun setBinding(layoutInflater: LayoutInflater) = DialogSignDrawBinding.inflate(layoutInflater)

    override fun DialogSignDrawBinding.onCreateView(view: View) {
        // Full screen width; the height follows the pad.
        initDialogViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        arguments?.let {
            // Labels come only from the bundle. Without arguments, the layout's own texts stay.
            tvAlertButtonLeft.text = it.getString("EXTRA_ALERT_DIALOG_BUTTON_LEFT")
            tvAlertButtonRight.text = it.getString("EXTRA_ALERT_DIALOG_BUTTON_RIGHT")
        }
        tvAlertButtonLeft.setOnClickListener { dismissAllowingStateLoss() }
        tvAlertButtonRight.setOnClickListener {
            // isFirst is vDrawSign.isEmpty. A blank pad still sends a bitmap, so the listener has
            // to check isFirst first.
            listener?.onButtonClick(true, vDrawSign.getBitmap(), vDrawSign.isEmpty)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Button labels are read from EXTRA_ALERT_DIALOG_BUTTON_LEFT and
         * EXTRA_ALERT_DIALOG_BUTTON_RIGHT in this bundle.
         */
        fun newInstance(bundle: android.os.Bundle) = SignDrawDialog().apply { arguments = bundle }
    }
}
