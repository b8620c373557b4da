/*
 * Builds a number pad with shuffled digits and pins it to the bottom of a given ConstraintLayout.
 * Construction inflates the layout, puts a shuffled adapter into its RecyclerView and wires the
 * delete and confirm views to onClick, while digit taps arrive through onKeyClick. Every key event
 * goes to one OnKeyboardClickListener, which must be set with setKeyboardClickListener before any
 * key is pressed. The view is not attached until addKeyboardView is called; removeKeyboardView
 * detaches it, isHasKeyboardView checks for it and keyShuffle reorders the digits.
 */
package com.garranix.garranix.ui.keyboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.LayoutNumberKeyboardBinding

class RandomNumberKeyboard constructor(
    val context: Context,
    val parent: ConstraintLayout,
) : View.OnClickListener, NumberKeyboardListAdapter.OnNumberKeyClickListener {
    private lateinit var keyboardClickListener: OnKeyboardClickListener
    /**
     * Set once in setupKeyboard; getBinding asserts that it is non-null.
     */
    private var _binding: LayoutNumberKeyboardBinding? = null
    private lateinit var adapterNumberKeyboardList: NumberKeyboardListAdapter
    private lateinit var keyboardLayout: ConstraintLayout

    interface OnKeyboardClickListener {
        fun onKeyNumber(number: Int)
        fun onKeyDelete()
        fun onKeyConfirm()
    }

    init {
        setupKeyboard()
    }

    private fun getBinding(): LayoutNumberKeyboardBinding {
        return this._binding!!
    }

    private fun setupKeyboard() {
        val inflater = LayoutInflater.from(context)
        val keyboardParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        adapterNumberKeyboardList = NumberKeyboardListAdapter()
        adapterNumberKeyboardList.setClickListener(this)
        // Shuffled before the first display, so the digit order differs from the first show.
        adapterNumberKeyboardList.initKeyArray()

        // Inflating with a null parent drops the root's XML layout params, so match-width and
        // wrap-height params are set explicitly below.
        _binding = LayoutNumberKeyboardBinding.inflate(inflater, null, false)
        keyboardLayout = getBinding().root
        keyboardLayout.layoutParams = keyboardParams

        getBinding().rvKeyboard.addItemDecoration(MiddleDividerItemDecoration(
            context,
            GarranixApp.drawable(R.drawable.shape_number_keyboard_divider)!!
        ))
        getBinding().rvKeyboard.adapter = adapterNumberKeyboardList

        getBinding().llKeyDelete.setOnClickListener(this)
        getBinding().tvKeyConfirm.setOnClickListener(this)
    }

    /**
     * Cloning keeps the constraints the parent's other children already have. The keyboard is then
     * tied to the bottom, left and right with zero margin and has no top constraint, so it sits at
     * the bottom at its own height.
     */
    private fun applyConstraints() {
        val constraintSet = ConstraintSet()

        constraintSet.apply {
            clone(parent)
            connect(keyboardLayout.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM, 0)
            connect(keyboardLayout.id, ConstraintSet.RIGHT, parent.id, ConstraintSet.RIGHT, 0)
            connect(keyboardLayout.id, ConstraintSet.LEFT, parent.id, ConstraintSet.LEFT, 0)

            applyTo(parent)
        }
    }

    /**
     * The view must be a child before applyConstraints runs. Adding it while it already has a
     * parent makes addView throw, so isHasKeyboardView can be checked first.
     */
    fun addKeyboardView() {

        parent.addView(keyboardLayout)
        applyConstraints()
    }

    fun isHasKeyboardView(): Boolean {
        var result = false

        for (i in 0 until parent.childCount) {
            // Matches by view id rather than by reference, so any child with the same id counts as
            // present.
            if (parent.getChildAt(i).id == keyboardLayout.id) {
                result = true
                break
            }
        }

        return result
    }

    fun keyShuffle() {
        adapterNumberKeyboardList.initKeyArray()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the delete and confirm views are handled here; digit taps come through
            // onKeyClick.
            R.id.ll_key_delete -> keyboardClickListener.onKeyDelete()
            R.id.tv_key_confirm -> keyboardClickListener.onKeyConfirm()
        }
    }

    override fun onKeyClick(number: Int) {
        keyboardClickListener.onKeyNumber(number)
    }

    fun removeKeyboardView() {
        this.parent.removeView(keyboardLayout)
    }

    fun setKeyboardClickListener(listener: OnKeyboardClickListener) {
        this.keyboardClickListener = listener
    }
}
