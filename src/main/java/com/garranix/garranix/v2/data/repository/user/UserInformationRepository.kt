/*
 * Declares the suspend operations for reading and changing user account data: agreements, profile,
 * points, invites, account creation and deletion. Each operation returns a Kotlin Result, so
 * callers handle success and failure as values. None of them takes a user id, so the user
 * concerned is not chosen by the caller.
 */
package com.garranix.garranix.v2.data.repository.user

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.InviteInfo
import com.garranix.garranix.api.model.PointResult
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.api.model.UserAgreementResult
import com.garranix.garranix.api.model.UserInfo
import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.domain.model.user.LoginInfo
import com.google.gson.JsonObject
import okhttp3.MultipartBody

interface UserInformationRepository {

    suspend fun getUserAgreement(): Result<UserAgreementResult>
    suspend fun userGet(): Result<UserResult>
    suspend fun pointGet(): Result<PointResult>

    /**
     * The body is an untyped map, so field names and value types are not checked at compile time.
     * On success the Result holds the updated UserInfo.
     */
    suspend fun updateUserData(body: HashMap<String, Any>): Result<UserInfo>
    suspend fun userDelete(): Result<StringResponse>

    suspend fun inviteGet(): Result<InviteInfo>
    /**
     * wait defaults to true, so callers that leave it out behave as if they passed true. The
     * success value is a raw JsonObject that callers must read field by field.
     */
    suspend fun invitePut(code: String, wait: Boolean = true): Result<JsonObject>
    suspend fun getPointReward(): Result<JsonObject>

    /**
     * The body is the same kind of untyped map as in updateUserData. On success the Result holds a
     * LoginInfo rather than a UserInfo.
     */
    suspend fun uerCreate(body: HashMap<String, Any>): Result<LoginInfo>

    suspend fun postProfileImage(file: MultipartBody.Part): Result<StringResponse>
    suspend fun postFindUser(idType: String, id: String): Result<BooleanResult>
    suspend fun postUserSnapshot(snapshot: String): Result<StringResponse>
    /**
     * removeImage defaults to false, so callers that change only the nickname or profileUrl need
     * not pass it.
     */
    suspend fun putUserProfile(nickname: String, profileUrl: String, removeImage: Boolean = false): Result<UserInfo>
}
