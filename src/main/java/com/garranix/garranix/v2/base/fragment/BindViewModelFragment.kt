package com.garranix.garranix.v2.base.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garranix.garranix.v2.base.view.LoadingController
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.garranix.garranix.v2.base.vm.ViewModelController

/**
 * A [BindFragment] with a view model: the view model's loading requests go to the callbacks the
 * fragment gives (none by default), and [initObserve] runs after [initView].
 */
abstract class BindViewModelFragment<VB : ViewDataBinding, VM : BaseViewModel> : BindFragment<VB>(), ViewModelController<VM>, View.OnClickListener {

    /**
     * Null means the view model's loading requests are ignored. Override these to route them, for
     * example to showLoading.
     */
    override val showLoadingView: (() -> Unit)? get() = null
    override val hideLoadingView: (() -> Unit)? get() = null

    abstract fun initObserve()

    /** Clicks the layout routes through the view model's onClick arrive here. */
    override fun onClick(view: View?) {}

    /**
     * Resolves to BindFragment's member function, which goes to the activity, not to the nullable
     * property above.
     */
    fun showLoading() = showLoadingView()

    fun hideLoading() = hideLoadingView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The loading callbacks and click listener are set before super.onViewCreated, so they are
        // already in place when initView runs. initObserve runs last.
        viewModel.loadingController = object : LoadingController {
            override fun showLoadingView() { this@BindViewModelFragment.showLoadingView?.invoke() }
            override fun hideLoadingView() { this@BindViewModelFragment.hideLoadingView?.invoke() }
        }
        viewModel.clickListener = this
        super.onViewCreated(view, savedInstanceState)
        initObserve()
    }
}
