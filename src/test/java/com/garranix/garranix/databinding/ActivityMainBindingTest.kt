/*
 * Inflates the launcher activity's generated binding with the app theme and checks that each bound
 * field is the very view found by its id in the inflated tree.
 */
package com.garranix.garranix.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.garranix.garranix.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityMainBindingTest {
    @Test
    fun launcherLayoutInflatesWithItsBoundViews() {
        // Wraps the application in AppTheme so the layout's theme attributes resolve as they do in
        // the activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ActivityMainBinding.inflate(LayoutInflater.from(context))
        // The root view itself is the constraintLayoutMain field.
        assertSame(binding.root, binding.constraintLayoutMain)
        assertSame(binding.fragmentContainerViewHome, binding.root.findViewById(R.id.fragmentContainerView_home))
        assertSame(binding.fragmentContainerViewSplash, binding.root.findViewById(R.id.fragmentContainerView_splash))
        assertSame(binding.frameLayoutMain, binding.root.findViewById(R.id.frameLayout_main))
    }
}
