/*
 * Data-binding adapters that let layout XML fill a CommonBox from an item array, set an ImageView
 * from a drawable resource id, and hide a view by a boolean flag.
 */
package com.garranix.garranix.dialog.utils

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.databinding.BindingAdapter
import com.garranix.garranix.dialog.view.CommonBox

object CommonAlertDialogBindingAdapter {
    @JvmStatic
    @BindingAdapter("common_box_item_parameters")
    fun setCommonBoxItems(commonBox: CommonBox, commonBoxItemParameters: Array<CommonBoxItemParameter>) {
        // Items are appended after whatever the box already holds.
        commonBox.addCommonBoxItems(commonBoxItemParameters)
    }

    @JvmStatic
    @BindingAdapter("image_resource")
    fun setImage(view: ImageView, @DrawableRes resourceId: Int) {
        view.setImageResource(resourceId)
    }

    @JvmStatic
    @BindingAdapter("hide_when")
    fun hideWhen(view: View, hide: Boolean) {
        // True sets GONE, so the view takes no layout space; false sets VISIBLE.
        view.isGone = hide
    }
}
