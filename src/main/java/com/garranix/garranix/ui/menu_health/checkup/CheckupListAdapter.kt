/*
 * Shows one health-checkup result in a RecyclerView as a list of typed rows. setList supplies the
 * row sequence, where each CheckupListItem carries a type code and a title, and setData supplies
 * the one CheckupResult that every row reads. getItemViewType passes the item's type to
 * RecyclerView, onCreateViewHolder inflates the binding for that type, and onBindViewHolder casts
 * the holder back and hands it the title and the shared result. Within the Single, Multi and
 * LeftRight rows, the title is compared with string resources to pick which measurements appear.
 * Outside events go through OnCheckListClickListener, which must be set, along with the result
 * data, before rows are bound or tapped.
 */
package com.garranix.garranix.ui.menu_health.checkup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ListitemCheckupCategoryPlaceBinding
import com.garranix.garranix.databinding.ListitemCheckupDateBinding
import com.garranix.garranix.databinding.ListitemCheckupDefaultBinding
import com.garranix.garranix.databinding.ListitemCheckupDescriptionBinding
import com.garranix.garranix.databinding.ListitemCheckupLeftRightBinding
import com.garranix.garranix.databinding.ListitemCheckupMultiBinding
import com.garranix.garranix.databinding.ListitemCheckupSingleBinding
import com.garranix.garranix.databinding.ListitemCheckupSubDescriptionBinding
import com.garranix.garranix.model.checkup.CheckupListItem
import com.garranix.garranix.model.checkup.CheckupResult
import com.garranix.garranix.utils.SlideAnimation
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

/**
 * Adapter with three pieces of state: the row list, the shared result and the click listener. Each
 * row type has its own holder class. The holders that call the listener or the adapter's members
 * are inner classes. CategoryPlaceViewHolder and DefaultViewHolder are nested classes, so they
 * hold no reference to the adapter.
 */
class CheckupListAdapter() :  RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Callbacks to the screen that hosts the list. Date rows raise onDateSelect and
     * onClickRefresh, and Description rows raise detailOpinion when the opinion text is cut off.
     */
    interface OnCheckListClickListener {
        /**
         * Receives the whole CheckupResult the row was bound with, not only its opinion text, so
         * the receiver can read any field.
         */
        fun detailOpinion(data : CheckupResult)
        /**
         * Raised by a tap on the refresh area of the Date row. The adapter does nothing else
         * itself; new content arrives only through setData or setList.
         */
        fun onClickRefresh()
        /**
         * Raised by a tap on the date text of the Date row. Any new selection must come back
         * through setData to be shown.
         */
        fun onDateSelect()
        /**
         * Part of the contract that every implementer must supply, alongside the three event
         * callbacks.
         */
        fun getFragment() : FragmentManager
    }

    /**
     * Type codes stored in CheckupListItem.type and returned as view types. They are instance vals
     * rather than constants, but both when blocks compare against the same values. Any code not
     * listed here, including TYPE_LIST_Default itself (6), falls to the else branches and gets a
     * DefaultViewHolder.
     */
    val TYPE_LIST_CategoryPlace = 1
    val TYPE_LIST_Date = 2
    val TYPE_LIST_LeftRight = 3
    val TYPE_LIST_Single = 4
    val TYPE_LIST_Multi = 5
    val TYPE_LIST_Default = 6
    val TYPE_LIST_Description = 7

    /**
     * lateinit, so setClickListener must run before the first tap on a Date row or a truncated
     * Description row. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var checkListClickListener : OnCheckListClickListener
    /**
     * Owned by the adapter. setList copies the caller's elements into it, so later changes to the
     * caller's list do not change the rows until setList is called again.
     */
    private var items = arrayListOf<CheckupListItem>()
    /**
     * lateinit and read by every branch of onBindViewHolder. setData must therefore run before the
     * first bind of a non-empty list; an empty list never binds and never reads it.
     */
    private lateinit var checkupData: CheckupResult

    /**
     * Row count comes only from the item list; the result object does not add rows.
     */
    override fun getItemCount() = items.size

    /**
     * The raw type code becomes RecyclerView's view type. Rows with equal codes share recycled
     * holders, which is why every holder resets what an earlier bind may have changed.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Uses the same type-to-holder mapping as onCreateViewHolder, so each cast matches the holder
     * created for that code. For example, code 6 and an unknown code such as 9 both reach the else
     * branch here and a DefaultViewHolder there. Changing one when without the other causes a
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (items[position].type) {
            TYPE_LIST_CategoryPlace -> {
                (holder as CategoryPlaceViewHolder).onBindView(items[position].title, checkupData)
            }
            TYPE_LIST_Date -> {
                (holder as DateRefreshViewHolder).onBindView(checkupData)
            }
            TYPE_LIST_Description -> {
                (holder as DescriptionViewHolder).onBindView(items[position].title, checkupData)
            }
            TYPE_LIST_LeftRight -> {
                (holder as LeftRightViewHolder).onBindView(items[position].title, checkupData)
            }
            TYPE_LIST_Single -> {
                (holder as SingleViewHolder).onBindView(items[position].title, checkupData)
            }
            TYPE_LIST_Multi -> {
                (holder as MultiViewHolder).onBindView(items[position].title, checkupData)
            }
            else-> {
                (holder as DefaultViewHolder).onBindView(items[position].title, checkupData)
            }
        }
    }

    /**
     * Inflates against the parent so layout params resolve from the RecyclerView. attachToParent
     * is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType){
            TYPE_LIST_CategoryPlace -> {
                val binding = ListitemCheckupCategoryPlaceBinding.inflate(inflater, parent, false)
                CategoryPlaceViewHolder(binding)
            }
            TYPE_LIST_Date -> {
                val binding = ListitemCheckupDateBinding.inflate(inflater, parent, false)
                DateRefreshViewHolder(binding)
            }
            TYPE_LIST_Description -> {
                val binding = ListitemCheckupDescriptionBinding.inflate(inflater, parent, false)
                DescriptionViewHolder(binding)
            }
            TYPE_LIST_LeftRight -> {
                val binding = ListitemCheckupLeftRightBinding.inflate(inflater, parent, false)
                LeftRightViewHolder(binding)
            }
            TYPE_LIST_Single -> {
                val binding = ListitemCheckupSingleBinding.inflate(inflater, parent, false)
                SingleViewHolder(binding)
            }
            TYPE_LIST_Multi -> {
                val binding = ListitemCheckupMultiBinding.inflate(inflater, parent, false)
                MultiViewHolder(binding)
            }
            else -> {
                val binding = ListitemCheckupDefaultBinding.inflate(inflater, parent, false)
                DefaultViewHolder(binding)
            }
        }
    }

    @JvmName("readTYPE_LIST_CategoryPlace") fun getTYPE_LIST_CategoryPlace() = TYPE_LIST_CategoryPlace
    @JvmName("readTYPE_LIST_Date") fun getTYPE_LIST_Date() = TYPE_LIST_Date
    @JvmName("readTYPE_LIST_LeftRight") fun getTYPE_LIST_LeftRight() = TYPE_LIST_LeftRight
    @JvmName("readTYPE_LIST_Single") fun getTYPE_LIST_Single() = TYPE_LIST_Single
    @JvmName("readTYPE_LIST_Multi") fun getTYPE_LIST_Multi() = TYPE_LIST_Multi
    @JvmName("readTYPE_LIST_Default") fun getTYPE_LIST_Default() = TYPE_LIST_Default
    @JvmName("readTYPE_LIST_Description") fun getTYPE_LIST_Description() = TYPE_LIST_Description

    /**
     * Replaces the single listener that the Date and Description rows call. The stored reference
     * is kept until the next call.
     */
    fun setClickListener(listener: OnCheckListClickListener) {
        checkListClickListener = listener
    }

    /**
     * Swaps the shared result and redraws every row with notifyDataSetChanged. No diffing is done,
     * and the row list itself is left unchanged.
     */
    fun setData(data: CheckupResult) {
        checkupData = data
        notifyDataSetChanged()
    }

    /**
     * Clears, copies and then redraws all rows. Passing an empty list leaves zero rows, so no row
     * reads checkupData.
     */
    fun setList(list: ArrayList<CheckupListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Date row. It is an inner class because its clicks call the adapter's listener.
     */
    @SuppressLint("NotifyDataSetChanged")
    inner class DateRefreshViewHolder(private val binding: ListitemCheckupDateBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Formats CHECKUPDATE from the yyyyMMdd pattern into yyyy.MM.dd through Utils.dateFormat.
         * The result fills the s_medical_checkup_date format string.
         */
        fun onBindView(data: CheckupResult) {
            binding.tvCheckupDate.text = String.format(GarranixApp.string(R.string.s_medical_checkup_date), Utils.dateFormat(data.CHECKUPDATE, "yyyyMMdd", "yyyy.MM.dd"))

            // Both listeners are set again on every bind. They read checkListClickListener when
            // tapped, not when set, so the listener only has to exist by the time of the tap.
            binding.tvCheckupDate.setOnClickListener { checkListClickListener.onDateSelect() }
            binding.llCheckupRefresh.setOnClickListener { checkListClickListener.onClickRefresh() }
        }
    }

    /**
     * Category and place row. It reads no adapter state, so it is a nested class.
     */
    @SuppressLint("NotifyDataSetChanged")
    class CategoryPlaceViewHolder(private val binding: ListitemCheckupCategoryPlaceBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBindView(title : String, data: CheckupResult) {
            // An empty title falls back to the s_medical_checkup_category_normal string; any other
            // title is shown as given.
            binding.tvCheckupCategory.text = if (title.isEmpty()) GarranixApp.string(R.string.s_medical_checkup_category_normal)
            else title

            // The place text is CHECKUPORGAN, used as is with no empty check.
            binding.tvCheckupPlace.text = data.CHECKUPORGAN
        }
    }

    /**
     * Body measurement row with three fixed label/value pairs: height, weight and waist size.
     */
    @SuppressLint("NotifyDataSetChanged")
    class DefaultViewHolder(private val binding: ListitemCheckupDefaultBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBindView(title: String, data: CheckupResult) {
            binding.tvCheckupDefaultTitle.text = title

            binding.tvCheckupDefaultInfoTitleOne.text = GarranixApp.string(R.string.s_medical_checkup_height)
            // A value is shown only when it is non-null, non-empty and different from the
            // s_common_empty_value string. Otherwise s_common_empty_value_double goes into the
            // same unit format, so the unit stays. For example, a null HEIGHT becomes "" through
            // the elvis operator, fails isNotEmpty, and shows the placeholder with the cm unit.
            binding.tvCheckupDefaultValueOne.text = if(((data.HEIGHT ?: "").isNotEmpty() && data.HEIGHT != GarranixApp.string(R.string.s_common_empty_value))) 
                String.format(GarranixApp.string(R.string.s_medical_checkup_cm), data.HEIGHT) 
            else String.format(GarranixApp.string(R.string.s_medical_checkup_cm), GarranixApp.string(R.string.s_common_empty_value_double))

            binding.tvCheckupDefaultInfoTitleTwo.text = GarranixApp.string(R.string.s_medical_checkup_weight)
            // Same rule as height, with the kg unit format.
            binding.tvCheckupDefaultValueTwo.text = if(((data.WEIGHT ?: "").isNotEmpty() && data.WEIGHT != GarranixApp.string(R.string.s_common_empty_value))) 
                String.format(GarranixApp.string(R.string.s_medical_checkup_kg), data.WEIGHT) 
            else String.format(GarranixApp.string(R.string.s_medical_checkup_kg), GarranixApp.string(R.string.s_common_empty_value_double))

            binding.tvCheckupDefaultInfoTitleThree.text = GarranixApp.string(R.string.s_medical_checkup_waistsize)
            // Same rule again, with WAISTSIZE and the cm unit format.
            binding.tvCheckupDefaultValueThree.text = if(((data.WAISTSIZE ?: "").isNotEmpty() && data.WAISTSIZE != GarranixApp.string(R.string.s_common_empty_value))) 
                String.format(GarranixApp.string(R.string.s_medical_checkup_cm), data.WAISTSIZE) 
            else String.format(GarranixApp.string(R.string.s_medical_checkup_cm), GarranixApp.string(R.string.s_common_empty_value_double))
        }
    }

    /**
     * Opinion row. It is an inner class because the detail tap calls the adapter's listener.
     */
    @SuppressLint("NotifyDataSetChanged")
    inner class DescriptionViewHolder(private val binding: ListitemCheckupDescriptionBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBindView(title: String, data: CheckupResult) {
            binding.tvCheckupDescriptionTitle.text = title

            // A null, empty or placeholder opinion shows the s_medical_checkup_not_opinion text.
            // The later doOnLayout check uses the same three conditions to hide the detail link.
            binding.tvCheckupDescriptionContents.text = if (((data.CHECKUPOPINION ?: "").isNotEmpty() && data.CHECKUPOPINION != GarranixApp.string(R.string.s_common_empty_value))) data.CHECKUPOPINION
            else GarranixApp.string(R.string.s_medical_checkup_not_opinion)

            // The ellipsis is read once the opinion has been laid out at the row's width; at bind
            // time a freshly inflated row has no layout yet. The link and icon are hidden when the
            // last line shows no ellipsis, that is when the whole opinion fits, and when the opinion
            // is null, empty or the s_common_empty_value placeholder.
            binding.tvCheckupDescriptionContents.doOnLayout {
                // getEllipsisCount on the last line, at index lineCount - 1, is zero when that
                // line is not cut. If layout is null, the first operand is false and only the
                // opinion checks decide. In that case a real opinion makes the link and icon
                // visible.
                if ((binding.tvCheckupDescriptionContents.layout != null &&
                            binding.tvCheckupDescriptionContents.layout.getEllipsisCount(binding.tvCheckupDescriptionContents.lineCount - 1) == 0)
                    || data.CHECKUPOPINION.isNullOrEmpty() || data.CHECKUPOPINION == GarranixApp.string(R.string.s_common_empty_value)
                ) {
                    gone(binding.tvCheckupDescriptionDetail)
                    gone(binding.ivCheckupDescriptionDetailIcon)
                } else {
                    visible(binding.tvCheckupDescriptionDetail)
                    visible(binding.ivCheckupDescriptionDetailIcon)

                    // The whole parent becomes tappable only in this branch, and it passes the
                    // bound data to detailOpinion.
                    binding.clCheckupDescriptionParent.setOnClickListener { checkListClickListener.detailOpinion(data) }
                }
            }
        }
    }

    /**
     * Row with paired left and right values. The title chooses between the sight and hearing
     * content; with any other title, only the left and right captions are set.
     */
    @SuppressLint("NotifyDataSetChanged")
    inner class LeftRightViewHolder(private val binding: ListitemCheckupLeftRightBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBindView(title: String, data: CheckupResult) {
            binding.tvCheckupLeftRightTitle.text = title

            // Titles are matched by equality with string resources, so CheckupListItem titles must
            // come from the same resources to select a branch.
            if(title == GarranixApp.string(R.string.s_medical_checkup_sight)) {
                binding.ivCheckupLeftRightIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_view))

                // The sight and hearing fields are read with no null fallback. A value is shown
                // unless it is empty or equals s_common_empty_value_double, and in both of those
                // cases s_common_empty_value_double is shown.
                binding.tvCheckupLeftInfoValue.text =
                    if(data.SIGHT_LEFT.isNotEmpty() && data.SIGHT_LEFT != GarranixApp.string(R.string.s_common_empty_value_double)) data.SIGHT_LEFT
                    else GarranixApp.string(R.string.s_common_empty_value_double)
                binding.tvCheckupRightInfoValue.text =
                    if(data.SIGHT_RIGHT.isNotEmpty() && data.SIGHT_RIGHT != GarranixApp.string(R.string.s_common_empty_value_double)) data.SIGHT_RIGHT
                    else GarranixApp.string(R.string.s_common_empty_value_double)

                // Sight hides the status label and hearing shows it. Because holders are reused,
                // each branch sets the visibility it needs.
                gone(binding.tvCheckupLeftRightLabel)
            }
            else if(title == GarranixApp.string(R.string.s_medical_checkup_hearing)) {
                binding.ivCheckupLeftRightIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_hearing))
                visible(binding.tvCheckupLeftRightLabel)

                binding.tvCheckupLeftInfoValue.text =
                    if(data.HEARING_LEFT.isNotEmpty() && data.HEARING_LEFT != GarranixApp.string(R.string.s_common_empty_value_double))
                        data.HEARING_LEFT
                    else GarranixApp.string(R.string.s_common_empty_value_double)

                binding.tvCheckupRightInfoValue.text =
                    if(data.HEARING_RIGHT.isNotEmpty() && data.HEARING_RIGHT != GarranixApp.string(R.string.s_common_empty_value_double))
                        data.HEARING_RIGHT
                    else GarranixApp.string(R.string.s_common_empty_value_double)

                // The label shows s_medical_checkup_normality only when both sides equal that
                // string. For example, a normal left side with an empty right side gives
                // s_medical_checkup_doubt.
                if(data.HEARING_LEFT == GarranixApp.string(R.string.s_medical_checkup_normality) && data.HEARING_RIGHT == GarranixApp.string(R.string.s_medical_checkup_normality))
                    binding.tvCheckupLeftRightLabel.text = GarranixApp.string(R.string.s_medical_checkup_normality)
                else binding.tvCheckupLeftRightLabel.text = GarranixApp.string(R.string.s_medical_checkup_doubt)
            }

            // The left and right captions are set after the branch, so they appear for every
            // title.
            binding.tvCheckupLeftInfoTitle.text = GarranixApp.string(R.string.s_medical_checkup_left)
            binding.tvCheckupRightInfoTitle.text = GarranixApp.string(R.string.s_medical_checkup_right)
        }
    }

    /**
     * Expandable row for one measurement. It listens to its own SlideAnimation so the arrow and
     * background follow the expand and collapse state.
     */
    @SuppressLint("NotifyDataSetChanged")
    inner class SingleViewHolder(private val binding: ListitemCheckupSingleBinding): RecyclerView.ViewHolder(binding.root), SlideAnimation.OnSlideStateListener {
        /**
         * Replaced on every bind by a new SlideAnimation on the sub-description container.
         * toggleSlide is reachable only through the click listener set during bind, so it always
         * finds an instance.
         */
        private lateinit var slideAnimation: SlideAnimation

       /**
        * The if-chain sets icon, label and value for the matching title, and its last expression
        * gives the text placed in the collapsible area. A title that matches no branch yields "",
        * which adds no sub-description view.
        */
       fun onBindView(title: String, data: CheckupResult) {
            binding.tvCheckupSingleTitle.text = title
            // 비만 ( BODYMASS )
            // 고혈압 ( BLOODPRESS )
            // 빈혈 ( HEMOGLOBIN )
            // 당뇨 ( BLOODSUGAR )
            // 골다공증 ( OSTEOPOROSIS )
            // 요단백 ( YODANBAK )
            // 이미지검사
            visible(binding.tvCheckupSingleLabel)
            // The label and arrow are made visible before the branches because some branches hide
            // them. Without this, a recycled holder keeps the hidden state left by an earlier row.
            visible(binding.ivCheckupSingleArrow)
            // Each branch ends with a String, and that String becomes sub.
            val sub = if(title == GarranixApp.string(R.string.s_medical_checkup_obesity)) {
                binding.ivCheckupSingleIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_fat))
                binding.tvCheckupSingleLabel.text = data.BODYMASS_LABEL

                // The label is kept only when BODYMASS itself has a value. Otherwise it is hidden,
                // even if BODYMASS_LABEL has text.
                if((data.BODYMASS ?: "").isNotEmpty() && data.BODYMASS != GarranixApp.string(R.string.s_common_empty_value))
                    binding.tvCheckupSingleLabel.text = data.BODYMASS_LABEL
                else gone(binding.tvCheckupSingleLabel)

                // Each of the three label strings picks a matching background drawable and text
                // color pair.
                when(data.BODYMASS_LABEL) {
                    "정상" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_358fff)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_358fff))
                    }
                    "주의" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_3caf10)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_3caf10))
                    }
                    "위험" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_ff2f4a)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                    }
                }

                // value
                binding.tvCheckupSingleInfoTitle.text = GarranixApp.string(R.string.s_medical_checkup_bodymass)
                // The body-mass value is shown as is, with no unit format, or the double
                // placeholder when absent.
                binding.tvCheckupSingleInfoValue.text =
                    if((data.BODYMASS ?: "").isNotEmpty() && data.BODYMASS != GarranixApp.string(R.string.s_common_empty_value))
                        data.BODYMASS
                else GarranixApp.string(R.string.s_common_empty_value_double)

                // The obesity sub text is always built, from WAISTSIZE and WAISTSIZE_LABEL in the
                // s_medical_checkup_obesity_description format, whatever the body-mass value is.
                String.format(GarranixApp.string(R.string.s_medical_checkup_obesity_description), data.WAISTSIZE, data.WAISTSIZE_LABEL)
            } else if(title == GarranixApp.string(R.string.s_medical_checkup_high_blood_press)) {
                binding.ivCheckupSingleIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_blood_pressure))

                // Same presence rule as obesity, applied to BLOODPRESS.
                if((data.BLOODPRESS ?: "").isNotEmpty() && data.BLOODPRESS != GarranixApp.string(R.string.s_common_empty_value))
                    binding.tvCheckupSingleLabel.text = data.BLOODPRESS_LABEL
                else gone(binding.tvCheckupSingleLabel)

                when(data.BLOODPRESS_LABEL) {
                    "정상" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_358fff)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_358fff))
                    }
                    "주의" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_3caf10)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_3caf10))
                    }
                    "위험" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_ff2f4a)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                    }
                }

                // value
                binding.tvCheckupSingleInfoTitle.text = GarranixApp.string(R.string.s_medical_checkup_blood_press)
                // When absent, the value is two placeholders joined by "/" inside the mmHg format,
                // keeping the same two-part shape as a real reading.
                binding.tvCheckupSingleInfoValue.text =
                    if((data.BLOODPRESS ?: "").isNotEmpty() && data.BLOODPRESS != GarranixApp.string(R.string.s_common_empty_value))
                        String.format(GarranixApp.string(R.string.s_medical_checkup_mmhg), data.BLOODPRESS)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_mmhg), GarranixApp.string(R.string.s_common_empty_value_double) +
                            "/" + GarranixApp.string(R.string.s_common_empty_value_double))

                // Any label other than "정상" appends BLOODPRESS_SUB_DESCRIPTION after a blank line,
                // and that includes an empty label. The anemia, diabetes and osteoporosis branches
                // also require a non-empty label. For example, an empty BLOODPRESS_LABEL gives the
                // description, "\n\n" and the sub description.
                if(data.BLOODPRESS_LABEL != "정상") {
                    GarranixApp.string(R.string.s_medical_checkup_high_blood_press_description) + "\n\n" +
                            data.BLOODPRESS_SUB_DESCRIPTION
                } else GarranixApp.string(R.string.s_medical_checkup_high_blood_press_description)
            } else if(title == GarranixApp.string(R.string.s_medical_checkup_anemia)) {
                binding.ivCheckupSingleIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_anemia))

                // Same presence rule, applied to HEMOGLOBIN.
                if((data.HEMOGLOBIN ?: "").isNotEmpty() && data.HEMOGLOBIN != GarranixApp.string(R.string.s_common_empty_value))
                    binding.tvCheckupSingleLabel.text = data.HEMOGLOBIN_LABEL
                else gone(binding.tvCheckupSingleLabel)

                when(data.HEMOGLOBIN_LABEL) {
                    "정상" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_358fff)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_358fff))
                    }
                    "주의" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_3caf10)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_3caf10))
                    }
                    "위험" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_ff2f4a)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                    }
                }

                // value
                binding.tvCheckupSingleInfoTitle.text = GarranixApp.string(R.string.s_medical_checkup_hemoglobin)
                // The value goes into the g/dL unit format, or the double placeholder does.
                binding.tvCheckupSingleInfoValue.text =
                    if((data.HEMOGLOBIN ?: "").isNotEmpty() && data.HEMOGLOBIN != GarranixApp.string(R.string.s_common_empty_value))
                        String.format(GarranixApp.string(R.string.s_medical_checkup_g_dl), data.HEMOGLOBIN)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_g_dl), GarranixApp.string(R.string.s_common_empty_value_double))

                // An empty or "정상" label gives the plain anemia description; any other label adds
                // HEMOGLOBIN_SUB_DESCRIPTION after a blank line.
                if(data.HEMOGLOBIN_LABEL != "정상" && data.HEMOGLOBIN_LABEL.isNotEmpty()) {
                    GarranixApp.string(R.string.s_medical_checkup_anemia_description) + "\n\n" +
                            data.HEMOGLOBIN_SUB_DESCRIPTION
                } else GarranixApp.string(R.string.s_medical_checkup_anemia_description)
            } else if(title == GarranixApp.string(R.string.s_medical_checkup_diabetes)) {
                binding.ivCheckupSingleIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_diabetes))

                // Same presence rule, applied to BLOODSUGAR.
                if((data.BLOODSUGAR ?: "").isNotEmpty() && data.BLOODSUGAR != GarranixApp.string(R.string.s_common_empty_value))
                    binding.tvCheckupSingleLabel.text = data.BLOODSUGAR_LABEL
                else gone(binding.tvCheckupSingleLabel)

                when(data.BLOODSUGAR_LABEL) {
                    "정상" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_358fff)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_358fff))
                    }
                    "주의" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_3caf10)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_3caf10))
                    }
                    "위험" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_ff2f4a)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                    }
                }

                // value
                binding.tvCheckupSingleInfoTitle.text = GarranixApp.string(R.string.s_medical_checkup_blood_sugar)
                // The value goes into the mg/dL unit format, or the double placeholder does.
                binding.tvCheckupSingleInfoValue.text =
                    if((data.BLOODSUGAR ?: "").isNotEmpty() && data.BLOODSUGAR != GarranixApp.string(R.string.s_common_empty_value))
                        String.format(GarranixApp.string(R.string.s_medical_checkup_mg_dl), data.BLOODSUGAR)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_mg_dl), GarranixApp.string(R.string.s_common_empty_value_double))

                // As with anemia, the sub description is added only for a non-empty label other
                // than "정상".
                if(data.BLOODSUGAR_LABEL != "정상" && data.BLOODSUGAR_LABEL.isNotEmpty()) {
                    GarranixApp.string(R.string.s_medical_checkup_diabetes_description) + "\n\n" +
                            data.BLOODSUGAR_SUB_DESCRIPTION
                } else GarranixApp.string(R.string.s_medical_checkup_diabetes_description)
            } else if(title == GarranixApp.string(R.string.s_medical_checkup_osteoporosis)) {
                binding.ivCheckupSingleIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_osteoporosis))

                // Same presence rule, applied to OSTEOPOROSIS.
                if((data.OSTEOPOROSIS ?: "").isNotEmpty() && data.OSTEOPOROSIS != GarranixApp.string(R.string.s_common_empty_value))
                    binding.tvCheckupSingleLabel.text = data.OSTEOPOROSIS_LABEL
                else gone(binding.tvCheckupSingleLabel)

                when(data.OSTEOPOROSIS_LABEL) {
                    "정상" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_358fff)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_358fff))
                    }
                    "주의" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_3caf10)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_3caf10))
                    }
                    "위험" -> {
                        binding.tvCheckupSingleLabel.background = GarranixApp.drawable(R.drawable.shape_r14b_ffffff_ff2f4a)
                        binding.tvCheckupSingleLabel.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                    }
                }

                // value
                binding.tvCheckupSingleInfoTitle.text = GarranixApp.string(R.string.s_medical_checkup_t_score)
                // The T-score value is shown with no unit format, or the double placeholder when
                // absent.
                binding.tvCheckupSingleInfoValue.text =
                    if((data.OSTEOPOROSIS ?: "").isNotEmpty() && data.OSTEOPOROSIS != GarranixApp.string(R.string.s_common_empty_value))
                        data.OSTEOPOROSIS
                    else GarranixApp.string(R.string.s_common_empty_value_double)

                // As with anemia, the sub description is added only for a non-empty label other
                // than "정상".
                if(data.OSTEOPOROSIS_LABEL != "정상" && data.OSTEOPOROSIS_LABEL.isNotEmpty()) {
                    GarranixApp.string(R.string.s_medical_checkup_osteoporosis_description) + "\n\n" +
                            data.OSTEOPOROSIS_SUB_DESCRIPTION
                } else GarranixApp.string(R.string.s_medical_checkup_osteoporosis_description)
            } else if(title == GarranixApp.string(R.string.s_medical_checkup_urinalysis)) {
                // Urine protein row. It has no status label; the label string itself becomes the
                // value.
                binding.ivCheckupSingleIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_urinalysis))

                // The label is hidden unconditionally here, so the visibility set at the top of
                // the bind is undone for this title.
                gone(binding.tvCheckupSingleLabel)

                binding.tvCheckupSingleInfoTitle.text = GarranixApp.string(R.string.s_medical_checkup_protein_in_urine)
                binding.tvCheckupSingleInfoValue.text = data.YODANBAK_LABEL

                // Unlike the label styling above, this when has an else branch. Any other label,
                // including an empty one, gets the c_666666 color.
                when(data.YODANBAK_LABEL) {
                    "정상" -> {
                        binding.tvCheckupSingleInfoValue.setTextColor(GarranixApp.color(R.color.c_358fff))
                    }
                    "주의" -> {
                        binding.tvCheckupSingleInfoValue.setTextColor(GarranixApp.color(R.color.c_3caf10))
                    }
                    "위험" -> {
                        binding.tvCheckupSingleInfoValue.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                    }
                    else ->  binding.tvCheckupSingleInfoValue.setTextColor(GarranixApp.color(R.color.c_666666))
                }

                "${data.YODANBAK_SUB_DESCRIPTION}"
            } else if(title == GarranixApp.string(R.string.s_medical_checkup_image_examination)) {
               // Image examination row. It hides both label and arrow and returns "" as sub, so
               // nothing is added to the collapsible area.
               binding.ivCheckupSingleIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_image_examination))

               gone(binding.tvCheckupSingleLabel)
               gone(binding.ivCheckupSingleArrow)

                binding.tvCheckupSingleInfoTitle.text = GarranixApp.string(R.string.s_medical_checkup_chest)
                // CHESTTROUBLE is read with no null fallback. A value that is empty or equals
                // s_common_empty_value is replaced by s_common_empty.
                binding.tvCheckupSingleInfoValue.text = if(data.CHESTTROUBLE.isNotEmpty() && data.CHESTTROUBLE != GarranixApp.string(R.string.s_common_empty_value)) data.CHESTTROUBLE
                else GarranixApp.string(R.string.s_common_empty)

                // The color follows the same condition as the text: c_358fff for a real value,
                // c_666666 otherwise.
                binding.tvCheckupSingleInfoValue.setTextColor(if(data.CHESTTROUBLE.isNotEmpty() && data.CHESTTROUBLE != GarranixApp.string(R.string.s_common_empty_value)) GarranixApp.color(R.color.c_358fff)
                else GarranixApp.color(R.color.c_666666))

                ""
            } else ""

            // Tapping the row toggles the collapsible area, whether or not a sub description was
            // added.
            binding.clCheckupSingleParent.setOnClickListener{ this.toggleSlide() }

            // Old sub-description views are removed first, so a recycled holder does not collect
            // one extra view per bind.
            binding.liCheckupSubDescription.removeAllViews()
            addSubDescription(sub)

            // A new SlideAnimation on the container with a 200 ms duration. collapse(this) starts
            // each bind collapsed, whatever state the recycled holder was in.
            slideAnimation = SlideAnimation(binding.liCheckupSubDescription).inputDuration(200L)
            slideAnimation.setAnimListener(this)
            slideAnimation.collapse(this)
        }

        /**
         * Toggles through the animation that the most recent bind created.
         */
        private fun toggleSlide() { slideAnimation.toggle(this) }
        /**
         * Called when expanding: the arrow turns to -180 degrees over 200 ms, matching the slide
         * duration. The parent switches to the top-rounded background so it joins the
         * sub-description panel below.
         */
        override fun onExpandSlide() {
            binding.ivCheckupSingleArrow.animate().rotation(-180f).setDuration(200).start()
            binding.clCheckupSingleParent.setBackgroundResource(R.drawable.shape_top_r4b_ffffff_d8d8d8)
        }
        /**
         * Called when collapsing: the arrow returns to 0 degrees and the parent goes back to the
         * fully rounded background.
         */
        override fun onCollapseSlide() {
            binding.ivCheckupSingleArrow.animate().rotation(0f).setDuration(200).start()
            binding.clCheckupSingleParent.setBackgroundResource(R.drawable.shape_r4b_ffffff_d8d8d8)
        }
        /**
         * Nothing is done when a slide ends; only the start callbacks change the view.
         */
        override fun onExpandEnd() { }
        override fun onCollapseEnd() { }

        /**
         * Adds one sub-description view when data is non-empty. It inflates with the root as
         * parent for layout params, without attaching, and then adds the view to the container.
         * Its bottom-rounded background completes the top-rounded parent shown while expanded.
         */
        @SuppressLint("InflateParams")
        private fun addSubDescription( data : String ) {
            if (data.isNotEmpty()) {
                val bindItem = ListitemCheckupSubDescriptionBinding.inflate(LayoutInflater.from(binding.root.context), binding.root, false)
                binding.liCheckupSubDescription.addView(bindItem.root)

                bindItem.apply {
                    tvCheckupSubDescription.text = data

                    clCheckupSubDescriptionParent.setBackgroundResource(R.drawable.shape_bottom_left_right_r4b_ffffff_d8d8d8)
                }
            }
        }
    }

    /**
     * Expandable row holding up to four measurements, each with a value and a status level. It
     * uses the same slide and sub-description steps as SingleViewHolder, applied to its own views.
     */
    @SuppressLint("NotifyDataSetChanged")
    inner class MultiViewHolder(private val binding: ListitemCheckupMultiBinding): RecyclerView.ViewHolder(binding.root), SlideAnimation.OnSlideStateListener {
        private lateinit var slideAnimation: SlideAnimation
        /**
         * Holds the title from the most recent bind.
         */
        private var title: String = ""

        fun onBindView(title: String, data: CheckupResult) {
            this.title = title
            // 이상지질혈증 ( TOTCHOLESTEROL / HDLCHOLESTEROL / TRIGLYCERIDE / LDLCHOLESTEROL )
            // 신장질환 ( SERUMCREATININE / GFR )
            // 간질환 ( SGOT / SGPT / YGPT )
            binding.tvCheckupMultiTitle.text = title

            // This icon is set first for every title. The three known branches replace it, so only
            // an unmatched title keeps it.
            binding.ivCheckupMultiIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_hearing))

            // The row-level label is hidden for every title; status is shown per measurement in
            // the level cells.
            gone(binding.tvCheckupMultiLabel)

            // Rows three and four are made visible on each bind because the kidney branch hides
            // both and the liver branch hides row four. A recycled holder would otherwise keep
            // them hidden for a dyslipidemia row.
            visible(binding.tvCheckupMultiInfoTitleThree)
            visible(binding.tvCheckupMultiValueThree)
            visible(binding.tvCheckupMultiLevelThree)
            visible(binding.tvCheckupMultiInfoTitleFour)
            visible(binding.tvCheckupMultiValueFour)
            visible(binding.tvCheckupMultiLevelFour)

            // Dyslipidemia fills all four rows, each with a mg/dL value and a level.
            val sub = if(title == GarranixApp.string(R.string.s_medical_checkup_dyslipidemia)) {
                binding.ivCheckupMultiIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_high))

                binding.tvCheckupMultiInfoTitleOne.text = GarranixApp.string(R.string.s_medical_checkup_total_cholesterol)
                binding.tvCheckupMultiValueOne.text =
                    if((data.TOTCHOLESTEROL ?: "").isNotEmpty() && data.TOTCHOLESTEROL != GarranixApp.string(R.string.s_common_empty_value)) String.format(GarranixApp.string(R.string.s_medical_checkup_mg_dl), data.TOTCHOLESTEROL)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_mg_dl), GarranixApp.string(R.string.s_common_empty_value_double))

                // Level cell rule, repeated for every row below. With a value present, the level
                // shows its label text and a color chosen by that label, with c_666666 for any
                // other label. With no value, it shows s_common_empty in c_666666.
                if((data.TOTCHOLESTEROL ?: "").isNotEmpty() && data.TOTCHOLESTEROL != GarranixApp.string(R.string.s_common_empty_value)) {
                    binding.tvCheckupMultiLevelOne.text = data.TOTCHOLESTEROL_LABEL
                    when(data.TOTCHOLESTEROL_LABEL) {
                        "정상" -> {
                            binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_358fff))
                        }
                        "주의" -> {
                            binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_3caf10))
                        }
                        "위험" -> {
                            binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                        }
                        else ->  binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_666666))
                    }
                }
                else {
                    binding.tvCheckupMultiLevelOne.text = GarranixApp.string(R.string.s_common_empty)
                    binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_666666))
                }

                // two
                binding.tvCheckupMultiInfoTitleTwo.text = GarranixApp.string(R.string.s_medical_checkup_hdl_cholesterol)
                binding.tvCheckupMultiValueTwo.text =
                    if((data.HDLCHOLESTEROL ?: "").isNotEmpty() && data.HDLCHOLESTEROL != GarranixApp.string(R.string.s_common_empty_value)) String.format(GarranixApp.string(R.string.s_medical_checkup_mg_dl), data.HDLCHOLESTEROL)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_mg_dl), GarranixApp.string(R.string.s_common_empty_value_double))

                if((data.HDLCHOLESTEROL ?: "").isNotEmpty() && data.HDLCHOLESTEROL != GarranixApp.string(R.string.s_common_empty_value)) {
                    binding.tvCheckupMultiLevelTwo.text = data.HDLCHOLESTEROL_LABEL
                    when(data.HDLCHOLESTEROL_LABEL) {
                        "정상" -> {
                            binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_358fff))
                        }
                        "주의" -> {
                            binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_3caf10))
                        }
                        "위험" -> {
                            binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                        }
                        else -> binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_666666))
                    }
                }
                else {
                    binding.tvCheckupMultiLevelTwo.text = GarranixApp.string(R.string.s_common_empty)
                    binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_666666))
                }


                // three
                binding.tvCheckupMultiInfoTitleThree.text = GarranixApp.string(R.string.s_medical_checkup_triglyceride)
                binding.tvCheckupMultiValueThree.text =
                    if((data.TRIGLYCERIDE ?: "").isNotEmpty() && data.TRIGLYCERIDE != GarranixApp.string(R.string.s_common_empty_value)) String.format(GarranixApp.string(R.string.s_medical_checkup_mg_dl), data.TRIGLYCERIDE)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_mg_dl), GarranixApp.string(R.string.s_common_empty_value_double))

                if((data.TRIGLYCERIDE ?: "").isNotEmpty() && data.TRIGLYCERIDE != GarranixApp.string(R.string.s_common_empty_value)) {
                    binding.tvCheckupMultiLevelThree.text = data.TRIGLYCERIDE_LABEL
                    when(data.TRIGLYCERIDE_LABEL) {
                        "정상" -> {
                            binding.tvCheckupMultiLevelThree.setTextColor(GarranixApp.color(R.color.c_358fff))
                        }
                        "주의" -> {
                            binding.tvCheckupMultiLevelThree.setTextColor(GarranixApp.color(R.color.c_3caf10))
                        }
                        "위험" -> {
                            binding.tvCheckupMultiLevelThree.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                        }
                        else ->binding.tvCheckupMultiLevelThree.setTextColor(GarranixApp.color(R.color.c_666666))
                    }
                }
                else {
                    binding.tvCheckupMultiLevelThree.text = GarranixApp.string(R.string.s_common_empty)
                    binding.tvCheckupMultiLevelThree.setTextColor(GarranixApp.color(R.color.c_666666))
                }


                // four
                binding.tvCheckupMultiInfoTitleFour.text = GarranixApp.string(R.string.s_medical_checkup_ldl_cholesterol)
                binding.tvCheckupMultiValueFour.text =
                    if((data.LDLCHOLESTEROL ?: "").isNotEmpty() && data.LDLCHOLESTEROL != GarranixApp.string(R.string.s_common_empty_value)) String.format(GarranixApp.string(R.string.s_medical_checkup_mg_dl), data.LDLCHOLESTEROL)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_mg_dl), GarranixApp.string(R.string.s_common_empty_value_double))

                if((data.LDLCHOLESTEROL ?: "").isNotEmpty() && data.LDLCHOLESTEROL != GarranixApp.string(R.string.s_common_empty_value)) {
                    binding.tvCheckupMultiLevelFour.text = data.LDLCHOLESTEROL_LABEL
                    when(data.LDLCHOLESTEROL_LABEL) {
                        "정상" -> {
                            binding.tvCheckupMultiLevelFour.setTextColor(GarranixApp.color(R.color.c_358fff))
                        }
                        "주의" -> {
                            binding.tvCheckupMultiLevelFour.setTextColor(GarranixApp.color(R.color.c_3caf10))
                        }
                        "위험" -> {
                            binding.tvCheckupMultiLevelFour.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                        }
                        else -> binding.tvCheckupMultiLevelFour.setTextColor(GarranixApp.color(R.color.c_666666))
                    }
                }
                else {
                    binding.tvCheckupMultiLevelFour.text = GarranixApp.string(R.string.s_common_empty)
                    binding.tvCheckupMultiLevelFour.setTextColor(GarranixApp.color(R.color.c_666666))
                }

                // Collects the sub description of each cholesterol measurement whose label is
                // non-empty and not "정상", in row order, each with a newline in front.
                var desc = ""

                if(data.TOTCHOLESTEROL_LABEL != "정상" && data.TOTCHOLESTEROL_LABEL.isNotEmpty()) {
                    desc += "\n"+ data.TOTCHOLESTEROL_SUB_DESCRIPTION
                }
                if(data.HDLCHOLESTEROL_LABEL != "정상" && data.HDLCHOLESTEROL_LABEL.isNotEmpty()) {
                    desc += "\n"+ data.HDLCHOLESTEROL_SUB_DESCRIPTION
                }
                if(data.TRIGLYCERIDE_LABEL != "정상" && data.TRIGLYCERIDE_LABEL.isNotEmpty()) {
                    desc += "\n"+ data.TRIGLYCERIDE_SUB_DESCRIPTION
                }
                if(data.LDLCHOLESTEROL_LABEL != "정상" && data.LDLCHOLESTEROL_LABEL.isNotEmpty()) {
                    desc += "\n"+ data.LDLCHOLESTEROL_SUB_DESCRIPTION
                }

                // The header and a newline go in front of desc, which itself starts with a
                // newline, so a blank line separates them. For example, two flagged labels A and B
                // give header, "\n\n", A, "\n", B.
                if(desc.isNotEmpty()) "${GarranixApp.string(R.string.s_medical_checkup_dyslipidemia_description)}\n" +desc
                else GarranixApp.string(R.string.s_medical_checkup_dyslipidemia_description)
            }
            else if(title == GarranixApp.string(R.string.s_medical_checkup_kidney)) {
                // Kidney fills rows one and two: creatinine in mg/dL and GFR in the ml/min/m2
                // format.
                binding.ivCheckupMultiIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_kidney_disease))

                binding.tvCheckupMultiInfoTitleOne.text = GarranixApp.string(R.string.s_medical_checkup_serumcreatinine)
                binding.tvCheckupMultiValueOne.text = if ((data.SERUMCREATININE ?: "").isNotEmpty() && data.SERUMCREATININE != GarranixApp.string(R.string.s_common_empty_value)) String.format(
                    GarranixApp.string(R.string.s_medical_checkup_mg_dl), data.SERUMCREATININE)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_mg_dl), GarranixApp.string(R.string.s_common_empty_value_double))

                if ((data.SERUMCREATININE ?: "").isNotEmpty() && data.SERUMCREATININE != GarranixApp.string(R.string.s_common_empty_value)) {
                    binding.tvCheckupMultiLevelOne.text = data.SERUMCREATININE_LABEL
                    when (data.SERUMCREATININE_LABEL) {
                        "정상" -> {
                            binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_358fff))
                        }
                        "주의" -> {
                            binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_3caf10))
                        }
                        "위험" -> {
                            binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                        }
                        else -> binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_666666))
                    }
                }
                else {
                    binding.tvCheckupMultiLevelOne.text = GarranixApp.string(R.string.s_common_empty)
                    binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_666666))
                }


                // two
                binding.tvCheckupMultiInfoTitleTwo.text = GarranixApp.string(R.string.s_medical_checkup_gfr)
                binding.tvCheckupMultiValueTwo.text = if ((data.GFR ?: "").isNotEmpty() && data.GFR != GarranixApp.string(R.string.s_common_empty_value)) String.format(
                    GarranixApp.string(R.string.s_medical_checkup_ml_min_m2), data.GFR)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_ml_min_m2), GarranixApp.string(R.string.s_common_empty_value_double))

                if ((data.GFR ?: "").isNotEmpty() && data.GFR != GarranixApp.string(R.string.s_common_empty_value)) {
                    binding.tvCheckupMultiLevelTwo.text = data.GFR_LABEL
                    when (data.GFR_LABEL) {
                        "정상" -> {
                            binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_358fff))
                        }
                        "주의" -> {
                            binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_3caf10))
                        }
                        "위험" -> {
                            binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                        }
                        else -> binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_666666))
                    }
                }
                else {
                    binding.tvCheckupMultiLevelTwo.text = GarranixApp.string(R.string.s_common_empty)
                    binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_666666))
                }

                // Whether the kidney sub text appears depends only on KIDNEY_SUB_DESCRIPTION being
                // non-empty, not on the row labels.
                val desc = if(data.KIDNEY_SUB_DESCRIPTION.isNotEmpty()) {
                    "${GarranixApp.string(R.string.s_medical_checkup_kidney_description)}\n\n${data.KIDNEY_SUB_DESCRIPTION}"
                } else GarranixApp.string(R.string.s_medical_checkup_kidney_description)

                // Rows three and four are hidden for kidney. The next bind makes them visible
                // again at the start.
                gone(binding.tvCheckupMultiInfoTitleThree)
                gone(binding.tvCheckupMultiValueThree)
                gone(binding.tvCheckupMultiLevelThree)

                gone(binding.tvCheckupMultiInfoTitleFour)
                gone(binding.tvCheckupMultiValueFour)
                gone(binding.tvCheckupMultiLevelFour)

                desc
            } else if(title == GarranixApp.string(R.string.s_medical_checkup_liver)) {
                // Liver fills rows one to three with U/L values, and row four is hidden below.
                binding.ivCheckupMultiIcon.setImageDrawable(GarranixApp.drawable(R.drawable.ic_medical_heart))

                binding.tvCheckupMultiInfoTitleOne.text = GarranixApp.string(R.string.s_medical_checkup_sgot)
                binding.tvCheckupMultiValueOne.text = if ((data.SGOT ?: "").isNotEmpty() && data.SGOT != GarranixApp.string(R.string.s_common_empty_value)) String.format(
                    GarranixApp.string(R.string.s_medical_checkup_u_l), data.SGOT)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_u_l), GarranixApp.string(R.string.s_common_empty_value_double))

                if ((data.SGOT ?: "").isNotEmpty() && data.SGOT != GarranixApp.string(R.string.s_common_empty_value)) {
                    binding.tvCheckupMultiLevelOne.text = data.SGOT_LABEL
                    when (data.SGOT_LABEL) {
                        "정상" -> {
                            binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_358fff))
                        }
                        "주의" -> {
                            binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_3caf10))
                        }
                        "위험" -> {
                            binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                        }
                        else -> binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_666666))
                    }
                }
                else {
                    binding.tvCheckupMultiLevelOne.text = GarranixApp.string(R.string.s_common_empty)
                    binding.tvCheckupMultiLevelOne.setTextColor(GarranixApp.color(R.color.c_666666))
                }

                // two
                binding.tvCheckupMultiInfoTitleTwo.text = GarranixApp.string(R.string.s_medical_checkup_sgpt)
                binding.tvCheckupMultiValueTwo.text = if ((data.SGPT ?: "").isNotEmpty() && data.SGPT != GarranixApp.string(R.string.s_common_empty_value)) String.format(
                    GarranixApp.string(R.string.s_medical_checkup_u_l), data.SGPT)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_u_l), GarranixApp.string(R.string.s_common_empty_value_double))

                if ((data.SGPT ?: "").isNotEmpty() && data.SGPT != GarranixApp.string(R.string.s_common_empty_value)) {
                    binding.tvCheckupMultiLevelTwo.text = data.SGPT_LABEL
                    when (data.SGPT_LABEL) {
                        "정상" -> {
                            binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_358fff))
                        }
                        "주의" -> {
                            binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_3caf10))
                        }
                        "위험" -> {
                            binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                        }
                        else -> binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_666666))
                    }
                }
                else {
                    binding.tvCheckupMultiLevelTwo.text = GarranixApp.string(R.string.s_common_empty)
                    binding.tvCheckupMultiLevelTwo.setTextColor(GarranixApp.color(R.color.c_666666))
                }


                // three
                binding.tvCheckupMultiInfoTitleThree.text = GarranixApp.string(R.string.s_medical_checkup_v_gtp)
                // The third row reads the YGPT field under the s_medical_checkup_v_gtp caption.
                binding.tvCheckupMultiValueThree.text = if ((data.YGPT ?: "").isNotEmpty() && data.YGPT != GarranixApp.string(R.string.s_common_empty_value)) String.format(
                    GarranixApp.string(R.string.s_medical_checkup_u_l), data.YGPT)
                    else String.format(GarranixApp.string(R.string.s_medical_checkup_u_l), GarranixApp.string(R.string.s_common_empty_value_double))

                if ((data.YGPT ?: "").isNotEmpty() && data.YGPT != GarranixApp.string(R.string.s_common_empty_value)) {
                    binding.tvCheckupMultiLevelThree.text = data.YGPT_LABEL
                    when (data.YGPT_LABEL) {
                        "정상" -> {
                            binding.tvCheckupMultiLevelThree.setTextColor(GarranixApp.color(R.color.c_358fff))
                        }
                        "주의" -> {
                            binding.tvCheckupMultiLevelThree.setTextColor(GarranixApp.color(R.color.c_3caf10))
                        }
                        "위험" -> {
                            binding.tvCheckupMultiLevelThree.setTextColor(GarranixApp.color(R.color.c_ff2f4a))
                        }
                        else -> binding.tvCheckupMultiLevelThree.setTextColor(GarranixApp.color(R.color.c_666666))
                    }
                }
                else {
                    binding.tvCheckupMultiLevelThree.text = GarranixApp.string(R.string.s_common_empty)
                    binding.tvCheckupMultiLevelThree.setTextColor(GarranixApp.color(R.color.c_666666))
                }

                // As with kidney, the liver sub text depends only on LIVER_SUB_DESCRIPTION being
                // non-empty.
                val desc = if(data.LIVER_SUB_DESCRIPTION.isNotEmpty()) {
                    "${GarranixApp.string(R.string.s_medical_checkup_liver_description)}\n\n${data.LIVER_SUB_DESCRIPTION}"
                } else GarranixApp.string(R.string.s_medical_checkup_liver_description)

                // Only row four is hidden for liver; row three stays visible from the reset at the
                // start of the bind.
                gone(binding.tvCheckupMultiInfoTitleFour)
                gone(binding.tvCheckupMultiValueFour)
                gone(binding.tvCheckupMultiLevelFour)

                desc
            } else ""

            // Tapping the row toggles the collapsible area created below.
            binding.clCheckupMultiParent.setOnClickListener{ this.toggleSlide() }

            // The container is cleared before adding, for the same reuse reason as in
            // SingleViewHolder.
            binding.liCheckupMutilSubDescription.removeAllViews()
            addSubDescription(sub)

            // A fresh 200 ms animation is created, and the row starts collapsed on every bind.
            slideAnimation = SlideAnimation(binding.liCheckupMutilSubDescription).inputDuration(200L)
            slideAnimation.setAnimListener(this)
            slideAnimation.collapse(this)
        }

        /**
         * Toggles through the animation that the most recent bind created.
         */
        private fun toggleSlide() { slideAnimation.toggle(this) }
        /**
         * Called when expanding: the arrow turns to -180 degrees and the parent takes the
         * top-rounded background above the expanded panel.
         */
        override fun onExpandSlide() {
            binding.ivCheckupMultiArrow.animate().rotation(-180f).setDuration(200).start()
            binding.clCheckupMultiParent.setBackgroundResource(R.drawable.shape_top_r4b_ffffff_d8d8d8)
        }
        /**
         * Called when collapsing: the arrow and the fully rounded background are restored.
         */
        override fun onCollapseSlide() {
            binding.ivCheckupMultiArrow.animate().rotation(0f).setDuration(200).start()
            binding.clCheckupMultiParent.setBackgroundResource(R.drawable.shape_r4b_ffffff_d8d8d8)
        }
        /**
         * Nothing is done when a slide ends.
         */
        override fun onExpandEnd() { }
        override fun onCollapseEnd() { }

        /**
         * Same inflation as in SingleViewHolder, adding into liCheckupMutilSubDescription. An
         * empty sub text adds nothing.
         */
        @SuppressLint("InflateParams")
        private fun addSubDescription( data : String ) {
            if (data.isNotEmpty()) {
                val bindItem = ListitemCheckupSubDescriptionBinding.inflate(LayoutInflater.from(binding.root.context), binding.root, false)
                binding.liCheckupMutilSubDescription.addView(bindItem.root)

                bindItem.apply {
                    tvCheckupSubDescription.text = data

                    clCheckupSubDescriptionParent.setBackgroundResource(R.drawable.shape_bottom_left_right_r4b_ffffff_d8d8d8)
                }
            }
        }
    }

}
