// Stand-in for Unity Ads: the SDK's own set-up step before initialization.
package com.unity3d.services

object UnityAdsSDK {
    var isSetUp = false
        private set

    fun initialize() {
        isSetUp = true
    }
}
