// Stand-in for ExelBid (1.x API): the parts of a native ad.
package com.onnuridmc.exelbid.common;

public enum NativeAsset { TITLE, MAINIMAGE, CTATEXT, ICON, DESC }
