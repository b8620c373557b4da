package com.veldatra.services.common

import android.os.Looper
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.objs
import com.garranix.garranix.stub.server.s
import com.google.gson.JsonObject
import com.veldatra.ads.Momento
import com.veldatra.ads.MomentoAdLocation
import com.veldatra.ads.MomentoInitializeOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/** The Momento SDK's own ad request goes to the host of the server setting and reads its answer. */
@RunWith(RobolectricTestRunner::class)
class MomentoRequestHostTest {

    @Test
    fun aBannerRequestReachesTheSettingsHost() = StubServer.use {
        // a phone grants INTERNET at install; then the SDK is set up as the app's ad setup does
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
        Momento.initialize(RuntimeEnvironment.getApplication(), MomentoInitializeOption.Builder().build())
        val answer = AtomicReference<Any>()
        RequestAd.getInstance().execute("unit-1", MomentoAdLocation.BANNER, object : AdResultListener {
            override fun getResponse(response: JsonObject) = answer.set(response)
            override fun getFailure(error: MomentoError) = answer.set(error)
        })
        val end = System.currentTimeMillis() + 10_000
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val response = answer.get() as? JsonObject
        assertNotNull("answer: ${answer.get()}", response)
        val requests = StubServer.state.getAsJsonArray("momentoRequests").objs()
        assertEquals(listOf("ads/banner"), requests.map { it.s("path") })
        assertEquals("unit-1", requests[0].getAsJsonObject("body").s("unitId"))
    }
}
