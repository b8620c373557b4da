/*
 * Shows a dialog whose layout binds directly to the MissionSavePlaceViewModel shared with the
 * hosting activity. Any input or action wired in the layout therefore acts on the activity's
 * state. The fragment itself only inflates the view and attaches the view model.
 */
package com.garranix.garranix.mission_save_place.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.garranix.garranix.databinding.DialogFragmentMissionSavePlaceEnterUrlBinding
import com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel

class MissionSavePlaceEnterUrlDialogFragment : DialogFragment() {

    private var binding: DialogFragmentMissionSavePlaceEnterUrlBinding? = null
    private val requireBinding get() = binding!!
    /**
     * activityViewModels scopes the instance to the host activity, so other fragments in that
     * activity see the same state.
     */
    private val viewModel: MissionSavePlaceViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentMissionSavePlaceEnterUrlBinding.inflate(
            inflater,
            container,
            false
        )
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner lets LiveData expressions in the layout update and stop along with
        // the view's lifecycle.
        requireBinding.lifecycleOwner = viewLifecycleOwner
        requireBinding.viewModel = viewModel
    }

    companion object {
        fun newInstance(): MissionSavePlaceEnterUrlDialogFragment {
            return MissionSavePlaceEnterUrlDialogFragment()
        }
    }
}
