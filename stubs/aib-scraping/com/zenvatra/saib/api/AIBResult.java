// Stand-in for the SmartAIB scraping SDK's result event: its type, task id and result JSON text.
package com.zenvatra.saib.api;

public class AIBResult {
    /** The result as JSON text (RESULT, ECODE, ERRMSG and the module's fields). */
    public String mResult;
    private final int type;
    private final String taskId;

    public AIBResult(int type, String taskId, String result) {
        this.type = type;
        this.taskId = taskId;
        this.mResult = result;
    }

    public int getType() {
        return type;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getResult() {
        return mResult;
    }

    /** The result data of this event. */
    public ResultData getResultData() {
        return new ResultData(mResult);
    }

    public static class ResultData {
        private final String result;

        ResultData(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }
}
