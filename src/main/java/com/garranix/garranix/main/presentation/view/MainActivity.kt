package com.garranix.garranix.main.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.garranix.garranix.databinding.ActivityMainBinding
import com.garranix.garranix.main.presentation.vm.HomeViewModel
import com.garranix.garranix.ui.main.GoogleFitLoginActivity
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.startGarranixForeground
import com.garranix.garranix.v2.service.foreground.alarm.ForegroundAlarmUtil
import com.garranix.garranix.v2.view.main.OnGoogleFitListener
import com.garranix.garranix.v2.vm.MainViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The launcher. It shows SplashFragment first; SplashFragment starts this activity again
 * (CLEAR_TOP | SINGLE_TOP, with the push extras it keeps) once the login checks pass, and
 * onNewIntent then swaps the splash for HomeFragment.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), OnGoogleFitListener {

    private lateinit var binding: ActivityMainBinding

    // Activity-scoped: SplashFragment and HomeFragment reach this instance (and the other shared
    // view models) through activityViewModels, all kept in this activity's ViewModelStore.
    private val homeViewModel: HomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()

    // As in MainV2Activity: a Google Fit sign-in asks for Fit's read access (answered under 9009);
    // without it the step service runs on the phone's own sensor.
    private val googleFitLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data?.getBooleanExtra("EXTRA_GOOGLE_FIT_SUCCESS", false) == true) {
            val fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .build()
            // 9009 must match the request code checked in onActivityResult.
            GoogleSignIn.requestPermissions(this, 9009, GoogleSignIn.getLastSignedInAccount(this), fitnessOptions)
        } else {
            // Other screens hear through the event bus that Fit is not connected, then the service
            // starts anyway.
            GarranixEventBus.sendEvent("EVENT_GOOGLE_FIT_NOT_CONNECT")
            startForegroundService()
        }
    }

    private val checkupWebLauncher = CheckupWebLauncher()

    fun checkupWebLauncher(): CheckupWebLauncher = checkupWebLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkupWebLauncher.read(intent)
        // Only on a fresh start. After recreation the fragment manager restores its fragments as
        // they were.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainerViewSplash.id, SplashFragment(), TAG_SPLASH)
                .commitNow()
        }
        // A restored HomeFragment means the splash was already passed, so home shows at once and
        // waiting work is released.
        binding.fragmentContainerViewHome.isVisible = homeFragment() != null
        if (homeFragment() != null) homeViewModel.setShouldShowHomeScreen(true)
        // Collected for the activity's whole lifetime, not only while started, so a request made
        // in the background still starts the service.
        lifecycleScope.launch { mainViewModel.requestStartForeground.collect { if (it) startForegroundService() } }
    }

    override fun onLaunchGoogleFitActivity() = googleFitLoginLauncher.launch(Intent(this, GoogleFitLoginActivity::class.java))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Fit permission request is handled here; other codes go to super alone.
        if (requestCode != 9009) return
        // A denied permission still starts the foreground service, so steps are counted either
        // way.
        if (resultCode == RESULT_OK) mainViewModel.googleFitSubscribe(this) else startForegroundService()
    }

    fun startForegroundService() {
        startGarranixForeground()
        // Reached from the Fit fallback paths and from mainViewModel's start request.
        ForegroundAlarmUtil(this).start()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls then see this intent rather than the launching one.
        setIntent(intent)
        // read keeps the previous value when this intent lacks the extra.
        checkupWebLauncher.read(intent)
        // The home screen hands the intent on through HomeViewModel's events (HomeEventCollector).
        if (homeFragment() == null) showHome() else homeViewModel.notifyOnNewIntent(intent)
    }

    private fun homeFragment() = supportFragmentManager.findFragmentByTag(TAG_HOME) as? HomeFragment

    private fun showHome() {
        val transaction = supportFragmentManager.beginTransaction()
        // The splash is removed in the same transaction that adds home, so the two never show
        // together.
        supportFragmentManager.findFragmentByTag(TAG_SPLASH)?.let { transaction.remove(it) }
        // commitNow makes HomeFragment exist before setShouldShowHomeScreen below releases the
        // work waiting for it.
        transaction.replace(binding.fragmentContainerViewHome.id, HomeFragment.newInstance(), TAG_HOME)
            .commitNow()
        binding.fragmentContainerViewSplash.isVisible = false
        binding.fragmentContainerViewHome.isVisible = true
        // The splash is gone: what waits for the home screen (dialogs, tab moves) may go on.
        homeViewModel.setShouldShowHomeScreen(true)
    }

    /** Keeps whether the checkup/medicine-history scraping that opened this screen succeeded. */
    class CheckupWebLauncher {
        /**
         * null until some intent carries the extra. A later intent without it keeps the old value.
         */
        private var isMedicineHistoryFetched: Boolean? = null

        fun getIsMedicineHistoryFetched(): Boolean? = isMedicineHistoryFetched

        fun read(intent: Intent?) {
            // hasExtra separates a missing extra from false, which getBooleanExtra's default would
            // hide.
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
