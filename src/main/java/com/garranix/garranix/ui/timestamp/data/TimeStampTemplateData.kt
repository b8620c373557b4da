/*
 * One template choice: its type, thumbnail drawable, and mutable selection flag.
 */
package com.garranix.garranix.ui.timestamp.data

import androidx.annotation.DrawableRes

data class TimeStampTemplateData(
    val templateType: TimeStampTemplateType,
    @DrawableRes val thumbnailResourceId: Int,
    var isSelected: Boolean = false,
)
