// Stand-in for the Coupang ads SDK's creative sizes (in dp).
package com.telvilia.ads.config

enum class AdsCreativeSize(val width: Int, val height: Int) {
    _300x250(300, 250)
}
