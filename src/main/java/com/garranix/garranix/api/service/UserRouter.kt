/*
 * Declares the Retrofit endpoints for account creation and updates, profile images, points,
 * roulette, rewards, invites and snapshots, and hands out implementations of them through the
 * companion object. The access token travels in different places depending on the endpoint: as a
 * form field, a query parameter or a header. Some parameters default to values read from PrefUtils
 * preferences each time the method is called. Callers pick api() or v3Api(), then execute the
 * returned Call, subscribe to the Flowable or Single, or call the suspend method from a coroutine.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.BasicJsonResult
import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.InviteResult
import com.garranix.garranix.api.model.LoginResult
import com.garranix.garranix.api.model.PointResult
import com.garranix.garranix.api.model.ProfileResult
import com.garranix.garranix.api.model.RulletteResult
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.api.model.UserAgreementResult
import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.api.model.UserUpdateResult
import com.garranix.garranix.api.model.WinnersResult
import com.garranix.garranix.utils.PrefUtils
import com.google.gson.JsonObject

import io.reactivex.Flowable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

class UserRouter : RetrofitCreator() {
	/**
	 * No request is sent when a method here is called; a Call runs only on execute or enqueue, and
	 * an Rx type runs only on subscribe.
	 */
	interface UserAPI {
		@POST("account") 				fun userCreate(@Body body: java.util.HashMap<String, Any>) : Flowable<LoginResult>
		/**
		 * The entries of the FieldMap are form-encoded next to access_token, so a key named
		 * access_token in the map would send that field twice.
		 */
		@FormUrlEncoded
		@PUT("account")				fun userPut (
			@Field("access_token") access_token: String,
			@FieldMap data: java.util.HashMap<String, String>): Call<UserUpdateResult>
		@FormUrlEncoded
		@PUT("account/personal")	fun putUserBirthAndGender (
			@Field("access_token") 	access_token: String,
			@Field("birth") birth: String,
			@Field("gender") gender: String): Single<BooleanResult>

		/**
		 * This PUT goes to the same path as userPut but puts the token in a header and sends the
		 * map as the body through the configured converter.
		 */
		@PUT("account")
		fun updateUserData (@Header("access_token") access_token:String, @Body body: java.util.HashMap<String, Any>): Flowable<UserUpdateResult>

		/**
		 * removeImage defaults to false, so Kotlin callers who leave it out still send the field
		 * as false.
		 */
		@FormUrlEncoded
		@PUT("account") fun putUserProfile(
			@Field("access_token") access_token: String,
			@Field("nickname") nickname: String,
			@Field("profileUrl") profileUrl: String,
			@Field("removeImage") removeImage: Boolean = false): Single<ProfileResult>

		/**
		 * The token goes in the query string because a multipart body carries only the image part.
		 */
		@Multipart
		@POST("account/image")
		fun postProfileImage(
			@Query("access_token") access_token: String,
			@Part file: MultipartBody.Part): Single<StringResponse>

		@FormUrlEncoded
		@PUT("user/checkPoint")
		fun pointCheck (
			@Field("access_token") aceess_token: String): Call<BasicJsonResult>

		@GET("user")
		fun userGet 		(@Query("access_token") access_token: String): Call<UserResult>

		@DELETE("account")
		fun userDelete 		(@Query("access_token") access_token: String): Call<StringResponse>

		@GET("user/getPoint")
		fun pointGet 		(@Query("access_token") access_token: String): Call<PointResult>

		@FormUrlEncoded
		@POST("account/find") 	fun postFindUser (@Field("idType") idType: String, @Field("id") id: String): Single<BooleanResult>

		@FormUrlEncoded
		@POST("roulette")
		fun putRullettePoint  (@Field("access_token") access_token: String, @Field("version") version: String): Flowable<RulletteResult>

		@GET("point/winners")
		fun getRulletteWinnerList  (@Query("access_token") access_token: String): Flowable<WinnersResult>

		/**
		 * When no token is passed, it is read from PREF_USER_TOKEN at call time and falls back to
		 * an empty string if that key is missing.
		 */
		@GET("point/reward/assets")
		fun getPointReward  (@Query("access_token") access_token: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String): Flowable<JsonObject>

		@FormUrlEncoded
		@PUT("point/rewardClickPoint")
		fun putClickPoint(@Field("access_token") access_token: String, @Field("point") point: String): Flowable<StringResponse>

		@GET("user/agree")
		fun getUserAgreement(@Header("access_token") access_token: String): Flowable<UserAgreementResult>

		/**
		 * As a suspend function it returns the parsed body directly, and Retrofit throws instead
		 * of returning when the call fails. The default body holds one key, adId, taken from
		 * PREF_APP_GOOGLE_AD_ID.
		 */
		@PUT("user/adId")
		suspend fun putUserAdid (@Header("access_token") access_token: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String,
								 @Body body: java.util.HashMap<String, Any> = hashMapOf("adId" to PrefUtils.getPreferences().getString("PREF_APP_GOOGLE_AD_ID", "") as String)
		): BooleanResult

		@FormUrlEncoded
		@POST("snapshot")
		fun postUserSnapshot(@Field("access_token") accessToken: String, @Field("key") snapshot: String): Flowable<StringResponse>

		@GET("invite")	fun inviteGet			(@Query("access_token") access_token: String)									: Flowable<InviteResult>
		/**
		 * Only code has no default; wait is sent as true unless the caller overrides it.
		 */
		@FormUrlEncoded
		@PUT("invite")	fun invitePut					(
			@Field("access_token") access_token: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String,
			@Field("code") code: String,
			@Field("wait") wait: Boolean = true)											: Flowable<JsonObject>
	}

	companion object {
		/**
		 * Both factories return the same UserAPI interface, so any endpoint can be called through
		 * either the V1 or the V3 creator.
		 */
		fun api () : UserAPI {
			return createV1(UserAPI::class.java)
		}
		fun v3Api () : UserAPI {
			return createV3(UserAPI::class.java)
		}
	}
}
