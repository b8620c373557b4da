package com.garranix.garranix

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Starts the app from its launcher (or from a notification's [intent]) the way Android would under Robolectric: MainActivity is built
 * and set up, the main looper runs while the app's network calls (to the server stand-in) come
 * back, and every activity the app starts is started in turn (an intent back to MainActivity
 * reaches the running one through onNewIntent, as CLEAR_TOP | SINGLE_TOP asks).
 */
class StartRun(intent: Intent? = null) {
    private val main: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    /**
     * Activities the app started, in order; the last is the top.
     */
    private val started = ArrayList<ActivityController<out Activity>>()

    /** The activity on top. */
    val top: Activity get() = (started.lastOrNull() ?: main).get()

    /**
     * Runs the app until [done] holds or [millis] of run time pass; returns whether it held. The app's clock moves
     * [step] ms a turn; 0 holds it, so that a timer (an ad's load timeout) waits for the stand-in however slow it is.
     */
    fun runUntil(millis: Long = 10_000, step: Long = 50, done: () -> Boolean = { false }): Boolean {
        // millis is wall time. Each turn sleeps at least 20 ms, so the default 10_000 ms gives at
        // most about 500 turns, or about 25_000 ms of app time at step 50.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Moves the paused main looper's clock by step and runs what comes due. A step of 0
            // runs only what is due now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            // One started activity per turn; further intents wait for later turns.
            startNext()
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check once time runs out.
        return done()
    }

    private fun startNext() {
        // Taking the intent removes it from the queue; null means nothing was started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
        // Intents without a component are dropped. Class.forName throws for a class not on the
        // classpath.
        val cls = intent.component?.className?.let { Class.forName(it) } ?: return
        // A SINGLE_TOP intent to MainActivity drops the started stack and reaches main's
        // onNewIntent. Without the flag, a new MainActivity is built on top.
        if (cls == MainActivity::class.java && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
            started.clear()
            main.newIntent(intent)
        } else if (Activity::class.java.isAssignableFrom(cls)) {
            @Suppress("UNCHECKED_CAST")
            started.add(Robolectric.buildActivity(cls as Class<Activity>, intent).setup())
        }
    }

    /** The home tab's web page finishes loading, as a phone's WebView reports it (Robolectric's loads nothing). */
    fun homePageLoaded() {
        val web = top.findViewById<WebView>(R.id.wbHome)
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
    }

    /** Dialogs the top activity's fragments show. */
    fun dialogs(): List<Dialog> {
        val found = ArrayList<Dialog>()
        fun walk(fragments: List<Fragment>): Unit = fragments.forEach { f ->
            if (f is DialogFragment) f.dialog?.takeIf { it.isShowing }?.let(found::add)
            // Only added fragments are walked, since a detached fragment's childFragmentManager
            // throws.
            if (f.isAdded) walk(f.childFragmentManager.fragments)
        }
        (top as? FragmentActivity)?.let { walk(it.supportFragmentManager.fragments) }
        return found
    }

    /** The texts a user sees: the top activity's window, then its dialogs. */
    fun visibleTexts(): List<String> {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
            // skipped whole.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(top.window.decorView)
        dialogs().forEach { d -> d.window?.decorView?.let(::walk) }
        return texts
    }

    /** Draws the top activity's window, and any dialog centred over it, into [file] as PNG. */
    fun screenshot(file: File) {
        val decor = top.window.decorView
        // A window not yet laid out is 0 wide; createBitmap throws on 0, so the bitmap is at least
        // 1×1.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialogs().mapNotNull { it.window?.decorView }.forEach { d ->
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            // Centred, e.g. a 900 px wide dialog over a 1080 px window is drawn at x = 90.
            canvas.translate((decor.width - d.width) / 2f, (decor.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        // Creates the target folder if it is missing.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** The stand-in's user, signed in as the login flow leaves it (token and user stored, sign-up done). */
        fun signIn(token: String = "test-token") {
            PrefUtils.set("PREF_USER_TOKEN", token)
            PrefUtils.set("PREF_LOGIN_STATUS", 200)
            // What the login stored of the user: the stand-in's answer, kept as the app keeps it.
            UserRepo.instance.getUser(token).execute().body()?.result?.let { Utils.saveUserInfo(it.user, it.eventItem, it.pointItem) }
            PlainPhone.grantStartPermissions()
        }
    }
}
