// Stand-in for AdMixer: ad load and event callbacks.
package com.nasmedia.admixer.ads;

public interface AdListener {
    void onEventAd(Object source, AdEvent adEvent);

    void onFailedToReceiveAd(Object source, int errorCode, String errorMessage);

    void onReceivedAd(Object source);
}
