// Stand-in for the SmartAIB scraping SDK's task: runs a built request on the engine off the caller's thread.
package com.zenvatra.saib.sdk;

import com.zenvatra.saib.api.AIBException;
import com.zenvatra.saib.api.AIBResult;
import com.zenvatra.saib.api.SmartAIBSDK;
import com.zenvatra.saib.core.KWJSSmartAIBCore;
import com.zenvatra.saib.util.log.AIBEcodeConst;

public class ScrapingTask {
    private final ScrapingRequest request;

    public ScrapingTask(ScrapingRequest request) {
        this.request = request;
    }

    public void execute() {
        new Thread(() -> {
            SmartAIBSDK.addRefCount(request.getCount());
            try {
                KWJSSmartAIBCore.run(request.build(), request::sendEvent);
            } catch (AIBException e) {
                request.sendEvent(new AIBResult(SmartAIBSDK.AIB_EV_COMPLETE, request.getTaskId(),
                        KWJSSmartAIBCore.failure(request.getTaskId(), AIBEcodeConst.ERR_MAMSG_SCR40002, e.getMessage()).toString()));
            } finally {
                SmartAIBSDK.releaseRefCount(request.getCount());
            }
        }, "aib-scraping").start();
    }
}
