// Stand-in for the SmartAIB scraping engine: answers each request with a result built from its own inputs.
package com.zenvatra.saib.core;

import android.content.Context;

import com.zenvatra.saib.api.AIBResult;
import com.zenvatra.saib.util.log.AIBEcodeConst;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

public final class KWJSSmartAIBCore {
    public static boolean initialized = false;
    private static volatile boolean cancelled = false;
    private static JSONObject config = new JSONObject();

    /** Event type of a finished request (SmartAIBSDK.AIB_EV_COMPLETE). */
    private static final int EV_COMPLETE = 1;

    private KWJSSmartAIBCore() {
    }

    public static String version() {
        return "1.0.0";
    }

    public static synchronized void init(Context context, JSONObject settings) {
        config = settings == null ? new JSONObject() : settings;
        cancelled = false;
        initialized = true;
    }

    public static synchronized void finish() {
        initialized = false;
    }

    public static void cancel() {
        cancelled = true;
    }

    /** Runs one request object or an array of them; each gets one complete event. */
    public static void run(byte[] request, Consumer<AIBResult> events) {
        String text = new String(request, StandardCharsets.UTF_8).trim();
        try {
            if (text.startsWith("[")) {
                JSONArray list = new JSONArray(text);
                for (int i = 0; i < list.length(); i++) answer(list.getJSONObject(i), events);
            } else {
                answer(new JSONObject(text), events);
            }
        } catch (JSONException e) {
            events.accept(new AIBResult(EV_COMPLETE, "", failure("", AIBEcodeConst.ERR_MAMSG_INI10200, e.getMessage()).toString()));
        }
    }

    private static void answer(JSONObject req, Consumer<AIBResult> events) throws JSONException {
        String taskId = req.optString("KWJS_TASKID");
        JSONObject result;
        if (cancelled) {
            result = failure(taskId, AIBEcodeConst.ERR_MAMSG_SCR40998, null);
        } else {
            String missing = missingInput(req);
            result = missing != null ? failure(taskId, AIBEcodeConst.ERR_MAMSG_INI10200, missing) : success(req);
        }
        events.accept(new AIBResult(EV_COMPLETE, taskId, result.toString()));
    }

    /** The inputs each module needs; the first empty one is returned. */
    private static String missingInput(JSONObject req) {
        String[] required;
        switch (req.optString("MODULE")) {
            case "1": required = new String[]{"URL"}; break;
            case "6": required = new String[]{"LOGINID", "LOGINPWD"}; break;
            case "11": required = new String[]{"JOINID"}; break;
            case "12": required = new String[]{"EMAIL"}; break;
            case "13": required = new String[]{"DSNM", "JUMIN", "PHONENUM", "JOINID", "JOINPWD", "EMAIL", "AUTHNUM"}; break;
            case "14": required = new String[]{"DSNM", "JUMIN", "PHONENUM"}; break;
            case "15": required = new String[]{"DSNM", "JUMIN", "PHONENUM", "LOGINID"}; break;
            case "16": required = new String[]{"DSNM", "JUMIN", "PHONENUM", "LOGINID", "LOGINPWD"}; break;
            default: required = new String[]{"MODULE"};
        }
        for (String key : required) {
            if (req.optString(key).trim().isEmpty()) return key;
        }
        return null;
    }

    private static JSONObject base(JSONObject req, String result) throws JSONException {
        JSONObject out = new JSONObject();
        out.put("RESULT", result);
        out.put("ECODE", "");
        out.put("ERRMSG", "");
        out.put("ETRACK", "");
        out.put("REQID", req.optString("KWJS_TASKID"));
        out.put("FCODE", req.optString("FCODE"));
        out.put("MODULE", req.optString("MODULE"));
        out.put("SCRAPDATE", new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).format(new Date()));
        return out;
    }

    /** The module's answer, echoing the request's own values; a scrape finds no contracts here. */
    private static JSONObject success(JSONObject req) throws JSONException {
        JSONObject out = base(req, "SUCCESS");
        switch (req.optString("MODULE")) {
            case "1":
                out.put("URL", req.optString("URL"));
                break;
            case "6":
                out.put("LOGINID", req.optString("LOGINID"));
                for (String count : new String[]{"YUHYOBOHUM", "SILHYOBOHUM", "NONYUHYOBOHUM", "BONINGYEYAK", "TAINGYEYAK"}) out.put(count, "0");
                for (String list : new String[]{"BOHUMRYONAPBU", "JANYEOBOJANGGIGAN", "JLIST", "BLIST", "SLIST", "TLIST", "PLIST"}) out.put(list, new JSONArray());
                break;
            case "11":
                out.put("JOINID", req.optString("JOINID"));
                break;
            case "12":
                out.put("EMAIL", req.optString("EMAIL"));
                break;
            case "13":
                out.put("DSNM", req.optString("DSNM"));
                out.put("JOINID", req.optString("JOINID"));
                break;
            default:
                out.put("DSNM", req.optString("DSNM"));
                out.put("LOGINID", req.optString("LOGINID"));
        }
        return out;
    }

    /** A FAIL result with the code's user message; detail names the input or cause. */
    public static JSONObject failure(String taskId, AIBEcodeConst code, String detail) {
        JSONObject out = new JSONObject();
        try {
            out.put("RESULT", "FAIL");
            out.put("ECODE", code.getEcode());
            out.put("ERRMSG", code.getEMsg());
            out.put("ETRACK", detail == null ? "" : detail);
            out.put("REQID", taskId);
        } catch (JSONException ignored) {
        }
        return out;
    }
}
