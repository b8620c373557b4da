/*
 * Implements UserInformationRepository by passing each call, with its arguments unchanged,
 * straight to the injected UserInformationRemoteDataSource and returning that source's Result as
 * is. No caching, retry, mapping or shared state sits in between, so callers get exactly the
 * success or failure the remote source reports, and the methods can be called in any order.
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
import com.garranix.garranix.v2.data.repository.user.remote.UserInformationRemoteDataSource
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import javax.inject.Inject

class UserInformationRepositoryImpl @Inject constructor(private val datasource: UserInformationRemoteDataSource) :
    UserInformationRepository {
    override suspend fun getPointReward(): Result<JsonObject> = datasource.getPointReward()
    override suspend fun getUserAgreement(): Result<UserAgreementResult> =
        datasource.getUserAgreement()

    override suspend fun inviteGet(): Result<InviteInfo> = datasource.inviteGet()

    override suspend fun invitePut(code: String, wait: Boolean): Result<JsonObject> =
        datasource.invitePut(code, wait)

    override suspend fun pointGet(): Result<PointResult> = datasource.pointGet()
    override suspend fun postFindUser(idType: String, id: String): Result<BooleanResult> =
        datasource.postFindUser(idType, id)

    override suspend fun postProfileImage(file: MultipartBody.Part): Result<StringResponse> =
        datasource.postProfileImage(file)

    override suspend fun postUserSnapshot(snapshot: String): Result<StringResponse> =
        datasource.postUserSnapshot(snapshot)

    /**
     * Nothing here checks that nickname or profileUrl is non-empty, or how removeImage relates to
     * profileUrl; all three values pass through as given.
     */
    override suspend fun putUserProfile(
        nickname: String,
        profileUrl: String,
        removeImage: Boolean
    ): Result<UserInfo> =
        datasource.putUserProfile(nickname, profileUrl, removeImage)

    /**
     * The raw body map is passed on without any key validation here, and the same holds for
     * updateUserData below.
     */
    override suspend fun uerCreate(body: HashMap<String, Any>): Result<LoginInfo> =
        datasource.uerCreate(body)

    override suspend fun updateUserData(body: HashMap<String, Any>): Result<UserInfo> =
        datasource.updateUserData(body)

    override suspend fun userDelete(): Result<StringResponse> = datasource.userDelete()
    override suspend fun userGet(): Result<UserResult> = datasource.userGet()
}
