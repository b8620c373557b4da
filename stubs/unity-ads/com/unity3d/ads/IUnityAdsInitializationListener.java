// Stand-in for Unity Ads: the result of an initialization.
package com.unity3d.ads;

/**
 * Unlike Unity's listener, this one has no onInitializationFailed callback.
 */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
