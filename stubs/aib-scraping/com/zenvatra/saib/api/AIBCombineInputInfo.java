// Stand-in for the SmartAIB scraping SDK's combined-input description (combined inputs are not supported).
package com.zenvatra.saib.api;

public class AIBCombineInputInfo {
}
