/*
 * Visibility helpers for views: setters for the three visibility states, checks that return
 * whether a state holds and run an optional callback when it does, and a debounced click setter
 * built on DebouncedClickListener.
 */
package com.brilalio.core.extentions

import android.view.View

fun View.gone(){
    visibility = View.GONE
}

fun View.invisible(){
    visibility = View.INVISIBLE
}

fun View.isGone(f:(() -> Unit)? = null):Boolean{
    return (visibility == View.GONE).ifTrue {
        f?.invoke()
    }
}

fun View.isInvisible(f:(() -> Unit)? = null):Boolean{
    return (visibility == View.INVISIBLE).ifTrue {
        f?.invoke()
    }
}

fun View.isVisible(f:(() -> Unit)? = null):Boolean{
    return (visibility == View.VISIBLE).ifTrue {
        f?.invoke()
    }
}

fun View.onClick(debounceDuration: Long, action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(debounceDuration) { action(it) })
}

fun View.visible(){
    visibility = View.VISIBLE
}
