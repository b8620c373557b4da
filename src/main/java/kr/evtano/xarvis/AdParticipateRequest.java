package kr.evtano.xarvis;

/**
 * Body of the participate call made when the user starts an offer.
 */
public class AdParticipateRequest {
    @JsonKey("ads_idx")
    public String adsIdx;
    @JsonKey("appcode")
    public String appCode;
    @JsonKey("deviceid")
    public String deviceId;
    @JsonKey("app_uid")
    public String userId;
    /**
     * Carries the progressCode argument of participateCampaign.
     */
    @JsonKey("app_uniq_key")
    public String appUniqKey;
    /**
     * participateCampaign always sets this to "n".
     */
    @JsonKey("direct")
    public String direct;

    public String getAdsIdx() {
        return adsIdx;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppUniqKey() {
        return appUniqKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDirect() {
        return direct;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdsIdx(String adsIdx) {
        this.adsIdx = adsIdx;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppUniqKey(String appUniqKey) {
        this.appUniqKey = appUniqKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
