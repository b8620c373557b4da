// Stand-in for Ralnevan Insight's CrashInfo: the thread and throwable of one crash.
package com.ralnevan.insight.runtime.crash;

import android.util.Log;

public class CrashInfo {
    private final String threadName;
    private final Throwable throwable;

    public CrashInfo(Thread thread, Throwable throwable) {
        this.threadName = thread == null ? "" : thread.getName();
        this.throwable = throwable;
    }

    public String getThreadName() {
        return threadName;
    }

    public String getMessage() {
        return throwable == null ? "" : String.valueOf(throwable.getMessage());
    }

    public String getStackTrace() {
        return throwable == null ? "" : Log.getStackTraceString(throwable);
    }
}
