// Stand-in for AdMixer: events of a shown ad.
package com.nasmedia.admixer.ads;

public enum AdEvent { DISPLAYED, CLICK }
