/*
 * Checks that GarranixUrlManager builds each URL family by appending that family's path to the
 * host given in the garranix.server system property, and that it falls back to fixed hosts when
 * the property is unset.
 */
package com.garranix.garranix.api

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class GarranixUrlManagerTest {

    @After
    fun clear() {
        // Cleared after each test so the property does not carry into the placeholder test, which
        // needs it unset.
        System.clearProperty("garranix.server")
    }

    @Test
    fun hostsFollowTheServerSettingOneFamilyEach() {
        System.setProperty("garranix.server", "http://127.0.0.1:41234/")
        assertEquals("http://127.0.0.1:41234/v1/", GarranixUrlManager.serverV1BaseUrl())
        assertEquals("http://127.0.0.1:41234/v3/", GarranixUrlManager.serverV3BaseUrl())
        assertEquals("http://127.0.0.1:41234/ad/", GarranixUrlManager.serverAdBaseUrl())
        assertEquals("http://127.0.0.1:41234/web", GarranixUrlManager.mainHomeBaseUrl())
        // The flag true becomes medicash=true, and the tab argument passes through as tab=dpoint.
        assertEquals("http://127.0.0.1:41234/web/point/history?medicash=true&tab=dpoint", GarranixUrlManager.getPointHistoryUrl(true, "dpoint"))
    }

    @Test
    fun withoutTheSettingHostsArePlaceholders() {
        assertEquals("https://v1.garranix.example/", GarranixUrlManager.serverV1BaseUrl())
        assertEquals("https://storage2.garranix.example/", GarranixUrlManager.secondStorageBaseUrl())
    }
}
