/*
 * Base fragment that inflates a data binding from getLayoutId, runs initView in onViewCreated and
 * drops the binding in onDestroyView. Loading requests go to the activity when it is a
 * LoadingController. The coroutine scope runs on the main thread until onDestroy.
 */
package com.garranix.garranix.v2.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garranix.garranix.v2.base.view.LoadingController
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Inflates the data binding of [getLayoutId] and calls [initView] once the view exists. Loading
 * requests go to the hosting activity's loading view.
 */
abstract class BindFragment<VB : ViewDataBinding> : Fragment(), LoadingController, CoroutineScope, View.OnClickListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView; binding throws outside that
     * window, so code that may run then should check bindingInitialized.
     */
    private var _binding: VB? = null
    val binding: VB get() = _binding!!
    val bindingInitialized: Boolean get() = _binding != null

    private val job = SupervisorJob()
    /**
     * The scope is cancelled only in onDestroy, so its coroutines can outlive the view.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /** Screens that pass themselves as a view's click listener override this. */
    override fun onClick(v: View?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container supplies layout params while attachToParent is false, because the fragment
        // manager attaches the view itself.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * With a host that is not a LoadingController, both loading calls do nothing.
     */
    override fun showLoadingView() {
        (activity as? LoadingController)?.showLoadingView()
    }

    override fun hideLoadingView() {
        (activity as? LoadingController)?.hideLoadingView()
    }

    fun toSnackBar(@StringRes resId: Int) = toSnackBar(getString(resId))

    fun toSnackBar(message: String) {
        // A message sent after the view is destroyed is dropped instead of throwing.
        if (bindingInitialized) Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
