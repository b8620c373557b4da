/*
 * Shows a failure message in a dialog. The message is a string resource id that newInstance stores
 * in the fragment arguments. onViewCreated reads that id back and sets it as the description text.
 * The binding also gets the activity-scoped view model and the view lifecycle owner, so layout
 * expressions can observe it. The binding exists only from onCreateView until onDestroyView.
 */
package com.garranix.garranix.mission_save_place.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.garranix.garranix.databinding.DialogFragmentMissionSavePlaceNotifyMissionFailBinding
import com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel

class MissionSavePlaceNotifyMissionFailDialogFragment() : DialogFragment() {

    private var _binding: DialogFragmentMissionSavePlaceNotifyMissionFailBinding? = null
    /**
     * Non-null accessor that throws if it is read outside the window between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this dialog gets the same view model instance as the
     * activity.
     */
    private val viewModel: MissionSavePlaceViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DialogFragmentMissionSavePlaceNotifyMissionFailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here lets the destroyed view
        // hierarchy be released.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@MissionSavePlaceNotifyMissionFailDialogFragment.viewModel
        }
        // The key must match the one written in newInstance, and the value is used as a string
        // resource id.
        arguments?.also { args ->
            val failMessage = args.getInt("FAIL_MESSAGE_MISSION_SAVE_PLACE")
            binding.textViewDescription.setText(failMessage)
        }
    }


    companion object {

        /**
         * The id goes into arguments rather than a constructor parameter because arguments are
         * restored when the system recreates the fragment.
         */
        fun newInstance(@StringRes missionFailMessage:Int) =
            MissionSavePlaceNotifyMissionFailDialogFragment().apply {
                arguments = bundleOf(
                    "FAIL_MESSAGE_MISSION_SAVE_PLACE" to missionFailMessage,
                )
            }
    }
}
