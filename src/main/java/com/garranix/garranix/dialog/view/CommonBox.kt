/*
 * Compound layout that inflates its own binding while being constructed, then builds rows from
 * item parameters. addCommonBoxItems is the entry point, reached through the binding adapter; it
 * appends a CommonBoxItem per parameter, with a tinted MaterialDivider between rows.
 */
package com.garranix.garranix.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garranix.garranix.R
import com.garranix.garranix.databinding.CommonBoxBinding
import com.garranix.garranix.dialog.utils.CommonBoxItemParameter
import com.google.android.material.divider.MaterialDivider
import splitties.resources.color

class CommonBox : ConstraintLayout {

    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Initialized during construction whichever constructor runs; attachToParent true adds the
     * inflated layout as this view's child.
     */
    private val binding: CommonBoxBinding = CommonBoxBinding.inflate(LayoutInflater.from(context), this, true)

    private fun addItemView(commonBoxItemParameter: CommonBoxItemParameter){
        binding.linearLayoutCommonBoxItem.addView(CommonBoxItem(context, commonBoxItemParameter))
    }

    private fun addDivider(){
        binding.linearLayoutCommonBoxItem.addView(
            MaterialDivider(context).apply {
                // Splitties color() resolves the resource to a color int through this view's
                // context.
                setDividerColor(color(R.color.c_e9e9e9))
            }
        )
    }

    /**
     * An empty array adds nothing; three items append item, divider, item, divider, item, five
     * children in all.
     */
    fun addCommonBoxItems(commonBoxItemParameters: Array<CommonBoxItemParameter>){
        commonBoxItemParameters.forEachIndexed { index, commonBoxItemParameter ->
            addItemView(commonBoxItemParameter)
            // Dividers go only between items, not after the last one
            if(index != commonBoxItemParameters.lastIndex){
                addDivider()
            }
        }
    }
}
