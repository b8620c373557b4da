/*
 * Shows a claim's final check details as one RecyclerView list that mixes four row kinds: section
 * titles, a company row with a brand icon, name/content rows that can show a signature image, and
 * dividers. getItemViewType picks the kind from each item's runtime class and returns the enum
 * ordinal. onCreateViewHolder inflates the layout that matches that number, and onBindViewHolder
 * uses the same number to cast the holder and the item back. setList replaces the whole list and
 * rebinds every row.
 */
package com.garranix.garranix.ui.menu_health.claim.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.ListitemInsuranceClaimDetailBinding
import com.garranix.garranix.databinding.ListitemInsuranceClaimDetailCompanyBinding
import com.garranix.garranix.databinding.ListitemInsuranceClaimDetailDividerBinding
import com.garranix.garranix.databinding.ListitemInsuranceClaimDetailTitleBinding
import com.garranix.garranix.model.ClaimFinalCheckList
import com.garranix.garranix.model.ClaimFinalCheckSingle
import com.garranix.garranix.model.ClaimFinalCheckTitle
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class ClaimHistoryDetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the ordinals are used, as the view type numbers that getItemViewType,
     * onCreateViewHolder and onBindViewHolder share. The order here sets those numbers, and all
     * three read them the same way.
     */
    enum class Type {
        TYPE_TITLE, TYPE_COMPANY, TYPE_LIST, TYPE_DIVIDER
    }

    /**
     * Holds ClaimFinalCheckTitle, ClaimFinalCheckSingle and ClaimFinalCheckList objects. Any other
     * object is shown as a divider row.
     */
    private val items = ArrayList<Any>()

    inner class DividerItemViewHolder(binding: ListitemInsuranceClaimDetailDividerBinding) : RecyclerView.ViewHolder(binding.root) {

        // Divider rows carry no data, so there is nothing to bind.
        fun onBindView() {}
    }

    inner class ListItemViewHolder(private val binding: ListitemInsuranceClaimDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindView(item: ClaimFinalCheckList) {
            // An entry with an empty name is drawn as a plain divider line. The name, content and
            // signature views are hidden, and only the divider view is shown.
            if (item.name.isEmpty()) {
                binding.tvClaimDetailName.gone()
                binding.tvClaimDetailContent.gone()
                binding.ivClaimDetailSign.gone()
                binding.vClaimDetailDivider.visible()
            } else {
                binding.tvClaimDetailName.text = item.name
                // A non-null signature bitmap takes the place of the text content, so the row
                // shows either the image or the content, never both.
                if (item.sign != null) {
                    binding.tvClaimDetailContent.gone()
                    binding.ivClaimDetailSign.visible()
                    binding.ivClaimDetailSign.setImageBitmap(item.sign)
                } else {
                    binding.tvClaimDetailContent.text = item.content
                    binding.tvClaimDetailContent.visible()
                    binding.ivClaimDetailSign.gone()
                }
                binding.vClaimDetailDivider.gone()
            }
        }
    }

    inner class SingleViewHolder(private val binding: ListitemInsuranceClaimDetailCompanyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindView(single: ClaimFinalCheckSingle) {
            // With no brand code the icon is hidden and only the text shows. Otherwise Utils maps
            // the code to a drawable resource.
            if (single.code.isEmpty()) {
                binding.ivClaimDetailCompany.gone()
            } else {
                binding.ivClaimDetailCompany.setImageResource(Utils.getIconFromInsuranceBrandCode(single.code))
            }
            binding.tvClaimDetailCompany.text = single.content
        }
    }

    inner class TitleViewHolder(private val binding : ListitemInsuranceClaimDetailTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindView(title: ClaimFinalCheckTitle) {
            binding.tvClaimFinalCheckSubTitle.text = title.title
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The class checks run in order. For example, a String in the list falls to the else
        // branch and yields TYPE_DIVIDER's ordinal, 3.
        return when (items[position]) {
            is ClaimFinalCheckTitle -> Type.TYPE_TITLE.ordinal
            is ClaimFinalCheckSingle -> Type.TYPE_COMPANY.ordinal
            is ClaimFinalCheckList -> Type.TYPE_LIST.ordinal
            else -> Type.TYPE_DIVIDER.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the item, so it matches the number used when this
        // holder was created, and each cast lines up with its holder class.
        when (getItemViewType(position)) {
            Type.TYPE_TITLE.ordinal -> (holder as TitleViewHolder).onBindView(items[position] as ClaimFinalCheckTitle)
            Type.TYPE_COMPANY.ordinal -> (holder as SingleViewHolder).onBindView(items[position] as ClaimFinalCheckSingle)
            Type.TYPE_LIST.ordinal -> (holder as ListItemViewHolder).onBindView(items[position] as ClaimFinalCheckList)
            Type.TYPE_DIVIDER.ordinal -> (holder as DividerItemViewHolder).onBindView()
        }
    }

    /**
     * Any number other than the first three ordinals inflates the divider layout, which matches
     * the else branch in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            Type.TYPE_TITLE.ordinal -> TitleViewHolder(ListitemInsuranceClaimDetailTitleBinding.inflate(inflater, parent, false))
            Type.TYPE_COMPANY.ordinal -> SingleViewHolder(ListitemInsuranceClaimDetailCompanyBinding.inflate(inflater, parent, false))
            Type.TYPE_LIST.ordinal -> ListItemViewHolder(ListitemInsuranceClaimDetailBinding.inflate(inflater, parent, false))
            else -> DividerItemViewHolder(ListitemInsuranceClaimDetailDividerBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The items are copied, so the adapter keeps its own list. notifyDataSetChanged redraws every
     * row because no finer change is reported.
     */
    fun setList(list: ArrayList<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
