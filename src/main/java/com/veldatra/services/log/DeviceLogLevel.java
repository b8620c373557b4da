/*
 * Holds a receiving method name and supplies a log tag that is the same fixed string for every
 * instance.
 */
package com.veldatra.services.log;

public class DeviceLogLevel {
    private String receivingMethodName;

    public DeviceLogLevel(String receivingMethodName) {
        this.receivingMethodName = receivingMethodName;
    }

    public String getReceivingMethodName() {
        return receivingMethodName;
    }

    /**
     * 단말 로그 출력시 태그값 리턴.
     */
    public String getLogTag() {
        return "SAMPLEAPP-LOG";
    }
}
