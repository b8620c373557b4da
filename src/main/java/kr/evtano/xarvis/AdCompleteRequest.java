package kr.evtano.xarvis;

/**
 * Body of the completion call. The ad index and package come from the install data in SessionData,
 * not from the offer on screen.
 */
public class AdCompleteRequest {
    @JsonKey("ads_idx")
    public String adsIdx;
    @JsonKey("package")
    public String packageName;
    @JsonKey("appcode")
    public String appCode;
    @JsonKey("deviceid")
    public String deviceId;
    @JsonKey("app_uid")
    public String userId;

    /**
     * Accessor names differ from the field names.
     */
    public String getAdidx() {
        return adsIdx;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getpName() {
        return packageName;
    }

    public void setAdidx(String adsIdx) {
        this.adsIdx = adsIdx;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setpName(String packageName) {
        this.packageName = packageName;
    }
}
