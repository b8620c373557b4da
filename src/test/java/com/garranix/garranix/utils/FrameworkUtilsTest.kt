/*
 * Pins the behaviour of shared helpers. It covers PrefUtils' typed reads and writes through its
 * several accessor forms, and Utils' number, date, deep-link and resident-number helpers. It also
 * checks RetrofitCreator and AmazonRouter reaching a throwaway JDK HttpServer whose address is put
 * in the garranix.server property. The After hook clears that property so no later test inherits a
 * dead server address.
 */
package com.garranix.garranix.utils

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.service.AmazonRouter
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class FrameworkUtilsTest {

    @After
    fun clear() {
        System.clearProperty("garranix.server")
    }

    @Test
    fun prefUtilsReadsWithTheTypeOfTheDefaultAndRoundTrips() {
        // With the keys unset, each read returns its default, typed as the default is.
        assertEquals("", PrefUtils["PREF_USER_TOKEN", ""])
        assertEquals(0, PrefUtils["PREF_USER_POINT", 0])
        assertEquals(true, PrefUtils["PREF_NOTI_SOUND_ENABLED", true])
        PrefUtils["PREF_USER_POINT"] = 1200
        PrefUtils.set("PREF_LAST_ATTENDED_AT", 42L)
        // Values written through set, the index operator and setCommit are read back through get,
        // pref, preferences and getPreference, so every accessor must share one store.
        PrefUtils.setCommit("PREF_USER_TOKEN", "tok")
        assertEquals(1200, PrefUtils.get<Int>("PREF_USER_POINT", 0))
        assertEquals(42L, PrefUtils.pref("PREF_LAST_ATTENDED_AT", 0L))
        assertEquals("tok", PrefUtils.preferences.getString("PREF_USER_TOKEN", ""))
        PrefUtils.clear()
        assertEquals("", PrefUtils.getPreference("PREF_USER_TOKEN", ""))
    }

    @Test
    fun numbersPointsWonAndDatesAreFormatted() {
        assertEquals("1,234,567", Utils.numberComma("1234567"))
        // An empty input gives back the fallback passed as the second argument. For the won form
        // only the digit part is asserted.
        assertEquals("0", Utils.numberComma("", "0"))
        assertEquals("12,000P", Utils.numberCommaWithPoint(12000))
        assertTrue(Utils.numberCommaWithWon("35000").startsWith("35,000"))
        assertEquals("1.5만", Utils.numberShortStringFormatMaxTenThousand(15000))
        assertEquals("2024.03.09", Utils.dateFormat("20240309", "yyyyMMdd", "yyyy.MM.dd"))
        // A string that does not parse in the source pattern comes back unchanged instead of
        // throwing.
        assertEquals("not-a-date", Utils.dateFormat("not-a-date", "yyyyMMdd", "yyyy.MM.dd"))
    }

    @Test
    fun deepLinkQueryBecomesAMap() {
        assertEquals(mapOf("quiz" to "3"), Utils.onDeepLink("cdapp://?quiz=3"))
        // A key without "=" maps to an empty value, and a URL with no query gives an empty map.
        assertEquals(mapOf("applink" to "returnhome", "quiz" to ""), Utils.onDeepLink("garranix://open?applink=returnhome&quiz"))
        assertTrue(Utils.onDeepLink("https://host.example/page").isEmpty())
    }

    @Test
    fun juminNumberRules() {
        assertFalse(Utils.isValidationJuminNumber("1234"))
        assertEquals(100, Utils.isNonage("99", "1"))
        assertEquals(2, Utils.isNonage("150101", "3"))
        assertEquals(1, Utils.isNonage("800101", "1"))
    }

    @Test
    fun retrofitCreatorReachesItsFamilyOnTheServer() {
        // Port 0 lets the OS pick a free port, read back through server.address.port. The handler
        // records the last request's path and Authorization header and answers with an empty JSON
        // object.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var path = ""
        var auth = ""
        server.createContext("/") { ex ->
            path = ex.requestURI.path
            auth = ex.requestHeaders.getFirst("Authorization") ?: ""
            val body = "{}".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            System.setProperty("garranix.server", "http://127.0.0.1:${server.address.port}")
            PrefUtils.setCommit("PREF_USER_TOKEN", "tok")
            // blockingFirst waits for the response, so path and auth are set before the asserts.
            // The token committed just before must arrive as a Bearer header.
            AmazonRouter.amazon().getVersion().blockingFirst()
            assertEquals("/storage/0_admin/version/android", path)
            assertEquals("Bearer tok", auth)
            assertEquals("http://127.0.0.1:${server.address.port}/v3/", RetrofitCreator.retrofit(com.garranix.garranix.api.GarranixUrlManager.serverV3BaseUrl()).baseUrl().toString())
        } finally {
            // stop(0) shuts the server down without a grace period, even when an assert has
            // failed.
            server.stop(0)
        }
    }
}
