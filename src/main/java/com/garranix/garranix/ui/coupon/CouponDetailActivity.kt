/*
 * Shows one coupon passed in through the launching Intent: product image, brand, name, expiry
 * date, description with clickable web links, and either a barcode or a waiting notice. initView
 * copies the CouponData extra into couponData first, and the other methods read that field, so
 * they may run only after initView has set it. The barcode is drawn from pinNo once the coupon's
 * delay has passed. The copy icon puts the PIN, without hyphens, on the clipboard. The toolbar
 * left icon closes the screen, and the toolbar right action opens a FAQ page in a web view.
 */
package com.garranix.garranix.ui.coupon

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.util.Linkify
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityCouponDetailBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.model.CouponData
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import org.joda.time.DateTime

class CouponDetailActivity : ViewBindActivity<ActivityCouponDetailBinding>() {

    /**
     * Set only in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var couponData: CouponData

    private fun copyPinNo() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Hyphens are removed from the copied text, so "1234-5678" is copied as "12345678"; the
        // clip label is the coupon title.
        val clip = ClipData.newPlainText(couponData.title, couponData.pinNo.replace("-", ""))
        clipboard.setPrimaryClip(clip)
        Utils.showSnackBar(binding.clCouponDetailParent, R.string.s_coupon_pin_no_copy, null)
    }

    private fun showBarcode() {
        val writer = MultiFormatWriter()
        // Encodes pinNo as it is, hyphens included, into a Code 128 matrix 300 by 44 pixels, which
        // BarcodeEncoder then turns into a bitmap.
        val matrix = writer.encode(couponData.pinNo, BarcodeFormat.CODE_128, 300, 44)
        val encoder = BarcodeEncoder()
        val bitmap = encoder.createBitmap(matrix)
        binding.ivCouponDetailBarcodeImage.setImageBitmap(bitmap)
    }

    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun clickToolbarRightText() {
        // Opens the coupon FAQ page in the web view screen, passing its title and address under
        // the EXTRA_TITLE and EXTRA_URL keys.
        val intent = Intent(this, CommonLineProgressWebViewActivity::class.java).apply {
            putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_coupon_faq_title))
            putExtra("EXTRA_URL", "https://home.coupon-service.example/information/shopping.html")
        }
        startActivity(intent)
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun getToolbarLeftIcon(): Int? {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun getToolbarRightIcon(): Int? {
        return R.drawable.ic_question_black
    }

    override fun getToolbarRightText(): Int? = null

    override fun getToolbarTitle(): Int? {
        return R.string.s_coupon_detail_title
    }

    override fun initView() {
        // Without the coupon extra the screen finishes and returns at once, so no later line
        // touches the unset couponData.
        intent.getParcelableExtra<CouponData>("EXTRA_COUPON_GOODS_DETAIL")?.let {
            couponData = it
        } ?: run {
            finish()
            return
        }

        Glide.with(this)
            .load(couponData.imageUrl)
            .into(binding.ivCouponDetailGoodsImage)
        binding.couponDetailGoodsBrand.text = couponData.affiliate
        binding.tvCouponDetailGoodsName.text = couponData.title
        // expiredAt is in seconds, and appending "000" makes milliseconds, so 1234567890 becomes
        // 1234567890000; this is then formatted as year.month.day with the 'until' suffix.
        binding.tvCouponDetailExpireDay.text =
            Utils.convertMillis("${couponData.expiredAt}000".toLong(), "yyyy.MM.dd") + GarranixApp.string(R.string.s_common_until)
        binding.tvCouponDetailBarcodeNumber.text = couponData.pinNo
        binding.tvCouponDetailGoodsExplanation.text = couponData.description
        Linkify.addLinks(binding.tvCouponDetailGoodsExplanation, Linkify.WEB_URLS)

        // The barcode is only shown once the delay (in hours) after creation has passed
        val createdAt = DateTime("${couponData.createdAt}000".toLong())
        // Example: a coupon created at 10:00 with delay 3 shows the notice if opened before 13:00
        // and the barcode if opened after that; delay 0 shows the barcode at once.
        if (createdAt.plusHours(couponData.delay.toInt()).isAfterNow) {
            visible(binding.tvCouponDelayBefore)
        } else {
            visible(binding.gCouponBarcode)
            showBarcode()
        }

        binding.ivCouponDetailBarcodeCopy.setOnClickListener { copyPinNo() }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCouponDetailBinding {
        return ActivityCouponDetailBinding.inflate(layoutInflater)
    }
}
