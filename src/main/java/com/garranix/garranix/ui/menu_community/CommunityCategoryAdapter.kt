/*
 * Shows community categories as a row of tappable labels and reports taps to a listener. The host
 * calls setList to supply the categories and setClickListener to receive taps. Each bind styles
 * the row from the category's selected flag and type. The listener is stored once for the whole
 * adapter and is shared by every view holder, so it must be set before any row can be tapped.
 */
package com.garranix.garranix.ui.menu_community

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.R
import com.garranix.garranix.api.model.community.CommunityCategory
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ListitemCommunityCategoryBinding
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class CommunityCategoryAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by setList, which keeps the caller's list object itself rather than a
     * copy.
     */
    private var items = arrayListOf<CommunityCategory>()
    /**
     * It is lateinit, so a tap before setClickListener has been called throws when this field is
     * read.
     */
    private lateinit var communityCategoryOnClickListener: CommunityCategoryOnClickListener

    interface CommunityCategoryOnClickListener{
        fun onCategoryClick(category: CommunityCategory)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is ever created, so this check always passes for holders this
        // adapter makes.
        if (holder is CommunityCategoryViewHolder) {
            holder.onBind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListitemCommunityCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityCategoryViewHolder(
            binding
        )
    }

    inner class CommunityCategoryViewHolder(private val binding: ListitemCommunityCategoryBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every branch sets the icon, text, color and typeface, because recycled holders keep the
         * styling of their last row.
         */
        fun onBind(category: CommunityCategory) {
            if(category.selected){
                // Only the type "chat" gets the icon, black when selected and gray otherwise; any
                // other type, null included, hides it.
                if(category.type.equals("chat")) {
                    binding.ivCommunityCategoryOpenChatIcon.setImageResource(R.drawable.ic_openchat_black)
                    visible(binding.ivCommunityCategoryOpenChatIcon)
                } else {
                    gone(binding.ivCommunityCategoryOpenChatIcon)
                }
                // Selected names get a limit of 6 and unselected ones 7, with a bold versus normal
                // face.
                binding.tvCommunityCategory.text = Utils.lengthCutString(category.name, 6)
                binding.tvCommunityCategory.setTextColor(GarranixApp.color(R.color.c_111111))
                binding.tvCommunityCategory.setTypeface(binding.tvCommunityCategory.typeface, Typeface.BOLD);
            }
            else{
                if(category.type.equals("chat")) {
                    binding.ivCommunityCategoryOpenChatIcon.setImageResource(R.drawable.ic_openchat_gray)
                    visible(binding.ivCommunityCategoryOpenChatIcon)
                } else {
                    gone(binding.ivCommunityCategoryOpenChatIcon)
                }
                binding.tvCommunityCategory.text = Utils.lengthCutString(category.name, 7)
                binding.tvCommunityCategory.setTextColor(GarranixApp.color(R.color.c_666666))
                // Passing null resets the face to the default, so a row that was bold does not
                // stay bold after recycling.
                binding.tvCommunityCategory.setTypeface(null, Typeface.NORMAL);
            }
            binding.root.setOnClickListener {
                communityCategoryOnClickListener.onCategoryClick(category)
            }
        }
    }

    fun setClickListener(listener: CommunityCategoryOnClickListener) {
        communityCategoryOnClickListener = listener
    }

    /**
     * Rebinds every row without item diffing.
     */
    fun setList(list: ArrayList<CommunityCategory>) {
        this.items = list
        notifyDataSetChanged()
    }
}
