package com.garranix.garranix.v2.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A [ViewBindActivity] whose data binding is inflated from [getLayoutRes]. [backPressedCallback]
 * is registered once the screen is set up; the default one leaves Back to the system.
 */
abstract class BindActivity<VB : ViewDataBinding> : ViewBindActivity<VB>() {

    /**
     * Starts disabled, so Back goes to the system. Override it with an enabled callback to handle
     * Back on this screen.
     */
    open var backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }

    abstract fun getLayoutRes(): Int

    override fun inflateBinding(layoutInflater: LayoutInflater): VB =
        DataBindingUtil.inflate(layoutInflater, getLayoutRes(), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only once here, so assigning a new callback later has no effect. Tied to this
        // activity's lifecycle, it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
