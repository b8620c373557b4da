/*
 * Material TextInputLayout whose constructors each assert the nullable context with !! and then
 * apply the same two settings.
 */
package com.garranix.garranix.base.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputLayout : TextInputLayout {
    /**
     * Runs after the superclass constructor, so hint animation on and the error area off override
     * any XML values for them.
     */
    private fun setupDefaults() {
        isHintAnimationEnabled = true
        isErrorEnabled = false
    }

    constructor(context: Context?) : super(context!!) { setupDefaults() }

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context!!, attrs) { setupDefaults() }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr) { setupDefaults() }
}
