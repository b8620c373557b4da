/*
 * Parcelable holder of four string resource ids: dialog title, body text and two button labels.
 */
package com.garranix.garranix.dialog.utils

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonAlertDialogParameter(
    @StringRes val title: Int,
    @StringRes val content: Int,
    @StringRes val negative: Int,
    @StringRes val positive: Int,
) : Parcelable
