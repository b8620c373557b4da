/*
 * Draws a number keypad from a list of Ints, where each cell is a digit, a back key or a blank,
 * and passes taps on to a listener. setClickListener must run before any cell is tapped, because
 * the listener is lateinit and cast from Any. setList replaces the whole list and redraws every
 * cell.
 */
package com.garranix.garranix.ui.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.base.BaseAdapter
import com.garranix.garranix.databinding.ListitemKeypadBinding

class KeypadListAdapter : BaseAdapter() {
    /**
     * Star-projected, but every element must be an Int or onBindViewHolder throws a
     * ClassCastException.
     */
    private var itemList: ArrayList<*> = ArrayList<Any>()
    /**
     * A tap before setClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var keypadClickListener: OnKeypadClickListener


    interface OnKeypadClickListener {
        fun onListClick(info: Int)
    }

    override fun setClickListener(listener: Any) {
        // Throws ClassCastException if the object does not implement OnKeypadClickListener.
        keypadClickListener = listener as OnKeypadClickListener
    }
    override fun setList(list: ArrayList<*>) {
        itemList = list
        notifyDataSetChanged()
    }

    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            KeypadViewHolder(
                    ListitemKeypadBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

    override fun getItemCount() : Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = itemList[position] as Int
        // Holders of any other type are left unbound.
        if(holder is KeypadViewHolder)
        holder.onBindView(info)
    }

    inner class KeypadViewHolder(
            private val binding: ListitemKeypadBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // -1 is an empty, disabled cell; -2 is the back key; anything else is a digit
        fun onBindView(info: Int) {
            // Every branch sets all three visibilities, so a recycled cell never keeps the
            // previous cell's look.
            binding.root.isEnabled = info != -1
            if(info == -1) {
                binding.tvDigit.visibility = View.GONE
                binding.ivBack.visibility = View.GONE
                binding.tvBack.visibility = View.GONE
                binding.root.isEnabled = false
            } else if (info == -2) {
                binding.tvDigit.visibility = View.GONE
                binding.ivBack.visibility = View.VISIBLE
                binding.tvBack.visibility = View.VISIBLE
            } else {
                binding.tvDigit.visibility = View.VISIBLE
                binding.ivBack.visibility = View.GONE
                binding.tvBack.visibility = View.GONE
                binding.tvDigit.text = info.toString()
            }
            // Blank cells also get the listener, but their root is disabled, so the click is not
            // delivered; the back key passes -2.
            binding.root.setOnClickListener { keypadClickListener.onListClick(info) }
        }

    }
}
