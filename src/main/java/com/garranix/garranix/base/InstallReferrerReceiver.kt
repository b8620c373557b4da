/*
 * Reads the "referrer" extra of a received broadcast and, when it contains "inviter", stores the
 * text after that word and one more character as the referral code. The code is cut at the first
 * "%26", an encoded "&".
 */
package com.garranix.garranix.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garranix.garranix.utils.PrefUtils

class InstallReferrerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val referrer = intent.getStringExtra("referrer")

        if (referrer == null || referrer.isEmpty()) {
            return
        }

        val inviter = "inviter"

        if (referrer.contains(inviter)) {
            val startIndex = referrer.indexOf(inviter)
            if (startIndex + inviter.length + 1 > referrer.length) {
                return
            }
            // For "inviter=ABC%26x=1", the substring starts after "inviter=" and is cut to "ABC".
            // A referrer of exactly "inviter=" stores an empty code.
            var referralCode = referrer.substring(startIndex + inviter.length + 1)

            if (referralCode.contains("%26")) {
                referralCode = referralCode.substring(0, referralCode.indexOf("%26"))
            }

            PrefUtils.set("PREF_USER_REFERRER", referralCode)
        }
    }
}
