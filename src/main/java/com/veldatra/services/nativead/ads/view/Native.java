package com.veldatra.services.nativead.ads.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.veldatra.ads.MomentoLogCallback;
import com.veldatra.services.common.MomentoError;
import com.veldatra.services.common.MomentoEventTracker;
import com.veldatra.services.log.ADLog;
import com.veldatra.services.misc.ViewUtilities;
import com.veldatra.services.nativead.ads.controller.AdNativeController;
import com.veldatra.services.nativead.ads.model.AdData;
import com.veldatra.services.nativead.ads.network.NativeEventTracker;
import com.veldatra.services.nativead.common.AdNativeData;
import com.veldatra.services.nativead.common.NativeClickListener;
import com.veldatra.services.nativead.common.NativeViewBinder;
import com.veldatra.services.nativead.common.OnAdNativeListener;

import java.util.ArrayList;

/**
 * 네이티브 광고 클래스입니다.
 * <br><br>
 *
 * ▣ 사용법
 * <pre>
 *         <b>/ 생성</b>
 *         Native nativeAd = new Native(getActivity(), "ADUnitID", new OnAdNativeListener(){
 *             @Override
 *             public void onFailed(MomentoError error) {
 *                 //TODO 광고 로드 실패시
 *             }
 *
 *             @Override
 *             public void onLoaded() {
 *                 //TODO 광고 로드 완료시
 *             }
 *
 *             @Override
 *             public void onShow() {
 *                 //TODO 광고 노출 완료시
 *             }
 *
 *             @Override
 *             public void onClick() {
 *                 //TODO 광고 클릭시
 *             }
 *         <b>/ 이벤트 리스너 등록</b>
 *         nativeAd.setNativeListener(new OnAdNativeListener() {
 *             @Override
 *             public void onLoaded() {
 *                 //TODO 광고 로드 성공시
 *             }
 *
 *             @Override
 *             public void onShow() {
 *                 //TODO 광고 노출시
 *             }
 *
 *             @Override
 *             public void onClick() {
 *                 //TODO 광고 클릭시
 *             }
 *
 *             @Override
 *             public void onFailed(MomentoError error) {
 *                   //TODO 광고 로드 실패시
 *             }
 *         });
 *
 *         <b>/ 로컬 로그 클래스 등록</b>
 *         nativeAd.setLogCallback(new MomentoLogCallback() {
 *             @Override
 *             public void onLog(int logLevel, String errMsg, String method, int lineNumber) {
 *                   //TODO log 메시지
 *             }
 *         });
 *
 *         <b>/ 이벤트 리스너에 별도의 레이아웃 지정시</b>
 *         nativeAd.setNativeViewBinder(new NativeViewBinder() {
 *             ...
 *         <b>/ 광고 요청</b>
 *         nativeAd.loadAd()<br>
 * </pre>
 */
public class Native {
    private NativeEventTracker eventTracker;
    private NativeClickListener clickListener;

    private NativeViewBinder viewBinder;
    private OnAdNativeListener listener;

    private NativeViewHolder viewHolder;
    private AdNativeController adController;
    private String adUnitId;
    private AdData adData;
    private AdNativeData nativeData;
    private Context context;
    private int requestCount;
    protected long mAdLoadTime;

    public Native(Context context, String adUnitId, OnAdNativeListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        eventTracker = new NativeEventTracker();
        this.listener = listener;
        requestCount = 0;

        // The success callback stores the ad, reports the response and then calls show() itself,
        // so setNativeViewBinder must be called before loadAd(). Otherwise show() throws
        // NullPointerException from inside this callback.
        adController = new AdNativeController(context, new AdNativeController.OnLoadAdData() {
            @Override
            public void loadAdFailed(MomentoError momentoError) {
                if (Native.this.listener != null) {
                    Native.this.listener.onFailed(momentoError);
                }
            }

            @Override
            public void loadAdSuccess(AdData adData) {
                Native.this.adData = adData;
                // isReady() needs both adData and nativeData, so both are set here before show()
                // is reached.
                nativeData = new AdNativeData(adData.admData);

                // show(int) measures the ad's age against this time.
                mAdLoadTime = System.currentTimeMillis();

                if (Native.this.listener != null) {
                    Native.this.listener.onLoaded();
                }

                Bundle bundle = new Bundle();
                bundle.putString("dsp", Native.this.adData.dsp);
                bundle.putString("request_id", Native.this.adData.requestId);
                bundle.putBoolean("showWv", Native.this.adData.showWv);
                adController.reportData("mmt_ad_response", bundle);

                show();
            }
        });
    }

    /**
     * Makes the root visible, fills every bound field and replaces the root's click listener with
     * one tied to this adData.
     */
    private void bindAdToHolder(NativeViewHolder holder, AdNativeData adResponse, AdData adData) {
        ADLog.entered();

        // set item view
        holder.getRootLayout().setVisibility(View.VISIBLE);
        // set contents view
        holder.setTitle(adResponse.getTitle());
        holder.setText(adResponse.getDescription());
        holder.setCta(adResponse.getCta());
        holder.setLogoImg(adResponse.getLogoUrl());
        holder.setMainImg(adResponse.getImageUrl());
        holder.setRating(adResponse.getRating());

        holder.setAdInfoUrl(adData.adChoiceClickUrl, adData.adChoiceImageUrl, adData.isClickInApp);

        View rootLayout = holder.getRootLayout();
        createClickListener(adData);
        rootLayout.setOnClickListener(clickListener);
    }

    /**
     * 광고노출 진행하는 메소드 입니다.<br>
     * 지정된 광고가 기기에 실제 디스플레이 되었을 때 호출이 됩니다.
     *
     * @param adData
     */
    private void handleShown(AdData adData) {
        if (adData == null) {
            return;
        }

        recordImpression(adData);
    }

    /**
     * Records at most one impression per AdData instance through the isImpressionRequest flag.
     * Each successful load brings a new AdData, so it is counted again. onShow fires even when
     * nativeData is null, but then no trackers are sent.
     */
    private void recordImpression(AdData adData) {
        // Sanity check. Typically, we can't record an impression in these cases.
        if (context == null
                || adData == null
                || adData.isImpressionRequest) {
            return;
        }

        // The flag is set before any tracker is sent, so a repeated call returns early instead of
        // sending trackers twice.
        adData.isImpressionRequest = true;

        // Notify the listener that an impression was logged
        if(listener != null){
            listener.onShow();
        }

        if (nativeData == null) {
            return;
        }

        final Bundle bundle = this.adData.toBundle();

        // 네이티브 adComponent 에 불린 url 만 request
        if (!TextUtils.isEmpty(nativeData.getViewNoticeTracker())) {
            ADLog.d("Native impression view noticeTracker : " + nativeData.getViewNoticeTracker());
            eventTracker.execute(nativeData.getViewNoticeTracker());
        }

        // A null list is skipped, and each entry is sent as given.
        if (nativeData.getImpressionTrackers() != null) {
            for (String impressionTracker : nativeData.getImpressionTrackers()) {
                ADLog.d("Native impression : " + impressionTracker);
                eventTracker.execute(impressionTracker);
            }
        }

        // This tracker goes through the shared MomentoEventTracker, while the native trackers
        // above use this instance's eventTracker.
        if (!TextUtils.isEmpty(this.adData.impressionTracker)) {
            ArrayList<String> imprUrls = new ArrayList<>();
            imprUrls.add(this.adData.impressionTracker);
            MomentoEventTracker.INSTANCE.doTrackingRequest(imprUrls);
        }

        adController.reportData("mmt_ad_impression", bundle);
    }

    /**
     * The unit id is passed to the controller on every request, so setAdUnitId applies from the
     * next load. requestCount is reset only by destroy().
     */
    private void requestAd(){
        adController.setAdUnitId(adUnitId);
        adController.loadAd();
        requestCount++; //요청 수 증가
    }

    /**
     * 모든 리스너 해제 및 논리적 연관 관계 해제
     */
    public void destroy() {
        // The controller is cancelled before the view is detached and the fields are cleared.
        adController.cancel();

        if (viewHolder != null) {
            viewHolder.getRootLayout().setVisibility(View.GONE);
            viewHolder.getRootLayout().setOnClickListener(null);
            ViewUtilities.removeViewFromParent(viewHolder.getRootLayout());
        }

        adUnitId = null;
        nativeData = null;
        adData = null;
        // Later callbacks are silent until setNativeListener attaches a new listener.
        listener = null;
        requestCount = 0;
    }

    public boolean isReady(){
        if(nativeData == null || adData == null){
            return false;
        } else{
            return true;
        }
    }

    /**
     * Builds a listener bound to this AdData, so clicks report against the ad that was bound. The
     * click trackers from nativeData are sent only when adData.clickTracker is non-empty.
     */
    void createClickListener(final AdData adData) {
        clickListener = new NativeClickListener(adData, new NativeClickListener.OnNativeAction() {
            @Override
            public void onClick(Bundle bundle, String gdid) {
                if (listener != null) {
                    listener.onClick();
                }

                if (!TextUtils.isEmpty(adData.clickTracker)) {
                    ArrayList<String> clickUrls = new ArrayList<>();
                    clickUrls.add(adData.clickTracker);
                    MomentoEventTracker.INSTANCE.doTrackingRequest(clickUrls);

                    if(nativeData != null){
                        MomentoEventTracker.INSTANCE.doTrackingRequest(nativeData.getClickTrackers());
                    }
                }

                adController.reportData("mmt_ad_click", bundle, gdid);
            }

            @Override
            public void onBrowserLandingSuccess(Bundle bundle, String gdid) {
                adController.reportData("mmt_ad_click_success", bundle, gdid);
            }

            @Override
            public void onBrowserLandingFailed(Bundle bundle, String gdid, String errReason) {
                adController.reportData("mmt_ad_click_error", bundle, errReason, gdid);
            }

            @Override
            public void onUrlResolveError(Bundle bundle, String gdid, String errReason) {
                adController.reportData("mmt_ad_url_resolve_error", bundle, errReason, gdid);
            }
        });
    }

    /**
     * 광고를 로드합니다.
     */
    public void loadAd() {
        // Clearing both fields first makes isReady() false while the request is in flight, so
        // show() does nothing until the new ad arrives.
        nativeData = null;
        adData = null;
        requestAd();
    }

    /**
     * 광고를 재 로드합니다. <br>
     * 부분적으로 loadAd() 기능이며 기존의 뷰 개체는 GONE 상태로 변경 후 최종적으로 광고 리스너의 이벤트를 타게 됩니다.
     */
    public void reload() {
        // The old view stays hidden until a successful load binds again and sets it VISIBLE. If
        // the load fails, it stays GONE.
        if (viewHolder != null && viewHolder.getRootLayout() != null) {
            viewHolder.getRootLayout().setVisibility(View.GONE);
        }
        loadAd();
    }

    /**
     * The dsp, request_id and showWv keys are always present. They stay null, null and false when
     * no ad is loaded.
     */
    public void sendTimeoutEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("dsp", null);
        bundle.putString("request_id", null);
        bundle.putBoolean("showWv", false);
        if (adData != null) {
            bundle.putString("dsp", adData.dsp);
            bundle.putString("request_id", adData.requestId);
            bundle.putBoolean("showWv", adData.showWv);
        }
        adController.reportData("mmt_ad_timeout", bundle, null, null);
    }

    /**
     * Native 광고 유닛ID를 설정합니다.
     *
     * @param adUnitId
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * MomentoLogCallback 클래스를 구현하면 로컬에서 AD클래스의 동작 로그를 확인 할 수 있습니다.
     * @param logCallback 로그 처리 클래스
     */
    public void setLogCallback(MomentoLogCallback logCallback) {
        adController.setLogCallback(logCallback);
    }

    /**
     * 광고 이벤트 리스너를 설정합니다.
     *
     * @param listener
     */
    public void setNativeListener(OnAdNativeListener listener) {
        this.listener = listener;
    }

    /**
     * 특정 커스텀 레이아웃을 지정하고자할 경우 NativeViewBinder 클래스를 지정합니다.
     *
     * @param viewBinder
     */
    public void setNativeViewBinder(NativeViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    /**
     * 준비된 네이티브 광고를 화면에 출력합니다.
     */
    public void show() {
        show(true);
    }

    /**
     * 준비된 네이티브 광고를 화면에 출력합니다.
     */
    public void show(boolean viewable) {
        ADLog.entered();

        // When no ad is ready, show() returns silently without calling the listener.
        if (!isReady()) return;

        if (viewBinder == null)
            throw new NullPointerException("NativeViewBinder is Null");

        if (viewBinder.getRootLayout() == null)
            throw new NullPointerException("NativeViewBinder RootLayout is Null");

        // Each show() builds a new holder, which looks up the binder's views again and attaches a
        // fresh click listener.
        this.viewHolder = new NativeViewHolder(viewBinder.getRootLayout(), viewBinder);
        final AdData adData = this.adData;

        if (adData == null) {
            ADLog.e("NativeData 형식이 올바르지 않습니다.");
            return;
        }

        bindAdToHolder(this.viewHolder, this.nativeData, adData);

        if (viewable) {
            if (this.viewHolder == null) {
                return;
            }

            if (this.viewHolder.getRootLayout() == null) {
                return;
            }

            // The impression waits for the first global layout after binding. The listener removes
            // itself, so it fires once per show() call. Repeated show() calls add more listeners,
            // but the isImpressionRequest flag keeps the count at one per AdData.
            this.viewHolder.getRootLayout().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    viewHolder.getRootLayout().getViewTreeObserver().removeOnGlobalLayoutListener(this); // ViewTreeObserver 해제

                    handleShown(adData);
                }
            });
        }
    }

    /**
     * 특정 시간이 지난 광고노출을 자동으로 막습니다.
     *
     * @param second 초단위
     * @return
     */
    public boolean show(int second) {
        long reststa = System.currentTimeMillis() - mAdLoadTime;
        if (((reststa) / 1000) > second) {
            return false;
        } else {
            show();
            return true;
        }
    }
}
