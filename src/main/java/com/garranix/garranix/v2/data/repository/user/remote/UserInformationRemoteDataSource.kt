/*
 * Declares the same suspend, Result-returning user operations as UserInformationRepository, with
 * matching names, parameters and default arguments. Because they match, a repository
 * implementation can pass each call through unchanged. Any change to one interface needs the same
 * change in the other, or forwarding breaks.
 */
package com.garranix.garranix.v2.data.repository.user.remote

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

interface UserInformationRemoteDataSource {

    suspend fun getUserAgreement(): Result<UserAgreementResult>
    suspend fun userGet(): Result<UserResult>
    suspend fun pointGet(): Result<PointResult>

    /**
     * The HashMap body is passed on as given, so callers at either layer must supply correctly
     * named keys and suitably typed values.
     */
    suspend fun updateUserData(body: HashMap<String, Any>): Result<UserInfo>
    suspend fun userDelete(): Result<StringResponse>

    suspend fun inviteGet(): Result<InviteInfo>
    /**
     * The default for wait must stay equal to the repository's. Otherwise a call that leaves the
     * argument out behaves differently depending on which layer it enters through.
     */
    suspend fun invitePut(code: String, wait: Boolean = true): Result<JsonObject>
    suspend fun getPointReward(): Result<JsonObject>

    suspend fun uerCreate(body: HashMap<String, Any>): Result<LoginInfo>

    //profile
    suspend fun postProfileImage(file: MultipartBody.Part): Result<StringResponse>
    suspend fun postFindUser(idType: String, id: String): Result<BooleanResult>
    suspend fun postUserSnapshot(snapshot: String): Result<StringResponse>
    /**
     * removeImage defaults to false, as in the repository. The two defaults must stay aligned for
     * forwarded calls to keep the same behaviour.
     */
    suspend fun putUserProfile(nickname: String, profileUrl: String, removeImage: Boolean = false): Result<UserInfo>
}
