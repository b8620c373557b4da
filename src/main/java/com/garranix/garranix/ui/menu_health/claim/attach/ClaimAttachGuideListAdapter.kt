/*
 * Shows claim attachment guide sections, each as a header row that slides a list of detail rows
 * open or closed when tapped. setList replaces every section at once and redraws, and every
 * position uses the one header layout. Binding a row rebuilds its detail rows from the section's
 * detail entries, creates a fresh SlideAnimation and collapses it. The first row then opens itself
 * 300 ms later. Detail rows that carry an image open ClaimGuideDetailActivity with that image and
 * a title chosen from the entry's imageType.
 */
package com.garranix.garranix.ui.menu_health.claim.attach

import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseAdapter
import com.garranix.garranix.databinding.ListitemInsuranceClaimAttachGuideHeaderBinding
import com.garranix.garranix.databinding.ListitemInsuranceClaimAttachGuideIconTitleChildBinding
import com.garranix.garranix.databinding.ListitemInsuranceClaimAttachGuideIconTitleImageChildBinding
import com.garranix.garranix.databinding.ListitemInsuranceClaimAttachGuideIconTitleSubTitleBinding
import com.garranix.garranix.model.claim.InsuranceClaimAttachGuide
import com.garranix.garranix.model.claim.InsuranceClaimAttachIconText
import com.garranix.garranix.utils.SlideAnimation

class ClaimAttachGuideListAdapter : BaseAdapter() {
    /**
     * Holds the sections in display order; only setList changes it, by replacing the whole
     * contents.
     */
    private val items = arrayListOf<InsuranceClaimAttachGuide>()
    private var listener: OnAssetListClickListener? = null

    companion object {

        /**
         * HEADER is the adapter's only row type, while the three CHILD codes are matched against
         * each detail entry's type to pick its layout; an entry whose type matches none of them
         * adds no row.
         */
        const val HEADER = 0
        const val CHILD_ICON_TITLE_IMAGE = 1
        const val CHILD_ICON_TITLE = 2
        const val CHILD_TITLE_SUB_TITLE = 3

        /**
         * Only DETAIL_TITLE_TREATMENT selects the treatment title; any other imageType, including
         * DETAIL_TITLE_MEDICINE, gets the medicine title.
         */
        const val DETAIL_TITLE_TREATMENT = 100
        const val DETAIL_TITLE_MEDICINE = 101
    }

    /**
     * Ignores viewType and always inflates the header layout, which matches getItemViewType
     * returning HEADER for every position.
     */
    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListitemInsuranceClaimAttachGuideHeaderBinding.inflate(inflater, parent, false)

        return GuideHeaderViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return HEADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GuideHeaderViewHolder).onBindView(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast is unchecked because of type erasure, so a list holding anything other than
     * InsuranceClaimAttachGuide only fails once a row is bound. notifyDataSetChanged rebinds every
     * visible row.
     */
    override fun setList(list: ArrayList<*>) {
        items.clear()
        items.addAll(list as ArrayList<InsuranceClaimAttachGuide>)
        notifyDataSetChanged()
    }

    /**
     * Throws ClassCastException if the argument does not implement OnAssetListClickListener.
     */
    override fun setClickListener(listener: Any) {
        this.listener = listener as OnAssetListClickListener

    }

    interface OnAssetListClickListener {
        fun onListClick(type: Int)
        fun onListClick(type: Int, info: Any)
        fun onInitCategoryClick(type: Int, card: Boolean)
        fun onCategoryAddClick(type: Int, card: Boolean)
    }

    /**
     * Holds one section; it registers itself as the slide listener so expand and collapse events
     * restyle its own header.
     */
    internal inner class GuideHeaderViewHolder(private val binding: ListitemInsuranceClaimAttachGuideHeaderBinding) : RecyclerView.ViewHolder(binding.root), SlideAnimation.OnSlideStateListener {
        /**
         * Assigned only in onBindView, so calling toggleSlide before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var slideAnimation: SlideAnimation

        /**
         * Inflates one child layout per entry, chosen by info.type, tags it with its index and
         * appends it to the section's list container. The last entry gets a background with a
         * rounded bottom and the others get open-bottom side borders. With three entries, index 2
         * is rounded and indexes 0 and 1 are not.
         */
        private fun addDetailViews(list: ArrayList<InsuranceClaimAttachIconText>) {
            val inflater = LayoutInflater.from(this.binding.root.context)

            list.forEachIndexed { index: Int, info: InsuranceClaimAttachIconText ->
                when(info.type){
                    CHILD_ICON_TITLE_IMAGE->{
                        val bindChild = ListitemInsuranceClaimAttachGuideIconTitleImageChildBinding.inflate(inflater, this.binding.root, false)
                        // The tag records the row's index within the detail list.
                        bindChild.root.tag = index; this.binding.liInsuranceClaimAttachGuideList.addView(bindChild.root)

                        bindChild.ivInsuranceClaimAttachGuideIconChild.setImageDrawable(info.icon)
                        bindChild.tvInsuranceClaimAttachGuideTitleChild.text = info.title
                        // When image is null the image view keeps its inflated content, and
                        // openDetail still passes the null image on.
                        info.image?.let {
                            bindChild.ivInsuranceClaimAttachGuideImageChild.setImageDrawable(GarranixApp.drawable(it))
                        }

                        // Computed once per row, so the click listener below captures a fixed
                        // title.
                        val detailTitle = when(info.imageType){
                            DETAIL_TITLE_TREATMENT-> GarranixApp.string(R.string.s_insurance_claim_attach_detail_treatment)
                            else-> GarranixApp.string(R.string.s_insurance_claim_attach_detail_medicine)
                        }

                        // Tapping the detail area opens the full-screen guide image for this
                        // entry.
                        bindChild.vInsuranceClaimAttachGuideImageDetail.setOnClickListener {this.openDetail(info, detailTitle, it)}

                        // index equals list.size-1 only for the final row, which closes off the
                        // rounded card begun by the expanded header.
                        if (index == list.size-1){
                            bindChild.clClaimAttachGuideParent.setBackgroundResource(R.drawable.shape_bottom_r4b_ffffff_d8d8d8)
                        } else {
                            bindChild.clClaimAttachGuideParent.setBackgroundResource(R.drawable.shape_bottom_left_right_ffffff_d8d8d8)
                        }
                    }

                    CHILD_ICON_TITLE->{
                        val bindChild = ListitemInsuranceClaimAttachGuideIconTitleChildBinding.inflate(inflater, this.binding.root, false)
                        bindChild.root.tag = index; this.binding.liInsuranceClaimAttachGuideList.addView(bindChild.root)

                        bindChild.ivInsuranceClaimAttachGuideIconChild.setImageDrawable(info.icon)
                        bindChild.tvInsuranceClaimAttachGuideTitleChild.text = info.title

                        if (index == list.size-1){
                            bindChild.clClaimAttachGuideParent.setBackgroundResource(R.drawable.shape_bottom_r4b_ffffff_d8d8d8)
                        } else {
                            bindChild.clClaimAttachGuideParent.setBackgroundResource(R.drawable.shape_bottom_left_right_ffffff_d8d8d8)
                        }
                    }

                    CHILD_TITLE_SUB_TITLE->{
                        val bindChild = ListitemInsuranceClaimAttachGuideIconTitleSubTitleBinding.inflate(inflater, this.binding.root, false)
                        bindChild.root.tag = index; this.binding.liInsuranceClaimAttachGuideList.addView(bindChild.root)

                        bindChild.tvInsuranceClaimAttachGuideTitleChild.text = info.title
                        bindChild.tvInsuranceClaimAttachGuideSubTitleChild.text = info.subTitle

                        if (index == list.size-1){
                            bindChild.clClaimAttachGuideParent.setBackgroundResource(R.drawable.shape_bottom_r4b_ffffff_d8d8d8)
                        } else {
                            bindChild.clClaimAttachGuideParent.setBackgroundResource(R.drawable.shape_bottom_left_right_ffffff_d8d8d8)
                        }
                    }

                }
            }
        }

        /**
         * ClaimGuideDetailActivity reads the image extra with getIntExtra, so info.image has to be
         * an Int resource id. Both key strings must match the ones that activity reads.
         */
        private fun openDetail(info: InsuranceClaimAttachIconText,detailTitle:String, view:View) {
            val intent = Intent(view.context,ClaimGuideDetailActivity::class.java)
            intent.putExtra("EXTRA_INSURANCE_CLAIM_DETAIL_GUIDE",info.image)
            intent.putExtra("EXTRA_INSURANCE_CLAIM_DETAIL_TITLE", detailTitle)
            view.context.startActivity(intent)
        }

        /**
         * A tap on the header expands the section if it is collapsed and collapses it if it is
         * open.
         */
        private fun onHeaderClick(view: View) {
            this.toggleSlide()
        }

        private fun toggleSlideDelayed() {
            this.toggleSlide()
        }

        private fun toggleSlide() {
            this.slideAnimation.toggle(this)
        }

        /**
         * Runs on every bind, including for recycled holders. Clearing the container first stops
         * rows from an earlier section from piling up. Creating a new SlideAnimation and
         * collapsing it makes every row start closed, whatever state its holder was in before.
         */
        fun onBindView(item: InsuranceClaimAttachGuide) {
            this.binding.tvInsuranceClaimAttachGuideHeaderName.text = item.title

            val onHeaderClick = View.OnClickListener { this@GuideHeaderViewHolder.onHeaderClick(it) }

            this.binding.clInsuranceClaimAttachGuideCategory.setOnClickListener(onHeaderClick)

            this.binding.liInsuranceClaimAttachGuideList.removeAllViews()
            // An empty detail list leaves the container empty, so the section expands to nothing.
            if (!item.detail.isEmpty()) this.addDetailViews(java.util.ArrayList(item.detail))

            this.slideAnimation = SlideAnimation(binding.liInsuranceClaimAttachGuideList)
                .inputDuration(200)
            this.slideAnimation.setAnimListener(this)
            // Passing this makes onCollapseSlide reset the arrow and the header background right
            // away.
            this.slideAnimation.collapse(this)

            // The first item opens itself shortly after binding
            if (this.adapterPosition == 0) Handler().postDelayed({ this@GuideHeaderViewHolder.toggleSlideDelayed() }, 300)
        }

        /**
         * Turns the arrow back to 0° and gives the header all four corners rounded, since no list
         * hangs below it.
         */
        override fun onCollapseSlide() {
            this.binding.ivInsuranceClaimAttachGuideArrow.animate().rotation(0f).setDuration(200).start()
            this.binding.clInsuranceClaimAttachGuideCategory.setBackgroundResource(R.drawable.shape_r4b_ffffff_d8d8d8)
        }

        /**
         * Turns the arrow 180° and rounds only the header's top, so it joins the detail list whose
         * last row has the rounded bottom.
         */
        override fun onExpandSlide() {
            this.binding.ivInsuranceClaimAttachGuideArrow.animate().rotation(-180f).setDuration(200).start()
            this.binding.clInsuranceClaimAttachGuideCategory.setBackgroundResource(R.drawable.shape_top_r4b_ffffff_d8d8d8)
        }

        /**
         * The end-of-slide callbacks need no extra work here.
         */
        override fun onCollapseEnd() {}

        override fun onExpandEnd() {}
    }
}
