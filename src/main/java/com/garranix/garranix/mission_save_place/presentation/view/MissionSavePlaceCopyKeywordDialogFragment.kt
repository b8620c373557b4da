/*
 * Shows a non-cancelable dialog with a keyword and an optional header image, both read from the
 * arguments Bundle that newInstance fills. The host sets onCopyKeywordButtonClick, and pressing
 * the copy button runs it and then dismisses the dialog. When the keyword argument is missing, the
 * dialog shows a try-again toast and dismisses itself before binding any views.
 */
package com.garranix.garranix.mission_save_place.presentation.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogCpqCopyKeywordBinding
import com.garranix.garranix.utils.loadUrl
import com.garranix.garranix.utils.toToast

class MissionSavePlaceCopyKeywordDialogFragment : DialogFragment() {

    private var binding: DialogCpqCopyKeywordBinding? = null
    private val requireBinding get() = binding!!
    /**
     * Set by the caller as a plain field, so it is not kept in arguments and is not restored when
     * the fragment is recreated; while it is null, the button only dismisses.
     */
    var onCopyKeywordButtonClick: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCpqCopyKeywordBinding.inflate(
            inflater,
            container,
            false
        )
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = requireDialog().window
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout is drawn as the dialog's
            // surface.
            window.setBackgroundDrawable(ColorDrawable(0))
            // Cancelability is turned off only when a window exists; the user then has to close
            // the dialog with the copy button.
            setCancelable(false)
        }

        val keyword = arguments?.getString(ARG_KEYWORD) ?: kotlin.run {
            // Without a keyword the dialog has nothing to show, so notify and close it
            getString(R.string.mission_save_place_try_again_later).toToast(requireContext())
            dismiss()
            // Returning here skips all view binding below, because the dialog is already being
            // dismissed.
            return
        }
        val imageUrl = arguments?.getString(ARG_COPY_POPUP_IMAGE_URL)
        // Null when no image URL was stored, in which case loadUrl is skipped.
        if (imageUrl != null) {
            requireBinding.imageViewHeaderCpqCopyKeywordDialog.loadUrl(imageUrl)
        }
        requireBinding.textViewKeywordTitleCpqCopyKeywordDialog.text =
            keyword
        requireBinding.buttonCopyKeywordCpqCopyKeywordDialog.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still shown.
            onCopyKeywordButtonClick?.onClick(it)
            dismiss()
        }
    }

    companion object {

        /**
         * Private keys, so newInstance is the only place that writes these arguments.
         */
        private const val ARG_KEYWORD = "KEYWORD_MISSION_SAVE_PLACE"
        private const val ARG_COPY_POPUP_IMAGE_URL = "keyword_copyPopupImageUrl"

        fun newInstance(
            keyword: String,
            copyPopupImageUrl: String,
        ): MissionSavePlaceCopyKeywordDialogFragment {
            return MissionSavePlaceCopyKeywordDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEYWORD, keyword)
                    putString(ARG_COPY_POPUP_IMAGE_URL, copyPopupImageUrl)
                }
            }
        }

    }
}
