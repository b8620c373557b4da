/*
 * Declares the mileage shop endpoints covering the category main view, goods listed by category,
 * goods detail, exchanging goods and a paged coupon list. Every call takes the access token
 * explicitly, and the read calls also take a device string.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.model.GoodsBuy
import com.garranix.garranix.model.ShopCoupon
import com.garranix.garranix.model.ShopGoods
import com.garranix.garranix.model.ShopGoodsDetail
import com.garranix.garranix.model.ShopMain
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopAPI {

    // 마일리지 메인
    @GET("shop/category")
    fun getShopCategory(@Query("access_token") access_token: String,
                        @Query("device") device:String): Flowable<ShopMain>

    // 카테고리 조건 상품 리스트
    @GET("shop/list/{category}")
    fun getShopCategoryGoods(@Path( "category") category: String,
                             @Query("access_token") access_token: String,
                             @Query("device") device: String): Flowable<ShopGoods>


    // 상품 상세
    @GET("shop/detail/{goods}")
    fun getGoodsDetail(@Path("goods") goods: String,
                       @Query("access_token") access_token: String,
                       @Query("device") device: String): Flowable<ShopGoodsDetail>

    // 상품 교환
    @FormUrlEncoded
    @POST("shop")
    fun postGoodsBuy(@Field("access_token") access_token: String,
                     @Field("goodsId") goodsId: String): Flowable<GoodsBuy>


    // 쿠폰 리스트
    @GET("coupon/list")
    fun getCouponList(@Query("access_token") access_token: String,
                      @Query("page") page: Int,
                      @Query("couponState") couponState: Int): Flowable<ShopCoupon>


}
