/*
 * Base activity that inflates a subclass's binding, shows it, fills an optional shared toolbar and
 * then hands over to initView. It also keeps one reusable, non-cancelable loading dialog, a
 * CompositeDisposable for Rx subscriptions and a main-thread coroutine scope. onDestroy hides the
 * dialog, disposes the subscriptions and cancels the scope. Subclasses pick toolbar contents by
 * returning resource ids from the getters, and null hides that part.
 */
package com.garranix.garranix.v2.base.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogLoadingBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.v2.base.view.LoadingController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Inflates the screen's binding, fills the shared toolbar from the getters below and owns the
 * loading view, the Rx subscriptions and a coroutine scope that end with the screen.
 */
abstract class ViewBindActivity<VB : ViewBinding> : AppCompatActivity(), LoadingController, CoroutineScope {

    /**
     * The JVM getter is named binding() so it does not clash with the explicit getBinding() below;
     * reading it before onCreate throws because it is lateinit.
     */
    @get:JvmName("binding")
    lateinit var binding: VB
        private set

    /**
     * Lets callers check the lateinit binding before touching it, for example from a callback that
     * may run before onCreate finishes.
     */
    val bindingInitialized: Boolean get() = ::binding.isInitialized

    /**
     * SupervisorJob keeps one failing coroutine from cancelling its siblings; the whole scope is
     * cancelled in onDestroy.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    private val disposables = CompositeDisposable()
    private var loadingDialog: Dialog? = null

    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB

    abstract fun initView()

    open fun getToolBarBinding(): LayoutBaseToolbarBinding? = null
    open fun getToolbarLeftIcon(): Int? = null
    open fun getToolbarTitle(): Int? = null
    open fun getToolbarRightIcon(): Int? = null
    open fun getToolbarRightText(): Int? = null
    open fun clickToolbarLeftIcon() {}
    // Screens that don't handle the icon themselves handle the right side in clickToolbarRightText.
    open fun clickToolbarRightIcon() = clickToolbarRightText()
    open fun clickToolbarRightText() {}

    fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists before setContentView, and the toolbar is filled before initView, so
        // initView already sees a populated toolbar and may change it.
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        initView()
    }

    /** Shows each toolbar part only when its getter gives a resource, and wires its click. */
    fun setToolbar() {
        val toolbar = getToolBarBinding() ?: return
        with(toolbar) {
            val left = getToolbarLeftIcon()
            ivToolbarLeftImage.isVisible = left != null
            tvToolbarLeftWord.isVisible = left != null
            left?.let { ivToolbarLeftImage.setImageResource(it); tvToolbarLeftWord.setText(toolbarIconWord(it)) }
            // Click listeners are set even when the icon is hidden, but a gone view receives no
            // clicks.
            ivToolbarLeftImage.setOnClickListener { clickToolbarLeftIcon() }
            getToolbarTitle()?.let { tvToolbarTitle.setText(it) }
            val rightIcon = getToolbarRightIcon()
            ivToolbarRightImage.isVisible = rightIcon != null
            tvToolbarRightWord.isVisible = rightIcon != null
            rightIcon?.let { ivToolbarRightImage.setImageResource(it); tvToolbarRightWord.setText(toolbarIconWord(it)) }
            ivToolbarRightImage.setOnClickListener { clickToolbarRightIcon() }
            val rightText = getToolbarRightText()
            tvToolbarRightText.isVisible = rightText != null
            rightText?.let { tvToolbarRightText.setText(it) }
            tvToolbarRightText.setOnClickListener { clickToolbarRightText() }
        }
    }

    /** The word laid over a toolbar icon, after its picture. */
    private fun toolbarIconWord(icon: Int): Int = when (icon) {
        // Any icon not listed here falls to the back word; for example ic_share_black shows the
        // share word.
        R.drawable.ic_close_black -> R.string.s_common_button_close
        R.drawable.ic_question_black -> R.string.s_common_button_help
        R.drawable.ic_coupon_black -> R.string.s_coupon_title
        R.drawable.ic_photo_down_black -> R.string.s_common_button_save
        R.drawable.ic_share_black -> R.string.s_common_button_share
        R.drawable.ic_camera_black -> R.string.s_timestamp_title_camera
        R.drawable.img_logo_02 -> R.string.s_common_button_debug
        else -> R.string.s_common_button_back
    }

    override fun showLoadingView() {
        // Skips showing while the activity is finishing, so no dialog is opened on a screen that
        // is closing.
        if (isFinishing) return
        // The dialog is built once on first use and then reused; its transparent window background
        // lets the loading layout draw its own frame.
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
            // Back and outside taps cannot close it, so only hideLoadingView, also called from
            // onDestroy, dismisses it.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { loadingDialog = it }
        // Repeated show calls while it is up do not stack dialogs.
        if (!dialog.isShowing) dialog.show()
    }

    override fun hideLoadingView() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun toSnackBar(@StringRes resId: Int, getCallback: BaseTransientBottomBar.BaseCallback<Snackbar>? = null) =
        toSnackBar(getString(resId), getCallback)

    fun toSnackBar(message: String, getCallback: BaseTransientBottomBar.BaseCallback<Snackbar>? = null) {
        // Anchored on the binding root, so calling it before onCreate has set the binding throws.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).apply {
            getCallback?.let { addCallback(it) }
        }.show()
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy() {
        // Dismisses the dialog before the window goes away, then ends Rx subscriptions and cancels
        // coroutines before the framework teardown in super.onDestroy.
        hideLoadingView()
        disposables.dispose()
        cancel()
        super.onDestroy()
    }
}
