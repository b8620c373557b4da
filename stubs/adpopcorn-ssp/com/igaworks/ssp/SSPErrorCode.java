// Stand-in for AdPopcorn SSP: the error a failed load or show reports.
package com.igaworks.ssp;

public class SSPErrorCode {
    public static final int INVALID_PARAMETER = 1000;
    public static final int NO_AD = 5002;

    private final int errorCode;
    private final String errorMessage;

    public SSPErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
