/*
 * Collects LAUNCH crashes by extending the base collector's staged filling of a crash entity.
 * After the base handling, stage 0 creates the header with basic info, stage 1 adds crash and
 * extra info, stage 2 adds common parameters and the device id, and stage 5 finishes the header.
 * Stages 1, 2 and 5 read the header stored at stage 0, so stage 0 must run first on the same
 * entity.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.device.DeviceIdProvider;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.util.CrashEntityUtils;

class LaunchCrashCollector extends CrashCollectorBase {
    LaunchCrashCollector(Context context, CrashInfo crashInfo, CrashCallback crashCallback) {
        super(CrashType.LAUNCH, context, crashInfo, crashCallback);
    }

    @Override
    public CrashEntity onStage(int stage_type, CrashEntity crashEntity) {
        // The base class handles each stage first; this method only adds to the entity it returns.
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
            case 2: {
                Header.fillCommonParams(entity.getHeader());
                // Any failure while getting the device id or writing it into the header JSON is
                // swallowed, so the report goes on without launch_did.
                try {
                    entity.getHeader().getJson().put("launch_did",
                            DeviceIdProvider.getDeviceId(context));
                } catch (Throwable e) {
                }
                break;
            }
            case 5: {
                Header.finish(entity.getHeader());
                break;
            }
            // Stages 3, 4 and any other value get only the base handling.
            default:
                break;
        }

        return entity;
    }
}
