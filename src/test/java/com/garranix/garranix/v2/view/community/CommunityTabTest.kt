/*
 * Runs the app from launch through StartRun, signed in, on a device set up by PlainPhone, with
 * StubServer scoped to each test. The community tab's WebView must load the board with the
 * signed-in user's community token. A COMMUNITY push deep link must open its board page in that
 * tab with the same token. A shared-post link must open CommunityWebViewActivity on a page under
 * the community path.
 */
package com.garranix.garranix.v2.view.community

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.main.presentation.view.HomeFragment
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.ui.menu_community.CommunityWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainPhone.Probes::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class CommunityTabTest {
    @Before
    fun device() = PlainPhone.apply()

    @Test
    fun theCommunityTabLoadsTheBoardWithTheUsersCommunityToken() = StubServer.use {
        StartRun.signIn()
        val run = StartRun()
        // home is a lambda, evaluated afresh on each call, because the top activity and its
        // fragments change while runUntil advances the app.
        val home = { (run.top as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is HomeFragment } }
        assertTrue(run.runUntil { home()?.isResumed == true })
        run.top.findViewById<android.view.View>(R.id.navCommunity).performClick()
        val board = { home()!!.childFragmentManager.fragments.firstOrNull { it is CommunityViewModelFragment } }
        val url = { board()?.view?.findViewById<WebView>(R.id.wvCommunity)?.let { shadowOf(it).lastLoadedUrl } }
        // runUntil reports whether the condition came true. Both the resumed fragment and a loaded
        // URL are awaited, and a false result fails the test.
        assertTrue(run.runUntil { board()?.isResumed == true && url() != null })
        // The token comes from the stand-in for the signed-in user (kakao-1001)
        assertEquals(GarranixUrlManager.garranixCommunityUrl() + "?token=community-kakao-1001", url())
    }

    @Test
    fun aCommunityLinkOpensItsBoardPageInTheCommunityTab() = StubServer.use {
        StartRun.signIn()
        val page = GarranixUrlManager.communityBaseUrl() + "free/12"
        // A push tap whose link moves to a community board
        val run = StartRun(Intent().putExtra("type", "COMMUNITY").putExtra("deepLink", "community://$page"))
        val home = { (run.top as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is HomeFragment } }
        assertTrue(run.runUntil { run.top.findViewById<android.view.View>(R.id.wbHome) != null })
        // homePageLoaded is called once the home WebView exists; only after that is the board
        // expected to show the deep-linked page.
        run.homePageLoaded()
        val board = { home()!!.childFragmentManager.fragments.firstOrNull { it is CommunityViewModelFragment } }
        val url = { board()?.view?.findViewById<WebView>(R.id.wvCommunity)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(run.runUntil { board()?.isResumed == true && url() == "$page?token=community-kakao-1001" })
    }

    @Test
    fun aSharedPostOpensUnderTheCommunityAddress() = StubServer.use {
        StartRun.signIn()
        val run = StartRun(Intent(Intent.ACTION_VIEW, Uri.parse("https://web.garranix.example/share?board=free&pid=12")))
        // The share link's board and pid query values become the path free/12 under the community
        // address, with new_window=true appended.
        assertTrue(run.runUntil { run.top is CommunityWebViewActivity })
        // The post's page lies under the community address: …/community/free/12
        assertTrue(run.top.intent.getStringExtra("EXTRA_URL")!!.endsWith("/community/free/12?new_window=true"))
    }
}
