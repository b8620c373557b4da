// Stand-in for the SmartAIB scraping SDK's request contract between the API and the engine task.
package com.zenvatra.saib.sdk;

import com.zenvatra.saib.api.AIBException;
import com.zenvatra.saib.api.AIBResult;

public interface ScrapingRequest {
    byte[] build() throws AIBException;

    void sendEvent(AIBResult result);

    int getCount();

    String getTaskId();
}
