/*
 * Reads the share screen's setup from an Intent, shows the photo with an optional dim and
 * brightness filter, and keeps a template overlay in sync with three live data streams. The
 * implementing screen supplies the views and the mutable state: tabType, shareImagePath, the dim
 * flag, templateViewBinding, isFinish, savePath and saveBitmap. Sharing renders templateView to a
 * JPEG once, stores the path and bitmap, and then hands the path to one of four share targets.
 * initData should run before sharing, and isFinish stops all template updates once it is set.
 */
package com.garranix.garranix.ui.timestamp

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.ui.timestamp.livedata.TemplateColorLiveData
import com.garranix.garranix.ui.timestamp.livedata.TemplateStepsLiveData
import com.garranix.garranix.ui.timestamp.livedata.TemplateTypeLiveData
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Share
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.toToast
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.timestamp.ImageViewBrightnessFilter
import org.joda.time.DateTime

/**
 * 인증샷 > 공유
 */
interface TimeStampShare {

    /**
     * Keys for the extras that initData reads from the launching Intent.
     */
    companion object {
        const val EXTRA_TAB_TYPE = "EXTRA_TAB_TYPE"
        const val EXTRA_SHARE_PHOTO_DIM_ENABLED = "EXTRA_SHARE_PHOTO_DIM_ENABLED" // 사진 딤 상태
        const val EXTRA_SHARE_IMAGE_PATH = "EXTRA_SHARE_IMAGE_PATH"
        const val EXTRA_SHARE_FILTER_MUL = "SHARE_FILTER_MUL"
        const val EXTRA_SHARE_FILTER_ADD = "SHARE_FILTER_ADD"
    }

    var tabType: Int
    var shareImagePath : String
    var sharePhotoDimEnabled : Boolean

    val templateParentView : ViewGroup
    /**
     * Container that the current template root is added to and that saveTimeStampPhoto renders
     * into the saved image; templateParentView is only passed to the template inflater.
     */
    val templateView : ViewGroup
    var templateViewBinding : ViewDataBinding?
    val photoView : ImageView
    val photoDimView : ImageView

    /**
     * When true, every template observer returns early, so the overlay is no longer changed.
     */
    var isFinish : Boolean

    var savePath: String
    var saveBitmap: Bitmap?


    /**
     * Intent 에서 공유 데이터를 읽어 탭 타입, 이미지 경로, 딤 상태, 밝기 필터를 적용
     */
    fun initData(intent: Intent) {
        // A missing tab extra gives -1, and only tab 1 reads the brightness extras.
        tabType = intent.getIntExtra(EXTRA_TAB_TYPE, -1)
        shareImagePath = intent.getStringExtra(EXTRA_SHARE_IMAGE_PATH) ?: ""
        sharePhotoDimEnabled = intent.getBooleanExtra(EXTRA_SHARE_PHOTO_DIM_ENABLED, false)

        if (tabType == 1) {
            // Missing extras default to 0, so a photo without filter data is left unfiltered by
            // the guard in applyBrightnessFilter.
            val mul = intent.getIntExtra(EXTRA_SHARE_FILTER_MUL, 0)
            val add =  intent.getIntExtra(EXTRA_SHARE_FILTER_ADD, 0)
            applyBrightnessFilter(mul, add)
        }

        updatePhotoDimVisibility()
    }

    private fun updatePhotoDimVisibility() {
        if (sharePhotoDimEnabled) {
            photoDimView.visible()
        } else {
            photoDimView.gone()
        }
    }

    private fun applyBrightnessFilter(mul: Int, add: Int) {
        // The filter is set if either value is positive; for example, mul 0 and add 5 still apply
        // it. If both are 0 or less, photoView is left as it is.
        if (mul > 0 || add > 0) {
            ImageViewBrightnessFilter.setFilter(photoView, mul, add)
        }
    }

    fun observeTemplateLiveData(viewLifecycleOwner: LifecycleOwner, layoutInflater: LayoutInflater) {
        TemplateTypeLiveData.get().observe(viewLifecycleOwner) {
            if (isFinish) return@observe

            // Removes the previous template root first, so templateView holds only one template at
            // a time.
            templateViewBinding?.root?.let { oldRoot -> templateView.removeView(oldRoot) }

            templateViewBinding = TimeStampTemplate.getTemplateViewBinding(
                layoutInflater,
                templateParentView,
                it!!
            )

            templateViewBinding?.run {
                root?.let { templateView.addView(it) }
            }
        }

        TemplateColorLiveData.get().observe(viewLifecycleOwner) {
            if (isFinish) return@observe

            // The color choice is expressed as the template root's selected state. A null value
            // throws, and with no binding yet the value is ignored.
            templateViewBinding?.root?.isSelected = it!!
        }

        TemplateStepsLiveData.get().observe(viewLifecycleOwner) {
            if (isFinish) return@observe

            // Called even when templateViewBinding is null, leaving that case to setTemplateData.
            TimeStampTemplate.setTemplateData(
                templateViewBinding,
                it.steps,
                it.selectedDate,
                it.currentTime
            )
        }
    }


    fun saveTimeStampPhoto(context: Context?) {
        // The millisecond timestamp gives each save its own file name of 17 digits.
        val fileName = "garranix_timestamp_${DateTime().toString("yyyyMMddHHmmssSSS")}.jpg"
        // If rendering fails, saveBitmap keeps its earlier value, which may be null.
        Utils.toBitmap(templateView)?.let { saveBitmap = it }

        // Throws when context is null. The returned path is what every share method checks for
        // emptiness.
        savePath = Utils.createFileToPicture(context!!, saveBitmap, fileName)
        CLog.d("savePath = $savePath")
    }


    fun shareTimeStampPhoto(context: Context?, shareType: String): Boolean {
        // Saves only when no path or bitmap exists yet, so repeated shares reuse the first saved
        // file.
        if (savePath.isEmpty() || saveBitmap == null) {
            saveTimeStampPhoto(context)
        }

        // Each known type logs an analytics event before sharing. An unrecognised type logs
        // nothing and falls through to return false.
        when (shareType) {            // 공유
            "instagram" -> {//Fire Base Instargram Share log
                GarranixApp.fireBaseEvent("인증샷_sns공유_인스타그램_클릭_AOS")
                return shareToInstagram(context, savePath)
            }
            "kakao" -> {
                GarranixApp.fireBaseEvent("인증샷_sns공유_카카오톡_클릭_AOS")
                return shareToKakao(context, savePath)
            }
            "naver_cafe" -> {
                GarranixApp.fireBaseEvent("인증샷_sns공유_네이버카페_클릭_AOS")
                return shareToNaverCafe(context, savePath)
            }
            "etc" -> {
                GarranixApp.fireBaseEvent("인증샷_sns공유_더보기_클릭_AOS")
                return shareToThirdPartyApps(context, savePath)
            }
        }
        return false
    }

    fun shareToInstagram(context: Context?, savePath: String): Boolean {
        context ?: return false

        // Checks installation by package name. A missing app gets a toast and false, while an
        // installed app with an empty path returns false without a message.
        if (Share(context).isInstalledApp(context, "com.instagram.android")) {
            if (savePath.isNotEmpty()) {
                Share(context)
                    .setNeedInstallMessage(false)
                    .toInstagramIntentImage(savePath)
                return true
            }
        } else {
            context.getString(R.string.s_share_install_instagram).toToast(context)
        }

        return false
    }

    fun shareToKakao(context: Context?, savePath: String): Boolean {
        context ?: return false

        // Same flow as the Instagram share, with the KakaoTalk package and message.
        if (Share(context).isInstalledApp(context, "com.kakao.talk")) {
            if (savePath.isNotEmpty()) {
                Share(context)
                    .setNeedInstallMessage(false)
                    .toKakaoIntentImage(savePath)
                return true
            }
        } else {
            context.getString(R.string.s_share_install_kakao).toToast(context)
        }

        return false
    }

    fun shareToNaverCafe(context: Context?, savePath: String): Boolean {
        context ?: return false

        // Same flow as the Instagram share, with the Naver Cafe package and message.
        if (Share(context).isInstalledApp(context, "com.nhn.android.navercafe")) {
            if (savePath.isNotEmpty()) {
                Share(context)
                    .setNeedInstallMessage(false)
                    .toNaverCafeImage(savePath)
                return true
            }
        } else {
            context.getString(R.string.s_share_install_navercafe).toToast(context)
        }

        return false
    }

    fun shareToThirdPartyApps(context: Context?, savePath: String): Boolean {
        context ?: return false

        // No install check here; a non-empty path is the only condition for handing off to the
        // generic share.
        if (savePath.isNotEmpty()) {
            Share(context).toEtcIntent(savePath)
            return true
        }

        return false
    }

}
