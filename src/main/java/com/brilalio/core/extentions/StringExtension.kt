/*
 * String helpers that remove each occurrence of a substring, show a short toast when a context
 * exists, and negate the null-or-empty check.
 */
package com.brilalio.core.extentions

import android.content.Context
import android.widget.Toast
import com.brilalio.core.NudgeCore

fun String.remove(value:String):String{
    return replace(value, "")
}

fun String.toDebugToast(context: Context?) {
    // A null flag counts as off.
    if (NudgeCore.isDebugMode == true) {
        toToast(context)
    }
}

fun String.toToast(context: Context?) {
    if (context != null) {
        Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
    }
}

fun String?.isNotNullOrNotEmpty():Boolean{
    return !this.isNullOrEmpty()
}
