/*
 * Screen that reports a Google Fit sign-in choice back to the activity that launched it. The close
 * icon and the back gesture both finish with RESULT_CANCELED and no data. Tapping the login text
 * finishes with RESULT_OK and an extra flagging success. The base class calls the overridden hooks
 * to build the toolbar and the view.
 */
package com.garranix.garranix.ui.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityGoogleFitLoginBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.v2.base.activity.ViewBindActivity

class GoogleFitLoginActivity : ViewBindActivity<ActivityGoogleFitLoginBinding>() {
    override fun getToolbarTitle() = null

    override fun getToolbarLeftIcon() = R.drawable.ic_close_black

    override fun clickToolbarLeftIcon() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityGoogleFitLoginBinding.inflate(layoutInflater)

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun initView() {
        // The callback is enabled from the start and registered with this activity as lifecycle
        // owner, so system back gives the same cancelled result as the close icon.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })

        // Set click listener for Google Fit login
        binding.tvGoogleFitLogin.setOnClickListener {
            onGoogleFitLoginClicked(it)
        }
    }

    private fun onGoogleFitLoginClicked(view: View) {
        val resultIntent = Intent().apply {
            // The launching activity must read this exact key; it is the only extra this screen
            // sets.
            putExtra("EXTRA_GOOGLE_FIT_SUCCESS", true)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
