/*
 * Collects NATIVE crashes through the base collector's staged filling of a crash entity, and
 * reports itself as synchronous and disabled. Its type comes from NativeCrashConfig rather than a
 * constant. Stages 0 to 2 fill the header like the launch collector, but with no device id and no
 * finishing stage. Stages 1 and 2 read the header stored at stage 0, so stage 0 must come first on
 * the same entity.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.nativecrash.NativeCrashConfig;
import com.ralnevan.insight.util.CrashEntityUtils;

class NativeCrashCollector extends CrashCollectorBase {
    @Override
    protected boolean isAsync() {
        return false;
    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    NativeCrashCollector(Context context, CrashInfo crashInfo, CrashCallback crashCallback) {
        super(CrashType.NATIVE, context, crashInfo, crashCallback);
    }

    /**
     * The type number is read from NativeCrashConfig on each call instead of being fixed here.
     */
    @Override
    public int getType() {
        return NativeCrashConfig.getType();
    }

    /**
     * Overridden with an empty body, so nothing happens when an entity becomes ready for this
     * crash type.
     */
    @Override
    protected void onEntityReady(CrashEntity crashEntity) {

    }

    @Override
    public CrashEntity onStage(int stage_type, CrashEntity crashEntity) {
        // The base class handles each stage first; the cases below add header data to the returned
        // entity.
        CrashEntity entity = super.onStage(stage_type, crashEntity);
        switch (stage_type) {
            case 0: {
                Header header = Header.create(context);
                header.fillBasicInfo();
                entity.setHeader(header);
                CrashEntityUtils.fillHeader(entity, header, crashInfo);
                break;
            }
            case 1: {
                Header header = entity.getHeader();
                header.fillCrashInfo();
                header.fillExtraInfo();
                break;
            }
            // Stage 2 only fills common parameters, and every other stage, 5 included, falls to
            // default with base handling alone.
            case 2: {
                Header.fillCommonParams(entity.getHeader());
                break;
            }
            default:
                break;
        }

        return entity;
    }
}
