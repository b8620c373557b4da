/*
 * Supplies the tiles of an on-screen number pad to a RecyclerView. The key list holds the ten
 * digits plus two placeholder entries, and initKeyArray shuffles it in place and redraws, so the
 * digits change position on each call. Binding draws a digit as a text tile that reports its
 * number to the registered OnNumberKeyClickListener, and draws a placeholder as a logo tile.
 * setClickListener must be called before any digit is tapped, because the listener is lateinit.
 */
package com.garranix.garranix.ui.keyboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseAdapter
import com.garranix.garranix.databinding.ListitemNumberKeyboardBinding
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import java.util.Collections

class NumberKeyboardListAdapter : BaseAdapter() {
    /**
     * Twelve entries by default, typed loosely so setList can take any list; onBindViewHolder
     * casts every entry to Int, so each one must be an Int.
     */
    private var keyList: ArrayList<*> = arrayListOf<Any>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, DUMY_KEY, DUMY_KEY)
    private lateinit var keyboardClickListener: OnNumberKeyClickListener

    companion object {
        val DELETE_KEY = -1
        val CONFIRM_KEY = -2
        // Placeholder key shown as a logo tile with no click action
        val DUMY_KEY = -99
    }

    interface OnNumberKeyClickListener {

        fun onKeyClick(number: Int)

    }

    override fun setClickListener(listener: Any) {
        this.keyboardClickListener = listener as OnNumberKeyClickListener
    }

    /**
     * The caller's list itself is kept, not copied, so a later initKeyArray shuffles that same
     * list.
     */
    override fun setList(list: ArrayList<*>) {
        this.keyList = list

        notifyDataSetChanged()
    }

    fun initKeyArray() {
        // All entries are permuted, placeholders included, so the two logo tiles can land in any
        // cell.
        Collections.shuffle(keyList)

        notifyDataSetChanged()
    }

    inner class NumberKeyboardViewHolder(
        private val binding: ListitemNumberKeyboardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBindView(number: Int) {
            if (number == DUMY_KEY) {
                binding.clKeyValue.setBackgroundColor(GarranixApp.color(R.color.c_f9f9f9))
                binding.ivKeyValue.setImageDrawable(GarranixApp.drawable(R.drawable.img_logo_gray_s))
                binding.ivKeyValue.visible()
                binding.tvKeyValue.gone()
                // Views are recycled, so a holder that showed a digit before must drop its old
                // click listener here.
                binding.root.setOnClickListener(null)
            } else {
                binding.tvKeyValue.setText("$number")
                binding.tvKeyValue.visible()
                binding.ivKeyValue.gone()
                binding.root.setBackground(GarranixApp.drawable(R.drawable.selector_button_ffffff))
                // The lambda captures this bind's number, so a tap reports the value shown at that
                // moment.
                binding.root.setOnClickListener { keyboardClickListener.onKeyClick(number) }
            }
        }

    }

    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListitemNumberKeyboardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return NumberKeyboardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A non-Int entry throws ClassCastException here.
        val item = keyList[position] as Int

        when (holder) {
            is NumberKeyboardViewHolder -> holder.onBindView(item)
        }
    }

    override fun getItemCount() = keyList.size

}
