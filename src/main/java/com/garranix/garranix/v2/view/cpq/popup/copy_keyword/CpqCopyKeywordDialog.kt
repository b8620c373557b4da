/*
 * A non-cancelable popup shows a keyword inside a title string, plus one button whose text is
 * supplied by the caller. newInstance stores both strings in the arguments Bundle, and
 * onViewCreated reads them back. A click runs the listener registered through
 * setOnCopyKeywordListener, if there is one, and then dismisses the dialog. The listener lives
 * only in a field, not in the arguments, so it must be set on each instance, and a recreated
 * instance starts without it.
 */
package com.garranix.garranix.v2.view.cpq.popup.copy_keyword

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogCpqCopyKeywordBinding

class CpqCopyKeywordDialog : DialogFragment() {
    private var _binding: DialogCpqCopyKeywordBinding? = null
    /**
     * The getter throws between onDestroyView and the next onCreateView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private var keyword: String? = null
    private var buttonText: String? = null
    private var copyKeywordListener: (() -> Unit)? = null

    companion object {
        fun newInstance(keyword: String, buttonText: String): CpqCopyKeywordDialog {
            val dialog = CpqCopyKeywordDialog()
            // These keys must match the ones read in onViewCreated, or the title and button fall
            // back to null.
            dialog.arguments = Bundle().apply {
                putString("keyword_cpq", keyword)
                putString("keyword_buttonText", buttonText)
            }

            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCpqCopyKeywordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references once the view is gone; touching binding after this
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.clipToOutline = true
        binding.lifecycleOwner = viewLifecycleOwner
        arguments?.let {
            keyword = it.getString("keyword_cpq")
            buttonText = it.getString("keyword_buttonText")
        }

        // The window gets a fixed pixel size from the dimension resources. isCancelable resolves
        // to the DialogFragment property here, so back and outside taps do nothing and only the
        // button closes the dialog.
        requireDialog().window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.width = context.resources.getDimensionPixelOffset(R.dimen.d_296dp)
            attributes.height = context.resources.getDimensionPixelOffset(R.dimen.d_186dp)
            isCancelable = false
        }

        binding.textViewKeywordTitleCpqCopyKeywordDialog.text =
            requireContext().getString(R.string.s_cpq_keyword_title_dialog, keyword)

        binding.buttonCopyKeywordCpqCopyKeywordDialog.apply {
            text = buttonText
            setOnClickListener { handleCopyClick(it) }
        }
    }

    private fun handleCopyClick(view: View) {
        // The listener runs before dismiss, while the dialog is still attached.
        copyKeywordListener?.invoke()
        dismiss()
    }

    fun setOnCopyKeywordListener(copyKeywordListener: () -> Unit) {
        this.copyKeywordListener = copyKeywordListener
    }
}
