/*
 * A non-cancelable alert created through getInstance. One CommonAlertDialogParameter and any
 * number of CommonBoxItemParameter go into the arguments bundle and are assigned to data binding
 * variables when the view is created. The negative and positive listeners are wrapped so that each
 * tap runs the caller's listener, if given, and then dismisses. Those wrappers live only in fields
 * and not in the bundle. For that reason a dialog recreated from saved state dismisses itself
 * rather than showing without handlers.
 */
package com.garranix.garranix.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garranix.garranix.databinding.DialogCommonAlertWithBoxBinding
import com.garranix.garranix.dialog.utils.CommonAlertDialogParameter
import com.garranix.garranix.dialog.utils.CommonBoxItemParameter
import com.garranix.garranix.utils.CLog

class CommonAlertDialogWithBox : DialogFragment() {
    private var negativeClickListener: View.OnClickListener? = null
    private var positiveClickListener: View.OnClickListener? = null

    private lateinit var binding: DialogCommonAlertWithBoxBinding

    /**
     * On API 33 and later the typed getParcelable is used, and older releases use the deprecated
     * untyped form. Either returns null when the key is missing.
     */
    private fun parseDialogParameter(bundle: Bundle): CommonAlertDialogParameter? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("common alert dialog parameter", CommonAlertDialogParameter::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("common alert dialog parameter")
        }
    }

    /**
     * Before API 33 the array comes back untyped. The as? cast yields null instead of throwing
     * when the elements are not CommonBoxItemParameter, and the box items are then left unbound.
     */
    private fun parseBoxItemParameters(bundle: Bundle): Array<CommonBoxItemParameter>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArray("common box item parameters", CommonBoxItemParameter::class.java)
        } else {
            @Suppress("DEPRECATION")
            val value = bundle.getParcelableArray("common box item parameters")
            @Suppress("UNCHECKED_CAST")
            value as? Array<CommonBoxItemParameter>
        }
    }

    private fun bindArguments(binding: DialogCommonAlertWithBoxBinding) {
        // With no arguments nothing is bound, and the layout keeps its defaults.
        val arguments: Bundle = this.arguments ?: return

        // Each binding variable is assigned only when its value parsed. A missing one keeps
        // whatever the binding held.
        parseDialogParameter(arguments)?.let { binding.dialogParameter = it }
        parseBoxItemParameters(arguments)?.let { binding.boxItemParameters = it }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Saved state means the system recreated the fragment, and the click wrappers did not
        // survive that. Returning null also skips onViewCreated, so the uninitialized binding is
        // never touched.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        // binding is assigned only here. onViewCreated depends on this branch having run.
        binding = DialogCommonAlertWithBoxBinding.inflate(inflater, container, false)
        bindArguments(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both fields stay null on an instance not built by getInstance, and then the buttons get
        // no handler.
        binding.tvNegative.setOnClickListener(negativeClickListener)
        binding.tvPositive.setOnClickListener(positiveClickListener)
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

    companion object {
        const val SIGN_OUT = "sign out"
        const val QUIT = "quit"

        fun getInstance(
            commonAlertDialogParameter: CommonAlertDialogParameter,
            onNegative: View.OnClickListener?,
            onPositive: View.OnClickListener?,
            vararg commonBoxItemParameters: CommonBoxItemParameter
        ): CommonAlertDialogWithBox {
            // These keys must match the ones read in parseDialogParameter and
            // parseBoxItemParameters.
            return bundleOf(
                "common alert dialog parameter" to commonAlertDialogParameter,
                "common box item parameters" to commonBoxItemParameters
            ).let {
                return@let CommonAlertDialogWithBox().apply {
                    // Inside apply, this is the new dialog. Inside each OnClickListener lambda, it
                    // is the clicked view and not the bundle.
                    negativeClickListener = View.OnClickListener { dispatchNegativeClick(onNegative, this, it) }
                    positiveClickListener = View.OnClickListener { dispatchPositiveClick(onPositive, this, it) }
                    arguments = it
                }
            }
        }

        private fun dispatchNegativeClick(
            onNegative: View.OnClickListener?,
            dialog: CommonAlertDialogWithBox,
            v: View?
        ) {
            // The caller's listener runs first, and the dialog is dismissed either way. A null
            // onNegative simply closes it.
            onNegative?.onClick(v)
            dialog.dismiss()
        }

        private fun dispatchPositiveClick(
            onPositive: View.OnClickListener?,
            dialog: CommonAlertDialogWithBox,
            v: View?
        ) {
            // Same order as the negative path: notify if a listener is present, then dismiss.
            onPositive?.onClick(v)
            dialog.dismiss()
        }
    }
}
