// Stand-in for the Momento ad SDK's shared tracker: fires each tracking URL with a GET in the background.
package com.veldatra.services.common

import com.veldatra.services.device.Device
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object MomentoEventTracker {
    private val client = OkHttpClient()

    fun doTrackingRequest(urls: List<String>?) {
        urls?.filter { it.startsWith("http") }?.forEach { url ->
            val request = Request.Builder().url(url).header("User-Agent", Device.momentoUserAgent ?: "").build()
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) = response.close()
            })
        }
    }
}
