/*
 * Keeps SDK configuration in one static map, so every instance reads and writes the same values,
 * and the last set wins across all instances. set validates NPKI_PATH and TIMEOUT_MS and also
 * stores them under the engine's own key names. It turns LOG_LEVEL into engine debug entries and
 * stores byte arrays as Strings. The constructors apply a five-minute timeout and the default NPKI
 * path, and toJson copies the whole map into a JSONObject for core init.
 */
package com.zenvatra.saib.api;

import android.os.Environment;

import com.zenvatra.saib.util.Utils;
import com.zenvatra.saib.util.log.AIBLog;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import lombok.SneakyThrows;

public class SmartAIBSDKSettings {
    public static final String ACCESS_KEY = "ACCESS_KEY";
    public static final String SHARED_KEY = "SHARED_KEY";
    public static final String LOG_LEVEL = "LOG_LEVEL"; //NONE/DEBUG/KWICFULL
    public static final String TIMEOUT_MS = "TIMEOUT_MS";
    public static final String NPKI_PATH = "NPKI_PATH";
    public static final String MONITORING_REPORT = "MONITORING_REPORT";
    @Deprecated
    public static final String CAPTCHA_DIALOG = "CAPTCHA_DIALOG";
    @Deprecated
    public static final String SMS_DIALOG = "SMS_DIALOG";
    @Deprecated
    public static final String USE_SIGN_DATA = "USE_SIGN_DATA";
    /**
     * Besides the public keys it also holds engine-side entries such as KWJS_NPKI_PATH,
     * ENGINE_TIMEOUT and KWJS_LOGLEVEL, all of which toJson exports.
     */
    public static HashMap<String,Object> mConfigs = new HashMap<>();


    /**
     * Resolved once, at class load, from the external storage directory.
     */
    final static String defaultNpkiPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NPKI";

    @SneakyThrows
    static JSONObject toJson(){

        JSONObject obj = new JSONObject();
        Iterator<String> iterator = mConfigs.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = mConfigs.get(key);
            // putOpt skips null values, so an entry set to null is left out of the JSON.
            obj.putOpt(key,value);
        }

        return obj;
    }


    public SmartAIBSDKSettings() throws AIBException {
        applyDefaults();
    }

    /**
     * Sets TIMEOUT_MS to 5 * 60 * 1000 = 300000 ms and NPKI_PATH to the default; because the map
     * is static, each new instance resets values set earlier through any instance.
     */
    @SneakyThrows
    private void applyDefaults() {
        set(TIMEOUT_MS, 5 * 60 * 1000);
        set(NPKI_PATH, defaultNpkiPath);
    }

    boolean hasAccessKeys() {
        Object aKey = getConfigValue(ACCESS_KEY);
        Object sKey = getConfigValue(SHARED_KEY);

        // Keys given as byte arrays were already converted to Strings in set, so these casts hold
        // for them; an empty string counts as missing.
        return(aKey != null && sKey != null && ((String) aKey).length() != 0 && ((String) sKey).length() != 0);
    }

    public SmartAIBSDKSettings(String accessKey, String sharedKey) throws AIBException {
        // getBytes uses the platform default charset, and set turns the bytes back into Strings
        // with the same charset.
        this(accessKey.getBytes(), sharedKey.getBytes());
    }

    public SmartAIBSDKSettings(byte[] aKey, byte[] sKey) throws AIBException {
        if (aKey == null || sKey == null) {
            throw new AIBException("ACCESSKEY OR SHAREDKEY IS NULL");
        }
        set(ACCESS_KEY, aKey);
        set(SHARED_KEY, sKey);

        applyDefaults();
    }

    Object getConfigValue(String key) {
        if (mConfigs == null) return null;

        if(mConfigs.containsKey(key))
            return mConfigs.get(key);

        return null;
    }

    public void set(String key, Object value) throws AIBException {
        // Casts value to String; a valid path is stored under both the public key and
        // KWJS_NPKI_PATH.
        if (key.equals(SmartAIBSDKSettings.NPKI_PATH)) {
            if (!Utils.checkStringVaild((String) value))
                throw new AIBException("잘못된 인자 입니다.");
            mConfigs.put("KWJS_NPKI_PATH", value);
            mConfigs.put(NPKI_PATH, value);
        } else if (key.equals(SmartAIBSDKSettings.TIMEOUT_MS)) {
            if (!(value instanceof Integer))
                throw new AIBException("잘못된 인자 입니다.");
            // Zero is accepted; only non-Integer and negative values are rejected. For example,
            // 30000 is stored as both TIMEOUT_MS and ENGINE_TIMEOUT.
            if ((Integer) value < 0)
                throw new AIBException("잘못된 인자 입니다.");
            mConfigs.put(TIMEOUT_MS, value);
            mConfigs.put("ENGINE_TIMEOUT", value);
        } else if (key.equals(SmartAIBSDKSettings.LOG_LEVEL)) {
            AIBLog.setLogLevel((String)value);
            // The LOG_LEVEL key itself is never stored; KWJS_DEBUG starts as smartaib* and is
            // widened for KWICFULL and DEBUG, while an unknown level is passed through unchanged
            // as KWJS_LOGLEVEL.
            mConfigs.put("KWJS_DEBUG", "smartaib*");
            if(value.equals("KWICFULL")){
                mConfigs.put("KWJS_DEBUG", "*, xhr:debug");
                mConfigs.put("KWJS_LOGLEVEL", "DEBUG");
            }else if(value.equals("DEBUG")) {
                mConfigs.put("KWJS_DEBUG", "*");
                mConfigs.put("KWJS_LOGLEVEL", "DEBUG");
            }else if(value.equals("NONE")) {
                mConfigs.put("KWJS_LOGLEVEL", "OFF");
            }else{
                mConfigs.put("KWJS_LOGLEVEL", value);
            }
        } else {
            // Byte arrays, such as keys from the byte constructor, become Strings so that
            // hasAccessKeys's String casts and toJson see text.
            if(value instanceof byte[]) {
                String valueString = new String((byte[])value);
                mConfigs.put(key, valueString);
            }else{
                mConfigs.put(key, value);
            }
        }
    }
}
