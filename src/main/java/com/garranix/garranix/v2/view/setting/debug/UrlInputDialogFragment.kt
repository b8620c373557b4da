/*
 * Shows a dialog with a text field and a confirm button, and hands the typed text to a registered
 * OnUrlInputListener when confirm is tapped. The fragment is its own TextWatcher, which is used
 * only to log each edit. setListener must be called before the tap for the text to reach anyone.
 */
package com.garranix.garranix.v2.view.setting.debug

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.garranix.garranix.databinding.DialogUrlInputBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment

class UrlInputDialogFragment :
    BaseDialogFragment<DialogUrlInputBinding>(), TextWatcher {

    /**
     * Wires the field and button only through ifTrue on bindingInitialized, and it runs from
     * onCreateView.
     */
    private fun initView() = bindingInitialized.ifTrue {
        binding.etUrlInput.addTextChangedListener(this@UrlInputDialogFragment)
        binding.tvUrlInputConfirm.setOnClickListener {
            // The text is read at tap time, so it holds the final edit; with no listener set, the
            // tap only logs.
            val landingUrl = binding.etUrlInput.text.toString()

            CLog.e("UrlInputDialogFragment", "landing: $landingUrl")

            listener?.landingUrl(landingUrl)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        CLog.e("UrlInputDialogFragment", text.toString())
    }

    override fun setBinding(layoutInflater: LayoutInflater): DialogUrlInputBinding {
        return DialogUrlInputBinding.inflate(layoutInflater)
    }

    override fun DialogUrlInputBinding.onCreateView(view: View) {
        initView()
    }

    interface OnUrlInputListener {
        fun landingUrl(url: String)
    }

    private var listener: OnUrlInputListener? = null
    fun setListener(onUrlInputListener: OnUrlInputListener) {
        listener = onUrlInputListener
    }
}
