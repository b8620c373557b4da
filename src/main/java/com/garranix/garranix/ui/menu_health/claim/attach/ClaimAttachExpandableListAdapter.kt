/*
 * Declares a RecyclerView adapter over generic view holders, with two view-type codes that tell
 * header rows (0) apart from child rows (1).
 */
package com.garranix.garranix.ui.menu_health.claim.attach

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ClaimAttachExpandableListAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object {

        // Declaring Header view
        val HEADER = 0
        /**
         * Child rows use 1 so they never share a view type with HEADER.
         */
        val CHILD = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("not implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("not implemented")
    }

    override fun getItemCount(): Int {
        TODO("not implemented")
    }

}
