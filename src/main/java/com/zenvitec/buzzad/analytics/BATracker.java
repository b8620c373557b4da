/*
 * Reports app opens and CPA/CPE completions to a tracking backend. Each public call checks that
 * init stored an app id, builds the base parameters, fetches the advertising id on a new thread
 * and, only if one is found, adds it as "ifa" and hands the request to a dispatcher. Open events
 * go out as one JSON batch together with any events that earlier failures queued in preferences,
 * while CPA and CPE go out as form parameters. Outcomes are persisted through TrackerState so init
 * can resend unfinished reports, and static flags skip overlapping calls.
 */
package com.zenvitec.buzzad.analytics;

import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BATracker {

    /**
     * Set by init; while it is null or empty, launch, cpaCompleted and cpeCompleted return early.
     */
    static String appId;

    static ParamsCreator paramsCreator;

    /**
     * Each flag is set true when dispatch calls onFinish and cleared in onStart once the worker
     * thread has enqueued the request, so it covers only the span from dispatch to enqueue, not
     * the network round trip.
     */
    static boolean cpeBusy;
    static boolean cpaBusy;
    static boolean batchSending;

    private static void attachEventData(JSONObject context, JSONObject openEvent)
            throws JSONException {
        paramsCreator.attachEvents(context, openEvent);
        paramsCreator.attachClientTime(context);
    }

    /**
     * The callback runs on the new thread, so building the payload and dispatching happen off the
     * caller's thread; a null id goes to onFailure and nothing is sent.
     */
    private static void fetchAdvertisingId(final Context context, final GaidCallback callback) {
        // Fetch the GAID on a background thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                String gaid = GaidManager.getId(context);
                if (gaid != null) {
                    callback.onSuccess(gaid);
                } else {
                    callback.onFailure();
                }
            }
        }).start();
    }

    private static void logError(VolleyError error) {
        error.printStackTrace();
        Log.d("buzzad-analytics", "api call fail");
    }

    private static void logResult(JSONObject response) {
        Log.d("buzzad-analytics", "api call success");
        // optString turns a numeric code into text too, so 200 or "200" counts as received; any
        // other code, e.g. 404, logs "reward is not received(code:404)", and a missing code logs
        // 0.
        if (response.optString("code", "0").equals("200")) {
            Log.d("buzzad-analytics", "reward is received");
        } else {
            Log.d("buzzad-analytics", String.format("reward is not received(code:%s)", response.optString("code", "0")));
        }
    }

    private static boolean isInitialized() {
        if (appId == null || appId.isEmpty()) {
            Log.e("buzzad-analytics", "You must call init(Context, String) before this call");
            return false;
        }
        return true;
    }

    /**
     * Must run before the other public calls: it creates the Volley queue and the preferences
     * store that dispatchers and TrackerState use, then resends anything marked for retry.
     * Prefs.init ignores repeat calls, but the queue and params creator are replaced each time.
     */
    public static void init(Context context, String appId) {
        VolleyQueue.initialize(context);
        Prefs.init(context, "ZENVITEC_CHECKER", false);
        paramsCreator = new ParamsCreator();
        BATracker.appId = appId;
        BATracker.retryPending(context);
    }

    /**
     * On a network error or a response without "code", only openEvent is queued, because the
     * earlier events were read into the payload but never removed from preferences. Any response
     * with "code", even a non-200 one, clears the whole queue.
     */
    private static void sendBatch(JSONObject context, final JSONObject openEvent) {
        new JsonDispatcher(context, new RequestDispatcher.DispatchCallback() {
            @Override
            public void onStart() {
                batchSending = false;

                // The first batch to be enqueued flips first_call from its default 1 to 0, so
                // later open events carry is_first 0.
                if (TrackerState.getFirstCall() == 1) {
                    TrackerState.markNotFirstCall();
                }
            }

            @Override
            public void onFinish() {
                batchSending = true;
            }

            @Override
            public void onError(VolleyError error) {
                logError(error);
                TrackerState.queueEvent(openEvent);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response.has("code")) {
                    logResult(response);
                    TrackerState.clearEventQueue();
                } else {
                    Log.d("buzzad-analytics", "api call fail");
                    TrackerState.queueEvent(openEvent);
                }

            }
        }).dispatch("tracking/sdk/batch_event/");
    }

    /**
     * Checks run in the order CPA, CPE, then the legacy flag. Each resend still passes the public
     * method's guards, so a stored result or a set busy flag skips it.
     */
    private static void retryPending(Context context) {
        if (TrackerState.needCpaRetry()) {
            Log.d("buzzad-analytics", "retry cpa");
            cpaCompleted(context);
        }

        if (TrackerState.needCpeRetry()) {
            Log.d("buzzad-analytics", "retry cpe");
            cpeCompleted(context);
        }

        if (TrackerState.needRetry()) {
            Log.d("buzzad-analytics", "retry");
            actionCompleted(context);
        }
    }

    public static void launch(final Context context) {
        // A call made while a previous batch sits between dispatch and enqueue is dropped, not
        // deferred.
        if (!isInitialized() || batchSending) return;

        final Map paramsMap = paramsCreator.buildParams(context, appId);
        fetchAdvertisingId(context, new GaidCallback() {
            @Override
            public void onSuccess(String gaid) {
                paramsMap.put("ifa", gaid);
                JSONObject payload;
                try {
                    // Any exception while building or dispatching is only printed, and this open
                    // event is not queued for a later batch.
                    payload = new JSONObject(paramsMap);
                    JSONObject openEvent = paramsCreator.buildOpenEvent();
                    attachEventData(payload, openEvent);
                    sendBatch(payload, openEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                Log.d("buzzad-analytics", "Google Advertising Identifier is null");
            }
        });
    }

    @Deprecated
    public static void actionCompleted(Context context) {
        // Once the legacy result_received flag is stored this does nothing; otherwise it behaves
        // exactly like cpeCompleted.
        if (TrackerState.isResultReceived()) return;
        cpeCompleted(context);
    }

    public static void cpaCompleted(Context context) {
        // A stored CPA result stops all further CPA reports, including the resends from
        // retryPending.
        if (!isInitialized() || cpaBusy || TrackerState.isCpaResultReceived()) return;

        final Map params = paramsCreator.buildParams(context, appId);
        fetchAdvertisingId(context, new GaidCallback() {
            @Override
            public void onSuccess(String gaid) {
                params.put("ifa", gaid);
                new MapParamDispatcher(params, new RequestDispatcher.DispatchCallback() {
                    @Override
                    public void onStart() {
                        cpaBusy = false;
                    }

                    @Override
                    public void onFinish() {
                        cpaBusy = true;
                    }

                    @Override
                    public void onError(VolleyError error) {
                        logError(error);
                        TrackerState.setNeedCpaRetry(true);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Any response that carries "code" ends retries and stores the result,
                        // whatever the code's value. An error or a response without a code keeps
                        // need_cpa_retry set, so the next init resends.
                        if (response.has("code")) {
                            TrackerState.setNeedCpaRetry(false);
                            // mark the CPA result as received
                            TrackerState.setCpaResultReceived();

                            logResult(response);
                        } else {
                            TrackerState.setNeedCpaRetry(true);
                        }
                    }
                }).dispatch("action/pb/cpa/");
            }

            @Override
            public void onFailure() {
                Log.d("buzzad-analytics", "Google Advertising Identifier is null");
            }
        });
    }

    public static void cpeCompleted(Context context) {

        if (!isInitialized() || cpeBusy || TrackerState.isCpeResultReceived()) return;

        final Map params = paramsCreator.buildParams(context, appId);
        fetchAdvertisingId(context, new GaidCallback() {
            @Override
            public void onSuccess(String gaid) {
                params.put("ifa", gaid);
                new MapParamDispatcher(params, new RequestDispatcher.DispatchCallback() {
                    @Override
                    public void onStart() {
                        cpeBusy = false;
                    }

                    @Override
                    public void onFinish() {
                        cpeBusy = true;
                    }

                    @Override
                    public void onError(VolleyError error) {
                        logError(error);
                        TrackerState.setNeedCpeRetry(true);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response.has("code")) {
                            TrackerState.setNeedCpeRetry(false);
                            // mark the CPE result as received
                            TrackerState.setCpeResultReceived();

                            logResult(response);
                        } else {
                            TrackerState.setNeedCpeRetry(true);
                        }
                    }
                }).dispatch("action/pb/cpe/");
            }

            @Override
            public void onFailure() {
                Log.d("buzzad-analytics", "Google Advertising Identifier is null");
            }
        });
    }

    interface GaidCallback {

        void onSuccess(String gaid);

        void onFailure();

    }

}
