/*
 * Builds and sends ad requests to the server and reports each outcome through an AdResultListener.
 * execute has buildRequestBody assemble a JSON body with client, device, app, unit and user
 * sections. sendRequest then posts it asynchronously to an endpoint chosen by ad location, and
 * handleResponse turns the HTTP status, error body and result code into either getResponse or one
 * getFailure call. The class is a lazily created singleton that keeps no per-request state.
 */
package com.veldatra.services.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldatra.ads.MomentoAdLocation;
import com.veldatra.services.device.Device;
import com.veldatra.services.log.ADLog;
import com.veldatra.services.properties.BrowserProperties;
import com.veldatra.services.properties.ClientProperties;
import com.veldatra.services.properties.SdkProperties;

import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class RequestAd {

    /**
     * Posts a JSON body to a path relative to the base URL. encoded = true keeps the slash in
     * paths such as "ads/native" unescaped.
     */
    private interface RequestDataService {
        @POST("{path}")
        Call<JsonObject> response(@Path(value = "path", encoded = true) String path, @Body JsonObject data);
    }

    private static RequestAd instance;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static RequestAd getInstance() {
        if (instance == null) {
            instance = new RequestAd();
        }
        return instance;
    }

    private RequestAd() {
    }

    private JsonObject buildRequestBody(String unitId, MomentoAdLocation adLocation) {

        //
        // Build client section
        //

        JsonObject client = new JsonObject();
        client.addProperty("package", ClientProperties.getAppName());
        client.addProperty("appVer", ClientProperties.getAppVersionName());
        client.addProperty("sdkVer", SdkProperties.getVersionName());
        client.addProperty("browser", BrowserProperties.getTargetBrowser());
        client.addProperty("browserVer", BrowserProperties.getTargetBrowserVersionName());

        //
        // Build device section
        //

        JsonObject device = new JsonObject();
        device.addProperty("os", "android");
        device.addProperty("osv", Device.getOsVersion());
        device.addProperty("model", Device.getModel());
        device.addProperty("ifa", ClientProperties.getAdId());
        device.addProperty("language", Locale.getDefault().getLanguage());
        // An empty SIM operator is sent as "0". Calling length() requires getSimOperator to return
        // non-null.
        device.addProperty("carrier", Device.getSimOperator().length() == 0 ? "0" : Device.getSimOperator());
        device.addProperty("w", Device.getScreenWidth());
        device.addProperty("h", Device.getScreenHeight());
        device.addProperty("powerSaveMode", Device.isPowerSavingMode());

        // geo is added only when a non-empty country code is available, so the device section may
        // lack it.
        final String countryCode = Device.getDeviceCountryCode();
        if (countryCode != null && !countryCode.isEmpty()) {
            final JsonObject geo = new JsonObject();
            geo.addProperty("country", countryCode);
            geo.addProperty("type", 2);   // IP address based location service (1: GPS, 2: IP, 3: User provided)
            device.add("geo", geo);
        }

        device.addProperty("connectiontype", Device.getNetworkClass());

        //
        // Build body
        //

        JsonObject body = new JsonObject();
        body.add("device", device);
        body.add("client", client);
        body.addProperty("appId", ClientProperties.getAppId());
        body.addProperty("unitId", unitId);

        // With a phone ID, the user section carries it in a nested ext.eids structure along with
        // consent; without one, only consent is sent. The consent string comes from the same
        // private preferences and may be null, which Gson stores as JsonNull.
        String phoneId = ClientProperties.getPhoneId();
        String iabConsent = ClientProperties.getApplicationContext()
                .getSharedPreferences("CASHWALK_MOMENTO", Context.MODE_PRIVATE)
                .getString("MOMENTO_IAB_TC_STRING", null);
        if (!TextUtils.isEmpty(phoneId)) {
            body.add("user", buildUserObject(phoneId, iabConsent));
        } else {
            JsonObject extObject = new JsonObject();
            extObject.addProperty("consent", iabConsent);
            body.add("user", extObject);
        }

        boolean needToInitLocalStorage = ClientProperties.isNeededToInitLocalStorage();
        // Video requests always send initLocalStorage as false, whatever the client setting.
        body.addProperty("initLocalStorage", adLocation == MomentoAdLocation.VIDEO ? false : needToInitLocalStorage);
        ADLog.d(body.toString());
        // Besides the debug log, the full request body is also appended to a cache file.
        ADLog.cacheFileWrite(ClientProperties.getApplicationContext(), "post ->" + body.toString());

        return body;
    }

    /**
     * Produces
     * {"ext":{"eids":[{"source":"momentopid","uids":[{"id":phoneId}]}]},"consent":iabConsent}.
     */
    private JsonObject buildUserObject(String phoneId, String iabConsent) {
        JsonObject uids = new JsonObject();
        uids.addProperty("id", phoneId);

        JsonArray uidArray = new JsonArray();
        uidArray.add(uids);

        JsonObject eid = new JsonObject();
        eid.addProperty("source", "momentopid");
        eid.add("uids", uidArray);

        JsonArray eidArray = new JsonArray();
        eidArray.add(eid);

        JsonObject eids = new JsonObject();
        eids.add("eids", eidArray);

        JsonObject extObject = new JsonObject();
        extObject.add("ext", eids);
        extObject.addProperty("consent", iabConsent);

        return extObject;
    }

    /**
     * Only NATIVE and VIDEO have their own paths. Every other location, including both banner
     * kinds, posts to "ads/banner".
     */
    private String getEndpointPath(MomentoAdLocation adLocation) {
        switch (adLocation) {
            case NATIVE:
                return "ads/native";
            case VIDEO:
                return "ads/video";
            default:
                return "ads/banner";
        }
    }

    public void execute(String unitId, MomentoAdLocation adLocation, AdResultListener listener) {
        final JsonObject requestBody = buildRequestBody(unitId, adLocation);
        sendRequest(requestBody, adLocation, listener);
    }

    /**
     * The call is enqueued, so execute returns before the listener is called. Transport errors
     * arrive in onFailure and are reported as INTERNAL_CODE_NETWORK_FAILED.
     */
    private void sendRequest(final JsonObject requestBody, MomentoAdLocation adLocation, final AdResultListener listener) {
        Retrofit retrofit = RetrofitFactory.getInstance().create(adLocation, RetrofitFactory.TC_STRING_TYPE);
        ADLog.d(retrofit.baseUrl().toString());
        RequestDataService retrofitService = retrofit.create(RequestDataService.class);

        String path = getEndpointPath(adLocation);

        Call<JsonObject> call = retrofitService.response(path, requestBody);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                handleResponse(requestBody, response, listener);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ADLog.d(t.getMessage());
                listener.getFailure(MomentoError.INTERNAL_CODE_NETWORK_FAILED);
            }
        });
    }

    private void handleResponse(final JsonObject requestBody,
                                final Response<JsonObject> response,
                                final AdResultListener listener) {
        if (null == response) {
            listener.getFailure(MomentoError.INTERNAL_CODE_RESPONSE_NONE);
            return;
        }

        String message = response.message();
        if (null != message) {
            ADLog.d(message);
        }

        // Any status other than OK is a failure. NO_CONTENT maps to CODE_NO_AD; for other
        // statuses, the code field of the JSON error body is converted. If the error body is
        // missing, is not JSON or has no code, the catch leaves CODE_SERVER_ERROR. Example: a 400
        // with body {"code":40001} reports whatever convertCodeToMomentoError returns for 40001.
        if (response.code() != MomentoError.STATUS_OK.getCode()) {
            MomentoError errorCode = MomentoError.CODE_SERVER_ERROR;

            if (response.code() == MomentoError.STATUS_NO_CONTENT.getCode()) {
                errorCode = MomentoError.CODE_NO_AD;
            } else {
                // handle server error code
                try {
                    ResponseBody errorBody = response.errorBody();
                    int serverErrorCode = new JsonParser().parse(errorBody.string()).getAsJsonObject().get("code").getAsInt();
                    errorCode = MomentoError.Companion.convertCodeToMomentoError(serverErrorCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            listener.getFailure(errorCode);
            return;
        }

        // A successful status with an empty or unparsed body is reported as
        // INTERNAL_CODE_RESPONSE_NONE.
        JsonObject jsonResponse = response.body();
        if (null == jsonResponse) {
            MomentoError errorCode = MomentoError.INTERNAL_CODE_RESPONSE_NONE;
            listener.getFailure(errorCode);
            return;
        }

        // A successful response whose body code is not CODE_OK still fails. A body without a code
        // field throws NullPointerException and is reported as CODE_MISSING_PARAMS.
        try {
            // Client validation error
            int code = jsonResponse.get("code").getAsInt();
            if (code != MomentoError.CODE_OK.getCode()) {
                MomentoError errorCode = MomentoError.Companion.convertCodeToMomentoError(code);

                listener.getFailure(errorCode);
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            MomentoError errorCode = MomentoError.CODE_MISSING_PARAMS;
            listener.getFailure(errorCode);
            return;
        }

        // Reached only when both the HTTP status and the body code are OK. Every path through this
        // method makes exactly one listener call.
        listener.getResponse(jsonResponse);
    }
}
