/*
 * Gets one high-accuracy device fix from the fused location provider and broadcasts it as an
 * EVENT_WEATHER_INFO event on GarranixEventBus. requestLocation registers locationCallback on the
 * main looper. The callback stores the latest latitude and longitude as strings and sends both in
 * the event map. If the provider reports location unavailable, the event still goes out with the
 * stored values.
 */
package com.garranix.garranix.location

import android.annotation.SuppressLint
import android.os.Looper
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class GarranixLocationManager() {

    companion object {
        /**
         * Request codes for the permission, location-settings and Wi-Fi prompts; this class only
         * declares them and never reads them.
         */
        val REQUEST_LOCATION_PERMISSION = 20000
        val REQUEST_LOCATION_STATUS = 20001

        val REQUEST_WIFI_STATUS = 20002
    }

    private var fusedLocationClient = LocationServices.getFusedLocationProviderClient(GarranixApp.appContext)

    /**
     * Asks for a single fix (numUpdates = 1), with updates every 1000 ms and never faster than 500
     * ms.
     */
    val locationRequest: LocationRequest? = LocationRequest.create()?.apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY // 위치 정확도
        interval = 1000 // 위치가 업데이트 되는 주기
        fastestInterval = 500 // 위치 획득후 업데이트되는 주기
        numUpdates = 1
    }

    /**
     * LocationCallback - Location Listener
     */
    val locationCallback = object: LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            CLog.d("onLocationAvailability 11")
            super.onLocationAvailability(locationAvailability)

            val isAvailable = locationAvailability?.isLocationAvailable

            // When location is unavailable, listeners still get the event, carrying the last
            // stored coordinates, or empty strings if no fix has arrived yet.
            if (!isAvailable!!) {
                CLog.saveLog("onLocationAvailability isLocationAvailable false${"}"}")
                GarranixEventBus.sendEvent(GarranixEventData("EVENT_WEATHER_INFO", mapOf(
                    "longitude" to longitude,
                    "latitude" to latitude
                )))
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {

            CLog.d("onLocationResult 11")
            if (!locationResult?.locations.isNullOrEmpty()) {
                // last location in the result
                val location = locationResult?.locations?.let { it.getOrNull(it.size - 1) }
                latitude = location?.latitude.toString()
                longitude = location?.longitude.toString()

                // Updates stop after the first non-empty result, but the event below is sent even
                // when the list was empty.
                fusedLocationClient.removeLocationUpdates(this)
            }

            GarranixEventBus.sendEvent(GarranixEventData("EVENT_WEATHER_INFO", mapOf(
                "longitude" to longitude,
                "latitude" to latitude
            )))

            CLog.d("onLocationResult longitude : $longitude, latitude : $latitude")
        }
    }

    /**
     * Both start empty and hold the last fix as text for the event map.
     */
    private var longitude = ""
    private var latitude = ""

    @SuppressLint("MissingPermission")
    fun requestLocation() {
        fusedLocationClient.requestLocationUpdates(locationRequest!!, locationCallback, Looper.getMainLooper())
    }
}
