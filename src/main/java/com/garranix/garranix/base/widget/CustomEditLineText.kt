/*
 * Line-style EditText whose right compound slot is shared by an optional end icon from XML and a
 * clear icon. The field is its own text, focus and touch listener, and text changes only update
 * the icon, never the text. While the field is focused with text the clear icon takes the slot,
 * and tapping it empties the field. End padding from XML is widened by 16 dp when the clear icon
 * is enabled.
 */
package com.garranix.garranix.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.garranix.garranix.R
import com.garranix.garranix.utils.Utils

/* 라인 타입 */
class CustomEditLineText : EditText, TextWatcher,
    View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * Optional icon from the endDrawable attribute; when null, the right slot is empty whenever
     * the clear icon is hidden.
     */
    private var endDrawable: Drawable? = null
    /**
     * Right padding in pixels from XML; only positive values are applied, so 0 leaves the existing
     * padding untouched.
     */
    private var endPadding = 0
    private var clearIconEnabled = true
    private lateinit var clearDrawable: Drawable

    constructor(context: Context?) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val array = context?.obtainStyledAttributes(attrs, R.styleable.CustomEditLineText)
        array?.run {
            endDrawable = getDrawable(R.styleable.CustomEditLineText_endDrawable)
            endPadding = getDimensionPixelOffset(R.styleable.CustomEditLineText_endDrawablePadding, 0)
            clearIconEnabled = getBoolean(R.styleable.CustomEditLineText_clearIconEnabled, true)
        }
        array?.recycle()

        setBackgroundResource(R.drawable.selector_custom_line_box)

        // getClearIcon has to come first because setClearIconVisible reads the lateinit
        // clearDrawable; hiding it puts endDrawable in the slot, and applyEndDrawable then
        // installs the wrapped drawable with bounds set to its intrinsic size.
        getClearIcon()
        setClearIconVisible(false)

        endDrawable?.apply {
            applyEndDrawable()
        }

        if (endPadding > 0) applyEndPadding()

        super.setOnFocusChangeListener(this)
        super.setOnTouchListener(this)

        addTextChangedListener(this)
    }

    /**
     * [endDrawable]을 오른쪽 아이콘으로 설정
     */
    private fun applyEndDrawable() {
        endDrawable?.let {
            DrawableCompat.wrap(it).apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                setVisible(true, false)
            }.run {
                // The end icon fills the right compound slot. Showing the clear icon replaces it
                // and hiding the clear icon restores it.
                setCompoundDrawables(null, null, this, null)
            }
        }
    }

    private fun applyEndPadding() {
        // clearIconEnabled이 활성화 되는 경우는 16.dp 더 적용한다.
        if (clearIconEnabled && endPadding > 0) {
            setPadding(paddingLeft, paddingTop, endPadding + Utils.dpToPx(16f), paddingBottom)
        } else {
            setPadding(paddingLeft, paddingTop, endPadding, paddingBottom)
        }
    }

    /**
     * 삭제 아이콘
     */
    private fun getClearIcon() {
        ContextCompat.getDrawable(context, R.drawable.ic_close_circle_gray)?.also {
            DrawableCompat.wrap(it).run {
                clearDrawable = this
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
    }

    /**
     * 삭제 아이콘 Visible 설정
     */
    private fun setClearIconVisible(visible: Boolean) {
        clearDrawable.apply { setVisible(visible, false) }
            .run {
                // Sets all four compound drawables; the right slot holds the clear icon when
                // visible, otherwise the end icon.
                setCompoundDrawables(null, null,
                    if (visible) clearDrawable else endDrawable,
                    null)
            }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing to do
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // nothing to do
    }

    override fun afterTextChanged(s: Editable?) {
        // Only the clear icon's visibility is updated here; the listener is detached around the
        // update and re-attached, and the text itself is left unchanged.
        removeTextChangedListener(this)
        if (isFocused and clearIconEnabled) {
            setClearIconVisible(text.toString().isNotEmpty())
        }
        addTextChangedListener(this)
    }

    //EditText Focus 리스너
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // isSelected mirrors focus; on focus the clear icon appears only if there is text, and on
        // blur it is hidden, which returns endDrawable to the slot.
        if (hasFocus) {
            isSelected = true
            if (clearIconEnabled) {
                setClearIconVisible(text.toString().isNotEmpty())
            }
        } else {
            isSelected = false
            setClearIconVisible(false)
        }
    }

    //닫기버튼 클릭 시 호출
    override fun onTouch(v: View?, e: MotionEvent?): Boolean {
        val x = e!!.x
        val clearButtonStart = (width - paddingRight)
        // The hit zone is the icon width just left of the right padding: a width of 400, a
        // paddingRight of 20 and a 48 px icon give 332 < x < 380, so touches in the padding itself
        // are not taken.
        if (clearDrawable.isVisible && x < clearButtonStart) {
            if (x > clearButtonStart - clearDrawable.intrinsicWidth) {
                if (e.action == MotionEvent.ACTION_UP) {
                    this.error = null
                    text = null
                }
                // Every action inside the zone is consumed, while the error and text are cleared
                // only on ACTION_UP.
                return true
            }
        }
        return false
    }
}
