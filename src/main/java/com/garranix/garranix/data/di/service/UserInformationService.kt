/*
 * Declares the account, invite, point and roulette endpoints for Retrofit. Methods returning
 * Response let callers read failure statuses. Methods returning plain bodies throw on non-2xx
 * replies, and JsonObject returns give an untyped Gson tree the caller must pick apart.
 */
package com.garranix.garranix.data.di.service

import com.garranix.garranix.api.model.BasicJsonResult
import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.PointResult
import com.garranix.garranix.api.model.RulletteResult
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.api.model.UserAgreementResult
import com.garranix.garranix.api.model.UserInfo
import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.api.model.WinnersResult
import com.garranix.garranix.data.model.user.InviteDTO
import com.garranix.garranix.data.model.user.LoginInfoDTO
import com.garranix.garranix.data.model.user.UserUpdateDTO
import com.google.gson.JsonObject

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

interface UserInformationService {

    // 유저 생성
    @POST("account")
    suspend fun userCreate(@Body body : HashMap<String, Any>) : Response<LoginInfoDTO>

    /**
     * This uses the same PUT account path as putUserProfile below, but sends whatever keys the map
     * holds as the body instead of fixed form fields. putUserProfile sends removeImage=false
     * unless the caller passes true.
     */
    @PUT("account")
    suspend fun updateUserData(
        @Body body : HashMap<String, Any>
    ) : Response<UserUpdateDTO>

    // 유저 업데이트
    @FormUrlEncoded
    @PUT("account")
    suspend fun putUserProfile(
        @Field("nickname") nickname : String,
        @Field("profileUrl") profileUrl : String,
        @Field("removeImage") removeImage : Boolean = false
    ): Response<UserInfo>

    // 유저 삭제
    @DELETE("account")
    suspend fun userDelete() : StringResponse

    /**
     * This is form-encoded, so idType and id arrive as URL-encoded fields, not JSON.
     */
    @FormUrlEncoded
    @POST("account/find")
    suspend fun postFindUser(
        @Field("idType") idType : String,
        @Field("id") id : String
    ): BooleanResult

    @FormUrlEncoded
    @PUT("account/personal")
    suspend fun putUserBirthAndGender(
        @Field("birth") birth : String,
        @Field("gender") gender : String
    ): BooleanResult

    /**
     * The caller builds the part, so its form name, filename and content type come from that
     * MultipartBody.Part.
     */
    @Multipart
    @POST("account/image")
    suspend fun postProfileImage(@Part file: MultipartBody.Part): StringResponse

    @GET("user")
    suspend fun userGet(): UserResult

    @GET("invite")
    suspend fun inviteGet() : Response<InviteDTO>

    @GET("user/agree")
    suspend fun getUserAgreement(): UserAgreementResult

    @GET("point/winners")
    suspend fun getRulletteWinnerList(): WinnersResult

    /**
     * The reply is parsed into a raw JsonObject, so field names are checked only at the call site.
     */
    @GET("point/reward/assets")
    suspend fun getPointReward(): JsonObject

    /**
     * Callers that omit wait send wait=true.
     */
    @FormUrlEncoded
    @PUT("invite")
    suspend fun invitePut(
        @Field("code") code : String,
        @Field("wait") wait : Boolean = true
    ) : JsonObject

    @FormUrlEncoded
    @POST("roulette")
    suspend fun putRullettePoint(
        @Field("version") version: String
    ): RulletteResult

    /**
     * The Kotlin parameter is named snapshot, but the form field sent is "key".
     */
    @FormUrlEncoded
    @POST("snapshot")
    suspend fun postUserSnapshot(@Field("key") snapshot: String): StringResponse

    @PUT("user/checkPoint")
    suspend fun pointCheck() : BasicJsonResult

    @GET("user/getPoint")
    suspend fun pointGet() : PointResult

    /**
     * The point value goes over the wire as a string field, so any numeric formatting is the
     * caller's job.
     */
    @FormUrlEncoded
    @PUT("point/rewardClickPoint")
    suspend fun putClickPoint(
        @Field("point") point: String
    ): StringResponse
}
