/*
 * Exposes a suspend call that runs GetCommunityTokenUseCase once per call and returns its String
 * Result unchanged.
 */
package com.garranix.garranix.v2.vm

import androidx.lifecycle.ViewModel
import com.garranix.garranix.usecase.community.GetCommunityTokenUseCase
import kotlin.Result

class CommunityTokenViewModel : ViewModel() {

    private val tokenUseCase = GetCommunityTokenUseCase()

    suspend fun getCommunityToken(): Result<String> {
        return tokenUseCase()
    }

}
