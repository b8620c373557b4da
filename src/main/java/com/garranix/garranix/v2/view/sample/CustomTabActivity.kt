/*
 * Hosts a main screen with a bottom navigation bar, a centre floating button and a container that
 * swaps between four fragment screens. initView binds the view model, wires the button to a tap
 * counter shown in a badge, loads the home fragment, then sets up the toolbar and navigation.
 * initObserver logs every error event from the view model. Navigation picks go through two helpers
 * that replace the container content and push each change on the back stack. Failures in the setup
 * coroutine are reported through a shared exception handler.
 */
package com.garranix.garranix.v2.view.sample

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityCustomTabBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.extensions.clicks
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.extensions.throttleFirst
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.BindViewModelActivity
import com.garranix.garranix.v2.view.community.CommunityViewModelFragment
import com.garranix.garranix.v2.view.home.HomeViewModelFragment
import com.garranix.garranix.v2.view.setting.SettingViewModelFragment
import com.garranix.garranix.v2.view.shoppping.ShoppingViewModelFragment
import com.garranix.garranix.v2.vm.SampleViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CustomTabActivity: BindViewModelActivity<ActivityCustomTabBinding, SampleViewModel>() {

    /**
     * Tap counter shown in tvBadge; updateBadge keeps it between 0 and 99 between taps.
     */
    private var x = 0
    override val viewModel: SampleViewModel by viewModels()

    override fun getLayoutRes(): Int = R.layout.activity_custom_tab
    override fun getToolbarTitle(): Int? = null
    override fun getToolbarLeftIcon(): Int? = R.drawable.img_logo_02
    override fun getToolbarRightIcon(): Int? = R.drawable.ic_camera_black
    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override val showLoadingView: (() -> Unit)?
        get() = ::showLoadingView
    override val hideLoadingView: (() -> Unit)?
        get() = ::hideLoadingView

    /**
     * Shows the count before incrementing, so taps display 0, 1, up to 99. On the hundredth tap it
     * displays 99 and raises x to 100, which resets x to 0, hides the badge and shows an end
     * message.
     */
    private fun updateBadge(){
        CLog.e("emit success $x")
        binding.tvBadge.visible()
        binding.tvBadge.text = "$x"

        x++
        if(x == 100){
            x = 0
            binding.tvBadge.text = "$x"
            binding.tvBadge.gone()
            toSnackBar("end")
        }
    }

    override fun initView() {
        // Runs on the main dispatcher with exceptionHandler, so a failure during setup is shown
        // and logged through that handler.
        launch(Dispatchers.Main + exceptionHandler) {
            binding.apply {
                lifecycleOwner = this@CustomTabActivity
                viewModel = this@CustomTabActivity.viewModel
                tvBadge.text = "$x"

                // Taps pass through throttleFirst(200), so quick repeats do not each advance the
                // badge; collection is tied to lifecycleScope.
                fabMainCenter.clicks()
                    .throttleFirst(200)
                    .onEach { updateBadge() }
                    .launchIn(lifecycleScope)

                // The initial home screen is committed without a back stack entry, so it stays
                // beneath every later pick; allowing state loss lets the commit go through even if
                // state was already saved.
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.flContainer,
                        HomeViewModelFragment.newInstance()
                    )
                    .commitAllowingStateLoss()

            }

            setToolbar()
            setupBottomNavigation()
        }
    }

    override fun initObserver() {
        with(viewModel) {
            launch {
                // Logs each error event for as long as this coroutine runs.
                errorEvent.collect {
                    CLog.e(it.toString())
                }
            }
        }
    }

    private fun setupBottomNavigation() {
        with(binding.bnvMain) {
            background = null
            // the middle item only reserves room for the centre button
            menu.getItem(2).isEnabled = false
            setupNavigationListener()
        }
    }

    /**
     * Same steps as replaceFragment: it replaces the container content and records the change on
     * the back stack, so back undoes one pick at a time.
     */
    private fun showFragmentWithBackStack(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flContainer, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flContainer, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun setupNavigationListener() {
        // Returning true shows the picked item as selected; ids not listed return false and leave
        // the selection unchanged.
        binding.bnvMain.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navHome -> {
                    showFragmentWithBackStack(HomeViewModelFragment.newInstance())
                    true
                }
                R.id.navCommunity -> {
                    replaceFragment(CommunityViewModelFragment.newInstance())
                    true
                }
                R.id.navShopping -> {
                    replaceFragment(ShoppingViewModelFragment.newInstance())
                    true
                }
                R.id.navSetting -> {
                    replaceFragment(SettingViewModelFragment.newInstance())
                    true
                }
                else -> false
            }
        }
    }

    override fun clickToolbarLeftIcon() {
        false.ifTrue {
            CLog.e("ICON")
        }
    }

    override fun clickToolbarRightIcon() {
        toSnackBar(R.string.app_name)
    }

    /**
     * Shows the exception text in a snackbar, logs it, and hides the loading view if one is
     * provided.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        toSnackBar(exception.toString())
        CLog.e(exception.toString())
        hideLoadingView?.invoke()
    }

    private val job: Job = SupervisorJob()

    /**
     * Cancels job after the base class has run its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
