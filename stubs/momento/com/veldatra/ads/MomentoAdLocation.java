// Stand-in for the Momento ad SDK's placement kinds.
package com.veldatra.ads;

public enum MomentoAdLocation {
    NONE, BANNER, BANNER_MEDIATION, NATIVE, VIDEO
}
