/*
 * Runs the app under Robolectric on a 360x640dp xhdpi screen, with PlainPhone's Build values and
 * RootBeer probes, either as a start command or as checks of where the start leads. Before every
 * test PlainPhone.apply runs. Each test then opens StubServer for its whole body, optionally signs
 * in through StartRun.signIn, builds a StartRun and drives the main looper with runUntil until the
 * expected screen is on top. The start property picks the group: each test skips itself by
 * assumption, so only start() runs with start=1 and only the checks run otherwise.
 */
package com.garranix.garranix

import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.dialog.UpdateAlertDialogV2
import com.garranix.garranix.main.presentation.view.HomeFragment
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.main.presentation.view.SplashFragment
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeFalse
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: `mvn -B -o test -Dtest=StartApp -Dstart=1 [-Dstart.user=1]` starts the server
 * stand-in, launches the app from its launcher, prints what the screen shows and writes
 * target/screen.png. Without -Dstart=1 the class checks the start's outcomes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [PlainPhone.Probes::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class StartApp {
    /**
     * True only for the exact value "1"; any other value, or no property, runs the checks.
     */
    private val command = System.getProperty("start") == "1"

    /**
     * Runs before each test, so the Build values, Firebase, the startup provider and INTERNET are
     * set before StartRun builds MainActivity.
     */
    @Before
    fun device() = PlainPhone.apply()

    @Test
    fun start() {
        assumeTrue(command)
        StubServer.use {
            // Must come before StartRun is built, since StartRun's constructor sets up
            // MainActivity and the stored token must already be there.
            if (System.getProperty("start.user") == "1") StartRun.signIn()
            val run = StartRun()
            // No condition is given, so the default done never holds and the full 8 seconds pass
            // before the screen is read.
            run.runUntil(8_000)
            println("=== ${run.top.javaClass.simpleName}")
            run.visibleTexts().forEach(::println)
            run.screenshot(File("target/screen.png"))
            println("=== target/screen.png")
        }
    }

    @Test
    fun withoutTokenSplashLeadsToLogin() {
        assumeFalse(command)
        assertTrue(RuntimeEnvironment.getApplication() is GarranixApp)
        StubServer.use {
            val run = StartRun()
            // Checked right after setup, before any looper run: the splash is already resumed.
            assertTrue(run.top.fragment<SplashFragment>()?.isResumed == true)
            // LoginActivity can be on top only after startNext has built the activity the app
            // asked for; the default 10 seconds apply.
            assertTrue(run.runUntil { run.top is LoginActivity })
        }
    }

    @Test
    fun signedInUserReachesHomeTabWithTheServersData() {
        assumeFalse(command)
        StubServer.use {
            StartRun.signIn()
            val run = StartRun()
            assertTrue(run.runUntil { run.top.fragment<HomeFragment>()?.isResumed == true })
            assertTrue(run.top is MainActivity)
            // Once home is shown, the splash fragment is no longer attached.
            assertEquals(null, run.top.fragment<SplashFragment>())
            // The home tab is selected, and it shows the stand-in user's data.
            assertTrue(run.runUntil(5_000) { run.visibleTexts().any { "Garranix Clinic" in it } })
        }
    }

    @Test
    fun versionDemandingUpdateShowsUpdateDialog() {
        assumeFalse(command)
        StubServer.use {
            // Edits the stub server's state before the app starts, so the version the app reads
            // demands 99.0.0 with must set to true.
            val version = StubServer.state.getAsJsonObject("storage").getAsJsonObject("0_admin/version/android")
            version.addProperty("version", "99.0.0")
            version.addProperty("must", "true")
            StartRun.signIn()
            val run = StartRun()
            assertTrue(run.runUntil { run.top.fragment<UpdateAlertDialogV2>()?.dialog?.isShowing == true })
            // The mandatory update stops the start, so no HomeFragment is attached.
            assertTrue(run.top.fragment<HomeFragment>() == null)
        }
    }

    /**
     * First fragment of type F in the activity's top-level support fragment manager; null when the
     * activity is not a FragmentActivity or none matches. Child fragments are not searched.
     */
    private inline fun <reified F> android.app.Activity.fragment(): F? =
        (this as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull()

}
