/*
 * Turns link strings from dynamic links, push extras, alarms and web pages into screen launches,
 * app-wide events or outside apps, all through onDeepLink. onDeepLink first sends outside web
 * links and intent-style schemes elsewhere and returns early, then runs an else-if chain keyed
 * mostly on which query parameter the URI carries, where the first match wins. Callers may load
 * scraped health, medicine and claim results through the setters beforehand; the health-check and
 * claim launches read them when their applink arrives. Every launch uses the Context given at
 * construction, and the optional activity is used only to finish that screen.
 */
package com.garranix.garranix.deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.api.model.InsuranceClaimTotalInfo
import com.garranix.garranix.api.model.PointResult
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.InsuranceClaimRecentHospital
import com.garranix.garranix.model.InsuranceSearchResult
import com.garranix.garranix.model.checkup.CheckupDetailScrappingResult
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.model.health.MedicineHistoryResult
import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.ui.event.HospitalEventWebViewActivity
import com.garranix.garranix.ui.event.LuckyCashActivity
import com.garranix.garranix.ui.freecash.FreeCashActivity
import com.garranix.garranix.ui.main.MainViewPagerAdapter
import com.garranix.garranix.ui.menu_health.claim.ClaimMainActivity
import com.garranix.garranix.ui.menu_more.InviteActivity
import com.garranix.garranix.ui.menu_shopping.ShoppingActivity
import com.garranix.garranix.ui.menu_shopping.shopDetail.ShoppingGoodsDetailActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.ui.web.FooterWebViewActivity
import com.garranix.garranix.ui.web.WeatherWebViewActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.LinkUtils
import com.garranix.garranix.utils.OutLink
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Share
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.view.alarm.bell.HealthAlarmBellSoundActivity
import com.garranix.garranix.v2.view.auth.AuthActivity
import com.garranix.garranix.v2.view.cashdeal.CashDealWebViewActivity
import com.garranix.garranix.v2.view.cashreview.CashReviewWebViewActivity
import com.garranix.garranix.v2.view.cpq.list.CpqQuizListActivity
import com.garranix.garranix.v2.view.cpq.live.list.LiveBroadcastListWebActivity
import com.garranix.garranix.v2.view.health.HealthCheckActivity
import com.garranix.garranix.v2.view.home.honeytip.HoneyTipActivity
import com.garranix.garranix.v2.view.main.MainV2Activity
import com.garranix.garranix.v2.view.overseas.OverseasActivity
import com.garranix.garranix.v2.view.webview.GarranixWebViewActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.gson.Gson
import com.brilalio.core.util.Utils
import java.net.URISyntaxException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeepLinkManager @JvmOverloads constructor(
    private val context: Context,
    private val activity: AppCompatActivity? = null
) {
    /**
     * Read only by openHealthCheck and openInsuranceClaim, so a link opens those screens with
     * whatever was last set, or with nothing if the setter was never called.
     */
    private var insuranceInfo: InsuranceSearchResult? = null
    private var medicineInfo: MedicineHistoryResult? = null
    private var insuranceClaimRecentHospital: InsuranceClaimRecentHospital? = null
    private var claimTotalInfo: InsuranceClaimTotalInfo? = null
    private var checkupDetailInfo: CheckupDetailScrappingResult? = null
    private var latitude = ""
    private var longitude = ""

    fun setInsuranceInfo(insuranceInfo: InsuranceSearchResult) {
        this.insuranceInfo = insuranceInfo
    }

    fun setMedicineInfo(medicineInfo: MedicineHistoryResult) {
        this.medicineInfo = medicineInfo
    }

    fun setInsuranceClaimRecentHospital(insuranceClaimRecentHospital: InsuranceClaimRecentHospital) {
        this.insuranceClaimRecentHospital = insuranceClaimRecentHospital
    }

    fun setClaimTotalInfo(claimTotalInfo: InsuranceClaimTotalInfo) {
        this.claimTotalInfo = claimTotalInfo
    }

    fun setCheckupDetailInfo(checkupDetailInfo: CheckupDetailScrappingResult) {
        this.checkupDetailInfo = checkupDetailInfo
    }

    fun setLocation(latitude: String, longitude: String) {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Decides whether the session token may be attached, so it is only added for the app's own
     * hosts. Any scheme other than http or https returns false at once, whatever the host. A host
     * matches if it equals the fixed service domain or ends with a dot plus that domain. Otherwise
     * it must equal, ignoring case, the host of one of four URLs from GarranixUrlManager. The
     * suffix check needs the leading dot, so a host that merely ends in the same letters without a
     * dot does not pass.
     */
    private fun isGarranixHost(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase()
        if (scheme != "https" && scheme != "http") return false
        val host = uri.host?.lowercase() ?: return false
        if (host == "service.example" || host.endsWith(".service.example")) return true
        return listOf(
            GarranixUrlManager.mainHomeBaseUrl(),
            GarranixUrlManager.getGarranixShoppingUrl(),
            GarranixUrlManager.getGarranixCouponPageUrl(),
            GarranixUrlManager.pointHistoryUrl()
        ).any { Uri.parse(it).host?.lowercase() == host }
    }

    /**
     * Shared by the receipt branch of openweb; the URL is logged before any token is added.
     */
    private fun startGarranixWebView(
        url: String, title: String, hiddenbar: String, statusbar: String?) {
        CLog.e("GARRANIX_WEBVIEW", "($title): $url")
        val uri = Uri.parse(url)
        // The token comes from preferences with an empty default. Other hosts keep their URI
        // untouched, so the token is never added to their query.
        val addToken = if (isGarranixHost(uri)) with(Utils) { uri.updateQueryParams(
            Pair("accessToken", PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String)
        ) } else uri
        val intent = Intent(context, GarranixWebViewActivity::class.java)

        // The check runs on the token-added string, so it still matches because the base URL is
        // kept as a prefix-like part of the string.
        if (addToken.toString().contains(GarranixUrlManager.pointHistoryUrl()))
            intent.putExtra("EXTRA_TYPE", "pointHistory")

        intent.putExtra("EXTRA_URL", addToken.toString())     // 웹뷰 url
        intent.putExtra("EXTRA_TITLE", title)                 // 웹뷰 title
        intent.putExtra("EXTRA_HIDDEN_BAR", hiddenbar)        // 웹뷰 header hidden
        intent.putExtra("EXTRA_STATUS_BAR", statusbar)        // 웹뷰 statusbar
        context.startActivity(intent)
    }

    /**
     * A null id opens the list with no quiz extra. FLAG_ACTIVITY_CLEAR_TOP reuses an existing list
     * screen in the task and removes the screens above it, so repeated links do not stack copies.
     */
    private fun goCpqQuizList(id: Long?) {
        val intent = Intent(context, CpqQuizListActivity::class.java)
        if (id != null) {
            intent.putExtra("EXTRA_CPQ_QUIZ_ID", id)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    /**
     * The title extra is left out when null, so the screen falls back to its own default;
     * hiddenbar is passed as a string, not a boolean.
     */
    private fun openFooterWebView(title: String?, url: String, hiddenbar: String) {
        val intent = Intent(context, FooterWebViewActivity::class.java)
        intent.putExtra("EXTRA_URL", url)
        intent.putExtra("EXTRA_HIDDEN_BAR", hiddenbar)
        if (title != null) {
            intent.putExtra("EXTRA_TITLE", title)
        }
        context.startActivity(intent)
    }

    /**
     * Builds one intent from the stored checkup and medicine results. Each checkup income item is
     * serialized to its own JSON string, and the list is attached only when the scrape succeeded
     * and gave at least one item. The medicine result is attached whole, as one JSON string, only
     * when it succeeded.
     */
    private fun openHealthCheck(tabIndex: Int) {
        val intent = Intent(context, HealthCheckActivity::class.java)
        checkupDetailInfo?.let {
            if (it.isSuccess == true) {
                val checkupList = ArrayList<String>().apply {
                    it.INCOMELIST?.forEach { inComeInfo ->
                        add(Gson().toJson(inComeInfo))
                    }
                }
                checkupList.isNotEmpty().ifTrue {
                    intent.putExtra("EXTRA_HEALTH_CHECKUP_INFO", checkupList)
                }
                intent.putExtra("EXTRA_TAB_INDEX", 0)
            }
        }
        medicineInfo?.let {
            if (it.isSuccess == true) {
                intent.putExtra("EXTRA_HEALTH_MEDICINE_INFO", Gson().toJson(it))
            }
        }
        // This put comes after the one inside the checkup block and replaces it, so the tab shown
        // is always the caller's tabIndex: 0 for checkup, 1 for prescriptions.
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex)
        context.startActivity(intent)
    }

    private fun openHospitalWebView(type: String, url: String, title: String, hiddenbar: String) {
        CLog.e("HOSPITAL_DEEPLINK", "$type($title): $url")
        val uri = Uri.parse(url)
        val addToken = if (isGarranixHost(uri)) with(Utils) { uri.updateQueryParams(
            Pair("accessToken", PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String)
        ) } else uri
        val intent = Intent(context, CommonLineProgressWebViewActivity::class.java)
        intent.putExtra("EXTRA_URL", addToken.toString())     // 웹뷰 url
        intent.putExtra("EXTRA_TITLE", title)                 // 웹뷰 title
        intent.putExtra("EXTRA_HIDDEN_BAR", hiddenbar)        // 웹뷰 header hidden
        context.startActivity(intent)
    }

    /**
     * A stored recent hospital with a non-empty name is sent as EXTRA_INFO. In every other case
     * the claim screen gets the total-info extra, which is null if setClaimTotalInfo was never
     * called.
     */
    private fun openInsuranceClaim() {
        if (insuranceClaimRecentHospital != null && insuranceClaimRecentHospital!!.recentHospitalName.length > 0) {
            context.startActivity(
                Intent(context, ClaimMainActivity::class.java).putExtra("EXTRA_INFO", insuranceClaimRecentHospital)
            )
        } else {
            context.startActivity(
                Intent(context, ClaimMainActivity::class.java).putExtra("EXTRA_INSURANCE_CLAIM_TOTAL_INFO", claimTotalInfo)
            )
        }
    }

    private fun openWeatherWebView(title: String?, url: String, hiddenbar: String) {
        val intent = Intent(context, WeatherWebViewActivity::class.java)
        intent.putExtra("EXTRA_URL", url)
        intent.putExtra("EXTRA_HIDDEN_BAR", hiddenbar)
        if (title != null) {
            intent.putExtra("EXTRA_TITLE", title)
        }
        context.startActivity(intent)
    }

    /**
     * Opens the same line-progress web screen as the hospital view, but passes the URL through
     * without adding a token.
     */
    private fun openMaskWebView(title: String?, url: String, hiddenbar: String, statusbar: String?) {
        val intent = Intent(context, CommonLineProgressWebViewActivity::class.java)
        intent.putExtra("EXTRA_URL", url)
        intent.putExtra("EXTRA_HIDDEN_BAR", hiddenbar)
        intent.putExtra("EXTRA_STATUS_BAR", statusbar)
        if (title != null) {
            intent.putExtra("EXTRA_TITLE", title)
        }
        context.startActivity(intent)
    }

    /**
     * Handles only strings starting with "intent:" and returns silently when the "#Intent;" marker
     * is missing. The part between the scheme and the marker is parsed as an intent URI and
     * launched. For example, "intent:abc#Intent;xyz;end;" launches from "abc".
     */
    private fun openIntentUrl(url: String) {
        if (url.startsWith("intent:")) {
            val SCHEME = "intent:"
            val PREFIX = "#Intent;"
            val END_STRING = ";end;"
            val key = "com.kakao.talk"
            val t_index = url.indexOf(PREFIX)
            if (t_index < 0) {
                return
            }
            try {
                val excecuteIntent =
                    Intent.parseUri(url.substring(SCHEME.length, t_index), Intent.URI_INTENT_SCHEME)
                context.startActivity(excecuteIntent)
            } catch (e: ActivityNotFoundException) {
                // 구글스토어로 이동
                var packageName = ""
                var index = -1
                if (url.contains("kakaolink://send")) {
                    packageName = key
                } else {
                    index = url.indexOf(END_STRING)
                    if (index < 0) index = url.length
                    packageName = url.substring(t_index + PREFIX.length, index)
                }

                val googlePlay = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                context.startActivity(googlePlay)
            }
        }
    }

    /**
     * Opens the quiz list screen rather than a separate live screen, passing the stream URL, end
     * date and target id as extras. It uses the same CLEAR_TOP reuse as goCpqQuizList.
     */
    fun goLiveBroadcastActivity(url: String?, endDate: String?, targetId: String) {
        val intent = Intent(context, CpqQuizListActivity::class.java)
        intent.putExtra("EXTRA_URL", url)
        intent.putExtra("EXTRA_LIVE_END_DATE", endDate)
        intent.putExtra("EXTRA_LIVE_BROADCAST_ID", targetId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    private fun openBroadcastSchedule() {
        val intent = Intent(context, LiveBroadcastListWebActivity::class.java)
        // "scheduled" is appended as-is, so the configured list URL has to end where a path
        // segment can follow.
        intent.putExtra("EXTRA_URL", GarranixUrlManager.garranixCpqLiveListUrl() + "scheduled")
        context.startActivity(intent)
    }

    private fun openCashDeal() {
        val intent = Intent(context, CashDealWebViewActivity::class.java)
        context.startActivity(intent)
    }

    private fun openHoneyTip() {
        val intent = Intent(context, HoneyTipActivity::class.java)
        context.startActivity(intent)
    }

    private fun openHospitalEvent() {
        val intent = Intent(context, HospitalEventWebViewActivity::class.java)
        intent.putExtra("EXTRA_URL", GarranixUrlManager.hospitalEventUrl())
        intent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_home_menu_hopsital_event))
        context.startActivity(intent)
    }

    /** cashdeal 연동을 위한 추가구현 */
    private fun openCashDealDetailWithBackward(url: String?, backward: String) {
        // Both activities are started in order, so the backward page sits beneath and the url page
        // opens on top. Pressing back from the detail then returns to the backward page, not to
        // the caller.
        context.startActivity(CashDealWebViewActivity.getCashDealDetailIntent(context, backward))
        context.startActivity(CashDealWebViewActivity.getCashDealDetailIntent(context, url))
    }

    /** cashdeal 연동을 위한 추가구현 */
    private fun openCashDealUrl(url: String) {
        // Product detail, my-page and shorts URLs get the home page stacked under them. Any other
        // cashdeal URL opens alone in one cashdeal web screen.
        if (url.startsWith(GarranixUrlManager.cashDealProductDetail)
            || url.startsWith(GarranixUrlManager.cashDealMyPage)
            || url.startsWith(GarranixUrlManager.cashDealShorts)
        )
        {
            openCashDealDetail(url)
        } else {
            val intent = Intent(context, CashDealWebViewActivity::class.java)
            intent.putExtra("EXTRA_URL", url)
            context.startActivity(intent)
        }
    }

    /**
     * Home is started first, so back from the detail lands on the cashdeal home.
     */
    private fun openCashDealDetail(url: String) {
        context.startActivity(CashDealWebViewActivity.getCashDealHomeIntent(context))
        context.startActivity(CashDealWebViewActivity.getCashDealDetailIntent(context, url))
    }

    /**
     * The screen always loads the review home URL. A non-null url is passed separately as the
     * event detail page to open from there.
     */
    private fun openCashReview(url: String?) {
        val intent = Intent(context, CashReviewWebViewActivity::class.java)
        intent.putExtra("EXTRA_URL", GarranixUrlManager.cashReviewUrl())
        url?.let {
            intent.putExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE", url)
        }
        context.startActivity(intent)
    }

    // 외부 앱 실행, 앱이 없을 시 예외처리
    private fun openMySectionIntent(url: String) {
        // Web and javascript URLs are ignored here. Others are parsed as intent URIs, and only
        // their data string is re-launched as a plain VIEW intent, so any component or package in
        // the URI is not used for that launch.
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("javascript:")) {
            var intent: Intent? = null
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                val uri = Uri.parse(intent.dataString)
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: URISyntaxException) {
            } catch (e: ActivityNotFoundException) {
                if (null == intent) //not parseUri.
                    return

                // The store page opens only when the parsed intent named a package; otherwise a
                // missing app ends silently.
                if (null != intent.getPackage()) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + intent.getPackage())
                        )
                    )
                }
            }
        }
    }

    /**
     * The map is a path on the main home base URL, shown in the mask-type web screen with its
     * header hidden.
     */
    private fun openHospitalMap() {
        val intent = Intent(context, CommonLineProgressWebViewActivity::class.java)
        intent.putExtra("EXTRA_TYPE", "mask")
        intent.putExtra("EXTRA_HIDDEN_BAR", "true")
        intent.putExtra(
            "EXTRA_URL",
            GarranixUrlManager.mainHomeBaseUrl() + "/medical/map"
        )
        context.startActivity(intent)
    }

    /**
     * Runs asynchronously through Retrofit's enqueue, so it returns before the point is known. On
     * a body with a current point, the value is stored first. Then listeners are told through both
     * a local broadcast and the event bus, so they read the new preference value. A missing point,
     * a failed call or a thrown exception leaves the stored point unchanged. Exceptions are logged
     * and recorded to Crashlytics.
     */
    private fun refreshLocalPoint(context: Context) {
        UserRepo.instance.getPointHistory().enqueue(object : Callback<PointResult> {
            override fun onResponse(call: Call<PointResult>, response: Response<PointResult>) {
                try {
                    val currentPoint = response.body()?.result?.currentPoint
                    if (currentPoint != null) {
                        PrefUtils.set("PREF_USER_POINT", currentPoint)
                        val intent = Intent("RECEIVER_REFRESH_POINT")
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                        GarranixEventBus.sendEvent(GarranixEventData("EVENT_REFRESH_POINT", null))
                    }
                } catch (e: Exception) {
                    CLog.saveLog("updateLocalPoint error : ${e.localizedMessage}")
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            override fun onFailure(call: Call<PointResult>, t: Throwable) {

            }
        })
    }

    // A Firebase dynamic link, a push's "deepLink" extra, an alarm's link and a cashdeal page all
    // go through onDeepLink.
    fun handleDeepLink(pending: PendingDynamicLinkData) {
        // A dynamic link with no link does nothing.
        pending.link?.let { onDeepLink(it.toString()) }
    }

    fun hospitalReservationAlarm(url: String) = onDeepLink(url)

    fun onOpenUrl(url: String) = onDeepLink(url)

    fun onOpenUrl(intent: Intent) {
        // A missing or empty deepLink extra is ignored.
        intent.getStringExtra("deepLink")?.takeIf { it.isNotEmpty() }?.let { onDeepLink(it) }
    }

    fun openCashdealWeb(deeplink: String?) {
        // A null or empty link opens the cashdeal home; anything else is routed like any other
        // deep link.
        if (deeplink.isNullOrEmpty()) openCashDeal() else onDeepLink(deeplink)
    }

    /**
     * Runs its checks in a fixed order, and each early branch returns. Later branches form one
     * else-if chain, so a URI with several keys, such as both quiz and shopping, takes only the
     * first key listed. The Uri is parsed once at the top and reused by every query-parameter test
     * below.
     */
    fun onDeepLink(url: String) {
        CLog.d("DeepLinkManager url : $url")
        val uri = Uri.parse(url)
        // Any http or https link whose host is not the fixed service host, and that does not
        // contain the partner string, leaves the app here. Cashdeal product or shorts links are
        // the exception; they open in-app over the cashdeal home. Links on the fixed service host
        // fall through to the query-key chain.
        if ((url.startsWith("http") && uri.host != "service.example" && !url.contains("partner.example"))) {
            if (url.startsWith(GarranixUrlManager.cashDealProductDetail) || url.startsWith(GarranixUrlManager.cashDealShorts)) {
                openCashDealDetail(url)
            } else {
                OutLink.start(context, url)
            }
            return
        }
        if (url.startsWith("intent:kakaolink:")) {
            openIntentUrl(url)
            return
        }
        if (url.startsWith("intent://mysection")) {
            openMySectionIntent(url)
            return
        }
        // A parse failure yields null. Starting with null, or with no handler, is caught and
        // ignored, so this scheme never reaches the branches below.
        if (url.startsWith("nidlogin://")) {
            val nidIntent = try {Intent.parseUri(url, Intent.URI_INTENT_SCHEME)} catch(e: Exception) { null }
            try {
                context.startActivity(nidIntent)
            } catch (e: Exception) {}
            return
        }
        // inner:// 처리 후에도 아래 분기를 이어서 확인한다
        if (url.startsWith("inner://")) {
            LinkUtils(context).startActivityForUrl(url)
        }
        // Strips the scheme and hands the rest to the main screen through the event bus instead of
        // starting an activity here.
        if (url.startsWith("community://")) {
            val communityUrl = url.replace("community://", "")
            GarranixEventBus.sendEvent(GarranixEventData("EVENT_MOVE_COMMUNITY_WITH_URL", communityUrl))
         }
        else if (url.contains("hospitalevent.service.example") || url.contains("partner.example")) {
            if (url.contains("cdapp://?openweb") || url.contains("cwapp://?openweb")) {
                val intent = Intent(context, HospitalEventWebViewActivity::class.java)
                intent.putExtra("EXTRA_URL", Uri.parse(url).getQueryParameter("openweb"))
                intent.putExtra("EXTRA_TITLE", Uri.parse(url).getQueryParameter("cdtitle") ?: "")
                intent.putExtra("EXTRA_VISIBLE_ICON_FROM_MAIN_HOSPITAL_EVENT", true)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, HospitalEventWebViewActivity::class.java)
                intent.putExtra("EXTRA_URL", url)
                intent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_home_menu_hopsital_event))
                context.startActivity(intent)
            }
        }
        else if (url.startsWith("talkerbe")) {
            val offerUrl = url.replace("talkerbe://", "")
            val intent = Intent(context, OverseasActivity::class.java)
            intent.putExtra("EXTRA_URL", offerUrl)
            context.startActivity(intent)
        }
        else if (uri.queryParameterNames.contains("quiz")) {
            val quizId = uri.getQueryParameter("quiz")
            if (quizId.isNullOrEmpty()) {
                goCpqQuizList(null)
            } else {
                goCpqQuizList(quizId.toLong())
            }
        }
        // 라이브 방송 참여
        else if (uri.queryParameterNames.contains("broadcast") ||
            uri.queryParameterNames.contains("pocketlive")) {
            // All three of broadcast, enddate and targetid must be non-empty to join a stream. If
            // any one is missing, only the quiz list opens, even when the link carried pocketlive.
            val broadcast = uri.getQueryParameter("broadcast")
            val enddate = uri.getQueryParameter("enddate")
            val targetid = uri.getQueryParameter("targetid")
            if (broadcast.isNullOrEmpty() || enddate.isNullOrEmpty() || targetid.isNullOrEmpty()) {
                goCpqQuizList(null)
            } else {
                goLiveBroadcastActivity(broadcast, enddate, targetid)
            }
        }
        else if (uri.queryParameterNames.contains("shopping")) {
            // An empty value opens the shopping home; a value is taken as a goods id and opens
            // that item's detail.
            val furtherInfo = uri.getQueryParameter("shopping")
            if (furtherInfo.isNullOrEmpty()) {
                context.startActivity(Intent(context, ShoppingActivity::class.java))
            } else {
                context.startActivity(Intent(context, ShoppingGoodsDetailActivity::class.java)
                    .putExtra("EXTRA_SHOP_CATEGORY_GOODS_ID", furtherInfo))
            }
        }
        else if (uri.queryParameterNames.contains("honeytip")) {
            openHoneyTip()
        }
        // cashdeal 연동을 위한 추가구현
        else if (uri.queryParameterNames.contains("cashdeal")) {
            // The cashdeal value is the page URL to open. With backward present, both pages are
            // stacked, but only when backward has a value; otherwise nothing opens. Without
            // backward, a value goes through openCashDealUrl, and no value opens the home.
            val type = uri.getQueryParameter("cashdeal")
            if (uri.queryParameterNames.contains("backward")) {
                val backward = uri.getQueryParameter("backward")
                if (backward != null) {
                    openCashDealDetailWithBackward(type, backward)
                }
            } else {
                if (type != null) {
                    openCashDealUrl(type)
                } else {
                    openCashDeal()
                }
            }
        }
        else if (uri.queryParameterNames.contains("cashreview")) {
            openCashReview(uri.getQueryParameter("cashreview"))
        }
        else if (uri.queryParameterNames.contains("openweb")) {
            val openWebUrl = uri.getQueryParameter("openweb")
            // The cdtitle is passed through lengthCutString with 17 before any screen sees it. An
            // absent cdtitle becomes an empty string.
            val openWebTitle = com.garranix.garranix.utils.Utils.lengthCutString(uri.getQueryParameter("cdtitle") ?: "", 17)
            val type = uri.getQueryParameter("type")
            val hiddenBar = uri.getQueryParameter("hiddenbar")
            val statusBar = uri.getQueryParameter("statusbar")
            // Nothing opens when the openweb value is missing. A known type picks its screen
            // directly. Without a type, the URL text is tested in a fixed order, so a URL on the
            // receipt host goes to the token web view before the looser "receipt" substring test
            // can send it to the hospital view.
            if (openWebUrl != null) {
                when (type) {
                    "weather" -> openWeatherWebView(openWebTitle, openWebUrl, hiddenBar ?: "")
                    "addfooter" -> openFooterWebView(openWebTitle, openWebUrl, hiddenBar ?: "")
                    "mask" -> openMaskWebView(openWebTitle, openWebUrl, hiddenBar ?: "", statusBar)
                    else -> {// 영수증/예약 바로가기
                        // The receipt host is tested before the plain "receipt" check below, so
                        // these URLs get the token-adding web view instead of the hospital one.
                        if (openWebUrl.contains("receipt.service.example")) {
                            startGarranixWebView(
                                openWebUrl, openWebTitle, hiddenBar ?: "", statusBar
                            )
                        }else if (openWebUrl.contains("/inbyu")) {
                            // 미니보험
                            openMaskWebView(GarranixApp.string(R.string.s_common_mini_insurance), openWebUrl, hiddenBar ?: "", statusBar)
                        } else if (openWebUrl.contains("receipt")) {
                            openHospitalWebView("receipt", openWebUrl, openWebTitle, hiddenBar ?: "")
                        } else if (openWebUrl.contains("reserve")) {
                            openHospitalWebView("reserve", openWebUrl, openWebTitle, hiddenBar ?: "")
                        }else if (openWebUrl.contains(GarranixUrlManager.getGarranixShoppingUrl())) {
                            val webUri = Uri.parse(openWebUrl)
                            val addToken = if (isGarranixHost(webUri)) with(Utils) { webUri.updateQueryParams(
                                Pair("accessToken", PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String)
                            ) } else webUri

                            context.startActivity(
                                Intent(context, GarranixWebViewActivity::class.java)
                                    .putExtra("EXTRA_URL", addToken.toString())     // 웹뷰 url
                                    .putExtra("EXTRA_TITLE", openWebTitle)                 // 웹뷰 title
                                    .putExtra("EXTRA_HIDDEN_BAR", hiddenBar)        // 웹뷰 header hidden
                            )
                        }else if (openWebUrl.contains(GarranixUrlManager.getGarranixCouponPageUrl())) {
                            val webUri = Uri.parse(openWebUrl)
                            val addToken = if (isGarranixHost(webUri)) with(Utils) { webUri.updateQueryParams(
                                Pair("accessToken", PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String)
                            ) } else webUri

                            context.startActivity(
                                Intent(context, GarranixWebViewActivity::class.java)
                                    .putExtra("EXTRA_URL", addToken.toString())     // 웹뷰 url
                                    .putExtra("EXTRA_TITLE", openWebTitle)                 // 웹뷰 title
                                    .putExtra("EXTRA_HIDDEN_BAR", hiddenBar)        // 웹뷰 header hidden
                            )
                        }else if (openWebUrl.contains(GarranixUrlManager.getGarranixRewardPageUrl())) {
                            // The reward page is not opened as its own screen. The main screen is
                            // brought up with SINGLE_TOP, so an existing top instance gets the URL
                            // as a popup extra instead of a new copy being made.
                            context.startActivity(
                                Intent(context, MainV2Activity::class.java)
                                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    .putExtra("DEEP_LINK_REWARD_POPUP_URL", openWebUrl)
                            )
                        }else{
                            // Any other openweb URL falls back to the mask web view, without a
                            // token.
                            openMaskWebView(openWebTitle, openWebUrl, hiddenBar ?: "", statusBar)
                        }
                    }
                }
            }
        }
        else if (uri.queryParameterNames.contains("openbrowser")) { // browser open
            val url = uri.getQueryParameter("openbrowser")
            // An empty or missing value opens nothing.
            if (url.isNullOrEmpty().not()) OutLink.start(context, url!!)
        }
        else if (uri.queryParameterNames.contains("changetab")) { // tab change
            val tab = uri.getQueryParameter("changetab")
            tab?.let {
                // The tab value is read as an integer index and sent to the main screen through
                // the event bus.
                GarranixEventBus.sendEvent(GarranixEventData("EVENT_MAIN_TAB_MOVE", it.toInt()))
            }
        }
        else if (uri.queryParameterNames.contains("shareType")) { // 공유하기 버튼
            val share = Share(context)
            share.shareSNS(uri)
        }
        else if (uri.queryParameterNames.contains("applink")) {
            when (uri.getQueryParameter("applink")) {
                "close" -> {
                    activity?.let { activity ->
                        // activity 에서 finish 가 호출 이전에 데이터를 전달해야 한다.
                        activity.intent.getStringExtra("EXTRA_URL")?.let {
                            // Receipt listeners are refreshed when the closing screen's own URL is
                            // a hospital page, or when this link contains receipt or reserve.
                            if(it.isNotEmpty() && (it.contains("medical/hospital") || url.contains("receipt") || url.contains("reserve")))
                                GarranixEventBus.sendEvent(GarranixEventData("EVENT_REFRESH_RECEIPT", null))
                        }
                        activity.finish()
                    }
                }
                "checkup" -> {
                    openHealthCheck(0)
                }
                "medichistory" -> {
                    // 처방전 탭으로 이동
                    openHealthCheck(1)
                }
                "insuranceclaim" -> {
                    openInsuranceClaim()
                }
                "hospitalSearch" -> {
                    openHospitalMap()
                }
                "hospitalEvent" -> {
                    openHospitalEvent()
                }
                "community" -> {
                    GarranixEventBus.sendEvent(GarranixEventData("EVENT_MAIN_TAB_MOVE", 1))
                }
                // 라이브 방송 예약 리스트
                "broadcastSchedule" -> {
                    openBroadcastSchedule()
                }
                "luckyCash" -> {
                    context.startActivity(Intent(context, LuckyCashActivity::class.java))
                }
                "refreshPoint" -> {
                    refreshLocalPoint(context)
                }
                /** 홈탭 이동 */
                "returnhome" -> {
                    // The home-tab event is sent before the screen finishes, so the main screen
                    // already knows which tab to show.
                    GarranixEventBus.sendEvent(GarranixEventData("EVENT_MAIN_TAB_MOVE", MainViewPagerAdapter.TYPE_HOME))
                    activity?.finish()
                }
                "smsAuth" -> {
                    context.startActivity(Intent(context, AuthActivity::class.java))
                }
                /** 웹뷰를 닫음 */
                "coupon" -> {
                    // Closing is left to whichever screen listens for this event; nothing is
                    // finished here.
                    GarranixEventBus.sendEvent(GarranixEventData("EVENT_CLOSE_WEPVIEW", Unit))
                }
                "honeytip" -> {
                    openHoneyTip()
                }
                "invitefriend" -> {
                    context.startActivity(Intent(context, InviteActivity::class.java))
                }
                "fetchHealthAlarmBell" -> {
                    context.startActivity(Intent(context, HealthAlarmBellSoundActivity::class.java))
                }
                "freecharge" -> {
                    context.startActivity(Intent(context, FreeCashActivity::class.java))
                }
            }
        }
        else if (uri.queryParameterNames.contains("sendmail")) {
            // A rank parameter selects the prize mail and takes priority. Otherwise the exact
            // value "csteam" sends the general support mail. Any other value sends the
            // hospital-info change mail with name, address and separated, any of which may be
            // null.
            if(uri.queryParameterNames.contains("rank")) {
                com.garranix.garranix.utils.Utils.sendLottoEmailToCsTeam(
                    context,
                    uri.getQueryParameter("sendmail"),
                    uri.getQueryParameter("rank")
                )
            }else{
                if(uri.getQueryParameter("sendmail").equals("csteam")) {
                    com.garranix.garranix.utils.Utils.sendEmailToCsTeam(context)
                }else{
                    com.garranix.garranix.utils.Utils.sendHospitalInfoModifyEmailToCsTeam(
                        context,
                        uri.getQueryParameter("sendmail"),
                        uri.getQueryParameter("name"),
                        uri.getQueryParameter("address"),
                        uri.getQueryParameter("separated")
                    )
                }
            }
        }
        /** cashlotto (위너/재고) **/
        else if (uri.queryParameterNames.contains("cashlotto")) {
            val intent = Intent(context, CommonLineProgressWebViewActivity::class.java)
            intent.putExtra("EXTRA_HIDDEN_BAR", "true")        // 웹뷰 header hidden
            intent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_lotto_title))                 // 웹뷰 title
            // Only the exact value "win" opens inventory tab 3; any other value, including an
            // empty one, opens tab 2.
            if (uri.getQueryParameter("cashlotto") == "win") {
                intent.putExtra("EXTRA_URL", GarranixUrlManager.mainHomeBaseUrl() + "/lotto/inventory?tab=3")     // 웹뷰 url
            } else {
                intent.putExtra("EXTRA_URL", GarranixUrlManager.mainHomeBaseUrl() + "/lotto/inventory?tab=2")     // 웹뷰 url
            }
            context.startActivity(intent)
        }
    }
}
