/*
 * A bottom-sheet dialog fragment base class that inflates its content through a view binding
 * supplied by the subclass. In onCreate it applies the custom bottom-sheet theme. In
 * onCreateDialog it expands the sheet on show when isExpended is set, and it snaps the sheet back
 * to expanded whenever a drag starts. The binding is set in onCreateView and cleared in
 * onDestroyView, so subclasses may touch it only while the view exists, starting from onInitView.
 */
package com.garranix.garranix.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.garranix.garranix.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog<VB : ViewBinding>(private val isExpended: Boolean = true) : BottomSheetDialogFragment() {

    /**
     * Held as the plain ViewBinding type and cast to VB on read; it is null before onCreateView
     * and after onDestroyView.
     */
    private var _binding: ViewBinding? = null

    /**
     * Reading this outside the view lifecycle throws a NullPointerException from the !! operator.
     */
    protected val binding: VB get() = _binding!! as VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created after it, so it has to run here, before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di -> expandOnShow(di) }
        // Dragging the sheet snaps it back to expanded instead of letting it collapse
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // This runs whatever isExpended is, so no sheet built on this class can be dragged
                // down to collapse or dismiss.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        return dialog
    }

    private fun expandOnShow(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

        // When isExpended is false, the sheet opens in whatever state its behavior starts in.
        if (isExpended) {
            // The !! throws if the dialog has no design_bottom_sheet view.
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be stored before binding.root is read on the next line.
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onInitView runs once the view exists, so subclasses can use binding there.
        onInitView()
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun onInitView()

}
