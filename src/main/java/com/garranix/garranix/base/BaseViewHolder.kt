/*
 * A view holder that inflates layoutRes with the parent's context and attachToRoot set to false,
 * so RecyclerView attaches the view itself.
 */
package com.garranix.garranix.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@Deprecated(
    "Deprecated Use v2.base.widget.BaseViewHolder",
    ReplaceWith("RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes,parent,false))", "android.view.LayoutInflater")
)
open class BaseViewHolder(parent: ViewGroup, layoutRes: Int) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
