package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.v2.view.common.CommonImageAlertDialogFragment

/** Positive/negative clicks of a CommonImageAlertDialogFragment (one button counts as positive). */
interface CommonImageAlertDialogListener : CommonImageAlertDialogFragment.OnCommonIconDialogClickListener {
    fun onPositiveClick(tag: String)
    fun onNegativeClick(tag: String)

    /**
     * The tag is always empty on these paths, so implementations cannot tell dialogs apart by it.
     */
    override fun onConfirmClick() = onPositiveClick("")

    override fun onTwoButtonClick(isConfirm: Boolean) = if (isConfirm) onPositiveClick("") else onNegativeClick("")
}
