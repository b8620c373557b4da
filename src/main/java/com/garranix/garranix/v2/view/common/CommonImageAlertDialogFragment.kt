/*
 * Shows a modal alert with an image, a title, a description and either one or two buttons, all
 * configured from an argument Bundle of integer ids. Callers fill the Bundle using the ARG_ keys,
 * create the fragment with newInstance and may attach a listener with setListener before showing
 * it. onCreateView reads the Bundle, fills the views, picks the button layout from
 * ARG_COMMON_ALERT_TYPE and loads the image with Glide. A button click goes to the listener if one
 * is set and otherwise dismisses the dialog; the listener is dropped in onDestroy.
 */
package com.garranix.garranix.v2.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.DialogCommonImageAlertBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment
import com.brilalio.core.extentions.isNotZero

class CommonImageAlertDialogFragment :
    BaseDialogFragment<DialogCommonImageAlertBinding>() {

    companion object {
        /**
         * Several key values differ from their constant names (ICON vs ALERT), so Bundles must be
         * built with these constants rather than literal strings.
         */
        const val ARG_COMMON_ALERT_TITLE = "ARG_COMMON_ICON_TITLE"
        const val ARG_COMMON_ALERT_DESCRIPTION = "ARG_COMMON_ICON_DESCRIPTION"
        const val ARG_COMMON_ALERT_DESCRIPTION_HTML = "ARG_COMMON_ALERT_DESCRIPTION_HTML"
        const val ARG_COMMON_ALERT_IMAGE = "ARG_COMMON_ICON_IMAGE"
        const val ARG_COMMON_ALERT_BUTTON = "ARG_COMMON_ICON_BUTTON"
        const val ARG_DIALOG_NOT_CANCELABLE = "ARG_DIALOG_NOT_CANCELABLE"
        const val ARG_COMMON_ALERT_TYPE = "ARG_COMMON_ALERT_TYPE"

        const val ARG_COMMON_TWO_BUTTON_CANCEL_TEXT = "ARG_COMMON_TWO_BUTTON_CANCEL_TEXT"
        const val ARG_COMMON_TWO_BUTTON_CONFIRM_TEXT = "ARG_COMMON_TWO_BUTTON_CONFIRM_TEXT"

        /**
         * ALERT_TYPE_TWO_BUTTON is 2, and it is the only value that changes the layout.
         */
        const val ALERT_TYPE_ONE_BUTTON = 1
        const val ALERT_TYPE_TWO_BUTTON = ALERT_TYPE_ONE_BUTTON + 1

        fun newInstance(
            args: Bundle
        ): CommonImageAlertDialogFragment =
            CommonImageAlertDialogFragment().apply {
                arguments = args
            }

        /**
         * With a listener set, the click is only reported and the dialog stays open, so the
         * listener must dismiss it itself; without a listener the click just dismisses.
         */
        private fun onConfirmButtonClicked(
            dialogFragment: CommonImageAlertDialogFragment,
            view: View
        ) {
            when (val listener = dialogFragment.listener) {
                null -> dialogFragment.dismissAllowingStateLoss()
                else -> listener.onConfirmClick()
            }
        }

        /**
         * Follows the same rule as onConfirmButtonClicked, reporting isConfirm = true.
         */
        private fun onTwoButtonConfirmClicked(
            dialogFragment: CommonImageAlertDialogFragment,
            view: View
        ) {
            when (val listener = dialogFragment.listener) {
                null -> dialogFragment.dismissAllowingStateLoss()
                else -> listener.onTwoButtonClick(isConfirm = true)
            }
        }

        /**
         * Reports isConfirm = false, which is how a listener tells the two buttons apart.
         */
        private fun onTwoButtonCancelClicked(
            dialogFragment: CommonImageAlertDialogFragment,
            view: View
        ) {
            when (val listener = dialogFragment.listener) {
                null -> dialogFragment.dismissAllowingStateLoss()
                else -> listener.onTwoButtonClick(isConfirm = false)
            }
        }
    }

    /**
     * Hides the two-button row and shows the single confirm button, labelled by the
     * ARG_COMMON_ALERT_BUTTON id through GarranixApp.string. With no arguments the text is set to
     * null.
     */
    private fun DialogCommonImageAlertBinding.setupOneButton() {
        llCommonTwoButtonContainer.gone()
        with(tvCommonIconConfirm) {
            visible()
            text = arguments?.run {
                GarranixApp.string(getInt(ARG_COMMON_ALERT_BUTTON))
            }
            setOnClickListener { view -> onConfirmButtonClicked(dialogFragment = this@CommonImageAlertDialogFragment, view = view) }
        }
    }

    /**
     * Mirrors setupOneButton: it hides the single button and fills the cancel and confirm labels
     * from their own argument ids.
     */
    private fun DialogCommonImageAlertBinding.setupTwoButtons() {
        tvCommonIconConfirm.gone()
        with(llCommonTwoButtonContainer) {
            visible()
            with(tvCommonTwoButtonCancel) {
                text = arguments?.run {
                    GarranixApp.string(getInt(ARG_COMMON_TWO_BUTTON_CANCEL_TEXT))
                }
                setOnClickListener { view -> onTwoButtonCancelClicked(dialogFragment = this@CommonImageAlertDialogFragment, view = view) }
            }
            with(tvCommonTwoButtonConfirm) {
                text = arguments?.run {
                    GarranixApp.string(getInt(ARG_COMMON_TWO_BUTTON_CONFIRM_TEXT))
                }
                setOnClickListener { view -> onTwoButtonConfirmClicked(dialogFragment = this@CommonImageAlertDialogFragment, view = view) }
            }
        }

    }

    /**
     * Held only in memory, not in the arguments, so after the fragment is recreated it is null and
     * clicks fall back to dismissing.
     */
    private var listener: OnCommonIconDialogClickListener? = null

    fun setListener(listener: OnCommonIconDialogClickListener) {
        this.listener = listener
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the one matching
     * the alert type it shows.
     */
    interface OnCommonIconDialogClickListener {
        fun onConfirmClick() {}
        fun onTwoButtonClick(isConfirm: Boolean) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference lets the caller object it may point to be released once the
        // fragment is destroyed.
        listener = null
    }

    public override fun onResume() {
        super.onResume()
        // Sizing the window to wrap content on every resume overrides whatever size the dialog
        // window had.
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }


    /**
     * The fragment is added with commitAllowingStateLoss, so showing it after the host has saved
     * its state does not throw. An IllegalStateException from the transaction is logged, and
     * dismiss is called instead.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@CommonImageAlertDialogFragment, tag)
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            dismiss()
            CLog.saveLog(e.localizedMessage)
        }
    }


    override fun setBinding(layoutInflater: LayoutInflater): DialogCommonImageAlertBinding =
        DialogCommonImageAlertBinding.inflate(layoutInflater)

    override fun DialogCommonImageAlertBinding.onCreateView(view: View) {
        // Dismisses when arguments are missing or empty, but the code below still runs. With null
        // arguments the arguments?.run block is skipped, so no view is filled.
        if (arguments?.apply { if (isEmpty) dismissAllowingStateLoss() } == null) dismissAllowingStateLoss()
        if (bindingInitialized) with(binding) {
            arguments?.run {
                tvCommonIconTitle.text = getInt(ARG_COMMON_ALERT_TITLE).run { GarranixApp.string(this@run) }
                // An HTML description takes priority, and the plain id is used only when the HTML
                // is absent or empty and the id is nonzero. For example, no HTML with id 5 shows
                // the resolved string, while any non-empty HTML wins even if an id is set.
                val descriptionHtml = getString(ARG_COMMON_ALERT_DESCRIPTION_HTML) ?: ""
                val descriptionString = getInt(ARG_COMMON_ALERT_DESCRIPTION)
                tvCommonIconDescription.text =
                    when {
                        descriptionHtml.isEmpty() && descriptionString.isNotZero() -> GarranixApp.string(descriptionString)
                        else -> Utils.fromHtml(descriptionHtml)
                    }
                // Only a true flag changes cancelability; a missing key reads as false and leaves
                // the default.
                getBoolean(ARG_DIALOG_NOT_CANCELABLE).ifTrue { isCancelable = false }
                // A missing type key reads as 0 and falls to the one-button layout.
                when (getInt(ARG_COMMON_ALERT_TYPE)) {
                    ALERT_TYPE_TWO_BUTTON -> setupTwoButtons()
                    else -> setupOneButton()
                }
                // Loads the image from the integer under ARG_COMMON_ALERT_IMAGE and caches all
                // variants on disk. Glide.with(fragment) ties the request to this fragment's
                // lifecycle.
                Glide.with(this@CommonImageAlertDialogFragment)
                    .load(getInt(ARG_COMMON_ALERT_IMAGE))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivCommonIconImage)
            }
        }
    }
}
