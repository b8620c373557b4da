// Stand-in for AdPie: error codes and their messages.
package com.gomfactory.adpie.sdk;

public final class AdPieError {
    public static final int NOT_INITIALIZED = 1;
    public static final int INVALID_SLOT_ID = 2;

    private AdPieError() {}

    public static String getMessage(int code) {
        switch (code) {
            case NOT_INITIALIZED: return "SDK is not initialized.";
            case INVALID_SLOT_ID: return "Slot id is empty.";
            default: return "Unknown error (" + code + ").";
        }
    }
}
