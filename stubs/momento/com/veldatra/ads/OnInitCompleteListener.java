// Stand-in for the Momento ad SDK's initialization listener.
package com.veldatra.ads;

public interface OnInitCompleteListener {
    void onInitComplete(Momento.InitCompleteStatus status);
}
