package kr.evtano.xarvis;

import android.os.AsyncTask;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Server calls for starting and completing a campaign. Callbacks are cast to AdSaveCallback or
 * InstallResultCallback, so other implementations end in ClassCastException.
 */
public class CampaignService {

    /**
     * Completes the campaign whose ad index and package were stored in SessionData; callback must
     * be an AdSaveCallback.
     */
    public void completeCampaign(String deviceId, CompleteCallback callback) {
        AdCompleteRequest request = new AdCompleteRequest();

        String pName = SessionData.getReqPackage();
        String reqAdid = SessionData.getReqAdid();

        request.setAdidx(reqAdid);
        request.setpName(pName);
        request.setAppCode(SessionData.getAppCode());
        request.setDeviceId(deviceId);
        request.setUserId(SessionData.getUserId());

        try {
            JsonMapper jsonMapper = new JsonMapper();

            String url = "https://api.rewards.example/legacy/campaigns/complete";

            // One JsonMapper per call, captured by the response handler.
            new HttpRequestTask(url, jsonMapper.toJson(request), (response) -> handleCompleteResponse(jsonMapper, callback, response)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception ex) {
            ((AdSaveCallback) callback).showError(ex.getMessage());
        }
    }

    /**
     * Status "0" or "S" shows success and anything else shows msg. An empty or unparseable body
     * shows the exception message.
     */
    public static void handleCompleteResponse(JsonMapper jsonMapper, CompleteCallback callback, String res) {
        try {
            JSONObject jo = new JSONObject(res);
            BaseResponse response = jsonMapper.fromJson(jo, BaseResponse.class);

            String status = response.getStatus();
            String msg = response.getMsg();

            if (TextUtils.equals(response.getStatus(), "0") || TextUtils.equals(response.getStatus(), "S")) {
                ((AdSaveCallback) callback).showSaveSuccess();
            } else {
                ((AdSaveCallback) callback).showError(response.getMsg());
            }
        } catch (Exception e) {
            ((AdSaveCallback) callback).showError(e.getMessage());
        }
    }

    /**
     * On success the server's url is passed on with a null message.
     */
    public static void handleParticipateResponse(JsonMapper jsonMapper, ParticipateCallback callback, String adsIdx, String response) {
        try {
            JSONObject jo = new JSONObject(response);
            ParticipateResponse pr = jsonMapper.fromJson(jo, ParticipateResponse.class);

            String status = pr.getStatus();
            String msg = pr.getMsg();

            boolean success = false;
            // on failure the ad index is passed on in place of the url
            String url = adsIdx;

            if (TextUtils.equals(pr.getStatus(), "0") || TextUtils.equals(pr.getStatus(), "S")) {
                success = true;
                url = pr.getUrl();
                msg = null;
            } else {
                msg = pr.getMsg();
            }

            ((InstallResultCallback) callback).onInstallResult(success, url, msg);
        } catch (Exception ex) {
            // Parse errors reset the install dialog first, then show the error on its parent,
            // which must be an OfferwallFragment.
            InstallResultCallback callback2 = (InstallResultCallback) callback;
            callback2.dialog.resetInstallDialog();
            ((OfferwallFragment) callback2.dialog.getParentFragment()).showError(ex.getMessage());
        }
    }

    /**
     * Sends progressCode as app_uniq_key and direct as "n". callback must be an
     * InstallResultCallback whose dialog sits inside an OfferwallFragment.
     */
    public void participateCampaign(String progressCode, String deviceId, String adsIdx, ParticipateCallback callback) {
        AdParticipateRequest apRq = new AdParticipateRequest();

        apRq.setDeviceId(deviceId);
        apRq.setUserId(SessionData.getUserId());
        apRq.setAppCode(SessionData.getAppCode());
        apRq.setAdsIdx(adsIdx);
        apRq.setAppUniqKey(progressCode);
        apRq.setDirect("n");

        try {
            JsonMapper jsonMapper = new JsonMapper();

            String url = "https://api.rewards.example/legacy/campaigns/participate";

            new HttpRequestTask(url, jsonMapper.toJson(apRq), (response -> handleParticipateResponse(jsonMapper, callback, adsIdx, response))).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception ex) {
            InstallResultCallback callback2 = (InstallResultCallback) callback;
            callback2.dialog.resetInstallDialog();
            ((OfferwallFragment) callback2.dialog.getParentFragment()).showError(ex.getMessage());
        }
    }

    public interface CompleteCallback {
    }

    public interface ParticipateCallback {
    }
}
