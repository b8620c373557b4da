// Stand-in for the SmartAIB scraping SDK's listener of a group of requests.
package com.zenvatra.saib.api;

import java.util.ArrayList;

public interface AIBMultiEvents {
    void onProgress(int type, AIBResult result);

    void onResult(ArrayList<AIBResult> results);
}
