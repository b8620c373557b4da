/*
 * Wraps the user-related remote endpoints behind one lazily created object. Each method hands its
 * arguments straight to a UserRouter client and returns that client's Call, Flowable or suspend
 * result unchanged. Most methods take, or default to, the user token stored in shared preferences
 * under PREF_USER_TOKEN. The roulette call also sends the app's version name, which is read once
 * when the object is built. Callers reach the object through the companion's instance property.
 */
package com.garranix.garranix.repo

import android.content.pm.PackageInfo

import androidx.room.Dao

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.api.model.UserUpdateResult
import com.garranix.garranix.api.model.WinnersResult
import com.garranix.garranix.api.service.UserRouter
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.remoteResult
import com.google.gson.JsonObject

import io.reactivex.Flowable

import java.util.HashMap

import retrofit2.Call

@Dao
class UserRepo {

    /**
     * Looked up once per instance; only its versionName is used, as the default version for
     * putRullettePoint.
     */
    private val packageInfo: PackageInfo

    init {
        val context = GarranixApp.appContext
        packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    }

    fun setUser(token: String, data: HashMap<String, String>): Call<UserUpdateResult> {
        return UserRouter.api().userPut(token, data)
    }

    fun getUser(token: String): Call<UserResult> {
        return UserRouter.api().userGet(token)
    }

    /**
     * This default is evaluated on every call, so a token saved after construction is still picked
     * up; a missing key yields the empty string.
     */
    fun deleteUser(
        token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
    ) =
        UserRouter.api().userDelete(token)

    fun getPointHistory(
        token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
    ) =
        UserRouter.api().pointGet(token)

    fun getDailyPoint(
        token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
    ) =
        UserRouter.api().pointCheck(token)

    fun getInviteStatus(
        token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
    ) =
        UserRouter.api().inviteGet(token)

    /**
     * Unlike the neighbouring methods, this one passes no token, only the code as a named
     * argument.
     */
    fun registerInviteCode(code: String): Flowable<JsonObject> {
        return UserRouter.api().invitePut(code = code)
    }

    fun postUserSnapshot(
        snapshot: String
    ): Flowable<StringResponse> =
        UserRouter.api().postUserSnapshot(PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String, snapshot)

    fun putClickPoint(
        point: String
    ): Flowable<StringResponse> =
        UserRouter.api().putClickPoint(PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String, point)

    /**
     * Either default can be overridden by the caller, for example to send a specific version
     * string.
     */
    fun putRullettePoint(token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
                         version: String = packageInfo.versionName) =
        UserRouter.api().putRullettePoint(token, version)

    fun getRulletteWinnerList(
        token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
    ): Flowable<WinnersResult> =
        UserRouter.api().getRulletteWinnerList(token)

    /**
     * The lambda pulls the result flag out of the BooleanResult and yields null when the body
     * itself is null.
     */
    suspend fun putUserAdId(): Pair<Boolean?, ErrorData?> =
        UserRouter.v3Api().putUserAdid().remoteResult { result: BooleanResult? -> result?.result }

    companion object {
        private var cachedInstance: UserRepo? = null

        val instance: UserRepo
            get() {
                // The outer read skips the lock once an instance exists; the repeated read inside
                // the lock stops two racing threads from each building one.
                return cachedInstance ?: synchronized(this) {
                    cachedInstance ?: UserRepo().also { cachedInstance = it }
                }
            }
    }

}
