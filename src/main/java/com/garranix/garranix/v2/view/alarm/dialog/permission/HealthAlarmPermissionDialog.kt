/*
 * A fixed-size dialog that cannot be cancelled by back press or outside touch, showing a title and
 * message passed in through fragment arguments. Create it with newInstance so the arguments exist;
 * onViewCreated reads them and fills the text views. The two callbacks are plain fields set by the
 * caller, not saved in the arguments. The cancel button calls dismiss, which reaches onDismiss and
 * fires the dismiss callback. The settings button only fires its callback and leaves the dialog
 * open.
 */
package com.garranix.garranix.v2.view.alarm.dialog.permission

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogHealthAlarmPermissionBinding

class HealthAlarmPermissionDialog : DialogFragment() {

    private var binding: DialogHealthAlarmPermissionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * the !! throws a NullPointerException.
     */
    private val requireBinding: DialogHealthAlarmPermissionBinding
        get() = binding!!

    private var title: String? = null
    private var content: String? = null
    private var permission: String? = null
    private var dismissListener: (() -> Unit)? = null
    private var permissionSettingListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Set on the fragment, which applies it to its dialog; only the cancel button or a
            // dismiss call from code can then close it.
            this@HealthAlarmPermissionDialog.isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHealthAlarmPermissionBinding.inflate(layoutInflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so requireBinding must not be used
        // after this.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal, including the cancel button, and before the base class tears
        // the dialog down.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireDialog().window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Dimension resources are converted to whole pixels, so the window size follows screen
            // density.
            window.attributes.width =
                window.context.resources.getDimensionPixelOffset(R.dimen.d_276dp)
            window.attributes.height =
                window.context.resources.getDimensionPixelOffset(R.dimen.d_209dp)
        }

        // Without arguments the fields stay null, and the text views are given null text.
        arguments?.let { bundle ->
            title = bundle.getString(HEALTH_ALARM_PERMISSION_TITLE)
            content = bundle.getString(HEALTH_ALARM_PERMISSION_CONTENT)
            permission = bundle.getString(HEALTH_ALARM_PERMISSION_PERMISSION)
        }

        // Clips child views to the root view's outline.
        requireBinding.root.clipToOutline = true

        with(requireBinding) {
            textViewContentHealthAlarmPermissionDialog.text = content
            textViewTitleHealthAlarmPermissionDialog.text = title

            buttonSettingHealthAlarmPermissionDialog.setOnClickListener(this@HealthAlarmPermissionDialog::onSettingClick)
            buttonCancelHealthAlarmPermissionDialog.setOnClickListener(this@HealthAlarmPermissionDialog::onCancelClick)
        }
    }

    private fun onSettingClick(view: View) {
        // Does nothing if no callback was set.
        permissionSettingListener?.invoke()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    fun setOnDismissClickListener(onDismissClickListener: () -> Unit) {
        this.dismissListener = onDismissClickListener
    }

    fun setOnPermissionSettingClickListener(onPermissionSettingClickListener: () -> Unit) {
        this.permissionSettingListener = onPermissionSettingClickListener
    }

    companion object {
        private const val HEALTH_ALARM_PERMISSION_TITLE = "health_alarm_permission_title"
        private const val HEALTH_ALARM_PERMISSION_CONTENT = "health_alarm_permission_content"
        private const val HEALTH_ALARM_PERMISSION_PERMISSION = "health_alarm_permission_permission"

        /**
         * Packs the three strings into the arguments bundle under private keys, so onViewCreated
         * reads them back.
         */
        fun newInstance(
            title: String,
            content: String,
            permission: String
        ) = HealthAlarmPermissionDialog().apply {
            arguments = Bundle().apply {
                putString(HEALTH_ALARM_PERMISSION_TITLE, title)
                putString(HEALTH_ALARM_PERMISSION_CONTENT, content)
                putString(HEALTH_ALARM_PERMISSION_PERMISSION, permission)
            }
        }
    }
}
