/*
 * Shared behaviour for a screen that overlays one of eleven timestamp templates on a view and lets
 * the user pick a template from a horizontal list. initTemplate builds the list and registers
 * observers on four singleton LiveData objects. After that, every change goes through those
 * LiveData posts: template type, dark colour, list visibility, and steps/date/time. The observers
 * then swap the inflated template layout, recolour it, animate the list in or out, and refill its
 * text fields. The companion object maps each template type to a layout binding and formats the
 * step count, date and time differently for each binding class.
 */
package com.garranix.garranix.ui.timestamp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseRecyclerViewAdapter
import com.garranix.garranix.databinding.LayoutTemplateBigStepDateTextBinding
import com.garranix.garranix.databinding.LayoutTemplateBigStepTextBinding
import com.garranix.garranix.databinding.LayoutTemplateBottomCircleStepBinding
import com.garranix.garranix.databinding.LayoutTemplateBottomDatetimeLogoBinding
import com.garranix.garranix.databinding.LayoutTemplateBottomOvalBinding
import com.garranix.garranix.databinding.LayoutTemplateJustDateBinding
import com.garranix.garranix.databinding.LayoutTemplateLeftBottomInfoBinding
import com.garranix.garranix.databinding.LayoutTemplateSnackBarBinding
import com.garranix.garranix.databinding.LayoutTemplateSquareFrameBinding
import com.garranix.garranix.databinding.LayoutTemplateTopBottomTextBinding
import com.garranix.garranix.databinding.LayoutTemplateTopJustDateBinding
import com.garranix.garranix.ui.timestamp.adapter.TimeStampTemplateAdapter
import com.garranix.garranix.ui.timestamp.data.TimeStampStepsData
import com.garranix.garranix.ui.timestamp.data.TimeStampTemplateData
import com.garranix.garranix.ui.timestamp.data.TimeStampTemplateType
import com.garranix.garranix.ui.timestamp.livedata.TemplateColorLiveData
import com.garranix.garranix.ui.timestamp.livedata.TemplateListVisibilityLiveData
import com.garranix.garranix.ui.timestamp.livedata.TemplateStepsLiveData
import com.garranix.garranix.ui.timestamp.livedata.TemplateTypeLiveData
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.animateTranslationY
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.timestamp.TimeStampTemplateItemDecoration

import java.util.ArrayList
import java.util.Locale

import org.joda.time.DateTime

/**
 * Implementers supply the views and the mutable state below; the default methods read and write
 * them, so they must hold the live views of the current screen.
 */
interface TimeStampTemplate {
    val templateImageView: ImageView
    val nightImageView: ImageView
    val templateRecyclerView: RecyclerView
    /**
     * Passed as the inflation parent so the template layout gets matching layout params; the
     * inflated view itself is added to templateView instead.
     */
    val templateParentView: ViewGroup
    /**
     * Container that holds exactly the one template view currently shown; it is emptied before
     * each new template is added.
     */
    val templateView: ViewGroup

    /**
     * Set in initTemplate; it stays null before that, and selection sync is skipped while it is
     * null.
     */
    var templateAdapter: TimeStampTemplateAdapter?
    var isTemplateTabVisible: Boolean
    /**
     * Binding of the template view now attached to templateView, or null between removal and
     * re-inflation.
     */
    var templateViewBinding: ViewDataBinding?

    var templateHeight: Float
    /**
     * Used for both the show and hide slide animations of the template list.
     */
    val accelerateInterpolator: Interpolator

    /**
     * templateSteps, templateDate and templateTime are republished with every type change so a
     * newly inflated layout is filled with the last known values; the steps observer overwrites
     * them.
     */
    var templateSteps: Int
    var templateDate: DateTime
    var templateTime: DateTime

    /**
     * Disabled while a visibility change is in flight and re-enabled by every branch of
     * animateTemplateTab, which blocks double taps during the 200 ms slide.
     */
    val templateButton: FrameLayout

    /**
     * The order here sets the list order, and index 0 is the template resetTemplate falls back to.
     */
    private fun getTemplateTypes() = listOf(
        TimeStampTemplateType.TEMPLATE_BOTTOM_DATETIME_LOGO,
        TimeStampTemplateType.TEMPLATE_SQUARE_FRAME,
        TimeStampTemplateType.TEMPLATE_BOTTOM_OVAL,
        TimeStampTemplateType.TEMPLATE_TOP_BOTTOM_TEXT,
        TimeStampTemplateType.TEMPLATE_SNACK_BAR,
        TimeStampTemplateType.TEMPLATE_JUST_DATE,
        TimeStampTemplateType.TEMPLATE_BIG_STEP_TEXT,
        TimeStampTemplateType.TEMPLATE_LEFT_BOTTOM_INFO,
        TimeStampTemplateType.TEMPLATE_BIG_STEP_DATE_TEXT,
        TimeStampTemplateType.TEMPLATE_BOTTOM_CIRCLE_STEP,
        TimeStampTemplateType.TEMPLATE_TOP_JUST_DATE,
    )

    /**
     * Exhaustive when over the enum, so adding a type without a preview drawable fails to compile.
     */
    private fun getTemplateDrawable(type: TimeStampTemplateType): Int =
        when (type) {
            TimeStampTemplateType.TEMPLATE_BOTTOM_DATETIME_LOGO -> R.drawable.time_stamp_templete_white_1
            TimeStampTemplateType.TEMPLATE_SQUARE_FRAME -> R.drawable.time_stamp_templete_white_2
            TimeStampTemplateType.TEMPLATE_BOTTOM_OVAL -> R.drawable.time_stamp_templete_white_3
            TimeStampTemplateType.TEMPLATE_TOP_BOTTOM_TEXT -> R.drawable.time_stamp_templete_white_4
            TimeStampTemplateType.TEMPLATE_SNACK_BAR -> R.drawable.time_stamp_templete_white_5
            TimeStampTemplateType.TEMPLATE_JUST_DATE -> R.drawable.time_stamp_templete_white_6
            TimeStampTemplateType.TEMPLATE_BIG_STEP_TEXT -> R.drawable.time_stamp_templete_white_7
            TimeStampTemplateType.TEMPLATE_LEFT_BOTTOM_INFO -> R.drawable.time_stamp_templete_white_8
            TimeStampTemplateType.TEMPLATE_BIG_STEP_DATE_TEXT -> R.drawable.time_stamp_templete_white_9
            TimeStampTemplateType.TEMPLATE_BOTTOM_CIRCLE_STEP -> R.drawable.time_stamp_templete_white_10
            TimeStampTemplateType.TEMPLATE_TOP_JUST_DATE -> R.drawable.time_stamp_templete_white_11
        }

    /**
     * Left to implementers; none of the default methods here call it.
     */
    fun initTemplateData()

    /**
     * Builds a fresh list on each call; the adapter and resetTemplate each get their own copy.
     */
    private fun createTemplateDataList(): ArrayList<TimeStampTemplateData> {
        val dataList = arrayListOf<TimeStampTemplateData>()
        val types = getTemplateTypes()
        types.forEach {
            dataList.add(
                TimeStampTemplateData(templateType = it, getTemplateDrawable(it))
            )
        }

        return dataList
    }

    fun resetTemplate() {
        // The list is never empty with the current type set, but an empty list would make the
        // reset a no-op instead of throwing.
        val data = createTemplateDataList().getOrNull(0) ?: return

        // Each post is delivered later on the main thread, so all four observers run after this
        // method returns.
        TemplateColorLiveData.get().postValue(false)
        TemplateTypeLiveData.get().postValue(data.templateType)
        TemplateStepsLiveData.get().postValue(TimeStampStepsData(templateSteps, templateDate, templateTime))
        // Forces the list to its visible state; animateTemplateTab decides whether that change is
        // animated.
        TemplateListVisibilityLiveData.get().postValue(true)

        templateRecyclerView.scrollToPosition(0)
    }

    /**
     * Call once per view lifecycle; repeated calls would add another item decoration and another
     * set of observers.
     */
    fun initTemplate(
        context: Context?,
        viewLifecycleOwner: LifecycleOwner,
        layoutInflater: LayoutInflater,
        isStartTab: Boolean,
    ) {
        context ?: return

        templateRecyclerView.run {
            // itemAnimator is cleared so selection changes redraw without the default change
            // animation.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = null

            val adapter = TimeStampTemplateAdapter(createTemplateDataList()).apply {
                setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // A tap on the item the adapter already reports as selected posts nothing,
                        // which avoids inflating the same layout again.
                        if (isTemplateSelected(position).not()) {
                            val templateData = getItem(position) as TimeStampTemplateData?
                            templateData ?: return

                            TemplateTypeLiveData.get().postValue(templateData.templateType)
                            // The current steps/date/time are re-posted so the newly inflated
                            // layout is filled right after the type observer creates it.
                            TemplateStepsLiveData.get().postValue(TimeStampStepsData(templateSteps, templateDate, templateTime))
                        }
                    }
                })
            }

            // The adapter is kept in templateAdapter so the type observer can mark the selection
            // when the type changes from outside the list.
            templateAdapter = adapter
            this.adapter = adapter
            addItemDecoration(TimeStampTemplateItemDecoration())
            // The list height is only known once it has been laid out
            post {
                // Stored as the slide distance; the hide animation moves the list down by its own
                // height.
                templateHeight = height.toFloat()
            }
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; the
        // singletons keep their values and redeliver them to the next observer.
        observeLiveData(viewLifecycleOwner, layoutInflater)

        // Only the start tab resets to defaults; other tabs show whatever values the singletons
        // already hold.
        if (isStartTab) {
            resetTemplate()
        }
    }

    private fun observeLiveData(
        viewLifecycleOwner: LifecycleOwner,
        layoutInflater: LayoutInflater
    ) {
        // Runs on every type change: it tears down the old layout, inflates the new one and
        // attaches it before colour and data are applied.
        TemplateTypeLiveData.get().observe(viewLifecycleOwner) { templateType ->
            removeTemplateView()
            templateViewBinding = getTemplateViewBinding(
                layoutInflater = layoutInflater,
                root = templateParentView,
                templateType = templateType
            )
            // templateView is emptied beforehand, so it holds at most one template at a time.
            templateViewBinding?.root?.let { view ->
                templateView.addView(view)
            }

            // Falls back to -1 when the adapter is missing, and the scroll is skipped in that
            // case.
            val selectItem = templateAdapter?.selectItem(templateType) ?: -1
            // Scrolling is skipped while isTemplateTabVisible is true, so the list is not moved
            // under the user's finger during a pick.
            if (!isTemplateTabVisible && selectItem > -1) {
                templateRecyclerView.scrollToPosition(selectItem)
            }

            // Re-applies the current colour so a freshly inflated view gets the selected state of
            // the existing dark setting.
            TemplateColorLiveData.syncTemplateColor()
        }

        TemplateColorLiveData.get().observe(viewLifecycleOwner) { newIsDark ->
            updateNightImage(newIsDark)
            // The dark variant is signalled through the root view's selected state, which selector
            // resources in the layout can react to.
            templateViewBinding?.root?.isSelected = newIsDark
        }

        TemplateListVisibilityLiveData.get().observe(viewLifecycleOwner) { isVisible ->
            animateTemplateTab(isVisible)
        }

        // Copies the posted values into the implementer's fields first, so later type changes
        // re-post the latest data.
        TemplateStepsLiveData.get().observe(viewLifecycleOwner) { data ->
            templateSteps = data.steps
            templateDate = data.selectedDate
            templateTime = data.currentTime

            // Does nothing when no template is inflated yet; the next type change fills the view
            // from the stored fields.
            setTemplateData(templateViewBinding, templateSteps, templateDate, templateTime)
        }
    }

    /**
     * Must run before a new binding is assigned, otherwise the previous root would stay attached
     * to templateView.
     */
    private fun removeTemplateView() {
        templateViewBinding?.root?.let { view ->
            templateView.removeViewInLayout(view)
        }

        // Cleared so colour and data observers never touch a detached view.
        templateViewBinding = null
    }

    fun changeTemplateColor() {
        TemplateColorLiveData.changeTemplateColor()
    }

    private fun updateNightImage(isDark: Boolean) {
        // The image is cleared before it is set, so the new resource is always applied as a
        // change.
        nightImageView.setImageResource(0)
        if (isDark) {
            nightImageView.setImageResource(R.drawable.ic_darkmode_black_fill)
        } else {
            nightImageView.setImageResource(R.drawable.ic_darkmode_black)
        }
    }

    fun changeTemplateVisibility() {
        // Locked here and unlocked only at the end of animateTemplateTab, so the toggle cannot be
        // triggered again mid-animation.
        templateButton.isClickable = false
        TemplateListVisibilityLiveData.changeTemplateVisibility()
    }

    private fun animateTemplateTab(isVisible: Boolean) {
        // The layout icon is cleared first, then set to the filled icon when the list is shown and
        // the outline icon when it is hidden.
        templateImageView.setImageResource(0)
        if (isVisible) {
            templateImageView.setImageResource(R.drawable.ic_darkmode_layout_fill)
            // Animates only when isTemplateTabVisible is true and the list is actually gone;
            // otherwise the final state is applied at once.
            if (isTemplateTabVisible && templateRecyclerView.isGone) {
                animateTranslationY(
                    templateRecyclerView, valueY = 0f,
                    alpha = 1f,
                    duration = 200,
                    interpolator = accelerateInterpolator,
                    onStart = {
                        templateRecyclerView.visible()
                    },
                    onEnd = {
                        templateButton.isClickable = true
                    }
                )
            } else {
                // The immediate path covers the first delivery and cases where the list is already
                // shown, leaving the same end state the animation would.
                templateButton.isClickable = true
                templateRecyclerView.visible()
                templateRecyclerView.translationY = 0f
                templateRecyclerView.alpha = 1f
            }
        } else {
            templateImageView.setImageResource(R.drawable.ic_darkmode_layout)
            // Hiding animates only from a visible list; gone() is called in onEnd so the slide
            // stays on screen until it finishes.
            if (isTemplateTabVisible && templateRecyclerView.isVisible) {
                animateTranslationY(
                    templateRecyclerView, valueY = templateHeight,
                    alpha = 0f,
                    duration = 200,
                    interpolator = accelerateInterpolator,
                    onEnd = {
                        templateRecyclerView.gone()
                        templateButton.isClickable = true
                    }
                )
            } else {
                templateButton.isClickable = true
                // templateHeight is 0 until the post in initTemplate has run, so an early hide
                // leaves the list in place but transparent and gone.
                templateRecyclerView.translationY = templateHeight
                templateRecyclerView.alpha = 0f
                templateRecyclerView.gone()
            }
        }
    }

    companion object {
        /**
         * Three bindings use the Canada locale and the rest use English; both use the same 12-hour
         * pattern with an am/pm marker.
         */
        private fun formatTime(binding: ViewDataBinding?, time: DateTime): String =
            when (binding) {
                is LayoutTemplateBigStepDateTextBinding,
                is LayoutTemplateBottomCircleStepBinding,
                is LayoutTemplateTopJustDateBinding -> {
                    // Every "m." in the formatted text becomes "m", so any period that follows the
                    // m in the marker is removed.
                    time.toString("hh:mm a", Locale.CANADA).replace("m.", "m")
                }
                else -> {
                    time.toString("hh:mm a", Locale.ENGLISH)
                }
            }

        /**
         * Each binding class gets its own pattern, and unmatched bindings fall back to the dash
         * form; in Joda patterns "yyyy" is the year and "YYYY" is the year of era.
         */
        private fun formatDate(binding: ViewDataBinding?, time: DateTime): String =
            when (binding) {
                is LayoutTemplateSquareFrameBinding,
                is LayoutTemplateBigStepTextBinding,
                is LayoutTemplateLeftBottomInfoBinding -> {
                    time.toString("yyyy-MM-dd")
                }
                is LayoutTemplateBigStepDateTextBinding,
                is LayoutTemplateBottomCircleStepBinding,
                is LayoutTemplateTopJustDateBinding -> {
                    time.toString("YYYY.MM.dd")
                }
                is LayoutTemplateBottomOvalBinding,
                is LayoutTemplateSnackBarBinding -> {
                    // The literal characters sit between the year, month and day fields, with no
                    // locale argument.
                    time.toString("YYYY년 MM월 dd일")
                }
                is LayoutTemplateJustDateBinding -> {
                    time.toString("YYYY / MM / dd")
                }
                is LayoutTemplateBottomDatetimeLogoBinding,
                is LayoutTemplateTopBottomTextBinding -> {
                    // Uses the English short month name, for example "Jun 05, " followed by the
                    // year.
                    time.toString("MMM dd, YYYY", Locale.ENGLISH)
                }
                else -> {
                    time.toString("yyyy-MM-dd")
                }
            }

        /**
         * Four bindings get the step resource text appended straight after the number, so 1234
         * becomes "1234" plus that text; all others get the bare number.
         */
        private fun formatStep(binding: ViewDataBinding?, step: Int): String =
            when (binding) {
                is LayoutTemplateLeftBottomInfoBinding,
                is LayoutTemplateTopJustDateBinding,
                is LayoutTemplateSquareFrameBinding,
                is LayoutTemplateBottomOvalBinding -> {
                    "$step${GarranixApp.string(R.string.step)}"
                }
                else -> {
                    step.toString()
                }
            }

        /**
         * Inflates with attachToRoot false; root only supplies layout params, and the caller
         * attaches the returned root.
         */
        fun getTemplateViewBinding(
            layoutInflater: LayoutInflater,
            root: ViewGroup?,
            templateType: TimeStampTemplateType,
        ): ViewDataBinding {
            // Exhaustive when over the enum, so every type maps to exactly one layout and binding
            // class.
            return when (templateType) {
                TimeStampTemplateType.TEMPLATE_BOTTOM_DATETIME_LOGO -> LayoutTemplateBottomDatetimeLogoBinding.bind(
                    layoutInflater.inflate(
                        R.layout.layout_template_bottom_datetime_logo,
                        root,
                        false
                    )
                )

                TimeStampTemplateType.TEMPLATE_SQUARE_FRAME -> LayoutTemplateSquareFrameBinding.bind(
                    layoutInflater.inflate(
                        R.layout.layout_template_square_frame,
                        root,
                        false
                    )
                )

                TimeStampTemplateType.TEMPLATE_BOTTOM_OVAL -> LayoutTemplateBottomOvalBinding.bind(
                    layoutInflater.inflate(
                        R.layout.layout_template_bottom_oval,
                        root,
                        false
                    )
                )

                TimeStampTemplateType.TEMPLATE_TOP_BOTTOM_TEXT -> LayoutTemplateTopBottomTextBinding.bind(
                    layoutInflater.inflate(
                        R.layout.layout_template_top_bottom_text,
                        root,
                        false
                    )
                )

                TimeStampTemplateType.TEMPLATE_SNACK_BAR -> LayoutTemplateSnackBarBinding.bind(
                    layoutInflater.inflate(R.layout.layout_template_snack_bar, root, false)
                )

                TimeStampTemplateType.TEMPLATE_JUST_DATE -> LayoutTemplateJustDateBinding.bind(
                    layoutInflater.inflate(R.layout.layout_template_just_date, root, false)
                )

                TimeStampTemplateType.TEMPLATE_BIG_STEP_TEXT -> LayoutTemplateBigStepTextBinding.bind(
                    layoutInflater.inflate(
                        R.layout.layout_template_big_step_text,
                        root,
                        false
                    )
                )

                TimeStampTemplateType.TEMPLATE_LEFT_BOTTOM_INFO -> LayoutTemplateLeftBottomInfoBinding.bind(
                    layoutInflater.inflate(
                        R.layout.layout_template_left_bottom_info,
                        root,
                        false
                    )
                )

                TimeStampTemplateType.TEMPLATE_BIG_STEP_DATE_TEXT -> LayoutTemplateBigStepDateTextBinding.bind(
                    layoutInflater.inflate(
                        R.layout.layout_template_big_step_date_text,
                        root,
                        false
                    )
                )

                TimeStampTemplateType.TEMPLATE_BOTTOM_CIRCLE_STEP -> LayoutTemplateBottomCircleStepBinding.bind(
                    layoutInflater.inflate(
                        R.layout.layout_template_bottom_circle_step,
                        root,
                        false
                    )
                )

                TimeStampTemplateType.TEMPLATE_TOP_JUST_DATE -> LayoutTemplateTopJustDateBinding.bind(
                    layoutInflater.inflate(
                        R.layout.layout_template_top_just_date,
                        root,
                        false
                    )
                )
            }
        }

        /**
         * Fills only the text views each layout has; for example, the two date-only layouts ignore
         * steps and time.
         */
        fun setTemplateData(
            viewBinding: ViewDataBinding?,
            steps: Int,
            selectedDate: DateTime,
            currentTime: DateTime,
        ) {
            // A null binding means no template is attached, so there is nothing to fill.
            viewBinding ?: return

            // Matching on the binding class keeps this method and the format helpers in step; a
            // new binding class needs a branch here and in each helper.
            when (viewBinding) {
                is LayoutTemplateBottomDatetimeLogoBinding -> {
                    viewBinding.tvDate.text = formatDate(viewBinding, selectedDate)
                    viewBinding.tvTime.text = formatTime(viewBinding, currentTime)
                }
                is LayoutTemplateSquareFrameBinding -> {
                    viewBinding.tvStep.text = formatStep(viewBinding, steps)
                    viewBinding.tvDate.text = formatDate(viewBinding, selectedDate)
                    viewBinding.tvTime.text = formatTime(viewBinding, currentTime)
                }
                is LayoutTemplateBottomOvalBinding -> {
                    viewBinding.tvStep.text = formatStep(viewBinding, steps)
                    viewBinding.tvDate.text = formatDate(viewBinding, selectedDate)
                }
                is LayoutTemplateTopBottomTextBinding -> {
                    viewBinding.tvDate.text = formatDate(viewBinding, selectedDate)
                }
                is LayoutTemplateSnackBarBinding -> {
                    viewBinding.tvStep.text = formatStep(viewBinding, steps)
                    viewBinding.tvDate.text = formatDate(viewBinding, selectedDate)
                    viewBinding.tvTime.text = formatTime(viewBinding, currentTime)
                }
                is LayoutTemplateJustDateBinding -> {
                    viewBinding.tvDate.text = formatDate(viewBinding, selectedDate)
                }
                is LayoutTemplateBigStepTextBinding -> {
                    viewBinding.tvStep.text = formatStep(viewBinding, steps)
                    viewBinding.tvDate.text = formatDate(viewBinding, selectedDate)
                    viewBinding.tvTime.text = formatTime(viewBinding, currentTime)
                }
                is LayoutTemplateLeftBottomInfoBinding -> {
                    viewBinding.tvStep.text = formatStep(viewBinding, steps)
                    viewBinding.tvDate.text = formatDate(viewBinding, selectedDate)
                    viewBinding.tvTime.text = formatTime(viewBinding, currentTime)
                }
                is LayoutTemplateBigStepDateTextBinding -> {
                    // These three layouts show date and time in one view, joined by a single
                    // space, e.g. "<date> 03:05 <marker>".
                    viewBinding.tvDateTime.text =
                        formatDate(viewBinding, selectedDate) + " " + formatTime(viewBinding, currentTime)

                    // formatStep returns the bare number here, and Utils.numberComma's result is
                    // what gets shown.
                    viewBinding.tvStep.text = Utils.numberComma(formatStep(viewBinding, steps))
                }
                is LayoutTemplateBottomCircleStepBinding -> {
                    viewBinding.tvDateTime.text =
                        formatDate(viewBinding, selectedDate) + " " + formatTime(viewBinding, currentTime)

                    viewBinding.tvStep.text = formatStep(viewBinding, steps)
                }
                is LayoutTemplateTopJustDateBinding -> {
                    viewBinding.tvDateTime.text =
                        formatDate(viewBinding, selectedDate) + " " + formatTime(viewBinding, currentTime)
                }
            }
        }
    }
}
