/*
 * Routes a URL string to a screen: links that start with the inner prefix are matched by the
 * remaining name to one of the app's own activities, and any other link is handed to
 * DeepLinkManager. Each private opener builds an explicit Intent against the context given to the
 * constructor and starts it at once, so nothing is returned to the caller. The only state is the
 * last URL passed in.
 */
package com.garranix.garranix.utils

import android.content.Context
import android.content.Intent
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.ui.event.HospitalEventWebViewActivity
import com.garranix.garranix.ui.menu_health.checkup.CheckupExplainActivity
import com.garranix.garranix.ui.menu_health.claim.ClaimMainActivity
import com.garranix.garranix.ui.menu_health.medicine.MedicineExplainActivity
import com.garranix.garranix.ui.menu_more.InviteActivity
import com.garranix.garranix.v2.view.offerwall.OfferWallActivity

class LinkUtils(private val context: Context) {
    /**
     * Assigned at the start of every startActivityForUrl call and not read elsewhere in this
     * class; being lateinit, reading it before the first call would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var url: String

    companion object {
        /**
         * Scheme-like marker separating in-app screen links from links that go to deep-link
         * handling.
         */
        const val PREFIX_INNER = "inner://"
    }

    /**
     * 검진이해하기
     */
    private fun openCheckupExplain() {
        context.startActivity( Intent(
            context,
            CheckupExplainActivity::class.java
        ))
    }

    /**
     * 병원 이벤트
     */
    private fun openHospitalEvent() {

        val intent = Intent(context, HospitalEventWebViewActivity::class.java)
        // The page address comes from GarranixUrlManager and the title from a string resource,
        // passed under the literal keys EXTRA_URL and EXTRA_TITLE.
        intent.putExtra("EXTRA_URL", GarranixUrlManager.hospitalEventUrl())
        intent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_home_menu_hopsital_event))
        context.startActivity(intent)
    }

    /**
     * 보험청구하기
     */
    private fun openClaimMain() {
        context.startActivity( Intent(
                context,
                ClaimMainActivity::class.java
        ))
    }

    /**
     * 벌어서쓰기 ( offerwall )
     */
    private fun openOfferWall() {
        context.startActivity( Intent(
            context,
            OfferWallActivity::class.java
        ))
    }

    /**
     * 초대 ( 추천 )
     */
    private fun openInvite() {
        context.startActivity( Intent(
            context,
            InviteActivity::class.java
        ))
    }

    /**
     * 약값이해하기
     */
    private fun openMedicineExplain() {
        context.startActivity( Intent(
            context,
            MedicineExplainActivity::class.java
        ))
    }

    /**
     * inner:// 링크는 앱 내 화면으로, 그 외 링크는 딥 링크로 처리
     */
    fun startActivityForUrl(url:String) {
        this.url = url

        if(url.startsWith(PREFIX_INNER)) {

            val innerLink = url.replace(PREFIX_INNER, "")

            // Matching is exact and case-sensitive, and there is no else branch, so names such as
            // "Checkup" or "checkup?x=1" start nothing and the call returns silently.
            when {
                // Two different names lead to the same hospital event screen.
                innerLink.equals("hospitalevent") || innerLink.equals("yeogiya") -> {
                    openHospitalEvent()
                }

                innerLink.equals("treatment") -> {
                    openMedicineExplain()
                }

                innerLink.equals("insurance") -> {
                    openClaimMain()
                }

                innerLink.equals("checkup") -> {
                    openCheckupExplain()
                }

                innerLink.equals("recommend") -> {
                    openInvite()
                }

                innerLink.equals("xarvis") -> {
                    openOfferWall()
                }
            }

        }else {
            // A new DeepLinkManager is built for each non-inner link, and the raw URL is passed on
            // unchanged.
            val deepLinkManager = DeepLinkManager(context)
            deepLinkManager.onDeepLink( url )
        }
    }
}
