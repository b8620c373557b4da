/*
 * Parcelable holder of one drawable id and two string ids describing a single CommonBox row.
 */
package com.garranix.garranix.dialog.utils

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonBoxItemParameter(
    @DrawableRes val iconDrawable: Int,
    @StringRes val normalText: Int,
    @StringRes val focusedText: Int
) : Parcelable
