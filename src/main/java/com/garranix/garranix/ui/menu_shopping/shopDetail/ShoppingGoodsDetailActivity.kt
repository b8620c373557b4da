/*
 * Shows one shop item's details and runs its purchase flow. initView reads the goods id from the
 * intent, asks ShoppingViewModel for the detail, and sends each value the view model publishes to
 * a handler that updates the screen and hides the loading view. A buy tap checks the network and
 * the stored verification flag. It then either opens a lock screen, whose completion arrives later
 * on GarranixEventBus, or fetches the point balance at once. The fetched balance decides between
 * the buy dialog and the low-balance dialog, and confirming the buy posts it through the view
 * model.
 */
package com.garranix.garranix.ui.menu_shopping.shopDetail

import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.api.model.PointResult
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityShoppingGoodsDetailBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.CashLackAlertDialog
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.dialog.GoodsBuyCompleteDialog
import com.garranix.garranix.dialog.GoodsBuyDialog
import com.garranix.garranix.model.ShopGoodsData
import com.garranix.garranix.model.ShopGoodsDetail
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.ui.coupon.CouponActivity
import com.garranix.garranix.ui.login.FingerprintActivity
import com.garranix.garranix.ui.login.PasswordActivity
import com.garranix.garranix.ui.menu_more.InviteActivity
import com.garranix.garranix.ui.menu_shopping.ShoppingViewModel
import com.garranix.garranix.utils.AppsFlyerManager
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.subscribeOnLifecycle
import com.garranix.garranix.utils.valueLong
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.garranix.garranix.v2.view.auth.AuthActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoppingGoodsDetailActivity : ViewBindActivity<ActivityShoppingGoodsDetailBinding>() {
    /**
     * Assigned in initView only after the empty check passes; used for both the detail request and
     * postGoodsBuy.
     */
    private lateinit var goodsId: String
    private lateinit var shoppingViewModel: ShoppingViewModel
    /**
     * Assigned only in bindGoodsData; the buy, completion and analytics code all read it, so they
     * rely on the detail having been bound first.
     */
    private lateinit var shopGoodsData: ShopGoodsData

    /**
     * Starts from the stored preference and is replaced by the server balance in
     * requestPointHistory before any buy decision.
     */
    private var userPoint: Long = 0
    /**
     * Stays 0 until the detail is bound, and is subtracted from userPoint both to gate the buy
     * dialog and to compute the balance after a purchase.
     */
    private var price: Long = 0

    override fun getToolbarTitle(): Int? = null
    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black
    override fun getToolbarRightIcon(): Int? = null
    override fun getToolbarRightText(): Int? = null
    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityShoppingGoodsDetailBinding =
        ActivityShoppingGoodsDetailBinding.inflate(layoutInflater)

    override fun initView() {
        // A null or empty id finishes the screen, and the return keeps the lateinit fields below
        // from being touched.
        if (intent.getStringExtra("EXTRA_SHOP_CATEGORY_GOODS_ID").isNullOrEmpty()) {
            finish()
            return
        }

        goodsId = intent.getStringExtra("EXTRA_SHOP_CATEGORY_GOODS_ID")!!
        // The stored value has an Int default of 0 and is widened to Long so it can be subtracted
        // from price.
        userPoint = PrefUtils["PREF_USER_POINT", 0].toLong()

        showLoadingView()
        subscribeEvents()

        // Offline shows the error group but does not return, so the detail request below is still
        // issued.
        if (!Utils.isEnabledNetwork()) {
            visible(binding.gError)
            hideLoadingView()
        }

        shoppingViewModel = VMProviders.of(this)[ShoppingViewModel::class.java]
        shoppingViewModel.apply {
            // The request is made before the observers are attached; every handler below ends with
            // hideLoadingView, so any outcome clears the spinner shown above.
            getGoodsDetail(this@ShoppingGoodsDetailActivity.goodsId)

            goodsDetail.observe(this@ShoppingGoodsDetailActivity) { responseData ->
                onGoodsDetailLoaded(responseData)
            }

            isGoodsError.observe(this@ShoppingGoodsDetailActivity) { isGoodsError ->
                handleGoodsError(isGoodsError)
            }

            isBuy.observe(this@ShoppingGoodsDetailActivity) { isBuy ->
                handleBuyResult(isBuy)
            }

            isBanned.observe(this@ShoppingGoodsDetailActivity) { isBanned ->
                handleBannedUser(isBanned)
            }

            isPointError.observe(this@ShoppingGoodsDetailActivity) { isPointError ->
                handlePointError(isPointError)
            }

            isError.observe(this@ShoppingGoodsDetailActivity) { isError ->
                handleError(isError)
            }

            isDuplicateLogin.observe(this@ShoppingGoodsDetailActivity) { isDuplicate ->
                handleDuplicateLogin(isDuplicate)
            }
        }

        binding.tvGoodsBuy.setOnClickListener { onBuyClick() }
        binding.tvGoodsFinsh.setOnClickListener { onFinishClick() }
    }

    override fun clickToolbarLeftIcon() {
        finish()
    }

    private fun onGoodsDetailLoaded(responseData: ShopGoodsDetail) {
        bindGoodsData(responseData.result)

        hideLoadingView()
    }

    /**
     * Hides the error group on false as well, which can undo the offline state set in initView.
     */
    private fun handleGoodsError(isGoodsError: Boolean) {
        if (isGoodsError) visible(binding.gError)
        else gone(binding.gError)

        hideLoadingView()
    }

    /**
     * Runs only the success path on true; the loading view is hidden either way.
     */
    private fun handleBuyResult(isBuy: Boolean) {
        if (isBuy) {
            // The new balance is derived locally, not refetched: a 5000 balance and a 3000 price
            // store 2000, narrowed to Int for both the preference and the bus event.
            PrefUtils["PREF_USER_POINT"] = (userPoint - price).toInt()
            GarranixEventBus.sendEvent((userPoint - price).toInt())
            // The raw Int is followed by a refresh event, so listeners can react to either one.
            GarranixEventBus.sendEvent(GarranixEventData("EVENT_REFRESH_POINT", null))
            showBuyCompleteDialog()

            // AppsFlyer : Goods Buy
            val dic = AppsFlyerManager.paramsToMap(Pair("item", shopGoodsData.title))
            AppsFlyerManager().logEvent("af_purchase", dic)
        }
        hideLoadingView()
    }

    private fun handleBannedUser(isBanned: Boolean) {
        if (isBanned) showBannedUserDialog()
        hideLoadingView()
    }

    private fun handlePointError(isPointError: Boolean) {
        if (isPointError) showCashLackDialog()
        hideLoadingView()
    }

    private fun handleError(isError: Boolean) {
        if (isError) Utils.showSnackBar(
            binding.clGoodsDetailParent,
            R.string.s_common_err_server,
            null
        )
        hideLoadingView()
    }

    private fun handleDuplicateLogin(isDuplicate: Boolean) {
        // Only a true value hands off to the shared duplicate-login handling.
        if (isDuplicate) ErrorControlTower.duplicateLogin(supportFragmentManager)
        hideLoadingView()
    }

    /**
     * Checks run in a fixed order: network, then verification, then app lock. Each early return
     * stops before any point request.
     */
    private fun onBuyClick() {
        if (!Utils.isEnabledNetwork()) {
            showNetworkErrorDialog()
            return
        }

        // 인증 확인
        val userAuth = PrefUtils["PREF_USER_AUTH_COMPLETE", false]
        // The flag defaults to false, so a user with no stored value always gets the verification
        // dialog.
        if (!userAuth) {
            showAuthRequestDialog()
            return
        }

        // With app lock on, the point request is not made here. It happens in onGarranixEvent once
        // the password-complete event is received.
        val isAppLock = PrefUtils["PREF_IS_APP_LOCK", false]
        if (isAppLock) { // 앱 잠금 사용함
            val isFingerPrint: Boolean =
                PrefUtils["PREF_USER_USE_FINGERPRINT", false]
            // The fingerprint preference picks which lock screen opens; each gets its own boolean
            // extra set to true.
            if (isFingerPrint) startActivity(
                Intent(
                    this,
                    FingerprintActivity::class.java
                ).putExtra("EXTRA_FINGERPRINT_MODE_SET_FROM_OTHER", true)
            )
            else startActivity(
                Intent(
                    this,
                    PasswordActivity::class.java
                ).putExtra("EXTRA_APP_LOCK_ON_FROM_OTHER", true)
            )
        } else { // 비밀번호 설정 하지 않음
            requestPointHistory()
        }
    }

    private fun onFinishClick() {
        finish()
    }

    /**
     * Caches the item and its price for the buy flow before filling the views.
     */
    private fun bindGoodsData(goodsData: ShopGoodsData) {
        shopGoodsData = goodsData
        price = goodsData.price.toLong()

        Glide.with(this)
            .load(goodsData.imageUrl)
            .apply(Utils.getGlideSquarePlaceOption(R.drawable.img_placeholder_shop))
            .into(binding.ivShopGoodsImage)
        binding.tvShopGoodsBrand.text = goodsData.affiliate
        binding.tvShopGoodsName.text = goodsData.title
        // The price is shown through Utils with comma grouping, using the same Long value that the
        // buy check compares.
        binding.tvShopGoodsPrice.text = Utils.numberCommaWithPoint(goodsData.price.toLong())
        // Built by plain concatenation: the expiration prefix string, the raw validity value, then
        // the day suffix string.
        binding.tvShopGoodsExpirationDate.text =
            GarranixApp.string(R.string.s_common_expiration_date) + goodsData.validity + GarranixApp.string(R.string.s_common_day)
        binding.tvShopGoodsExplanation.text = goodsData.description
        // Turns web URLs in the description into tappable links after the text is set.
        Linkify.addLinks(binding.tvShopGoodsExplanation, Linkify.WEB_URLS)
    }

    private fun showAuthRequestDialog() {
        val listener: CommonAlertDialog.OnCommonAlertDialogListener =
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(isRightButtonClick: Boolean, type: Int) {
                    // Only the right button opens AuthActivity; the left (cancel) button does
                    // nothing here.
                    if (isRightButtonClick) startActivity(
                        Intent(
                            this@ShoppingGoodsDetailActivity,
                            AuthActivity::class.java
                        )
                    )
                }
            }

        // The type argument of -1 is passed through, and this listener ignores it.
        Utils.showAlertTwoButtonDialog(
            supportFragmentManager, listener,
            R.string.s_shop_auth_request_dialog_title,
            R.string.s_shop_auth_request_dialog_content,
            R.string.s_common_cancel,
            R.string.s_shop_auth_request_ok,
            -1
        )
    }

    private fun showBannedUserDialog() {
        val listener: CommonAlertDialog.OnCommonAlertDialogListener =
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(isRightButtonClick: Boolean, type: Int) {
                    // The right button opens the customer-support email; cancel does nothing.
                    if (isRightButtonClick) Utils.sendEmailToCsTeam(this@ShoppingGoodsDetailActivity)
                }
            }

        Utils.showAlertTwoButtonDialog(
            supportFragmentManager, listener,
            R.string.s_shop_banned_user_dialog_title,
            R.string.s_shop_banned_user_dialog_content,
            R.string.s_common_cancel,
            R.string.s_shop_banned_user_dialog_ask,
            -1
        )
    }

    /**
     * Reached from two places: the view model's point error and a fetched balance below the price.
     */
    private fun showCashLackDialog() {
        val dialog = CashLackAlertDialog()
        dialog.setClickListener(object : CashLackAlertDialog.OnCashLackClickListener {
            override fun onInviteClick() {
                startActivity(Intent(this@ShoppingGoodsDetailActivity, InviteActivity::class.java))
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Passes brand, image and name to the dialog through arguments rather than a constructor.
     */
    private fun showBuyCompleteDialog() {
        val dialog = GoodsBuyCompleteDialog()

        val bundle = Bundle()
        bundle.putString("EXTRA_BUY_COMPLETE_DIALOG_BRAND", shopGoodsData.affiliate)
        bundle.putString("EXTRA_BUY_COMPLETE_DIALOG_IMAGE", shopGoodsData.imageUrl)
        bundle.putString("EXTRA_BUY_COMPLETE_DIALOG_NAME", shopGoodsData.title)
        dialog.arguments = bundle

        dialog.setOnClick(object : GoodsBuyCompleteDialog.OnBuyCompleteClickListener {
            override fun onBoastKakaoClick() {
                // replaceFirst with string arguments swaps only the first literal "%s" for the
                // title, so any % characters inside the title are not treated as format codes.
                val boastTitle =
                    GarranixApp.string(R.string.s_boast_title).replaceFirst("%s", shopGoodsData.title)
                val boastContent = GarranixApp.string(R.string.s_boast_content)
                Utils.boastKakao(
                    shopGoodsData.imageUrl,
                    this@ShoppingGoodsDetailActivity,
                    boastTitle,
                    boastContent
                )
            }

            override fun onBoastMoreClick() {
                val boastTitle =
                    GarranixApp.string(R.string.s_boast_title).replaceFirst("%s", shopGoodsData.title)
                val boastContent = GarranixApp.string(R.string.s_boast_content)
                Utils.boastText(this@ShoppingGoodsDetailActivity, boastTitle, boastContent)
            }

            // The extra set to true marks that the coupon screen was opened right after a
            // purchase.
            override fun onCouponClick() {
                startActivity(
                    Intent(this@ShoppingGoodsDetailActivity, CouponActivity::class.java)
                        .putExtra("EXTRA_BUY_AFTER_MOVE", true)
                )
            }
        })

        dialog.show(supportFragmentManager, "goods_buy_complete_dialog")

        // Sends a local broadcast after the dialog is shown, separate from the bus events sent in
        // handleBuyResult.
        Intent("RECEIVER_REFRESH_POINT").also {
            LocalBroadcastManager.getInstance(this).sendBroadcast(it)
        }
    }

    // 돈 충분하다면, 구매하시겠습니까. (ok, cancel)
    private fun showBuyDialog() {
        // Reuses the completion dialog's brand and name keys, and adds the price as a Long.
        val dialog = GoodsBuyDialog()
        val bundle = Bundle()
        bundle.putString("EXTRA_BUY_COMPLETE_DIALOG_BRAND", shopGoodsData.affiliate)
        bundle.putString("EXTRA_BUY_COMPLETE_DIALOG_NAME", shopGoodsData.title)
        bundle.putLong("EXTRA_BUY_DIALOG_PRICE", shopGoodsData.price.toLong())

        dialog.arguments = bundle
        dialog.setOnClick(object : GoodsBuyDialog.OnGoodsBuyClickListener {
            // Shows the loading view before posting; it is cleared when one of the view-model
            // handlers from initView runs.
            override fun onBuyClick() {
                showLoadingView()
                shoppingViewModel.postGoodsBuy(goodsId)
            }
        })

        dialog.show(supportFragmentManager, "goods_buy_dialog")
    }

    private fun showNetworkErrorDialog() {
        val listener: CommonAlertDialog.OnCommonAlertDialogListener =
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                // Left empty because the single confirm button only needs to close the dialog.
                override fun onButtonClick(isRightButtonClick: Boolean, type: Int) {}
            }

        // Shown when onBuyClick finds no network, so neither the lock screen nor the point request
        // starts.
        Utils.showAlertOneButtonDialog(
            supportFragmentManager, listener,
            R.string.s_shop_network_error_dialog_title,
            R.string.s_shop_network_error_dialog_content,
            R.string.s_common_confirm,
            -1
        )
    }

    /**
     * Events are moved to the main thread and the subscription is tied to this activity's
     * lifecycle, so handlers can touch views.
     */
    private fun subscribeEvents() {
        GarranixEventBus.garranixBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnLifecycle(this) {
                onGarranixEvent(it)
            }
    }

    /**
     * Only the password-complete event is acted on; the Int and refresh events this screen sends
     * itself fall through the when and are ignored.
     */
    private fun onGarranixEvent(event: Any) {
        when {
            event is GarranixEventData
                    && event.event == "EVENT_INPUT_PASSWORD_COMPLETE" -> {
                requestPointHistory()
            }
        }
    }

    /**
     * Fetches the current balance before every buy decision instead of trusting the cached value;
     * the token defaults to an empty string when none is stored.
     */
    private fun requestPointHistory() {
        showLoadingView()
        val call = UserRepo.instance.getPointHistory(
            PrefUtils[
                "PREF_USER_TOKEN",
                ""
            ]
        )
        call.enqueue(object : Callback<PointResult?> {

            override fun onResponse(call: Call<PointResult?>, response: Response<PointResult?>) {
                hideLoadingView()
                // The loading view is hidden first; then nothing else runs if the activity is
                // going away or its state is saved, since dialogs could not be shown safely then.
                if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return
                val body = response.body()
                // A null body, as Retrofit gives for unsuccessful responses, ends with only the
                // loading view hidden.
                if (body != null) {
                    if (body.error != null) {
                        // An invalid token is treated as a duplicate login; any other error type
                        // shows the generic server error, and neither path refreshes the balance.
                        if (body.error!!.type == "InvalidAccessTokenError") {
                            ErrorControlTower.duplicateLogin(supportFragmentManager)
                        } else {
                            Utils.showSnackBar(binding.clGoodsDetailParent, R.string.s_common_err_server, null)
                        }
                        return
                    }
                    val point = body.result.currentPoint
                    // A null current point is stored as 0, and the refresh event tells other
                    // screens to update.
                    PrefUtils["PREF_USER_POINT"] = point ?: 0
                    GarranixEventBus.sendEvent(
                        GarranixEventData(
                            "EVENT_REFRESH_POINT",
                            null
                        )
                    )

                    userPoint = point.valueLong()

                    // Equality is enough to buy: a balance of 3000 against a price of 3000 leaves
                    // 0 and opens the buy dialog, while 2999 opens the low-balance dialog.
                    if (userPoint - price >= 0) {
                        showBuyDialog()
                    } else {
                        showCashLackDialog()
                    }
                }
            }

            // Network failures show the same server-error snackbar as error responses, and the buy
            // flow stops.
            override fun onFailure(call: Call<PointResult?>, t: Throwable) {
                hideLoadingView()
                Utils.showSnackBar(binding.clGoodsDetailParent, R.string.s_common_err_server, null)
            }
        })
    }
}
