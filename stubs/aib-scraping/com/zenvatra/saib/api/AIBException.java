// Stand-in for the SmartAIB scraping SDK's checked error.
package com.zenvatra.saib.api;

public class AIBException extends Exception {
    public AIBException(String message) {
        super(message);
    }
}
