/*
 * Renders a claim's final-check summary as one RecyclerView that mixes three kinds of rows.
 * Section titles have a modify link, single entries can show an insurer icon, and name/content
 * rows are drawn as header, body or footer segments of a card. getItemViewType picks the row kind
 * from each item's runtime class, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts both holder and item to that kind. setList replaces all items at once.
 * setClickListener must run before any modify link is tapped.
 */
package com.garranix.garranix.ui.menu_health.claim.finalcheck

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ListitemInsuranceClaimFinalCheckBinding
import com.garranix.garranix.databinding.ListitemInsuranceClaimFinalCheckSingleBinding
import com.garranix.garranix.databinding.ListitemInsuranceClaimFinalCheckTitleBinding
import com.garranix.garranix.model.ClaimFinalCheckList
import com.garranix.garranix.model.ClaimFinalCheckSingle
import com.garranix.garranix.model.ClaimFinalCheckTitle
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class ClaimFinalCheckListAdapter : RecyclerView.Adapter<ViewHolder>() {

    interface OnClaimFinalCheckListClickListener {
        fun onModify(page: Int)
    }

    /**
     * These three values are matched against ClaimFinalCheckList.type to choose a row's
     * background, for example type 2 gets the footer shape. They are separate from the Type
     * ordinals, which pick the view type.
     */
    var TYPE_LIST_HEADER: Int = 0
        private set
    val TYPE_LIST_BODY: Int = 1
    val TYPE_LIST_FOOTER: Int = 2

    private var items = ArrayList<Any>()
    private lateinit var claimFinalCheckListClickListener: OnClaimFinalCheckListClickListener

    /**
     * The ordinals 0, 1 and 2 serve as RecyclerView view type ids. Creation and binding both
     * compare against ordinal, so they stay in step if the entries are reordered.
     */
    enum class Type {
        TYPE_TITLE,
        TYPE_SINGLE,
        TYPE_LIST
    }

    override fun getItemCount() = items.size

    /**
     * Anything that is neither a title nor a single falls through to TYPE_LIST. So every item in
     * the list must be one of the three model classes, or the cast in onBindViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ClaimFinalCheckTitle -> Type.TYPE_TITLE.ordinal
            is ClaimFinalCheckSingle -> Type.TYPE_SINGLE.ordinal
            else -> Type.TYPE_LIST.ordinal
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The type is worked out again from the item at this position, which gives the same value
        // the holder was created for.
        when (getItemViewType(position)) {
            Type.TYPE_TITLE.ordinal -> (holder as TitleViewHolder).onBindView(items[position] as ClaimFinalCheckTitle)
            Type.TYPE_SINGLE.ordinal -> (holder as SingleViewHolder).onBindView(items[position] as ClaimFinalCheckSingle)
            Type.TYPE_LIST.ordinal -> (holder as ListItemViewHolder).onBindView(items[position] as ClaimFinalCheckList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: ViewHolder = if (viewType == Type.TYPE_TITLE.ordinal) {
            TitleViewHolder(
                ListitemInsuranceClaimFinalCheckTitleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else if (viewType == Type.TYPE_SINGLE.ordinal) {
            SingleViewHolder(
                ListitemInsuranceClaimFinalCheckSingleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            ListItemViewHolder(
                ListitemInsuranceClaimFinalCheckBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
        return holder
    }

    fun setClickListener(listener: OnClaimFinalCheckListClickListener) {
        claimFinalCheckListClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<Any>) {
        // Items are copied, so the adapter doesn't share the caller's list.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class TitleViewHolder(private val binding: ListitemInsuranceClaimFinalCheckTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindView(title: ClaimFinalCheckTitle) {
            binding.tvClaimFinalCheckSubTitle.text = title.title
            // A tap passes the title's modifyPageNumber back to the listener, which is lateinit
            // and throws if it hasn't been set.
            binding.tvClaimFinalCheckModify.setOnClickListener {
                claimFinalCheckListClickListener.onModify(title.modifyPageNumber)
            }
        }
    }

    inner class SingleViewHolder(private val binding: ListitemInsuranceClaimFinalCheckSingleBinding) :
        ViewHolder(binding.root) {
        fun onBindView(single: ClaimFinalCheckSingle) {
            // An empty brand code hides the company icon. Any other code is mapped to a drawable
            // by Utils.getIconFromInsuranceBrandCode.
            if (single.code == "") {
                binding.ivClaimFinalCheckCompany.gone()
            } else {
                binding.ivClaimFinalCheckCompany.setImageResource(
                    Utils.getIconFromInsuranceBrandCode(single.code)
                )
            }
            binding.tvClaimFinalCheckSingleContent.text = single.content
        }
    }

    inner class ListItemViewHolder(private val binding: ListitemInsuranceClaimFinalCheckBinding) :
        ViewHolder(binding.root) {
        fun onBindView(item: ClaimFinalCheckList) {
            // Only the values 0, 1 and 2 set a background. Any other type leaves the background as
            // it already is.
            when (item.type) {
                TYPE_LIST_HEADER -> binding.clClaimFinalCheckLayout.background =
                    ContextCompat.getDrawable(
                        GarranixApp.appContext,
                        R.drawable.shape_insurance_claim_final_check_header
                    )
                TYPE_LIST_BODY -> binding.clClaimFinalCheckLayout.background =
                    ContextCompat.getDrawable(
                        GarranixApp.appContext,
                        R.drawable.shape_insurance_claim_final_check_body
                    )
                TYPE_LIST_FOOTER -> binding.clClaimFinalCheckLayout.background =
                    ContextCompat.getDrawable(
                        GarranixApp.appContext,
                        R.drawable.shape_insurance_claim_final_check_footer
                    )
            }
            // A row with an empty name acts as a separator: name, content and signature are hidden
            // and only the divider shows.
            if (item.name.isEmpty()) {
                binding.tvClaimFinalCheckName.gone()
                binding.tvClaimFinalCheckContent.gone()
                binding.ivClaimFinalCheckSign.gone()
                binding.vClaimFinalCheckDivider.visible()
            } else {
                binding.tvClaimFinalCheckName.text = item.name
                binding.tvClaimFinalCheckName.visible()
                // A signature bitmap takes the place of the text content. When sign is non-null
                // the image shows and the content text is hidden.
                if (item.sign != null) {
                    binding.tvClaimFinalCheckContent.gone()
                    binding.ivClaimFinalCheckSign.visible()
                    binding.ivClaimFinalCheckSign.setImageBitmap(item.sign)
                } else {
                    binding.tvClaimFinalCheckContent.text = item.content
                    binding.tvClaimFinalCheckContent.visible()
                    binding.ivClaimFinalCheckSign.gone()
                }
                // Both branches set the visibility of all four views, so a recycled row never
                // keeps the layout of the item it showed before.
                binding.vClaimFinalCheckDivider.gone()
            }
        }
    }
}
