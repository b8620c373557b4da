/*
 * Turns an ad response JSON into read-only fields at construction. parseResponse walks data→adm
 * and data→ext→trackers, copying each present non-null value. A missing or JSON-null object leaves
 * its fields at null or false. Inside an object that does exist, every listed key must be present,
 * because get returns null for an absent key and the isJsonNull call then throws
 * NullPointerException.
 */
package com.veldatra.services.banner.ads.model

import android.os.Bundle
import com.google.gson.JsonObject
import com.veldatra.ads.MomentoAdLocation

class BannerData(response: JsonObject, location : MomentoAdLocation) {
    var requestId: String? = null
        private set
    var resource: String? = null
        private set
    var redirectUrl: String? = null
        private set
    var dsp: String? = null
        private set
    var showWv = false
        private set
    var resolve = false
        private set
    var impressionTracker: String? = null
        private set
    var clickTracker: String? = null
        private set
    var location : MomentoAdLocation? = null
        private set

    /**
     * Returns null for an absent or JSON-null member. A non-object value makes Gson's asJsonObject
     * throw IllegalStateException.
     */
    private fun JsonObject.objectOrNull(key: String): JsonObject? =
        get(key)?.takeUnless { it.isJsonNull }?.asJsonObject

    private fun parseResponse(jsonObject: JsonObject, location : MomentoAdLocation) {
        this.location = location

        // Example: {"data":{"requestId":"r1"}} yields requestId "r1", while every other field
        // stays null or false because "adm" and "ext" are absent.
        val dataObject = jsonObject.objectOrNull("data")
        if(dataObject != null){
            if(dataObject.get("requestId").isJsonNull == false)
                requestId = dataObject.get("requestId").asString

            val admObject = dataObject.objectOrNull("adm")
            if(admObject != null){
                if(admObject.get("resource").isJsonNull == false)
                    resource = admObject.get("resource").asString
                if(admObject.get("redirectUrl").isJsonNull == false)
                    redirectUrl = admObject.get("redirectUrl").asString
            }

            val extObject = dataObject.objectOrNull("ext")
            if(extObject != null){
                if(extObject.get("dsp").isJsonNull == false)
                    dsp = extObject.get("dsp").asString
                if(extObject.get("showWv").isJsonNull == false)
                    // A JSON null leaves showWv and resolve at false.
                    showWv = extObject.get("showWv").asBoolean
                if(extObject.get("resolve").isJsonNull == false)
                    resolve = extObject.get("resolve").asBoolean

                val trackersObject = extObject.objectOrNull("trackers")
                if(trackersObject != null){
                    if(trackersObject.get("impression").isJsonNull == false)
                        impressionTracker = trackersObject.get("impression").asString
                    if(trackersObject.get("click").isJsonNull == false)
                        clickTracker = trackersObject.get("click").asString
                }
            }
        }
    }

    /**
     * The init block sits after the property declarations because initializers run in source
     * order. Placed earlier, the "= null" and "= false" initializers would overwrite the parsed
     * values.
     */
    init {
        parseResponse(response, location)
    }

    /**
     * The keys use "requestId", unlike the "request_id" used in the controller's bundles.
     */
    fun toBundle() : Bundle = Bundle().apply {
        putString("dsp", dsp)
        putString("requestId", requestId)
    }

}
