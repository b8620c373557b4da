// Stand-in for the SmartAIB scraping SDK's event listener of one request.
package com.zenvatra.saib.api;

public interface AIBEvents {
    void onResult(int type, AIBResult result);
}
