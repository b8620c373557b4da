/*
 * Opens links in apps outside this one. The String overload of start parses the text and defers to
 * the Uri overload, which either checks which app the system would pick by default or skips that
 * check and goes straight to a browser chain. The chain tries two fixed browser packages in turn,
 * treating ActivityNotFoundException as "not installed", and ends at the default viewer, which
 * absorbs its own failure. startOutBrowser sends store links to the store package and everything
 * else to the default viewer.
 */
package com.garranix.garranix.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * 외부 앱 또는 브라우저로 링크를 연다.
 */
object OutLink {
    /**
     * Naver Search 확인
     */
    private fun isNaverSearchResolved(context: Context, link: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, link)
        // MATCH_DEFAULT_ONLY returns the handler that would open the link without a chooser; it is
        // null when nothing matches.
        val activityInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

        // The safe calls give a null package name when nothing resolves, and null.equals(non-null)
        // is false, so an unresolvable link is not treated as a match.
        return activityInfo?.activityInfo?.packageName.equals("com.nhn.android.search")
    }

    /**
     * 삼성 브라우저, Chrome 순으로 시도하고 처리가 안되면 Default처리
     */
    private fun openWithBrowserFallback(context: Context, link: Uri) {

        // Each inner opener sets a fixed package, so startActivity throws
        // ActivityNotFoundException when that app is absent, moving on to the next choice.
        try {
            openInSamsungBrowser(context, link)
        } catch (e: ActivityNotFoundException) {

            try {
                openInChrome(context, link)
            } catch (e: ActivityNotFoundException) {

                // Last resort; it catches its own ActivityNotFoundException, so the chain never
                // throws that exception.
                openInDefaultViewer(context, link)
            }
        }
    }

    /**
     * 링크를 연다. Naver 검색 앱이 여는 링크는 브라우저로 연다.
     */
    @JvmOverloads
    fun start(context: Context, link: String, isCheckForNaver: Boolean = true) {
        // Uri.parse does not validate, so malformed text is passed on and any failure appears only
        // when an activity is looked up.
        val uri = Uri.parse(link)
        start(context, uri, isCheckForNaver)
    }

    /**
     * 링크를 연다. Naver 검색 앱이 여는 링크는 브라우저로 연다.
     */
    @JvmOverloads
    fun start(context: Context, link: Uri, isCheckForNaver: Boolean = true) {

        // isCheckForNaver true: links the search app would open go through the browser chain,
        // others to the default viewer; false: always the browser chain.
        when {
            isCheckForNaver -> {

                when {
                    isNaverSearchResolved(context, link) -> openWithBrowserFallback(context, link)

                    else -> {
                        openInDefaultViewer(context, link)
                    }
                }
            }

            else -> {
                openWithBrowserFallback(context, link)
            }
        }
    }

    private fun openInDefaultViewer(context: Context, link: Uri) {

        try {

            val intent = Intent(Intent.ACTION_VIEW)

            intent.data = link
            // NEW_TASK lets a non-Activity context start the viewer, and CLEAR_TASK clears any
            // existing task of the target before it starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)

        } catch (e: ActivityNotFoundException) {

        }

    }

    private fun openInChrome(context: Context, link: Uri) {

        val intent = Intent(Intent.ACTION_VIEW)

        intent.data = link
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Custom-tab extras keyed by literal strings; the session extra carries this app's package
        // name.
        intent.putExtra("android.support.customtabs.extra.SESSION", context.packageName)
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

        intent.setPackage("com.android.chrome")

        context.startActivity(intent)
    }

    private fun openInSamsungBrowser(context: Context, link: Uri) {

        val intent = Intent(Intent.ACTION_VIEW)

        intent.data = link
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setPackage("com.sec.android.app.sbrowser")

        context.startActivity(intent)
    }

    /**
     * 외부 브라우저 실행
     */
    fun startOutBrowser(context: Context, link: Uri) {

        // Store links are detected by a plain text prefix on the whole URI string.
        if (link.toString().startsWith("market://")) {

            val intent = Intent(Intent.ACTION_VIEW)

            intent.data = link
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.vending")

            context.startActivity(intent)

        } else {

            // openInDefaultViewer already absorbs ActivityNotFoundException; this catch also
            // swallows any other exception it raises.
            try {
                openInDefaultViewer(context, link)
            } catch (e: Exception) {

            }
        }

    }
}
