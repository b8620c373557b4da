/*
 * Shows the free cash screen: a toolbar with a back arrow and a title, over a view pager that
 * holds the quiz page fragment. initView gets the view model, subscribes to its error messages,
 * and connects the pager to its adapter. The activity passes itself to the adapter as the
 * OnFreeCashListener, so the adapter can reach the fragment manager and this activity. The back
 * arrow finishes the activity.
 */
package com.garranix.garranix.ui.freecash

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityFreeCashBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.v2.base.activity.ViewBindActivity

class FreeCashActivity : ViewBindActivity<ActivityFreeCashBinding>(),
    FreeCashViewPagerAdapter.OnFreeCashListener {
    /**
     * Kept as a field so the same observer instance is registered in initView; LiveData drops it
     * when this activity's lifecycle is destroyed.
     */
    private val errorMessageObserver = Observer<String> {
        onErrorMessage(it)
    }
    private lateinit var freeCashViewModel: FreeCashViewModel
    private lateinit var pagerAdapter: FreeCashViewPagerAdapter

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityFreeCashBinding {
        return ActivityFreeCashBinding.inflate(layoutInflater)
    }

    override fun getToolbarTitle(): Int? = R.string.s_free_cash_possible_title

    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black


    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun getToolbarRightIcon(): Int? = null

    override fun getToolbarRightText(): Int? = null

    /**
     * The toolbar comes from the included baseToolbar layout in this screen's binding.
     */
    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    /**
     * These two properties satisfy OnFreeCashListener and back the fragment manager that is handed
     * to the pager adapter.
     */
    override val fragment: FragmentManager
        get() = supportFragmentManager

    override val activity: FragmentActivity
        get() = this

    override fun initView() {
        // The toolbar is recolored here, after the binding exists.
        binding.baseToolbar.root.setBackgroundColor(GarranixApp.color(R.color.c_ffd200))
        freeCashViewModel = VMProviders.of(this).get(FreeCashViewModel::class.java)
        freeCashViewModel.errorMessage.observe(this, errorMessageObserver)
        // Allows one page on each side to stay loaded; the adapter supplies only one page.
        binding.vpFreeCash.offscreenPageLimit = 1

        // Passing this activity as both listener and fragment-manager source makes the adapter
        // build its single quiz fragment.
        pagerAdapter = FreeCashViewPagerAdapter(this, fragment)
        binding.vpFreeCash.adapter = pagerAdapter
    }

    companion object {
        // Error messages are currently not shown.
        private fun onErrorMessage(it: String) {
            if (it.isEmpty()) return
        }
    }
}
