/*
 * Shopping tab page whose content is built lazily: onCreateView only inflates an empty container
 * and subscribes to the app event bus. When an EVENT_COMMUNITY_LOAD event arrives, a
 * CommunityControTower is created on that container and shown, once per fragment instance. Events
 * are delivered on the main thread because the tower works with views.
 */
package com.garranix.garranix.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garranix.garranix.databinding.TabMainBaseBinding
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.ui.menu_community.CommunityControTower
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.subscribeOnLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers

class ShoppingFragment : Fragment() {
    var _binding: TabMainBaseBinding? = null
    private lateinit var communityControTower: CommunityControTower
    /**
     * Set to true on the first load event and never reset, so later load events are ignored.
     */
    private var communityLoaded = false

    companion object {
        fun newInstance(): ShoppingFragment {
            val fragment = ShoppingFragment()
            return fragment
        }
    }
    private fun requireBinding(): TabMainBaseBinding {
        return _binding!!
    }


    private fun subscribeToEvents() {
        GarranixEventBus.garranixBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnLifecycle(viewLifecycleOwner) { onCommunityEvent(it) }
    }

    /**
     * Events that are not GarranixEventData, or that have other names, are ignored.
     */
    private fun onCommunityEvent(event: Any?) {
        if (event is GarranixEventData) {
            when (event.event) {
                "EVENT_COMMUNITY_LOAD" -> {
                    if (!communityLoaded) {
                        communityLoaded = !communityLoaded

                        // requireActivity and requireBinding throw if the event arrives while the
                        // fragment is detached or has no view.
                        communityControTower = CommunityControTower(requireActivity(), requireBinding().flFragmentMain)
                        communityControTower.onInitLayout().onShowLayout()
                    }
                }
                else -> {}
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TabMainBaseBinding.inflate(inflater, container, false)
        subscribeToEvents()

        return requireBinding().root
    }
    override fun onPause() {
        super.onPause()
    }
}
