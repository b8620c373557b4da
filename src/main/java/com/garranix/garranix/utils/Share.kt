/*
 * Sends text, links and images from the app to KakaoTalk, Facebook, Instagram, Naver Cafe, SMS,
 * the clipboard or any app that handles a plain send intent. shareSNS is the entry point for a
 * share Uri: buildShareContents reads its query parameters into ShareContents, and the shareType
 * parameter picks the target method. Each app-specific method first calls handleNotInstalled,
 * which checks the package through the PackageManager lookups below, notifies the optional
 * OnShareListener and, unless setNeedInstallMessage(false) was called, shows a toast. Intent-based
 * methods return silently when the constructor's Context was not an Activity. Both setters return
 * this, so they can be chained before a share call.
 */
package com.garranix.garranix.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Commerce
import com.kakao.sdk.template.model.CommerceTemplate
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import java.io.File
import java.util.Arrays

/**
 * SNS, Intent 공유
 */
class Share(
    private val context: Context
) {
    // 공유 리스너
    interface OnShareListener {
        /**
         * Called by handleNotInstalled, before any toast, when the target package is not found;
         * the share method then returns without doing anything else.
         */
        fun onFailedNotInstall()
    }
    /**
     * When null, no callback is made, but the toast logic still runs.
     */
    private var shareListener: OnShareListener? = null
    private var needInstallMessage = true   // 앱 설치하라고 토스트 메시지를 띄울지 판별

    /**
     * Null when the constructor's Context is not an Activity; the intent-based share methods check
     * this and return early, while the Kakao link methods use context directly.
     */
    private var activity: Activity? = context as? Activity

    // 공유 서비스 타입
    companion object {
        /**
         * Query parameter name read by both buildShareContents and shareSNS; its value is compared
         * with the SNS_ constants below.
         */
        const val SNS_SHARE_TYPE = "shareType"
        const val SNS_KAKAO = "kakao"
        const val SNS_FACEBOOK = "facebook"
        /**
         * SNS_INSTAGRAM, SNS_NAVER_CAFE and SNS_ETC have no branch in shareSNS, so a Uri carrying
         * them is shared as plain text.
         */
        const val SNS_INSTAGRAM = "instagram"
        const val SNS_NAVER_CAFE = "naver_cafe"
        const val SNS_ETC = "etc"

        // 공유할 앱 패키지 명
        const val PACKAGE_NAME_KAKAO = "com.kakao.talk"
        /**
         * Used for the install check; the Instagram, Naver Cafe and Kakao image intents also pass
         * them to setPackage so the intent reaches only that app.
         */
        const val PACKAGE_NAME_FACEBOOK = "com.facebook.katana"
        const val PACKAGE_NAME_INSTAGRAM = "com.instagram.android"
        const val PACKAGE_NAME_NAVER_CAFE = "com.nhn.android.navercafe"
    }

    /**
     * @param message 공유할 메시지
     * @param description 링크의 하위 설명
     * @param imageUrl 이미지 URL
     * @param buttonText 버튼 텍스트
     * @param shareLink 공유할 URL
     * 공유 메시지 내부를 클래스로 만듬
     */
    data class ShareContents(
        val message: String = "",
        val description: String = "",
        val imageUrl: String = "",
        val buttonText: String = "",
        val shareLink: String = "",
    )

    /**
     * 공유 Uri를 받아서 ShareContents 클래스를 채움
     */
    private fun buildShareContents(uri: Uri): ShareContents {
        /**
         * A Uri without shareType yields an empty string, which falls to the else branch.
         */
        val type = uri.getQueryParameter(SNS_SHARE_TYPE) ?: ""

        return when(type) {
            // 카카오톡 공유일 경우 일부 매개변수가 달라지기 때문에 when문으로 분리
            SNS_KAKAO -> {
                // Example: shareType=kakao&title=Hi&shareLink=L gives message "Hi" and shareLink
                // "L"; every missing parameter becomes an empty string.
                ShareContents(
                    message = uri.getQueryParameter("title") ?: "",
                    description = uri.getQueryParameter("description") ?: "",
                    imageUrl = uri.getQueryParameter("imageUrl") ?: "",
                    buttonText = uri.getQueryParameter("buttonText") ?: "",
                    shareLink = uri.getQueryParameter("shareLink") ?: ""    // 버튼을 누를 시 이동할 페이지
                )
            }
            else -> {
                // Other types fill only message, joining message and link with a newline:
                // message=Hello&link=L gives "Hello\nL", and with both missing the result is a
                // lone "\n".
                ShareContents(
                    message = "${(uri.getQueryParameter("message") ?: "")}\n${(uri.getQueryParameter("link") ?: "")}"
                )
            }
        }
    }

    /**
     * @param packageName 애플리케이션을 설치하지 않았을경우 onFailedNotInstall() 메소드를 호출
     *   true  : 설치하지 않음
     *   false : 설치함
     */
    private fun handleNotInstalled(packageName: String): Boolean {
        // Returning true tells the caller to abort; the listener is notified before the toast.
        return if (isNotInstalledApp(context.applicationContext, packageName)) {
            shareListener?.onFailedNotInstall()
            showInstallToast(packageName)
            true
        } else {
            false
        }
    }

    /**
     * needInstallMessage가 true일 때만 메시지를 출력
     * 앱에 따라 메시지 다르게 출력
     */
    private fun showInstallToast(packageName: String) {
        if (!needInstallMessage) return

        // Naver Cafe and any other package map to null, so no toast appears for them even when
        // messages are enabled.
        val resStrId: Int? = when(packageName) {
            PACKAGE_NAME_KAKAO -> {
                R.string.s_share_install_kakao
            }
            PACKAGE_NAME_FACEBOOK -> {
                R.string.s_share_install_facebook
            }
            PACKAGE_NAME_INSTAGRAM -> {
                R.string.s_share_install_instagram
            }
            else -> null
        }
        resStrId?.let {
            // GarranixApp.string may return null, in which case nothing is shown.
            GarranixApp.string(it)?.let { msg ->
                toToast(msg, context)
            }
        }
    }

    /**
     * 설치된 앱의 갯수를 리턴
     */
    fun getInstalledAppCnt(context: Context, packageNames: List<String>): Int {
        // Counts the packages whose PackageInfo lookup succeeds; a missing package throws
        // NameNotFoundException, which is caught so the loop continues. The flag differs by API
        // level, but only whether a result exists is used. A duplicated name is counted once per
        // entry.
        var count = 0
        val packageManager = context.packageManager
        for (packageName in packageNames) {
            try {
                var packageInfo: PackageInfo?
                packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                } else {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                }
                if (packageInfo == null) {
                    continue
                }
                count++
            } catch (e: PackageManager.NameNotFoundException) {
                // Thrown if application is not installed
            }
        }
        return count
    }

    /**
     * 주어진 list의 모든 앱이 설치가 되었는지 여부 리턴
     */
    fun isAllInstalledApps(context: Context, packageNames: List<String>): Boolean {
        // An empty list returns false. Example: [kakao, facebook] with only kakao installed gives
        // a count of 1 against a size of 2, so the result is false.
        return if (packageNames.isNotEmpty()) {
            getInstalledAppCnt(context, packageNames) == packageNames.size
        } else {
            false
        }
    }

    /**
     * 애플리케이션을 설치했는지 여부
     */
    fun isInstalledApp(context: Context, packageName: String): Boolean = isAllInstalledApps(context, Arrays.asList(packageName))

    /**
     * 애플리케이션을 설치하지 않았는지 여부
     */
    fun isNotInstalledApp(context: Context, packageName: String): Boolean = !isInstalledApp(context, packageName)

    /**
     * 설치 안되어있을 시 메시지 표시 여부 셋
     */
    fun setNeedInstallMessage(isShow: Boolean): Share {
        // Affects only the toast; onFailedNotInstall is still called when the app is missing.
        needInstallMessage = isShow
        return this
    }

    /**
     * 공유 리스너 지정
     */
    fun setOnShareListener(l: OnShareListener):Share {
        // Replaces any previous listener; only one is kept.
        shareListener = l
        return this
    }

    /**
     * 카카오톡 간편 공유
     */
    fun toKakaoLink(contents: ShareContents) {
        // The feed card's link and its single button both open shareLink, with the same URL used
        // for web and mobile web.
        if (handleNotInstalled(PACKAGE_NAME_KAKAO)) {
            return
        }
        // 피드 템플릿
        val defaultFeed = FeedTemplate(
            content = Content(
                title = contents.message,
                imageUrl = contents.imageUrl,
                link = Link(
                    webUrl = contents.shareLink,
                    mobileWebUrl = contents.shareLink
                ),
                description = contents.description
            ),
            // 버튼
            buttons = listOf(
                Button(
                    title = contents.buttonText,
                    link = Link(
                        webUrl = contents.shareLink,
                        mobileWebUrl = contents.shareLink
                    )
                ),
            )
        )

        // The result arrives in a callback; only a non-null result with no error starts the SDK's
        // intent, and errors do not reach the listener.
        LinkClient.instance.defaultTemplate(
            context = context,
            templateObject = defaultFeed
        ) { linkResult, error -> // 공유 완료
            if (error == null && linkResult != null) {
                context.startActivity(linkResult.intent)
            }
        }
    }

    /**
     * 페이스북 문자 공유
     */
    fun toFacebookSDKText(msg: String) {
        // The message is not put into the share content; it reaches the user only through the
        // clipboard copy at Utils.copyText, followed by a toast.
        if (handleNotInstalled(PACKAGE_NAME_FACEBOOK)) {
            return
        }
        val shareDialog = ShareDialog(activity!!)
        shareDialog.registerCallback(CallbackManager.Factory.create(),
            object : FacebookCallback<Sharer.Result> {
                // The success toast shows only when the Facebook callback reports success; cancel
                // and error do nothing.
                override fun onSuccess(result: Sharer.Result) {
                    // 클립보드 공유
                    toToast(GarranixApp.string(R.string.s_share_success_facebook), context)
                }
                override fun onCancel() {
                }
                override fun onError(error: FacebookException) {
                }
            })
        Utils.copyText(context, msg)
        toToast(GarranixApp.string(R.string.s_share_done_facebook), context)
        // The dialog opens only when ShareDialog.canShow supports link content; otherwise the
        // clipboard copy and toast are the only effect.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val linkContent = ShareLinkContent.Builder().build()
            shareDialog.show(linkContent)
        }
    }

    /**
     * instagram 공유
     */
    fun toInstagramIntentImage(imagePath: String) {
        // The install check, with its listener call and toast, runs before the activity check, so
        // a non-Activity context still triggers the not-installed notification.
        if (handleNotInstalled(PACKAGE_NAME_INSTAGRAM)) {
            return
        }
        if (activity == null) {
            return
        }
        val file = File(imagePath)
        // getUriForFile turns the path into a content Uri; the authority must match a FileProvider
        // the app declares, and the file must lie under one of its configured paths, or it throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context.applicationContext, "com.garranix.garranix", file)
        val intent = Intent(Intent.ACTION_SEND)
        // image/jpg is sent whatever the file's actual format.
        intent.type = "image/jpg"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Restricts delivery to Instagram; startActivity throws ActivityNotFoundException if no
        // activity in that package accepts the intent.
        intent.setPackage(PACKAGE_NAME_INSTAGRAM)
        activity!!.startActivity(intent)
    }

    /**
     * 네이버 카페만 공유
     */
    fun toNaverCafeImage(imagePath: String) {
        // Same flow as toInstagramIntentImage; for this package showInstallToast has no string, so
        // a missing app notifies the listener but shows no toast.
        if (handleNotInstalled(PACKAGE_NAME_NAVER_CAFE)) {
            return
        }
        if (activity == null) {
            return
        }
        val file = File(imagePath)
        val uri = FileProvider.getUriForFile(context.applicationContext, "com.garranix.garranix", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpg"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.setPackage(PACKAGE_NAME_NAVER_CAFE)
        activity!!.startActivity(intent)
    }

    /**
     * 카카오톡 앱만 공유
     */
    fun toKakaoIntentImage(imagePath: String) {
        // Unlike toKakaoLink, this sends the file itself in an intent rather than a Kakao
        // template.
        if (handleNotInstalled(PACKAGE_NAME_KAKAO)) {
            return
        }
        if (activity == null) {
            return
        }
        val file = File(imagePath)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpg"
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context.applicationContext, "com.garranix.garranix", file))
        intent.setPackage(PACKAGE_NAME_KAKAO)
        activity!!.startActivity(intent)
    }

    /**
     * 기타 이미지 공유
     */
    fun toEtcIntent(imagePath: String) {
        // Delegates with an empty message, so EXTRA_TEXT is still set, but blank.
        toEtcIntent(imagePath, "")
    }

    /**
     * 기타 이미지 공유
     */
    fun toEtcIntent(imagePath: String, message: String) {
        if (activity == null) {
            return
        }
        val file = File(imagePath)
        val uri = FileProvider.getUriForFile(context.applicationContext, "com.garranix.garranix", file)
        val intent = Intent(Intent.ACTION_SEND)
        val imgType = "image/*"
        intent.type = imgType
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        // Grants the receiving app read and write access to the content Uri for this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity!!.startActivity(intent)
    }

    /**
     * 기타 텍스트 공유
     */
    fun toEtcIntentText(text: String) {
        // No target package; the platform resolves which app receives the text.
        if (activity == null) {
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        activity!!.startActivity(intent)
    }

    /**
     * 문자 텍스트 공유
     */
    fun toSMSIntentText(text: String) {
        if (activity == null) {
            return
        }
        // An smsto: Uri with no number leaves the recipient to the user; the text goes in the
        // sms_body extra.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("smsto:")
        intent.putExtra("sms_body", text)
        activity!!.startActivity(intent)
    }

    /**
     * 링크 복사
     */
    fun toLinkCopy(link: String, toastMessage: String) {
        // The clip label is the app name; the toast is shown only when the clipboard service is
        // obtained.
        val clipData = ClipData.newPlainText(context.getString(R.string.app_name), link)
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData)
            toToast(toastMessage, context)
        }
    }

    /**
     * Uri의 shareType에 따라 SNS 공유
     * 페이스북, 카카오톡 이외에는 기타 텍스트 공유
     */
    fun shareSNS(uri: Uri) {
        // shareType is read again here because ShareContents does not store it. Example:
        // shareType=facebook&message=Hi&link=L sends "Hi\nL" to toFacebookSDKText, while
        // shareType=instagram falls to toEtcIntentText.
        val sc = buildShareContents(uri)
        when (uri.getQueryParameter(SNS_SHARE_TYPE)) {
            SNS_FACEBOOK -> toFacebookSDKText(sc.message)
            SNS_KAKAO -> toKakaoLink(sc)
            else -> toEtcIntentText(sc.message)
        }
    }

    /**
     * 카카오톡 간편 공유
     */
    fun toCommerceKakaoLink(
        productName: String,
        discountSalePrice: String,
        salePrice: String,
        discountRate: String,
        description: String,
        imageUrl: String,
        buttonText: String,
        shareLink: String
    ) {
        // Builds a Kakao commerce card; description becomes the card title, and the content
        // description is left empty.
        if (handleNotInstalled(PACKAGE_NAME_KAKAO)) {
            return
        }

        // One Link serves as both web and mobile web URL for the card and the button.
        val webLink = Link(shareLink, shareLink)
        // The three price strings are parsed with toInt, which throws NumberFormatException for
        // empty, decimal or comma-grouped text such as "1,000", after the install check has
        // passed. Example: "10000", "8000" and "20" give regularPrice 10000, discountPrice 8000
        // and discountRate 20, shown in 원.
        val defaultCommerce = CommerceTemplate(
            content = Content(
                title = description,
                imageUrl = imageUrl,
                link = webLink,
                description = ""
            ),
            commerce = Commerce(
                regularPrice = salePrice.toInt(),
                discountPrice = discountSalePrice.toInt(),
                discountRate = discountRate.toInt(),
                productName = productName,
                currencyUnit = "원",
                currencyUnitPosition = 0
            ),
            buttons = listOf(
                Button(
                    title = buttonText,
                    link = webLink
                )
            )
        )

        // As in toKakaoLink, only a successful result starts the returned intent.
        LinkClient.instance.defaultTemplate(context = context, templateObject = defaultCommerce) { linkResult, error ->
            if (error == null && linkResult != null) {
                // 공유 완료
                context.startActivity(linkResult.intent)
            }
        }
    }
}
