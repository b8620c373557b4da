// Stand-in for the Xarvis offerwall SDK's regular-weight text view.
package kr.evtano.xarvis.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextRegularView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.create(Typeface.DEFAULT, 400, false)
    }
}
