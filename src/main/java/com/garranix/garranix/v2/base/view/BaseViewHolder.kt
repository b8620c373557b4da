/*
 * RecyclerView holder built on a data binding's root; the binding isn't stored.
 */
package com.garranix.garranix.v2.base.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root){

}
