/*
 * Formats a log message and its caller's stack frame into one line of text.
 */
package com.veldatra.services.log;

class LogEntry {

    private DeviceLogLevel logLevel;
    private String message;
    private StackTraceElement caller;

    public LogEntry(DeviceLogLevel logLevel, String message, StackTraceElement caller) {
        this.logLevel = logLevel;
        this.message = message;
        this.caller = caller;
    }

    public DeviceLogLevel getLogLevel() {
        return logLevel;
    }

    public String describe() {
        String msg = this.message;

        String className;
        String methodName;
        int lineNumber;

        // A null caller falls back to placeholder names and line -1, so "hi" becomes
        // "UnknownClass.unknownMethod() (line:-1) :: hi".
        if (caller != null) {
            className = caller.getClassName();
            methodName = caller.getMethodName();
            lineNumber = caller.getLineNumber();
        } else {
            className = "UnknownClass";
            methodName = "unknownMethod";
            lineNumber = -1; // unknown line
        }

        // A null or empty message adds nothing, so no dangling separator follows the line number.
        if (msg == null || msg.isEmpty()) {
            msg = "";
        } else {
            msg = " :: " + msg;
        }

        return className + "." + methodName + "()" + " (line:" + lineNumber + ")" + msg;
    }

}
