// Stand-in for Ralnevan Insight's CrashCallback: receives each finished crash report.
package com.ralnevan.insight.runtime.crash;

import com.ralnevan.insight.entity.CrashEntity;

public interface CrashCallback {
    void onCrash(CrashEntity crashEntity);
}
