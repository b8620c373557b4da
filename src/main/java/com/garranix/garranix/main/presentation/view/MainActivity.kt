package com.garranix.garranix.main.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.garranix.garranix.databinding.ActivityMainBinding
import com.garranix.garranix.main.presentation.vm.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher. It shows SplashFragment first; SplashFragment starts this activity again
 * (CLEAR_TOP | SINGLE_TOP, with the push extras it keeps) once the login checks pass, and
 * onNewIntent then swaps the splash for HomeFragment.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    // Activity-scoped: SplashFragment and HomeFragment reach this instance (and the other shared
    // view models) through activityViewModels, all kept in this activity's ViewModelStore.
    private val homeViewModel: HomeViewModel by viewModels()

    private val checkupWebLauncher = CheckupWebLauncher()

    fun checkupWebLauncher(): CheckupWebLauncher = checkupWebLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkupWebLauncher.read(intent)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainerViewSplash.id, SplashFragment(), TAG_SPLASH)
                .commitNow()
        }
        binding.fragmentContainerViewHome.isVisible = homeFragment() != null
        if (homeFragment() != null) homeViewModel.setShouldShowHomeScreen(true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        checkupWebLauncher.read(intent)
        val home = homeFragment()
        if (home == null) {
            showHome()
        } else {
            homeViewModel.notifyOnNewIntent(intent)
            home.handleIntentExtras(intent)
        }
    }

    private fun homeFragment() = supportFragmentManager.findFragmentByTag(TAG_HOME) as? HomeFragment

    private fun showHome() {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag(TAG_SPLASH)?.let { transaction.remove(it) }
        transaction.replace(binding.fragmentContainerViewHome.id, HomeFragment.newInstance(), TAG_HOME)
            .commitNow()
        binding.fragmentContainerViewSplash.isVisible = false
        binding.fragmentContainerViewHome.isVisible = true
        // The splash is gone: what waits for the home screen (dialogs, tab moves) may go on.
        homeViewModel.setShouldShowHomeScreen(true)
    }

    /** Keeps whether the checkup/medicine-history scraping that opened this screen succeeded. */
    class CheckupWebLauncher {
        private var isMedicineHistoryFetched: Boolean? = null

        fun getIsMedicineHistoryFetched(): Boolean? = isMedicineHistoryFetched

        fun read(intent: Intent?) {
            if (intent?.hasExtra("EXTRA_IS_MEDICINE_HISTORY_FETCHED") == true) {
                isMedicineHistoryFetched = intent.getBooleanExtra("EXTRA_IS_MEDICINE_HISTORY_FETCHED", false)
            }
        }
    }

    companion object {
        private const val TAG_SPLASH = "splash"
        private const val TAG_HOME = "home"
    }
}
