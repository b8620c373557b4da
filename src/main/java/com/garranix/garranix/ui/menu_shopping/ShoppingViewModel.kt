/*
 * Drives the shop screen by loading data over the network and publishing results and error flags
 * through LiveData for the view to observe. Shop content loads in a fixed order: getAdBanner must
 * succeed first, because it stores the ad banners and then starts loadShopContent, which merges
 * them into the shop data. getCategoryGoods builds a flat list of brand headers and goods rows,
 * and moveBrandItem searches that same list. Every request runs on the io scheduler, delivers on
 * the main thread and is registered with addDisposable.
 */
package com.garranix.garranix.ui.menu_shopping

import androidx.lifecycle.MutableLiveData
import com.garranix.garranix.R
import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.BannerResult
import com.garranix.garranix.api.service.AdRouter
import com.garranix.garranix.api.service.ShopAPI
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.Banner
import com.garranix.garranix.model.ShopCategoryDetail
import com.garranix.garranix.model.ShopGoods
import com.garranix.garranix.model.ShopGoodsData
import com.garranix.garranix.model.ShopGoodsDetail
import com.garranix.garranix.model.ShopMain
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.vm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShoppingViewModel: BaseViewModel() {
    val shopContent = MutableLiveData<ShopMain>()
    val categoryGoods = MutableLiveData<ArrayList<ShopGoodsData>>()
    val goodsDetail = MutableLiveData<ShopGoodsDetail>()
    private val goodsError = MutableLiveData<Boolean>()
    val isGoodsError get() = goodsError
    private val buy = MutableLiveData<Boolean>()
    val isBuy get() = buy
    private val error = MutableLiveData<Boolean>()
    val isError get() = error
    private val banned = MutableLiveData<Boolean>()
    val isBanned get() = banned
    private val pointError = MutableLiveData<Boolean>()
    val isPointError get() = pointError
    private val duplicateLogin = MutableLiveData<Boolean>()
    val isDuplicateLogin get() = duplicateLogin
    /**
     * Set by moveBrandItem to the index of the first row whose affiliate equals the brand name,
     * which is that brand's header row.
     */
    val itemPosition = MutableLiveData<Int>()
    /**
     * inUrl, outUrl and moveActivity are only written by getBannerData, one per banner tap.
     */
    val inUrl = MutableLiveData<String>()
    val outUrl = MutableLiveData<String>()
    val moveActivity = MutableLiveData<String>()

    /**
     * Flat list of header rows and goods rows, filled by groupGoodsByBrand and searched by
     * moveBrandItem.
     */
    private var goodsList = ArrayList<ShopGoodsData>()
    /**
     * Assigned in getAdBanner's success callback before loadShopContent runs, and read in
     * applyShopMain, so shop content must not be applied before banners arrive.
     */
    private lateinit var bannerResult: BannerResult

    /**
     * Fetches the shop ad banners and, on success, starts the shop content request; if the banner
     * request fails, only error is set and the shop content is never requested.
     */
    fun getAdBanner(){
        val observable = AdRouter.api().getBanner("android","shop")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable.subscribe({
            bannerResult = it
            CLog.e(bannerResult.toString())
            loadShopContent()
        },{
            error.value =true
        }))
    }

    private fun loadShopContent(){
        // The user token is read from preferences, with an empty string as default when none is
        // stored.
        val observable = RetrofitCreator.createV1(ShopAPI::class.java).getShopCategory(PrefUtils.get("PREF_USER_TOKEN",""),"android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable.subscribe({
            if (it.error != null) {
                CLog.e(it.error.toString())
                // An invalid token is reported as a duplicate login, and every other server error
                // as a generic error.
                if (it.error.type == "InvalidAccessTokenError") {
                    duplicateLogin.value = true
                } else {
                    error.value = true
                }
            } else {
                CLog.e(it.result.toString())
                // The exchange rate is stored before the content is published, so observers of
                // shopContent can already read it.
                PrefUtils.set("PREF_SHOP_EXCHANGE_RATE", it.result?.exchangeRate)
                applyShopMain(it)
            }
        },{
            CLog.e(it.toString())
            error.value = true
        }))
    }

    // Appends the ad banners and hides the cash exchange category when the user's points are below the first withdrawal amount
    private fun applyShopMain(it: ShopMain) {
        if (it.result != null) {
            // A missing or empty banner list is replaced with a new list so the ad banners can be
            // appended after any server banners.
            if (it.result?.banners.isNullOrEmpty()) {
                it.result!!.banners = ArrayList()

            }
            it.result!!.banners.addAll(bannerResult.result)
            val withDrawalName = GarranixApp.string(R.string.s_shop_cashexchange_title)
            var withDrawalIndex = -1
            // If several categories have the cash exchange title, the last matching index wins.
            it.result!!.category.withIndex().forEach { indexedValue ->
                if (indexedValue.value.title.equals(withDrawalName))
                    withDrawalIndex = indexedValue.index
            }
            if (!it.result?.cashWithdrawal.isNullOrEmpty()) {
                // For example, 3000 stored points against a first withdrawal amount of 5000
                // removes the category, while 5000 or more keeps it; points default to 0 when
                // unset.
                if (PrefUtils.get("PREF_USER_POINT", 0) < it.result?.cashWithdrawal!![0] && withDrawalIndex != -1) {
                    it.result!!.category.removeAt(withDrawalIndex)
                }
            }
        }
        // Published even when result is null, in which case no banners are merged.
        shopContent.value = it
    }

    fun getBannerData(banner: Banner){
        if (banner.url.isNullOrEmpty()) return
        if (banner.url.startsWith("http")) {
            if (banner.linkType == 1) {
                inUrl.value = banner.url
            } else if (banner.linkType == 2) {
                outUrl.value = banner.url
            } else {
                if (banner.order == 0) {
                    outUrl.value = banner.url
                } else {
                    inUrl.value = banner.url
                }
            }
        } else if (banner.url.startsWith("inner://")) {
            // invite is checked first, so a URL containing both keywords moves to invite.
            if(banner?.url!!.contains("invite")){
                moveActivity.value= "invite"
            }else if(banner.url!!.contains("xarvis")){
                moveActivity.value = "xarvis"
            }
        } else if (banner.url == "friend") {
            moveActivity.value= "friend"
        }
    }

    fun moveBrandItem(brandName : String){
        goodsList.withIndex().forEach { indexedValue ->
            if(brandName == indexedValue.value.affiliate){
                itemPosition.value =indexedValue.index
                // Returns from moveBrandItem itself on the first match; with no match,
                // itemPosition keeps its previous value.
                return
            }
        }
    }

    fun getCategoryGoods(categoryId: String, brandList : ArrayList<ShopCategoryDetail>) {
        val disposable = RetrofitCreator.createV1(ShopAPI::class.java).getShopCategoryGoods(categoryId
                , PrefUtils.get("PREF_USER_TOKEN", ""),"android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.error != null) {
                        if (it.error.type == "InvalidAccessTokenError") {
                            duplicateLogin.value= true
                        } else {
                            error.value = true
                        }
                    } else {
                        groupGoodsByBrand(it, brandList)
                    }
                }) {
                    error.value = true
                }
        addDisposable(disposable)

    }
    
    /**
     * Brands are processed in brandList order, and each brand's header row is followed by its
     * goods. For example, brands A and B with goods a1(A), b1(B) and c1(C) give [A header, a1, B
     * header, b1]; c1 matches no brand title and is left out.
     */
    private fun groupGoodsByBrand(it: ShopGoods, brandList: ArrayList<ShopCategoryDetail>) {
        val goodsResult = it.result
        for (goods in goodsResult) {
            // Goods rows are marked with viewType 2; header rows are created with 1 as their first
            // argument.
            goods.viewType = 2
        }
        brandList.forEach { detail ->
            val brandGoodsResult = goodsResult.filter {
                it.affiliate == detail.title
            }
            val brandHeader = ShopGoodsData(1, title = detail.title, affiliate = detail.title)
            val brandListWithHeader = brandGoodsResult as ArrayList<ShopGoodsData>
            // The header goes at position 0 of its group so moveBrandItem finds it before the
            // brand's goods.
            brandListWithHeader.add(0, brandHeader)
            goodsList.addAll(brandListWithHeader)
        }
        categoryGoods.value = goodsList

    }

    fun getGoodsDetail(goodsId: String) {
        val disposable = RetrofitCreator.createV1(ShopAPI::class.java).getGoodsDetail(goodsId,
                PrefUtils.get("PREF_USER_TOKEN", ""),"android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.error != null) {
                        if (it.error.type == "InvalidAccessTokenError") {
                            duplicateLogin.value = true
                        } else {
                            error.value = true
                        }
                    } else {
                        goodsDetail.value = it
                    }
                }) {
                    error.value = true
                }
        addDisposable(disposable)

    }

    /**
     * Buys a goods item. Banned users and insufficient points get their own flags, and any other
     * server error sets error.
     */
    fun postGoodsBuy(goodsId: String){
        val disposable = RetrofitCreator.createV1(ShopAPI::class.java).postGoodsBuy(PrefUtils.get("PREF_USER_TOKEN",""),goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.error != null){
                        if(it.error.type =="BannedUserError"){
                            banned.value = true
                        }else if(it.error.type == "NoPointError"){
                            pointError.value = true
                        }else{
                            error.value =true
                        }
                    }else{
                        // The coupon count is committed to preferences before buy is set, so
                        // observers reacting to the purchase read the updated count.
                        PrefUtils.setCommit("PREF_USER_COUPON_COUNT",it.result.couponCount)
                        buy.value = true
                    }
                }, {
                    error.value = true
                    // A failed request sets both error and buy false; server-reported errors leave
                    // buy untouched.
                    buy.value = false
                })
        addDisposable(disposable)

    }

    override fun onCreate() {
    }

}
