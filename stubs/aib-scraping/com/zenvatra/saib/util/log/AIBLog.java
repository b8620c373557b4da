// Stand-in for the SmartAIB scraping SDK's log level (KWICFULL 1, DEBUG 2, other 4, NONE 7).
package com.zenvatra.saib.util.log;

public final class AIBLog {
    private static int level = 4;

    private AIBLog() {
    }

    public static int getLevel() {
        return level;
    }

    public static void setLogLevel(String name) {
        if ("KWICFULL".equals(name)) level = 1;
        else if ("DEBUG".equals(name)) level = 2;
        else if ("NONE".equals(name)) level = 7;
        else level = 4;
    }
}
