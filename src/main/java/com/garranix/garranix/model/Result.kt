/*
 * Groups shop categories, best goods, banners, ads, an exchange rate and cash withdrawal amounts
 * into one Parcelable object whose fields Gson fills from the matching JSON keys.
 */
package com.garranix.garranix.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code. Banners is the only field that can be reassigned.
 */
@Parcelize
data class Result(
    @SerializedName("category")val category: ArrayList<ShopCategory> = arrayListOf(),
    @SerializedName("bestGoods")val bestGoods: ArrayList<ShopBestGoods> = arrayListOf(),
    @SerializedName("banners")var banners: ArrayList<Banner> = arrayListOf(),
    @SerializedName("shopAds")val shopAds: ArrayList<ShopAd> = arrayListOf(),
    @SerializedName("exchangeRate")val exchangeRate: Float = 0F,
    @SerializedName("cashWithdrawal")val cashWithdrawal: ArrayList<Int> = arrayListOf(),
) : Parcelable
