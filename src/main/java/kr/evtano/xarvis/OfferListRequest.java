package kr.evtano.xarvis;

/**
 * Query parameters for one page of offers.
 */
public class OfferListRequest {
    @JsonKey("advid")
    public String adid;
    /**
     * loadOffers always sets this to null.
     */
    @JsonKey("idfa")
    public String idfa;
    @JsonKey("deviceid")
    public String deviceId;
    @JsonKey("app_uid")
    public String userId;
    @JsonKey("appcode")
    public String appCode;
    /**
     * page and limit pass through unchanged; a page shorter than limit is read as the last one.
     */
    @JsonKey("page")
    public int page;
    @JsonKey("limit")
    public int limit;
    /**
     * Stays 0 when loadOffers gets a code of 0 or less.
     */
    @JsonKey("cate")
    public int category;

    public String getAdid() {
        return adid;
    }

    public String getAppCode() {
        return appCode;
    }

    public int getCate() {
        return category;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIdfa() {
        return idfa;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setCate(int category) {
        this.category = category;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
