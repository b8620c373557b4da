/*
 * Backs the cash deal web screen. It builds the POST body for the web view once, at construction.
 * It turns bridge events with JSON params into analytics events, and it routes share requests
 * carried in a URI to a Share method chosen by the shareType query parameter.
 */
package com.garranix.garranix.v2.view.cashdeal

import android.net.Uri
import android.os.Bundle
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Share
import com.garranix.garranix.utils.extensions.postDataEncodeOf
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CashDealViewModel: BaseViewModel() {

    /**
     * Built once when the view model is created, so a token saved later under PREF_USER_TOKEN is
     * not picked up. A missing token is sent as an empty string.
     */
    val webViewPostBody = postDataEncodeOf(
        "garranixAccessToken" to PrefUtils.get(
            "PREF_USER_TOKEN", ""
        ),
        "garranixDevice" to "android",
        "garranixDeviceModel" to android.os.Build.MODEL,
        "garranixUserAppVersion" to "1.17.14",
        "serviceCode" to "garranix"
    )

    override fun onCreate() = Unit

    fun sendFirebaseEvent(name: String, params: String) {
        // Gson reads params as a JSON object of string values; text that is not valid JSON makes
        // fromJson throw.
        val dataMap: Map<String, String> = Gson().fromJson(
            params,
            object : TypeToken<Map<String, String>>() {}.type
        )

        // Each entry becomes a string extra, so {"tab":"home"} yields a Bundle with tab = "home".
        Bundle().apply {
            dataMap.forEach { (key, value) ->
                putString(key, value)
            }
        }.let {
            GarranixApp.fireBaseEventWithBundle(name, it)
        }
    }

    /**
     * A missing query parameter becomes an empty string, except shareType, which stays null.
     */
    fun shareCashDealSNS(shareManager: Share, uri: Uri) {
        val setShortlink = uri.getQueryParameter("shortLink") ?: ""
        val setTitle = uri.getQueryParameter("setTitle") ?: ""
        val setDescription = uri.getQueryParameter("setDescription") ?: ""
        val shareType = uri.getQueryParameter("shareType")

        // A null or unrecognised shareType matches no branch, so nothing is shared.
        when (shareType) {
            "linkCopy" -> {
                shareManager.toLinkCopy(
                    link = setShortlink,
                    toastMessage = GarranixApp.string(R.string.cash_deal_product_link_copy_message)
                )
            }
            "kakao" -> {
                // These values are read only for the kakao branch; setTitle is not passed to it.
                val setProductName = uri.getQueryParameter("productName") ?: ""
                val discountSalePrice = uri.getQueryParameter("discountSalePrice") ?: ""
                val salePrice = uri.getQueryParameter("salePrice") ?: ""
                val discountRate = uri.getQueryParameter("discountRate") ?: ""
                val setImageUrl = uri.getQueryParameter("setImageUrl") ?: ""

                shareManager.toCommerceKakaoLink(
                    setProductName,
                    discountSalePrice,
                    salePrice,
                    discountRate,
                    setDescription,
                    setImageUrl,
                    buttonText = GarranixApp.string(R.string.s_shop_buy),
                    setShortlink
                )
            }
            "message" -> {
                // With title T, description D and link L, the text sent is "T\nD\nL".
                shareManager.toSMSIntentText(
                    "$setTitle\n$setDescription\n$setShortlink"
                )
            }
            "common" -> {
                shareManager.toEtcIntentText(
                    "$setTitle\n$setDescription\n$setShortlink"
                )
            }
            else -> { }
        }
    }
}
