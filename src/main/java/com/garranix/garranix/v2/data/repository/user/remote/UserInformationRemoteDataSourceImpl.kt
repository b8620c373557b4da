package com.garranix.garranix.v2.data.repository.user.remote

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.InviteInfo
import com.garranix.garranix.api.model.PointResult
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.api.model.UserAgreementResult
import com.garranix.garranix.api.model.UserInfo
import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.common.extensions.getOrThrow
import com.garranix.garranix.data.di.service.UserInformationService
import com.garranix.garranix.data.mapper.user.toDomain
import com.garranix.garranix.domain.model.user.LoginInfo
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no fields beyond the service, so one instance can serve concurrent callers as far as this
 * class is concerned.
 */
class UserInformationRemoteDataSourceImpl @Inject constructor(
    private val service: UserInformationService
) : UserInformationRemoteDataSource {

    override suspend fun getPointReward(): Result<JsonObject> {
        // withContext(Dispatchers.IO) runs the service call on the IO pool whatever dispatcher the
        // caller uses, and runCatching turns any exception thrown there into Result.failure.
        return withContext(Dispatchers.IO) {
            runCatching {
                service.getPointReward()
            }
        }
    }

    override suspend fun getUserAgreement(): Result<UserAgreementResult> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.getUserAgreement()
            }
        }
    }

    override suspend fun inviteGet(): Result<InviteInfo> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.inviteGet().getOrThrow().toDomain()
            }
        }
    }

    override suspend fun invitePut(code: String, flag: Boolean): Result<JsonObject> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.invitePut(code, flag)
            }
        }
    }

    override suspend fun pointGet(): Result<PointResult> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.pointGet()
            }
        }
    }

    override suspend fun postFindUser(email: String, password: String): Result<BooleanResult> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.postFindUser(email, password)
            }
        }
    }

    override suspend fun postProfileImage(multipartImage: MultipartBody.Part): Result<StringResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.postProfileImage(multipartImage)
            }
        }
    }

    override suspend fun postUserSnapshot(emptyContent: String): Result<StringResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.postUserSnapshot(emptyContent)
            }
        }
    }

    override suspend fun putUserProfile(gender: String, birth: String, hasHouse: Boolean): Result<UserInfo> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Unwrapped with getOrThrow but not mapped, so the UserInfo comes back in the
                // service's own model.
                service.putUserProfile(gender, birth, hasHouse).getOrThrow()
            }
        }
    }

    override suspend fun uerCreate(nicknameAndFcm: HashMap<String, Any>): Result<LoginInfo> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // The map is sent as given, and the unwrapped response is converted to a domain
                // LoginInfo.
                service.userCreate(nicknameAndFcm).getOrThrow().toDomain()
            }
        }
    }

    override suspend fun updateUserData(body: HashMap<String, Any>): Result<UserInfo> {
        // There is no withContext here, so the service call runs in the caller's coroutine
        // context; failures are still captured by runCatching.
        return runCatching {
            service.updateUserData(body).getOrThrow().toDomain()
        }
    }

    override suspend fun userDelete(): Result<StringResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.userDelete()
            }
        }
    }

    override suspend fun userGet(): Result<UserResult> {
        return withContext(Dispatchers.IO) {
            // Returns the service's UserResult untouched, with no getOrThrow or mapping step.
            runCatching { service.userGet() }
        }
    }

}
