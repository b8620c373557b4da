/*
 * Checks the two scroll hooks of ScrollableWebView after a 2-pixel vertical scroll. The platform
 * scroll-change listener must receive the new offset. The direction listener, set through
 * setOnVerticalScrollListener, must stay silent for a move this small.
 */
package com.garranix.garranix.v2.common

import com.garranix.garranix.app.GarranixApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class ScrollableWebViewTest {

    @Test
    fun aScrollUnderFiveDpReachesTheScrollChangeListenerButNotTheDirectionListener() {
        val web = ScrollableWebView(RuntimeEnvironment.getApplication())
        val changes = mutableListOf<Int>()
        val directions = mutableListOf<Boolean>()
        web.setOnScrollChangeListener { _, _, y, _, _ -> changes.add(y) }
        web.setOnVerticalScrollListener(object : ScrollableWebView.OnVerticalScrollListener {
            override fun onVerticalScroll(isScrolledUp: Boolean) { directions.add(isScrolledUp) }
        })

        // The scroll goes from the top to y = 2. Afterwards the change list must hold just [2],
        // and the direction list must hold nothing.
        web.scrollTo(0, 2)
        assertEquals(listOf(2), changes)
        assertEquals(emptyList<Boolean>(), directions)
    }
}
