/*
 * Shows a list of BottomMenuInfo entries in a RecyclerView and picks one of two row layouts for
 * each entry. An entry whose content is null or empty gets the plain menu row; any other entry
 * gets the row with an extra content text. setList replaces the whole list and redraws it. Both
 * holders report a tap through the shared listener, so setClickListener must be called before any
 * row can be tapped.
 */
package com.garranix.garranix.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.DialogBottomMenuContentBinding
import com.garranix.garranix.databinding.DialogBottomMenuItemBinding
import com.garranix.garranix.model.BottomMenuInfo
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class BottomMenuDialogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by setClickListener. A row tapped before that call reads an uninitialized lateinit
     * and throws.
     */
    private lateinit var menuItemClickListener : OnMenuItemClickListener
    private var items : ArrayList<BottomMenuInfo> = arrayListOf()

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the enum ordinal. Content "" or null gives TYPE_MENU (0), and content "x"
     * gives TYPE_CONTENT (1).
     */
    override fun getItemViewType(position: Int) : Int {
        return if (items[position].content.isNullOrEmpty()) {
            Type.TYPE_MENU.ordinal
        } else {
            Type.TYPE_CONTENT.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MenuViewHolder) {
            holder.onBindView(items[position])

        } else if (holder is ContentViewHolder){
            holder.onBindView(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            // Any view type other than TYPE_MENU's ordinal falls through to the content layout.
            Type.TYPE_MENU.ordinal -> {
                val binding = DialogBottomMenuItemBinding.inflate(layoutInflater, parent, false)
                MenuViewHolder(binding)
            }
            else -> {
                val binding = DialogBottomMenuContentBinding.inflate(layoutInflater, parent, false)
                ContentViewHolder(binding)

            }
        }
        return holder
    }

    fun setClickListener(listener: OnMenuItemClickListener) {
        menuItemClickListener = listener
    }

    fun setList(list: ArrayList<BottomMenuInfo>) {
        // Keeps a reference to the caller's list, so later changes to it appear only after another
        // notify call.
        items = list
        notifyDataSetChanged()
    }

    inner class MenuViewHolder(private val binding: DialogBottomMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindView(info: BottomMenuInfo) {
            binding.apply {
                this.tvDialogBottomMenu.text = info.title
                // Rows are recycled, so the non-null branch must call visible() again for a holder
                // whose icon was hidden for an earlier entry.
                if (info.image == null) {
                    ivDialogBottomMenu.gone()

                } else {
                    this.ivDialogBottomMenu.visible()
                    this.ivDialogBottomMenu.setImageResource(info.image!!)
                }
                // The listener receives the entry's type value, not its adapter position.
                this.llDialogBottomMenu.setOnClickListener {
                    menuItemClickListener.onListClick(info.type)
                }
            }
        }
    }

    /**
     * Binds like MenuViewHolder, and also fills tvDialogBottomContent from the entry's content.
     */
    inner class ContentViewHolder(private val binding: DialogBottomMenuContentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindView(info: BottomMenuInfo) {
            binding.apply {
                this.tvDialogBottomMenu.text = info.title
                this.tvDialogBottomContent.text = info.content
                if (info.image == null) {
                    ivDialogBottomMenu.gone()
                } else {
                    this.ivDialogBottomMenu.visible()
                    this.ivDialogBottomMenu.setImageResource(info.image!!)
                }
                this.llDialogBottomMenu.setOnClickListener {
                    menuItemClickListener.onListClick(info.type)
                }
            }
        }
    }

    interface OnMenuItemClickListener {
        fun onListClick(type: Int)
    }
    enum class Type {
        TYPE_MENU, TYPE_CONTENT
    }
}
