// Stand-in for Ralnevan Insight's CrashEntity: one collected crash report (its type and header).
package com.ralnevan.insight.entity;

public class CrashEntity {
    private final int type;
    private Header header;

    public CrashEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }
}
