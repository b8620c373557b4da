/*
 * Row view built from a CommonBoxItemParameter: the public constructor inflates the row layout
 * into itself and hands the parameter to the binding variable.
 */
package com.garranix.garranix.dialog.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garranix.garranix.databinding.ListitemCommonBoxBinding
import com.garranix.garranix.dialog.utils.CommonBoxItemParameter

class CommonBoxItem private constructor(context: Context) : ConstraintLayout(context) {
    /**
     * Lateinit because the private constructor runs first; it is assigned before the public
     * constructor returns.
     */
    private lateinit var binding: ListitemCommonBoxBinding

    constructor(context: Context, commonBoxItemParameter: CommonBoxItemParameter) : this(context) {
        binding = ListitemCommonBoxBinding.inflate(LayoutInflater.from(context), this, true)
        binding.commonBoxItemParameter = commonBoxItemParameter
    }
}
