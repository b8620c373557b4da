// Stand-in for the Xarvis offerwall SDK's listener of the user-agreement dialog.
package kr.evtano.xarvis.v2.common

fun interface OnUserAgreeInfoDialogClickListener {
    fun onAgreementButtonClick(agreed: Boolean)
}
