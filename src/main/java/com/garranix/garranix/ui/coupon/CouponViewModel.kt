/*
 * Loads the user's coupons page by page from the shop API and publishes them through LiveData.
 * There are two separate tracks, enable and disable, and each keeps its own page counter and
 * first-load flag. The paging methods advance the counter and the refresh methods reset it to 1;
 * both then call that track's loader. Each loader sends the stored user token and runs the request
 * on the io scheduler. Back on the main thread, it either raises one of the error flags or passes
 * the response through splitCouponsByState and posts the result.
 */
package com.garranix.garranix.ui.coupon

import androidx.lifecycle.MutableLiveData

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.service.ShopAPI
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseViewModel
import com.garranix.garranix.model.CouponData
import com.garranix.garranix.model.ShopCoupon
import com.garranix.garranix.utils.PrefUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CouponViewModel(application: GarranixApp) : BaseViewModel(application) {

    /**
     * Starts at 0, and paging increments it before loading, so the first paging call asks for page
     * 1, the same page a refresh asks for.
     */
    private var enablePage = 0
    private var disablePage = 0
    private var enableFirstLoad = true
    private var disableFirstLoad = true
    val enableCouponData = MutableLiveData<ShopCoupon>()
    val disableCouponData = MutableLiveData<ShopCoupon>()
    val isEmpty : MutableLiveData<Boolean> = MutableLiveData()
    val isBannedUserError : MutableLiveData<Boolean> = MutableLiveData()
    val isError : MutableLiveData<Boolean> = MutableLiveData()
    val isDuplicateLogin : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Scratch buffers shared by both tracks. Callbacks run on the main thread, so two responses
     * never fill them at the same time.
     */
    private val enableList : ArrayList<CouponData> = arrayListOf()
    private val disableList : ArrayList<CouponData> = arrayListOf()

    override fun onCreate() {}

    private fun loadDisableCoupons() {
        // The third argument is 1 here and 0 in loadEnableCoupons. The token is an empty string
        // when none is stored.
        addDisposable(
            RetrofitCreator.createV1(ShopAPI::class.java)
                .getCouponList(PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String, disablePage, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An error body takes priority over the result. InvalidAccessTokenError sets
                    // isDuplicateLogin, BannedUserError sets isBannedUserError, and any other type
                    // sets isError; in each case nothing is posted to disableCouponData.
                    if (it.error != null) {
                        if (it.error!!.type == "InvalidAccessTokenError") {
                            isDuplicateLogin.value = true
                        } else if (it.error!!.type == "BannedUserError"){
                            isBannedUserError.value = true
                        }
                        else {
                            isError.value = true
                        }
                    } else {
                        // Both branches post the same value. The flag is cleared on the first
                        // successful response and set again only by refreshDisableCouponList.
                        if (disableFirstLoad) {
                            disableFirstLoad = false
                            disableCouponData.value = splitCouponsByState(it)
                        } else {
                            disableCouponData.value = splitCouponsByState(it)
                        }
                    }

                }, {
                    // Network or parsing failures arrive here and only set isError.
                    isError.value = true
                })
        )
    }
    private fun loadEnableCoupons() {
        addDisposable(
            RetrofitCreator.createV1(ShopAPI::class.java)
                .getCouponList(PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String, enablePage, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Maps error types to the same flags as loadDisableCoupons, leaving
                    // enableCouponData untouched.
                    if (it.error != null) {
                        if (it.error!!.type == "InvalidAccessTokenError") {
                            isDuplicateLogin.value = true
                        } else if (it.error!!.type == "BannedUserError"){
                            isBannedUserError.value = true
                        }
                        else {
                            isError.value = true
                        }
                    } else {
                        // Cleared on the first successful response and set again only by
                        // refreshEnableCouponList.
                        if (enableFirstLoad) {
                            enableFirstLoad = false
                            enableCouponData.value = splitCouponsByState(it)
                        } else {
                            enableCouponData.value = splitCouponsByState(it)
                        }
                    }
                }, {
                    isError.value = true
                })
        )
    }

    /**
     * result must be non-null whenever error is null. States 1 and 2 go to disableList and any
     * other value to enableList, so one page can fill both. Both lists are cleared first and each
     * response gets copies of them, so a later call leaves lists already posted as they were.
     */
    private fun splitCouponsByState(shopCoupon: ShopCoupon): ShopCoupon {
        enableList.clear()
        disableList.clear()
        // For example, coupons with states 0, 1, 3 and 2 produce an enableList of the state 0 and
        // 3 coupons and a disableList of the state 1 and 2 coupons.
        shopCoupon.result!!.forEach {
            if (it.state != 1 && it.state != 2) {
                enableList.add(it)
            } else {
                disableList.add(it)
            }
        }
        shopCoupon.enableList = ArrayList(enableList)
        shopCoupon.disableList = ArrayList(disableList)

        return shopCoupon
    }

    fun disableCouponPaging() {
        // Each call moves one page forward, and the response replaces the value of
        // disableCouponData.
        disablePage++
        loadDisableCoupons()
    }

    fun enableCouponPaging() {
        enablePage++
        loadEnableCoupons()
    }
    fun refreshDisableCouponList() {
        // Resets to page 1 rather than 0, the same page that the first paging call from a fresh
        // model reaches.
        disablePage = 1
        disableFirstLoad = true
        loadDisableCoupons()
    }
    fun refreshEnableCouponList() {
        // Mirrors refreshDisableCouponList for the enable track.
        enablePage = 1
        enableFirstLoad = true
        loadEnableCoupons()
    }
}
