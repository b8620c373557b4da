// Stand-in for the Xarvis offerwall SDK's banner click listener.
package kr.evtano.xarvis.v2.common

fun interface BannerClickListener {
    fun onBannerClick()
}
