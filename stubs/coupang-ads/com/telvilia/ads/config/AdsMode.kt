// Stand-in for the Coupang ads SDK's request modes.
package com.telvilia.ads.config

enum class AdsMode {
    AUTO
}
