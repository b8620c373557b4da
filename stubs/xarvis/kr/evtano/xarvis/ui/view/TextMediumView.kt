// Stand-in for the Xarvis offerwall SDK's medium-weight text view.
package kr.evtano.xarvis.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextMediumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.create(Typeface.DEFAULT, 500, false)
    }
}
