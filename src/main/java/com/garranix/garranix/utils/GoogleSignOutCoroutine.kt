/*
 * Signs the Google account out of a client whose options ask for the fitness activity read/write
 * scope, email and an ID token, and logs only a successful sign-out.
 */
package com.garranix.garranix.utils

import android.app.Activity
import com.garranix.garranix.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness

internal fun signOutFromGoogle(activity: Activity) {
    val gso = GoogleSignInOptions.Builder()
        .requestScopes(Fitness.SCOPE_ACTIVITY_READ_WRITE)
        .requestEmail()
        .requestIdToken(activity.getString(R.string.default_web_client_id))
        .build()

    val mGoogleSign = GoogleSignIn.getClient(activity, gso)

    val task = mGoogleSign.signOut()

    // No failure listener is added, so a failed sign-out goes unreported.
    task.addOnSuccessListener {
        CLog.e("successQUIT")
    }
}
