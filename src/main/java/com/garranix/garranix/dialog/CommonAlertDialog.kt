/*
 * A non-cancelable alert whose whole content comes from its arguments bundle under fixed string
 * keys. These hold main and sub text, an optional image resource, the right and left button
 * labels, and an EXTRA_TYPE int that is echoed back on clicks. Callers build it with
 * newInstance(bundle), optionally chain setOnClickListener, then show it. Each button reports
 * (isRight, EXTRA_TYPE) to the listener, if one is set, and then dismisses.
 */
package com.garranix.garranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garranix.garranix.databinding.DialogCommonAlertBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.checkEmptySetText
import com.garranix.garranix.utils.visible

class CommonAlertDialog : DialogFragment() {

    private var _binding: DialogCommonAlertBinding? = null
    private val binding get() = _binding!!
    /**
     * Held only in this field and not in the arguments, so a recreated dialog has no listener and
     * its buttons only dismiss.
     */
    private var onCommonAlertDialogListener: OnCommonAlertDialogListener? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCommonAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        // A dialog with no arguments, or an empty bundle, closes at once without binding anything.
        if (args == null || args.isEmpty) {
            dismiss()
            return
        }
        args.apply {
            binding.tvAlertTextContent.checkEmptySetText(this.getString("EXTRA_ALERT_DIALOG_CONTENT"))
            binding.tvAlertTextContentSub.checkEmptySetText(this.getString("EXTRA_ALERT_DIALOG_CONTENT_SUB"))
            // Bundle.getInt returns 0 for a missing key, so an absent image fails the > 0 test and
            // the image view is left as laid out.
            val image = this.getInt("EXTRA_ALERT_DIALOG_IMAGE")
            if (image > 0) {
                binding.ivAlertImage.visible()
                binding.ivAlertImage.setBackgroundResource(image)
            }
            // The right button is always given a label and a click handler, whether or not its key
            // is present.
            binding.tvAlertButtonRight.apply {
                text = args.getString("EXTRA_ALERT_DIALOG_BUTTON_RIGHT")
                setOnClickListener {
                    onCommonAlertDialogListener?.let {
                        // true marks the right button. EXTRA_TYPE reads as 0 when absent.
                        it.onButtonClick(true, args.getInt("EXTRA_TYPE"))
                    }
                    dismiss()
                }
            }
            // The left button's visibility after checkEmptySetText decides the footer. If the
            // button is GONE, the divider vAlertButton is hidden too and no handler is attached.
            binding.tvAlertButtonLeft.checkEmptySetText(this.getString("EXTRA_ALERT_DIALOG_BUTTON_LEFT"))
            if (binding.tvAlertButtonLeft.visibility == View.GONE) {
                binding.vAlertButton.visibility = View.GONE
            } else {
                binding.tvAlertButtonLeft.setOnClickListener {
                    onCommonAlertDialogListener?.onButtonClick(false, getInt("EXTRA_TYPE"))
                    dismiss()
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setOnClickListener(listener: OnCommonAlertDialogListener): CommonAlertDialog {
        onCommonAlertDialogListener = listener
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ise: IllegalStateException) {
            CLog.saveLog(ise.localizedMessage)
        }
    }


    interface OnCommonAlertDialogListener {
        fun onButtonClick(right: Boolean, type: Int)
    }

    companion object {
        /**
         * The bundle is stored as the fragment arguments, so its values are read again in
         * onViewCreated.
         */
        fun newInstance(bundle: Bundle): CommonAlertDialog {
            val fragment = CommonAlertDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
