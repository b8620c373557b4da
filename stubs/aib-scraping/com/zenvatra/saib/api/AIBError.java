// Stand-in for the SmartAIB scraping SDK's unchecked error.
package com.zenvatra.saib.api;

public class AIBError extends RuntimeException {
    public AIBError(String message) {
        super(message);
    }
}
