/*
 * A base class for controllers that inflate a ViewBinding layout and swap it into a shared
 * container owned by a FragmentActivity. Subclasses implement the init and show hooks and assign
 * _binding. showTargetLayout keeps exactly one child of rootView visible, and the snack-bar
 * helpers anchor on the binding root.
 */
package com.garranix.garranix.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

abstract class BaseControlTower<T : ViewBinding>(private val fragmentActivity: FragmentActivity, private val rootView: ViewGroup) {

    /**
     * Subclasses assign this; binding throws until they do.
     */
    protected var _binding: T? = null

    abstract fun getLayout(): View

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    protected val binding: T get() = _binding!!

    protected val context: FragmentActivity get() = fragmentActivity

    protected val parent: ViewGroup get() = rootView

    enum class TabMenu { TAB_HOME, TAB_LEDGER, TAB_ASSET, TAB_HEALTH, TAB_COMMUNITY }

    abstract fun onInit()

    abstract fun onShowLayout()

    abstract fun onInitViewModel()

    abstract fun onInitLayout(): BaseControlTower<T>

    abstract fun onInitView()

    fun showSnackBar(@StringRes message: Int) {
        Utils.showSnackBar(binding.root, message, null)
    }

    /**
     * Hides every child and shows only the one equal to view, appending view if it is not already
     * a child. For example, with children A and B, passing B hides A and shows B; passing C hides
     * A and B, then adds C.
     */
    fun showTargetLayout(view: View){
        var isTarget = false
        for (i in 0 until rootView.childCount) {
            // Every child is hidden first, including the target, which is shown again right after
            // if it matches.
            gone(rootView.getChildAt(i))
            if (rootView.getChildAt(i) == view) {
                visible(rootView.getChildAt(i))
                isTarget = true
            }
        }
        if (!isTarget){
            rootView.addView(view)
        }

        if (rootView.childCount == 0){
            rootView.addView(view)
        }
    }

    fun showSnackBar(message: String) {
        // Empty strings are ignored, so no blank snack bar appears.
        if(message.isNotEmpty()) Utils.showSnackBar(binding.root, message, null)
    }

}
