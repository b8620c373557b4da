// Stand-in for Ralnevan Insight's CrashCollectorBase: makes the entity for stage 0 and hands the finished one to the callback.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;

abstract class CrashCollectorBase {
    protected final CrashType crashType;
    protected final Context context;
    protected final CrashInfo crashInfo;
    protected final CrashCallback crashCallback;

    CrashCollectorBase(CrashType crashType, Context context, CrashInfo crashInfo, CrashCallback crashCallback) {
        this.crashType = crashType;
        this.context = context;
        this.crashInfo = crashInfo;
        this.crashCallback = crashCallback;
    }

    protected boolean isAsync() {
        return true;
    }

    protected boolean isEnabled() {
        return true;
    }

    public int getType() {
        return crashType.getType();
    }

    public CrashEntity onStage(int stage_type, CrashEntity crashEntity) {
        return crashEntity != null ? crashEntity : new CrashEntity(getType());
    }

    protected void onEntityReady(CrashEntity crashEntity) {
        if (crashCallback != null) crashCallback.onCrash(crashEntity);
    }
}
