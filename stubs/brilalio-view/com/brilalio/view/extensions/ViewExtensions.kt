// Stand-in for the Brilalio view library's view extensions: shows or hides a view.
package com.brilalio.view.extensions

import android.view.View

fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
