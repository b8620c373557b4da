/*
 * Passes a token to UserRepo.instance, fetched lazily on first use, and returns the Retrofit call
 * unexecuted for the caller to run.
 */
package com.garranix.garranix.profile.domain.usecase

import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.repo.UserRepo
import retrofit2.Call

class GetUserUseCase {
    private val userRepoLazy = lazy { UserRepo.instance }
    private val userRepo by userRepoLazy

    fun invoke(token: String): Call<UserResult> {
        return userRepo.getUser(token)
    }
}
