package com.garranix.garranix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web part of the home screen.
 */
class CustomHomeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
