// Stand-in for the Xarvis offerwall SDK's regular-weight button.
package kr.evtano.xarvis.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class RegularButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init {
        typeface = Typeface.create(Typeface.DEFAULT, 400, false)
    }
}
