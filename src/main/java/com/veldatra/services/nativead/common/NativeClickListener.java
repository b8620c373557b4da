/*
 * Handles taps on a native ad. Each click builds a fresh analytics bundle from the ad data and
 * computes the click URI, rewriting it through RedirectData when a redirect URL is present. It
 * reports the click, then lets UrlResolutionTask decide whether to resolve the URL, and opens the
 * landing page. Every outcome reaches the OnNativeAction listener with that same bundle. The
 * listener object keeps the last request id, to flag repeat clicks, and keeps redirectData and
 * resolvedUri, which the resolution callbacks read after onClick has returned.
 */
package com.veldatra.services.nativead.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.veldatra.ads.MomentoAdLocation;
import com.veldatra.services.browser.UrlHandler;
import com.veldatra.services.common.RedirectData;
import com.veldatra.services.common.UrlAction;
import com.veldatra.services.common.UrlResolutionTask;
import com.veldatra.services.log.ADLog;
import com.veldatra.services.misc.TextUtilities;
import com.veldatra.services.nativead.ads.model.AdData;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.UUID;

public class NativeClickListener implements View.OnClickListener {
    private RedirectData redirectData = null;
    private Uri resolvedUri = null;
    private String lastRequestId = "";
    private OnNativeAction listener;
    private AdData adData;
    private boolean showWebView = false;

    public NativeClickListener(AdData adData, OnNativeAction listener) {
        this.adData = adData;
        this.listener = listener;
    }

    /**
     * Tries the in-app handler first and falls back to an external browser when clickLink returns
     * false. The bundle flag records which path was taken. Returns true only if no exception
     * occurs, including one thrown from onBrowserLandingSuccess. On failure the message is added
     * to the bundle under "error" and the full stack trace goes to onBrowserLandingFailed.
     */
    private boolean openLanding(Context context, Bundle bundle, String finalUrl) {
        try {
            Uri uri = Uri.parse(finalUrl);

            if(UrlHandler.clickLink(context, finalUrl, showWebView)) {
                ADLog.i("momento browser landing success");
                bundle.putBoolean("landing_momento_browser", true);
            }
            else {
                new UrlAction().landingBrowser(context, uri);
                ADLog.i("external browser landing success");
                bundle.putBoolean("landing_momento_browser", false);
            }
            listener.onBrowserLandingSuccess(bundle, finalUrl);

            return true;
        } catch (Exception e) {
            TextUtilities.addSeparateBundle(bundle, e.getMessage(), 3, "error");

            StringWriter stringWriter = new StringWriter();
            e.printStackTrace(new PrintWriter(stringWriter));
            listener.onBrowserLandingFailed(bundle, stringWriter.toString(), finalUrl);

            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // Each click gets its own bundle and a random soul_id, so callbacks from different clicks
        // can be told apart.
        final Bundle bundle = adData.toBundle();
        final Context context = view.getContext();
        String soulId = UUID.randomUUID().toString();
        final String requestId = adData.requestId;
        final String dsp = adData.dsp;
        final boolean resolve = adData.resolve;
        // Kept in a field because openLanding reads it, not the ad data.
        showWebView = adData.showWv;

        bundle.putString("soul_id", soulId);

        ADLog.d("Native Click : " + adData.clickUrl);

        // Only the previous click's request id is kept. Tapping ad A twice marks the second tap as
        // a duplicate, but A, then B, then A marks none.
        boolean retryClick = false;
        if(lastRequestId.equals(requestId)) retryClick = true;
        else lastRequestId = requestId;
        bundle.putBoolean("request_id_duplicate_click", retryClick);

        // With a redirect URL, RedirectData rebuilds the click URI. Otherwise the click URL is
        // used unchanged.
        if (!TextUtils.isEmpty(adData.redirectUrl)) {
            redirectData = new RedirectData(context, adData.redirectUrl, MomentoAdLocation.NATIVE);
            resolvedUri = redirectData.getRemadeRedirectUrl(Uri.parse(adData.clickUrl));
        } else resolvedUri = Uri.parse(adData.clickUrl);

        // The click is reported before resolution starts, so onClick fires even if landing later
        // fails.
        listener.onClick(bundle, resolvedUri.toString());
        ADLog.d(resolvedUri.toString());

        UrlResolutionTask.getResolvedUrl(resolve, resolvedUri.toString(), new UrlResolutionTask.UrlResolutionListener() {
            @Override
            public void onNotTryResolve(String url) {
                ADLog.d(url);
                // Click info is saved and the retry callback armed only when landing succeeded and
                // a redirect helper exists.
                if(openLanding(context, bundle, url) && redirectData != null) {
                    redirectData.saveBrowserLandingSuccessClickInfo(requestId, dsp, url);
                    redirectData.setRetryOpenLostClickCallback();
                }
            }

            @Override
            public void onFailure(String errorMessage, String originalUrl, Throwable t_error) {
                ADLog.d(errorMessage);
                ADLog.d(originalUrl);
                TextUtilities.addSeparateBundle(bundle, errorMessage, 3, "resolve_error");
                listener.onUrlResolveError(bundle, errorMessage, originalUrl);

                // The resolve error is reported first, and landing is still attempted. It uses the
                // computed click URI when the task supplies no original URL.
                if (originalUrl == null) originalUrl = resolvedUri.toString();
                if(openLanding(context, bundle, originalUrl) && redirectData != null) {
                    redirectData.saveBrowserLandingSuccessClickInfo(requestId, dsp, originalUrl);
                    redirectData.setRetryOpenLostClickCallback();
                }
            }

            @Override
            public void onSuccess(String finalUrl) {
                ADLog.d(finalUrl);
                // Unlike the other two paths, a successful resolution saves no click info and arms
                // no retry callback.
                openLanding(context, bundle, finalUrl);
            }
        });
    }

    /**
     * For each click, onClick fires once and onUrlResolveError only on the failure path. Each
     * landing attempt ends in exactly one of onBrowserLandingSuccess or onBrowserLandingFailed.
     */
    public interface OnNativeAction {
        void onClick(final Bundle bundle, final String url);
        void onUrlResolveError(Bundle bundle, String errorMessage, String originalUrl);
        void onBrowserLandingSuccess(Bundle bundle, String finalUrl);
        void onBrowserLandingFailed(Bundle bundle, String errorMessage, String finalUrl);
    }
}
