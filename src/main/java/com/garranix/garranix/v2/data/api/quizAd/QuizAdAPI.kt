/*
 * Retrofit endpoints that fetch the ad order for three quiz banner slots (main bottom, list top
 * and list bottom); each sends an integer key as a query parameter and returns its own DTO type.
 */
package com.garranix.garranix.v2.data.api.quizAd

import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.QuizListBottomAdOrderDTO
import unnamed.QuizListTopAdOrderDTO
import unnamed.QuizMainBottomAdOrderDTO

interface QuizAdAPI {
    @GET("ad/banner/quiz-main-bottom")
    suspend fun getMainBottomAdOrder(
        @Query(value = "key") key : Int
    ) : QuizMainBottomAdOrderDTO

    @GET("ad/banner/quiz-list-top")
    suspend fun getListTopAdOrder(
        @Query(value = "key") key : Int
    ) : QuizListTopAdOrderDTO

    @GET("ad/banner/quiz-list-bottom")
    suspend fun getListBottomAdOrder(
        @Query(value = "key") key : Int
    ) : QuizListBottomAdOrderDTO
}
