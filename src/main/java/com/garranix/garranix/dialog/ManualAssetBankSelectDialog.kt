/*
 * Shows a bottom sheet with a three-column grid of code entries, each carrying an icon and a name
 * looked up from its code, and passes the tapped entry to a caller-supplied listener before
 * closing. The caller configures the sheet before its view is set up: setInsuranceClaimFlag, if
 * used, must come before setValue because setValue reads the flag; setListener must run before any
 * tap. setValue picks one of two fixed lists, marks the entry whose code equals the given value,
 * and builds the adapter that onInitView attaches. Taps flow from the adapter back into
 * onCategoryClick, which turns the position into an entry of the stored list.
 */
package com.garranix.garranix.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.garranix.garranix.base.BaseBottomSheetDialog
import com.garranix.garranix.databinding.DialogCategorySelectBinding
import com.garranix.garranix.model.SelectCategory
import com.garranix.garranix.ui.menu_ledger.ledgerSimpleEdit.EditCategoryListAdapter
import com.garranix.garranix.utils.Utils.Companion.getIconFromBrandCode
import com.garranix.garranix.utils.Utils.Companion.getNameFromBrandCode

/**
 * The sheet is itself the adapter's click listener, so every tap comes back here and is turned
 * from an adapter position into a SelectCategory entry for the external listener.
 */
class ManualAssetBankSelectDialog : BaseBottomSheetDialog<DialogCategorySelectBinding>(false),
    EditCategoryListAdapter.OnCategoryClickListener {

    /**
     * Holds the inverse of the flag passed to setInsuranceClaimFlag and defaults to true, so
     * without that call setValue builds the general list.
     */
    private var notInsuranceClaim: Boolean = true
    /**
     * Written only by setValue and handed to the adapter as the same list, so adapter positions
     * index straight into it in onCategoryClick.
     */
    private lateinit var categoryList: ArrayList<SelectCategory>

    companion object {
        // Returns an unconfigured sheet; setListener and setValue still have to be called before
        // it is shown.
        fun newInstance() = ManualAssetBankSelectDialog()
    }

    /**
     * Builds the 19 entries used when the insurance claim flag is set, in a fixed order that
     * becomes grid order, so three columns give six full rows and one cell of a seventh. Each
     * entry is marked selected only where its code equals value, so at most one entry is marked,
     * and a value matching no code leaves all unmarked.
     */
    private fun buildInsuranceCategoryList(value: String): ArrayList<SelectCategory> {
        // A fresh list on every call, so a second setValue replaces the entries instead of adding
        // to them.
        val list = ArrayList<SelectCategory>()
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKBPM"),
                "MBKBPM",
                getNameFromBrandCode("MBKBPM"),
                value == "MBKBPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBWRPM"),
                "MBWRPM",
                getNameFromBrandCode("MBWRPM"),
                value == "MBWRPM"
            )
        )

        list.add(
            SelectCategory(
                getIconFromBrandCode("MBSHPM"),
                "MBSHPM",
                getNameFromBrandCode("MBSHPM"),
                value == "MBSHPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBHNPM"),
                "MBHNPM",
                getNameFromBrandCode("MBHNPM"),
                value == "MBHNPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBNHPM"),
                "MBNHPM",
                getNameFromBrandCode("MBNHPM"),
                value == "MBNHPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBIBPM"),
                "MBIBPM",
                getNameFromBrandCode("MBIBPM"),
                value == "MBIBPM"
            )
        )

        // This code appears only in the insurance list; the general list leaves it out.
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBSCPM"),
                "MBSCPM",
                getNameFromBrandCode("MBSCPM"),
                value == "MBSCPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBCTPM"),
                "MBCTPM",
                getNameFromBrandCode("MBCTPM"),
                value == "MBCTPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBDBPM"),
                "MBDBPM",
                getNameFromBrandCode("MBDBPM"),
                value == "MBDBPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBPSPM"),
                "MBPSPM",
                getNameFromBrandCode("MBPSPM"),
                value == "MBPSPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKJPM"),
                "MBKJPM",
                getNameFromBrandCode("MBKJPM"),
                value == "MBKJPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBJJPM"),
                "MBJJPM",
                getNameFromBrandCode("MBJJPM"),
                value == "MBJJPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBJBPM"),
                "MBJBPM",
                getNameFromBrandCode("MBJBPM"),
                value == "MBJBPM"
            )
        )

        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKNPM"),
                "MBKNPM",
                getNameFromBrandCode("MBKNPM"),
                value == "MBKNPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKDPM"),
                "MBKDPM",
                getNameFromBrandCode("MBKDPM"),
                value == "MBKDPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBSUPM"),
                "MBSUPM",
                getNameFromBrandCode("MBSUPM"),
                value == "MBSUPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBEPPM"),
                "MBEPPM",
                getNameFromBrandCode("MBEPPM"),
                value == "MBEPPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBCUPM"),
                "MBCUPM",
                getNameFromBrandCode("MBCUPM"),
                value == "MBCUPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKFPM"),
                "MBKFPM",
                getNameFromBrandCode("MBKFPM"),
                value == "MBKFPM"
            )
        )

        return list
    }

    /**
     * Builds the 20 entries used by default, when the insurance flag is not set, in an order
     * different from the insurance list; three columns give six full rows and two cells of a
     * seventh. Selection marking works the same way, matching value against each code.
     */
    private fun buildGeneralCategoryList(value: String): ArrayList<SelectCategory> {
        val list = ArrayList<SelectCategory>()
        // This code appears only in the general list, where it is the first cell of the grid.
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKOPM"),
                "MBKOPM",
                getNameFromBrandCode("MBKOPM"),
                value == "MBKOPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBSHPM"),
                "MBSHPM",
                getNameFromBrandCode("MBSHPM"),
                value == "MBSHPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKBPM"),
                "MBKBPM",
                getNameFromBrandCode("MBKBPM"),
                value == "MBKBPM"
            )
        )

        list.add(
            SelectCategory(
                getIconFromBrandCode("MBWRPM"),
                "MBWRPM",
                getNameFromBrandCode("MBWRPM"),
                value == "MBWRPM"
            )
        )

        list.add(
            SelectCategory(
                getIconFromBrandCode("MBHNPM"),
                "MBHNPM",
                getNameFromBrandCode("MBHNPM"),
                value == "MBHNPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBCTPM"),
                "MBCTPM",
                getNameFromBrandCode("MBCTPM"),
                value == "MBCTPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBNHPM"),
                "MBNHPM",
                getNameFromBrandCode("MBNHPM"),
                value == "MBNHPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBIBPM"),
                "MBIBPM",
                getNameFromBrandCode("MBIBPM"),
                value == "MBIBPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBEPPM"),
                "MBEPPM",
                getNameFromBrandCode("MBEPPM"),
                value == "MBEPPM"
            )
        )

        // Another code present only in the general list.
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKKPM"),
                "MBKKPM",
                getNameFromBrandCode("MBKKPM"),
                value == "MBKKPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKDPM"),
                "MBKDPM",
                getNameFromBrandCode("MBKDPM"),
                value == "MBKDPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBPSPM"),
                "MBPSPM",
                getNameFromBrandCode("MBPSPM"),
                value == "MBPSPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBDBPM"),
                "MBDBPM",
                getNameFromBrandCode("MBDBPM"),
                value == "MBDBPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKNPM"),
                "MBKNPM",
                getNameFromBrandCode("MBKNPM"),
                value == "MBKNPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKJPM"),
                "MBKJPM",
                getNameFromBrandCode("MBKJPM"),
                value == "MBKJPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBJBPM"),
                "MBJBPM",
                getNameFromBrandCode("MBJBPM"),
                value == "MBJBPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBSUPM"),
                "MBSUPM",
                getNameFromBrandCode("MBSUPM"),
                value == "MBSUPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBJJPM"),
                "MBJJPM",
                getNameFromBrandCode("MBJJPM"),
                value == "MBJJPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBKFPM"),
                "MBKFPM",
                getNameFromBrandCode("MBKFPM"),
                value == "MBKFPM"
            )
        )
        list.add(
            SelectCategory(
                getIconFromBrandCode("MBCUPM"),
                "MBCUPM",
                getNameFromBrandCode("MBCUPM"),
                value == "MBCUPM"
            )
        )

        return list
    }

    /**
     * Ignores value and looks the entry up by position in categoryList, which matches the adapter
     * order because setValue gives the adapter that same list. The lateinit listener must already
     * be set here, and the sheet closes right after forwarding, so one tap ends the choice.
     */
    override fun onCategoryClick(position: Int, value: String) {
        categoryClickListener.onCategoryClick(categoryList[position])
        dismiss()
    }

    /**
     * Set by setListener and read only when an entry is tapped.
     */
    private lateinit var categoryClickListener: OnCategoryClickListener
    /**
     * Created by setValue; whether it exists decides in onInitView whether the grid is shown or
     * the sheet closes.
     */
    private lateinit var editCategoryListAdapter: EditCategoryListAdapter


    /**
     * Reads the adapter created in setValue. If setValue has not run before the view is
     * initialised, e.g. after the system recreates the sheet, the sheet closes.
     */
    override fun onInitView() {
        if (!::editCategoryListAdapter.isInitialized) {
            dismiss()
            return
        }
        // Three columns per row; with 19 or 20 entries the grid has seven rows.
        binding.rvCategoryList.layoutManager = GridLayoutManager(context, 3)
        binding.rvCategoryList.adapter = editCategoryListAdapter
    }

    /**
     * Stores the inverse, so passing true makes the next setValue build the insurance list. A call
     * made after setValue does not change the list that was already built.
     */
    fun setInsuranceClaimFlag(flag: Boolean) {
        notInsuranceClaim = !flag
    }

    fun setListener(listener: OnCategoryClickListener) {
        categoryClickListener = listener
    }

    fun setValue(value: String) {
        // Example: after setInsuranceClaimFlag(true), notInsuranceClaim is false, so the 19-entry
        // insurance list is built; with no call, the 20-entry general list is built.
        categoryList = if (notInsuranceClaim) {
            buildGeneralCategoryList(value)
        } else {
            buildInsuranceCategoryList(value)
        }
        // A new adapter on every call; only onInitView attaches it to the RecyclerView, so a call
        // made after the view is set up leaves the grid on the earlier adapter.
        editCategoryListAdapter = EditCategoryListAdapter()
        editCategoryListAdapter.setList(categoryList)
        // Registers this sheet, not the external listener, so taps pass through onCategoryClick
        // for the position lookup and the dismiss.
        editCategoryListAdapter.setClickListener(this@ManualAssetBankSelectDialog)
        editCategoryListAdapter.notifyDataSetChanged()
    }

    /**
     * Implemented by the caller; it receives the whole entry built above, not a position or a bare
     * code.
     */
    interface OnCategoryClickListener {
        fun onCategoryClick(selectCategory: SelectCategory)
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogCategorySelectBinding {

        // The false argument inflates the layout without adding it to container here.
        return DialogCategorySelectBinding.inflate(inflater, container, false)
    }
}
