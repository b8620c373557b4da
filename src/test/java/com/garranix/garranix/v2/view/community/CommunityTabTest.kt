package com.garranix.garranix.v2.view.community

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.main.presentation.view.HomeFragment
import com.garranix.garranix.stub.server.StubServer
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
        val home = { (run.top as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is HomeFragment } }
        assertTrue(run.runUntil { home()?.isResumed == true })
        run.top.findViewById<android.view.View>(R.id.navCommunity).performClick()
        val board = { home()!!.childFragmentManager.fragments.firstOrNull { it is CommunityViewModelFragment } }
        val url = { board()?.view?.findViewById<WebView>(R.id.wvCommunity)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(run.runUntil { board()?.isResumed == true && url() != null })
        // The token comes from the stand-in for the signed-in user (kakao-1001)
        assertEquals(GarranixUrlManager.garranixCommunityUrl() + "?token=community-kakao-1001", url())
    }
}
