/*
 * Shows BottomMenuInfo rows under an optional title and reports the tapped row's type. The caller
 * sets the listener and calls setMenuList before the view is built, since onCreateView reads title
 * and menuList once into a BottomMenuDialogAdapter whose taps come back to onListClick.
 * onListClick passes the type on before it starts the dismiss. The listener is held only in a
 * field.
 */
package com.garranix.garranix.dialog

import android.content.DialogInterface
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
 * A titled menu at the bottom of the screen. A tapped row is reported by its type and closes the
 * menu; every close, chosen or not, is reported through onBottomDialogDismiss.
 */
class BottomMenuDialog : BaseDialogFragment<DialogBottomMenuBinding>(), BottomMenuDialogAdapter.OnMenuItemClickListener {

    interface OnMenuItemClickListener {
        fun onListClick(type: Int)
        fun onBottomDialogDismiss()
    }

    private var listener: OnMenuItemClickListener? = null
    private var menuList = arrayListOf<BottomMenuInfo>()
    /**
     * An empty title hides the title bar; any other text is shown in it.
     */
    private var title = ""

    fun setOnClickListener(listener: OnMenuItemClickListener) {
        this.listener = listener
    }

    fun setMenuList(list: ArrayList<BottomMenuInfo>, title: String) {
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
            setClickListener(this@BottomMenuDialog)
            setList(menuList)
        }
        // A background tap dismisses without onListClick, so the only callback the listener gets
        // is onBottomDialogDismiss.
        vDialogBackground.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onListClick(type: Int) {
        // The type reaches the listener before the dismiss begins, so the choice is known by the
        // time the close is reported.
        listener?.onListClick(type)
        safeDismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first, so the fragment finishes its own dismiss handling before the listener
        // reacts.
        super.onDismiss(dialog)
        listener?.onBottomDialogDismiss()
    }

    companion object {
        fun newInstance() = BottomMenuDialog()
    }
}
