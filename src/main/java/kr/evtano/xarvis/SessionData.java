package kr.evtano.xarvis;

/**
 * Process-wide static state shared by every screen; nothing here is synchronized.
 */
public  class SessionData {
    public static String appCode;
    public static String adId;
    public static String userId;

    public static boolean receiver = false;
    public static boolean installed = false;

    /**
     * These start empty, while appCode, adId and userId stay null until set or reset.
     */
    public static String reqAdid = "";
    public static String reqPackage = "";

    public static String getAdId() {
        return adId;
    }

    public static String getAppCode() {
        return appCode;
    }

    public static String getReqAdid() {
        return reqAdid;
    }

    public static String getReqPackage() {
        return reqPackage;
    }

    public static String getUserId() {
        return userId;
    }

    /**
     * Same as !receiver || installed: until setReceiver(true) an install is assumed, and after it
     * only installed decides.
     */
    public static boolean isInstall() {
        if (receiver) { // if receiver excuted
            if (installed) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Clears identity as well as install data, leaving strings empty rather than null.
     */
    public static void reset() {
        adId = "";
        appCode = "";
        userId = "";

        receiver = false;
        installed = false;

        reqAdid = "";
        reqPackage = "";
    }

    public static void setAdId(String adId) {
        SessionData.adId = adId;
    }

    public static void setAppCode(String appCode) {
        SessionData.appCode = appCode;
    }

    /**
     * Stores the install flag together with the ad index and package that completeCampaign later
     * sends.
     */
    public static void setInstallData(boolean installed, String reqAdid, String reqPackage) {
        SessionData.installed = installed;
        SessionData.reqAdid = reqAdid;
        SessionData.reqPackage = reqPackage;
    }

    public static void setIsInstall(boolean installed) {
        SessionData.installed = installed;
    }

    public static void setReceiver(boolean receiver) {
        SessionData.receiver = receiver;
    }

    public static void setReqAdid(String reqAdid) {
        SessionData.reqAdid = reqAdid;
    }

    public static void setReqPackage(String reqPackage) {
        SessionData.reqPackage = reqPackage;
    }

    public static void setUserId(String userId) {
        SessionData.userId = userId;
    }
}
