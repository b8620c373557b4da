// Stand-in for Ralnevan Insight's CrashType: the kind of crash a collector handles.
package com.ralnevan.insight;

public enum CrashType {
    LAUNCH(1), NATIVE(2);

    private final int type;

    CrashType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
