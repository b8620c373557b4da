/*
 * Box-style EditText that is its own text, focus and touch listener. After each edit it rewrites
 * the text in place, using the first enabled mode among wonFormat, commaFormat and suffix. The
 * listener is detached during that rewrite so setText does not re-enter it. The result is kept in
 * currentText, which getRealText strips back to unformatted text. A clear icon in the right
 * compound slot shows only while the field is focused and non-empty, and tapping it empties the
 * field.
 */
package com.garranix.garranix.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.Utils

/* 박스 타입 */
class CustomEditBoxText : EditText, TextWatcher,
    View.OnFocusChangeListener, View.OnTouchListener {
    /**
     * Assigned in getClearIcon, which has to run before setClearIconVisible or onTouch read this
     * lateinit field.
     */
    private lateinit var clearDrawable: Drawable
    private var clearIconEnabled = true
    private var commaFormat = false
    private var wonFormat = false
    private var suffix: String? = null
    /**
     * Last text this class accepted or formatted; it lets afterTextChanged skip unchanged text and
     * is the source for getRealText.
     */
    private var currentText = ""
    private val wonText = GarranixApp.string(R.string.s_common_won)

    constructor(context: Context?) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        val array = context?.obtainStyledAttributes(attrs, R.styleable.CustomEditBoxText)
        array?.run {
            clearIconEnabled =
                getBoolean(R.styleable.CustomEditBoxText_clearIconEnabled, true)
            commaFormat =
                getBoolean(R.styleable.CustomEditBoxText_commaFormat, false)
            wonFormat = getBoolean(R.styleable.CustomEditBoxText_wonFormat, false)
            suffix = getString(R.styleable.CustomEditBoxText_suffix)
        }
        array?.recycle()

        setBackgroundResource(R.drawable.selector_custom_edit_box)

        // isSelected mirrors focus, starting unselected; onFocusChange keeps it in step
        // afterwards.
        isSelected = false
        getClearIcon()
        setClearIconVisible(false)

        super.setOnFocusChangeListener(this)
        super.setOnTouchListener(this)

        this.addTextChangedListener(this)
    }

    //삭제 아이콘
    private fun getClearIcon() {
        ContextCompat.getDrawable(context, R.drawable.ic_close_circle_gray)?.also {
            DrawableCompat.wrap(it).run {
                clearDrawable = this
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
    }

    //삭제 아이콘 Visible 설정
    private fun setClearIconVisible(visible: Boolean) {
        // Sets the drawable's visibility flag, which onTouch checks, and either places the icon in
        // the right compound slot or empties all four slots.
        clearDrawable.apply { setVisible(visible, false) }
            .run {
                val x: Drawable? = if (visible) clearDrawable else null
                setCompoundDrawables(null, null, x, null)
            }
    }

    //EditText Text 변경 리스너
    override fun afterTextChanged(s: Editable?) {
        // Detached because this method calls setText, which would otherwise call back into
        // afterTextChanged; every exit path below re-attaches it.
        this.removeTextChangedListener(this)
        if (isFocused and clearIconEnabled) {
            setClearIconVisible(text.toString().isNotEmpty())
        }

        if (text.toString() == currentText) {
            this.addTextChangedListener(this)
            return
        }
        currentText = text.toString()

        // With wonFormat on, text that is empty, only the unit text, or a minus plus the unit is
        // cleared instead of formatted; with wonFormat off, every changed text reaches the when.
        if ((currentText.isNotEmpty() && currentText != wonText && currentText != "-$wonText") || !wonFormat) {

            when {
                wonFormat -> {
                    // A leading minus is taken off, every minus, comma and unit text is removed
                    // from the rest, and the sign is put back in front of the reformatted number.
                    currentText = if (currentText.startsWith("-")) {
                        "-${Utils.numberCommaWithWon(
                            currentText.replace("-", "").replace(",", "")
                                .replace(wonText, "")
                        )}"
                    } else {
                        Utils.numberCommaWithWon(
                            currentText.replace(",", "")
                                .replace(wonText, "")
                        )
                    }
                    setText(currentText)
                    // Places the cursor one character before the end, ahead of the last character
                    // of the formatted text.
                    setSelection(currentText.length - 1)
                }
                commaFormat -> {
                    currentText = if (currentText.startsWith("-")) {
                        "-${Utils.numberComma(
                            currentText.replace("-", "").replace(",", "")
                        )}"
                    } else {
                        // Existing commas are stripped before Utils.numberComma, so separators
                        // already shown are not passed back in; the cursor then goes to the end.
                        Utils.numberComma(currentText.replace(",", ""))
                    }
                    setText(currentText)
                    setSelection(currentText.length)
                }
                else -> {
                    // Every occurrence of the suffix is removed and it is appended once, keeping a
                    // leading minus: with suffix "%", "12%3" becomes "123%", and the cursor lands
                    // before the final character.
                    suffix?.let { postfix ->
                        currentText = if (currentText.startsWith("-")) {
                            "-${currentText.replace("-", "")
                                .replace(postfix, "")}$postfix"
                        } else {
                            currentText.replace(postfix, "") + postfix
                        }
                        setText(currentText)
                        setSelection(currentText.length - 1)
                    }
                }
            }

            this.addTextChangedListener(this)
        } else {
            setText("")
            this.addTextChangedListener(this)
        }
    }

    //EditText TextChanged 리스너
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        // With wonFormat, the length limit is 16 while the current text starts with a minus and 15
        // otherwise, leaving one more character for the sign.
        if (wonFormat) {
            val negative = s?.startsWith("-")!!
            filters =
                if (negative) arrayOf<InputFilter>(InputFilter.LengthFilter(16))
                else arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // nothing to do
    }

    /**
     * Returns currentText without formatting, e.g. "-1,234" becomes "-1234" under commaFormat;
     * commaFormat is checked before wonFormat here, so when both are set only commas are removed.
     */
    fun getRealText() =
        when {
            commaFormat -> {
                currentText.replace(",", "")
            }
            wonFormat -> {
                currentText.replace(wonText, "")
                    .replace(",", "")
            }
            suffix != null -> {
                currentText.replace(suffix!!, "")
            }
            else -> {
                currentText
            }
        }

    //EditText Focus 리스너
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            this.isSelected = true
            if (clearIconEnabled) {
                setClearIconVisible(text.toString().isNotEmpty())
            }
        } else {
            this.isSelected = false
            setClearIconVisible(false)
        }
    }

    //닫기버튼 클릭 시 호출
    override fun onTouch(v: View?, e: MotionEvent?): Boolean {
        val x = e!!.x
        // Touches right of clearButtonStart minus the icon width count as the icon: a width of
        // 400, a paddingRight of 20 and a 48 px icon give x > 332, padding included.
        val clearButtonStart = (width - paddingRight)
        if (clearDrawable.isVisible) {
            if (x > clearButtonStart - clearDrawable.intrinsicWidth) {
                if (e.action == MotionEvent.ACTION_UP) {
                    this.error = null
                    text = null
                }
                // Every action in that zone is consumed, so the EditText does not handle it as
                // well; the error and text are cleared only on ACTION_UP.
                return true
            }
        }
        return false
    }
}
