package com.garranix.garranix.v2.base.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Common parent of the v2 list adapters; T names the item type they show.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
