/*
 * Health tab page that hands its container layout to a HealthControlTower and forwards lifecycle
 * events to it. The tower is built and shown in onCreateView. Its rolling updates stop in onPause
 * and restart in onResume, and it is destroyed together with the view.
 */
package com.garranix.garranix.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garranix.garranix.databinding.TabMainBaseBinding
import com.garranix.garranix.ui.menu_health.HealthControlTower

class HealthFragment : Fragment() {
    var _binding: TabMainBaseBinding? = null
    /**
     * Assigned only in onCreateView, so the lifecycle callbacks that use it depend on the view
     * having been created first.
     */
    private lateinit var healthControlTower: HealthControlTower

    companion object {
        fun newInstance(): HealthFragment {
            return HealthFragment()
        }
    }

    private fun requireBinding(): TabMainBaseBinding {
        // Throws NullPointerException if called before onCreateView has set the binding.
        return _binding!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TabMainBaseBinding.inflate(inflater, container, false)
        val view = requireBinding().root
        
        val activity = requireActivity()
        healthControlTower = HealthControlTower(activity, requireBinding().flFragmentMain)
        healthControlTower.onInitLayout().onShowLayout()
        return view
    }

    override fun onDestroyView() {
        healthControlTower.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        healthControlTower.onRemoveRollingRunnable()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        healthControlTower.showRollingList()
    }
}
