/*
 * Lets a caller show BottomMenuInfo rows with an optional title and get back the type of the row
 * tapped. The caller sets the listener and calls setMenuList before the view is built, because
 * onCreateView reads title and menuList only once. The adapter reports taps through onListClick,
 * which forwards the type and then dismisses.
 */
package com.garranix.garranix.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garranix.garranix.databinding.DialogBottomMenuBinding
import com.garranix.garranix.model.BottomMenuInfo
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment

/**
 * A titled bottom list whose rows carry a content line (e.g. a date); a tapped row is reported by
 * its type and closes the list.
 */
class BottomContentDialog : BaseDialogFragment<DialogBottomMenuBinding>(), BottomMenuDialogAdapter.OnMenuItemClickListener {

    interface OnMenuItemClickListener {
        fun onListClick(type: Int)
    }

    private var listener: OnMenuItemClickListener? = null
    private var menuList = arrayListOf<BottomMenuInfo>()
    /**
     * An empty title hides the whole title bar in onCreateView.
     */
    private var title = ""

    fun setOnClickListener(listener: OnMenuItemClickListener) {
        this.listener = listener
    }

    fun setMenuList(list: ArrayList<BottomMenuInfo>, title: String) {
        // Stores the caller's list itself, not a copy, and hands it to the adapter in
        // onCreateView.
        menuList = list
        this.title = title
    }

    override fun setBinding(layoutInflater: LayoutInflater) = DialogBottomMenuBinding.inflate(layoutInflater)

    override fun DialogBottomMenuBinding.onCreateView(view: View) {
        initDialogViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tvDialogTitle.text = title
        if (title.isEmpty()) llDialogTitle.gone() else llDialogTitle.visible()
        rvBottomMenu.layoutManager = LinearLayoutManager(view.context)
        rvBottomMenu.adapter = BottomMenuDialogAdapter().apply {
            setClickListener(this@BottomContentDialog)
            setList(menuList)
        }
        // A tap on the background closes without any callback, so the listener hears nothing when
        // no row was chosen.
        vDialogBackground.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onListClick(type: Int) {
        // The listener is told before the dismiss starts; with no listener set, the tap still
        // closes the list.
        listener?.onListClick(type)
        safeDismissAllowingStateLoss()
    }

    companion object {
        fun newInstance() = BottomContentDialog()
    }
}
