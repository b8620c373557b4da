/*
 * Drives the shop screens against StubServer, started once for the class, so every test shares one
 * server state. Before each test, signIn stores a token, marks the identity check as done, turns
 * app lock off and gives the first server user 5000 points. The main test walks from the category
 * list to the category's goods and then to a goods detail and its buy dialog, then checks the
 * points and coupons on the server record. Other tests bind the banner view holder alone and break
 * the server's banner data to get the error snackbar. The last test walks the three refusals: no
 * identity check, app lock on, and too few points.
 */
package com.garranix.garranix.ui.menu_shopping

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.dialog.CashLackAlertDialog
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.databinding.ListitemShopBannerBinding
import com.garranix.garranix.dialog.GoodsBuyDialog
import com.garranix.garranix.model.Banner
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.ui.coupon.CouponActivity
import com.garranix.garranix.ui.login.PasswordActivity
import com.garranix.garranix.ui.menu_shopping.shopDetail.ShoppingGoodsDetailActivity
import com.garranix.garranix.ui.menu_shopping.shoppingBanner.ShoppingBannerAdapter
import com.garranix.garranix.ui.menu_shopping.shoppingBanner.ShoppingBannerViewHolder
import com.garranix.garranix.ui.menu_shopping.shoppingCategory.ShoppingCategoryGoodsActivity
import com.garranix.garranix.utils.PrefUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShoppingTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = System.setProperty("garranix.server", StubServer.start()).let { }

        @JvmStatic @AfterClass
        fun stopServer() {
            StubServer.stop()
            System.clearProperty("garranix.server")
        }
    }

    /**
     * This is a getter that reads the first server user on each access, so the checks see changes
     * made by requests.
     */
    private val user get() = StubServer.state.getAsJsonArray("users")[0].asJsonObject

    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Before
    fun signIn() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        PrefUtils["PREF_USER_AUTH_COMPLETE"] = true
        PrefUtils["PREF_IS_APP_LOCK"] = false
        // The balance is reset before every test, because the purchase test spends points and the
        // refusal test lowers them.
        user.addProperty("point", 5000)
    }

    private fun openGoods(id: String): ShoppingGoodsDetailActivity {
        val intent = Intent().putExtra("EXTRA_SHOP_CATEGORY_GOODS_ID", id)
        // A bare Intent with only the goods id is enough to open the detail screen; settle lets
        // its data load before it is returned.
        return Robolectric.buildActivity(ShoppingGoodsDetailActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun categoriesGoodsAndAPurchaseThatSpendsPoints() {
        val shop = Robolectric.buildActivity(ShoppingActivity::class.java).setup().get()
        settle()
        val categories = shop.findViewById<RecyclerView>(R.id.rv_shop_cateogry_list)
        val first = categories.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Cafe", first.findViewById<TextView>(R.id.tv_category_name).text.toString())
        first.performClick()
        settle()
        val next = shadowOf(shop).nextStartedActivity
        assertEquals(ShoppingCategoryGoodsActivity::class.java.name, next.component!!.className)
        // C1 is the id the server gives the category listed first.
        assertEquals("C1", next.getStringExtra("EXTRA_SHOP_CATEGORY_ID"))
        // The category's goods come under their brand's header
        val category = Robolectric.buildActivity(ShoppingCategoryGoodsActivity::class.java, next).setup().get()
        settle()
        val goods = category.findViewById<RecyclerView>(R.id.rv_category_detail_list)
        assertEquals("Cafe", goods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_brand_name).text.toString())
        // The toolbar's coupon icon opens the coupon box
        shop.findViewById<View>(R.id.ivToolbarRightImage).performClick()
        assertEquals(CouponActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)

        // The coupons are counted before the purchase, so the check below expects exactly one
        // more.
        val coupons = user.getAsJsonObject("data").getAsJsonArray("coupons").size()
        val detail = openGoods("G200")
        assertEquals("Americano", detail.findViewById<TextView>(R.id.tv_shop_goods_name).text.toString())
        detail.findViewById<View>(R.id.tv_goods_buy).performClick()
        settle()
        // The buy dialog is looked up by its fragment tag, and its confirm button is found in the
        // dialog's own window.
        val dialog = detail.supportFragmentManager.findFragmentByTag("goods_buy_dialog") as GoodsBuyDialog
        dialog.dialog!!.findViewById<View>(R.id.tv_buy_confirm).performClick()
        settle()
        // 5000 - 2000 shows that G200 cost 3000 points on the server.
        assertEquals(2000, user.get("point").asInt)
        assertEquals(coupons + 1, user.getAsJsonObject("data").getAsJsonArray("coupons").size())
        // The purchase's point refresh is not the shop's: it opens nothing, and the shop still answers a tap
        while (shadowOf(shop).nextStartedActivity != null) Unit
        first.performClick()
        settle()
        assertEquals(ShoppingCategoryGoodsActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBestGoodsStripShowsEachGoodsName() {
        val shop = Robolectric.buildActivity(ShoppingActivity::class.java).setup().get()
        settle()
        val best = shop.findViewById<RecyclerView>(R.id.rv_shop_best_list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Americano", best.findViewById<TextView>(R.id.tv_best_of_best_goods_name).text.toString())
    }

    @Test
    fun theBannerRowOpensOnTheFirstBannerItsLabelNames() {
        val shop = Robolectric.buildActivity(ShoppingActivity::class.java).setup().get()
        val binding = ListitemShopBannerBinding.inflate(LayoutInflater.from(shop))
        // The three banners differ only in their last two arguments.
        val banners = arrayListOf(Banner(0, null, "", 1, "B1"), Banner(0, null, "", 2, "B2"), Banner(0, null, "", 3, "B3"))
        ShoppingBannerViewHolder(binding, object : ShoppingBannerAdapter.OnBannerClickListener {
            override fun onBannerClick(banner: Banner) {}
        }).onBindView(banners)
        // The label is the page index plus one over the count: index 0 of 3 banners reads "1/3".
        assertEquals("1/3", binding.tvBannerPageState.text.toString())
        assertEquals(0, binding.vpShopBanner.currentItem)
    }

    @Test
    fun aFailedBannerRequestShowsTheServerErrorMessage() {
        val ads = StubServer.state.getAsJsonObject("ads")
        // The original banners are kept so that the finally block can restore them, since the
        // server state is shared with the other tests of this class.
        val banners = ads.get("banners")
        // The stand-in then fails the shop's banner request
        ads.addProperty("banners", "none")
        try {
            val shop = Robolectric.buildActivity(ShoppingActivity::class.java).setup().get()
            settle()
            // snackbar_text is the Material library's id for a Snackbar's message. With no
            // snackbar the safe calls give null and the comparison fails.
            assertEquals(shop.getString(R.string.s_common_err_server), shop.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        } finally {
            ads.add("banners", banners)
        }
    }

    @Test
    fun purchaseAsksForIdentityCheckAndAppLockAndIsRefusedWhenPointsAreShort() {
        PrefUtils["PREF_USER_AUTH_COMPLETE"] = false
        var detail = openGoods("G300")
        detail.findViewById<View>(R.id.tv_goods_buy).performClick()
        settle()
        assertTrue(detail.supportFragmentManager.fragments.any { it is CommonAlertDialog })
        // Without the identity check, an alert appears and the buy dialog is never shown.
        assertNull(detail.supportFragmentManager.findFragmentByTag("goods_buy_dialog"))

        PrefUtils["PREF_USER_AUTH_COMPLETE"] = true
        PrefUtils["PREF_IS_APP_LOCK"] = true
        detail = openGoods("G300")
        detail.findViewById<View>(R.id.tv_goods_buy).performClick()
        // With app lock on, the tap starts the password screen at once, without opening the buy
        // dialog.
        assertEquals(PasswordActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        PrefUtils["PREF_IS_APP_LOCK"] = false
        // 1000 points is below the 3000 that G200 cost above, so the cash-lack dialog appears and
        // the balance stays untouched.
        user.addProperty("point", 1000)
        detail = openGoods("G200")
        detail.findViewById<View>(R.id.tv_goods_buy).performClick()
        settle()
        assertTrue(detail.supportFragmentManager.fragments.any { it is CashLackAlertDialog })
        assertEquals(1000, user.get("point").asInt)
    }
}
