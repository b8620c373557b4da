/*
 * A Parcelable menu entry: @Parcelize writes all four constructor properties, and image and
 * content may be null.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomMenuInfo(var title : String, var image : Int?, var type : Int, var content : String? = null) : Parcelable{
}
