package com.garranix.garranix.v2.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garranix.garranix.v2.base.view.LoadingController
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.garranix.garranix.v2.base.vm.ViewModelController

/**
 * A [BindActivity] with a view model: the view model's loading requests go to the callbacks the
 * screen gives (none by default), and [initObserver] runs after [initView].
 */
abstract class BindViewModelActivity<VB : ViewDataBinding, VM : BaseViewModel> : BindActivity<VB>(), ViewModelController<VM> {

    /**
     * A null callback means the view model's loading requests are ignored.
     */
    override val showLoadingView: (() -> Unit)? get() = null
    override val hideLoadingView: (() -> Unit)? get() = null

    abstract fun initObserver()

    fun showLoading() = showLoadingView()

    fun hideLoading() = hideLoadingView()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so loading requests made while the view is being set up
        // already reach this screen.
        viewModel.loadingController = object : LoadingController {
            override fun showLoadingView() { this@BindViewModelActivity.showLoadingView?.invoke() }
            override fun hideLoadingView() { this@BindViewModelActivity.hideLoadingView?.invoke() }
        }
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate has set up the views, so observers can update them.
        initObserver()
    }
}
