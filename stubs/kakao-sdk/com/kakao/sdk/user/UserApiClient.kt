// Stand-in for Kakao SDK v2: signs in a local account on this device and answers for it.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.User
import java.util.Date
import java.util.UUID
import kotlin.random.Random

class UserApiClient private constructor() {
    private val main = Handler(Looper.getMainLooper())
    private val prefs get() = KakaoSdk.applicationContext.getSharedPreferences("kakao_sdk_local_account", Context.MODE_PRIVATE)

    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(KAKAO_TALK) != null

    /**
     * Unlike Kakao's SDK, neither login opens KakaoTalk or a web page: both ignore the context and
     * succeed with a local token.
     */
    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) = login(callback)

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) = login(callback)

    fun accessTokenInfo(callback: (AccessTokenInfo?, Throwable?) -> Unit) {
        val left = (prefs.getLong(EXPIRES_AT, 0L) - System.currentTimeMillis()) / 1000
        main.post {
            // Checked against stored values only; the SDK asks Kakao's server.
            if (prefs.getString(TOKEN, null) == null || left <= 0) callback(null, IllegalStateException("no valid token: not signed in"))
            else callback(AccessTokenInfo(userId(), left), null)
        }
    }

    fun me(callback: (User?, Throwable?) -> Unit) {
        main.post {
            if (prefs.getString(TOKEN, null) == null) {
                callback(null, IllegalStateException("not signed in"))
            } else {
                val id = userId()
                // Name and email come from the local id, not from Kakao.
                val profile = com.kakao.sdk.user.model.Profile("user$id", null, null)
                callback(User(id, Account("user$id@kakao.example", profile)), null)
            }
        }
    }

    private fun login(callback: (OAuthToken?, Throwable?) -> Unit) {
        userId()
        val token = UUID.randomUUID().toString().replace("-", "")
        val expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_MS
        prefs.edit().putString(TOKEN, token).putLong(EXPIRES_AT, expiresAt).apply()
        main.post { callback(OAuthToken(token, Date(expiresAt)), null) }
    }

    /** The local account's id: made once, then kept. */
    private fun userId(): Long {
        var id = prefs.getLong(USER_ID, 0L)
        if (id == 0L) {
            id = Random.nextLong(1_000_000_000L, 9_999_999_999L)
            prefs.edit().putLong(USER_ID, id).apply()
        }
        return id
    }

    companion object {
        private const val KAKAO_TALK = "com.kakao.talk"
        private const val USER_ID = "user_id"
        private const val TOKEN = "access_token"
        private const val EXPIRES_AT = "expires_at"
        private const val TOKEN_LIFETIME_MS = 12 * 60 * 60 * 1000L

        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
