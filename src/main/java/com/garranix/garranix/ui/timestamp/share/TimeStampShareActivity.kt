/*
 * Shows a photo with a template overlay and lets the user save it or hand it to a share target.
 * The activity supplies the views, width and state fields that the TimeStampShare and
 * TimeStampPhoto members work on. initView fills that state from the launching intent and then
 * loads the photo. Saving runs from the toolbar's right action, sharing runs from onClick, and
 * leaving always returns RESULT_OK.
 */
package com.garranix.garranix.ui.timestamp.share

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityTimeStampShareBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.ui.timestamp.TimeStampPhoto
import com.garranix.garranix.ui.timestamp.TimeStampShare
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.toToast
import com.garranix.garranix.v2.base.activity.BindActivity

class TimeStampShareActivity : BindActivity<ActivityTimeStampShareBinding>(), TimeStampShare, TimeStampPhoto, View.OnClickListener {

    override fun getToolbarTitle(): Int? = R.string.s_common_timestamp_share
    override fun getToolbarRightText(): Int? = null
    override fun getToolbarRightIcon(): Int? = R.drawable.ic_photo_down_black
    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black
    override var savePath: String = ""
    override var photoPath: String = ""
    override var shareImagePath: String = ""
    override var tabType: Int = -1
    override var isFinish: Boolean = false
    override var saveBitmap: Bitmap? = null
    override var sharePhotoDimEnabled: Boolean = false
    override var templateViewBinding: ViewDataBinding? = null

    override val imageWidth: Int
        get() = resources.displayMetrics.widthPixels / 2

    override fun getLayoutRes(): Int = R.layout.activity_time_stamp_share
    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar
    override val templateParentView: ViewGroup get() = binding.activityTimeStampShare
    override val templateView: ViewGroup get() = binding.clTemplate
    override val photoView: ImageView get() = binding.ivPhoto
    override val photoDimView: ImageView get() = binding.ivPhotoDim

    override fun initView() {
        initData(intent)
        observeTemplateLiveData(this, layoutInflater)
        binding.ivInstagram.setOnClickListener(this)
        binding.ivCafe.setOnClickListener(this)
        binding.ivKakao.setOnClickListener(this)
        binding.ivEtc.setOnClickListener(this)

        // Skipped while the path is still the empty default, so no load is attempted without a
        // source image.
        if (shareImagePath.isNotEmpty()) setPhotoImage(this, shareImagePath)
    }

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    override fun clickToolbarRightText() {
        super.clickToolbarRightText()
        // The save toast is shown whatever saveTimeStampPhoto does, since its result is not
        // checked.
        saveTimeStampPhoto(this)
        toToast(GarranixApp.string(R.string.s_share_photo_save), this)
    }

    override fun onBackPressed() {
        // Set before finish so the flag already reads true while the activity is closing.
        isFinish = true
        setResult(RESULT_OK)
        finish()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            // The target name is logged only when shareTimeStampPhoto reports success; a false
            // return is silent.
            R.id.ivInstagram, R.id.ivKakao, R.id.ivCafe, R.id.ivEtc -> if (shareTimeStampPhoto(this, shareTargetName(v.id))) CLog.d(shareTargetName(v.id))
        }
    }


    private fun shareTargetName(viewId: Int): String {
        // Any other id, including ivEtc, falls through to the generic etc target.
        return when (viewId) {
            R.id.ivInstagram -> "instagram"
            R.id.ivKakao -> "kakao"
            R.id.ivCafe -> "naver_cafe"
            else -> "etc"
        }
    }
}
