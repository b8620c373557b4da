/*
 * Shows a cancelable dialog that only inflates its layout and holds no logic of its own. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.garranix.garranix.mission_save_place.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.databinding.DialogFragmentMissionSavePlaceCheckMissionCompleteBinding

class MissionSavePlaceCheckMissionCompleteDialogFragment :
    DialogFragment() {

    private var binding: DialogFragmentMissionSavePlaceCheckMissionCompleteBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the binding is null then.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's layoutInflater property, not with the inflater parameter
        // passed in.
        binding = DialogFragmentMissionSavePlaceCheckMissionCompleteBinding.inflate(
            layoutInflater,
            container,
            false
        )

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be released while the fragment
        // instance stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setCancelable(true)
    }

    companion object {
        fun newInstance(): MissionSavePlaceCheckMissionCompleteDialogFragment {
            return MissionSavePlaceCheckMissionCompleteDialogFragment()
        }
    }
}
