/*
 * Image view that picks a share icon, plus an optional borderless ripple background, from its XML
 * attributes. Only the constructors that receive an AttributeSet apply them; the code-only
 * constructor leaves the view without an icon or background.
 */
package com.garranix.garranix.utils

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.garranix.garranix.R

class ShareImageView: AppCompatImageView {

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        setShareImage(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setShareImage(attrs)
    }

    /**
     * 공유 버튼 이미지 셋
     */
    private fun setShareImage(attrs: AttributeSet?) {
        if (attrs != null) {
            // 뷰와 XML을 연결
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShareImageView, 0, 0)
            // 이미지를 가져옴 (styleable 인덱스 1: 이미지 종류)
            val type = typedArray.getInt(1, 0)
            // An unknown type value gives resource id 0, so no icon is set.
            val resId = when (type) {
                0 -> {      // 기타
                    R.drawable.ic_sns_etc
                }
                1 -> {      // 인스타그램
                    R.drawable.ic_sns_insta
                }
                2 -> {      // 네이버카페
                    R.drawable.img_sns_navercafe
                }
                3 -> {      // 카카오톡
                    R.drawable.ic_sns_kakao
                }
                else -> 0
            }
            // styleable 인덱스 0: 배경 적용 여부
            val attachBackground = typedArray.getBoolean(0, true)
            // Both attributes are read before recycle, since the TypedArray must not be used after
            // it.
            typedArray.recycle()
            // 버튼 이미지를 설정
            setImageResource(resId)
            // 버튼 배경 설정
            if (attachBackground) {
                val typedValue = TypedValue()
                // Resolves the theme attribute to a drawable resource id; true follows references
                // to reach the final resource.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
                setBackgroundResource(typedValue.resourceId)
            }
        }
    }
}
