/*
 * Shows a fixed-size dialog that cannot be dismissed by the user, with one button whose tap goes
 * to a callback the host registers. The binding exists only from onCreateView to onDestroyView, so
 * getBinding must not be read outside that span. If no listener has been set through
 * setOnMoveToMissionListener, tapping the button does nothing.
 */
package com.garranix.garranix.cpq.presentation.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogCpqAlertKeywordBinding

class CpqAlertKeywordDialog: DialogFragment() {
    private var binding: DialogCpqAlertKeywordBinding? = null
    /**
     * Throws if read while binding is null, which is before onCreateView or after onDestroyView.
     */
    private val getBinding get() = binding!!
    private var moveToMissionClickListener: (() -> Unit)? = null


    companion object {
        fun newInstance() = CpqAlertKeywordDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCpqAlertKeywordBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding.root.clipToOutline = true
        getBinding.lifecycleOwner = this.viewLifecycleOwner

        requireDialog().window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.width = context.resources.getDimensionPixelOffset(R.dimen.d_296dp)
            attributes.height = context.resources.getDimensionPixelOffset(R.dimen.d_186dp)
            // Inside run, this resolves to the fragment's own isCancelable, so it is set only when
            // the dialog has a window; once set, back presses and outside taps do not dismiss the
            // dialog.
            isCancelable = false
        }

        getBinding.buttonCopyKeywordCpqCopyKeywordDialog.setOnClickListener {
            moveToMissionClickListener?.invoke()
        }
    }

    /**
     * Replaces any earlier listener. The button reads this field at tap time, so it may be set
     * before or after the view exists.
     */
    fun setOnMoveToMissionListener(moveToMissionClickListener: () -> Unit) {
        this.moveToMissionClickListener = moveToMissionClickListener
    }
}
