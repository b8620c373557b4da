/*
 * Wraps one scraping request as a JSON object, encrypts its marked fields as soon as it is
 * constructed, and later serialises it with SDK credentials and device details for sending. The
 * constructor chain ends in the JSONObject/listener constructor, which runs prepareRequest.
 * build() then rewrites fixed SEED fields and adds ACTION, keys, the task id, timeouts and the
 * ENGINE block, returning the JSON as bytes. A task id registered with SmartAIBSDK is kept in step
 * with the REQID field through put and setJson. Results arrive through sendEvent, which passes
 * them to the request's own listener and to an optional group listener.
 */
package com.zenvatra.saib.api;

import android.content.Context;
import android.os.Build;

import com.zenvatra.saib.sdk.ScrapingRequest;
import com.zenvatra.saib.sdk.ScrapingTask;
import com.zenvatra.saib.util.PkiUtil;
import com.zenvatra.saib.util.Utils;
import com.zenvatra.saib.util.crypto.AIBCryptoType;
import com.zenvatra.saib.util.crypto.CustomBase64;
import com.zenvatra.saib.util.log.AIBEcodeConst;
import com.zenvatra.saib.util.log.AIBLog;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIBScrapping implements ScrapingRequest {

    Context context;
    private JSONObject json;
    private int pid = -1;
    /**
     * Field initialisers run in declaration order, so pid is already -1 when the request is
     * registered; every constructor, including the package-private no-argument one, registers a
     * task id this way.
     */
    String taskId = SmartAIBSDK.registerRequest(pid);
    AIBEvents listener;
    /**
     * Receives every result, including type 444444, which the plain listener never sees.
     */
    AIBEvents groupListener;
    /**
     * -1 means unset, and buildEngineParams then leaves ENGINE_TIMEOUT out of the ENGINE block.
     */
    private int engineTimeout;
    private String signCertDer;

    public void cancel() {
    }

    /**
     * Leaves json null, so build on such an instance throws its NULL-JSON error unless a subclass
     * overrides it.
     */
    AIBScrapping() {
        engineTimeout = -1;
        signCertDer = null;
    }

    public AIBScrapping(Context context) throws AIBException {
        this(context, new JSONObject(), null);
    }

    public AIBScrapping(Context context, AIBEvents listener) throws AIBException {
        this(context, new JSONObject(), listener);
    }

    public AIBScrapping(Context context, String jsonString) throws AIBException, JSONException {
        this(context, new JSONObject(jsonString), null);
    }

    public AIBScrapping(Context context, String jsonString, AIBEvents listener) throws AIBException, JSONException {
        this(context, new JSONObject(jsonString), listener);
    }

    public AIBScrapping(Context context, JSONObject jsonString) throws AIBException {
        this(context, jsonString, null);
    }

    /**
     * Every public constructor funnels here. A null json is rejected; otherwise fields marked in
     * ENC_FIELDS are encrypted right away, and a JSONException from that step becomes an
     * AIBException.
     */
    public AIBScrapping(Context context, JSONObject json, AIBEvents listener) throws AIBException {

        // Only the first request's context is installed in the SDK; later contexts do not replace
        // it.
        if (SmartAIBSDK.getContext() == null)
            SmartAIBSDK.setContext(context);

        if (json == null) throw new AIBException(String.format("[설정오류] JSON값이 NULL입니다."));

        this.listener = listener;
        this.context = context;
        this.json = json;
        engineTimeout = -1;
        signCertDer = null;

        try {
            prepareRequest(json);
        } catch(JSONException e) {
            throw new AIBException("잘못된 인자가 입력되었습니다.");
        }

    }



    /**
     * Returns the value only when it is a String; a missing key or a value of another type, such
     * as a number or an object, gives null.
     */
    private String getStringField( String key)
    {
        final Object exists = json.opt(key);
        if (exists != null) {
            if (exists instanceof String) {
                return (String)exists;
            }
        }
        return null;
    }

    /**
     * Whether or not an entry with the same ECODE already exists, the new {ECODE, COUNT} object is
     * appended, so one code can appear several times; e.g. adding ("E1", 3) twice leaves two
     * entries, each with COUNT "3". A missing or empty list is replaced by a new one-element
     * array.
     */
    public void addRetryEcode(String ecode, int count) throws JSONException, AIBException {
        JSONArray retryEcodeList = json.optJSONArray("RETRY_ECODE_LIST");
        JSONObject retryInfo = new JSONObject();
        retryInfo.put("ECODE", ecode);
        retryInfo.put("COUNT", String.valueOf(count));

        if (retryEcodeList == null || retryEcodeList.length() == 0) {

            retryEcodeList = new JSONArray();
            retryEcodeList.put(retryInfo);
            this.put("RETRY_ECODE_LIST", retryEcodeList);
        } else {
            boolean flag = false;
            for(int i=0; i<retryEcodeList.length(); i++) {
                JSONObject item = retryEcodeList.optJSONObject(i);
                if ( item.optString("ECODE").equals(ecode) ) {
                    retryEcodeList.put(retryInfo);
                    this.put("RETRY_ECODE_LIST", retryEcodeList);
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                retryEcodeList.put(retryInfo);
                this.put("RETRY_ECODE_LIST", retryEcodeList);
            }
        }
    }

    /**
     * Mutates the held JSON in place before serialising it, so values put here stay in the request
     * afterwards. The seed conversion runs before the INPUTS conversion, and both run before the
     * SDK fields are added; any JSONException becomes an AIBException carrying its message.
     */
    public byte[] build() throws AIBException{

        if(getJson() == null) throw new AIBException("[설정오류] JSON값이 NULL입니다.");

        //seed128base64fixed 키를 seed128로 변환
        try {
            setJson( convertSeedFields(getJson()));
        } catch (JSONException e) {
            throw new AIBException(e.getMessage());
        }

        //inputs 변환 if inputs가 존재하는경우
        try {
            setJson( convertInputs(getJson()));
        } catch (JSONException e) {
            throw new AIBException(e.getMessage());
        }

        // 통신을 위한 필수 입력값 추가
        put("ACTION", "RUN");
        put("ACCESS_KEY", SmartAIBSDK.getConfig("ACCESS_KEY"));
        put("SHARED_KEY", SmartAIBSDK.getConfig("SHARED_KEY"));

        // taskId 지정
        put("KWJS_TASKID", taskId);

        // 스크래핑 타임아웃 설정
        put("SCRAPING_TIMEOUT", SmartAIBSDK.getConfig("TIMEOUT_MS"));
        // The same flag is also set inside the ENGINE object built below.
        put("INTERACTION_BINDING", 1);

        // 엔진설정 입력
        put("ENGINE", buildEngineParams());


        // LOG_MONITOR is forced to "N" only when the caller gave no string value and the
        // MONITORING_REPORT config is present and not "ENABLE"; a missing config leaves the field
        // absent.
        if(getStringField("LOG_MONITOR") == null) {
            final Object o = SmartAIBSDK.getConfig("MONITORING_REPORT");
            if (o != null) {
                if (!o.equals("ENABLE"))
                    put("LOG_MONITOR", "N");
            }
        }


        // 공동인증서 입력
        final String signCertDer = this.signCertDer;
        if ( signCertDer != null && signCertDer.length() > 0)
            put("SIGNCERT_DER", this.signCertDer);

        // Encoded with the platform default charset.
        return getJson().toString().getBytes();
    }

    /**
     * Any failure while gathering config or device details, such as a null context, is reported
     * with one fixed error message instead of the original exception.
     */
    private JSONObject buildEngineParams() throws AIBException
    {
        JSONObject engineInfo = new JSONObject();

        try {
            // ACCESSKEY
            engineInfo.put("ACCESSKEY", SmartAIBSDK.getConfig("ACCESS_KEY"));
            // 디바이스UUID
            engineInfo.put("UUID", Utils.getDeviceUUID(context));
            // 디바이스모델명
            engineInfo.put("HW", String.format("%s %s", Build.MANUFACTURER, Build.MODEL));
            // 디바이스OS
            engineInfo.put("OS", String.format("Android_%s", Build.VERSION.RELEASE));
            // 서비스플랫폼
            engineInfo.put("INTERFACE", "Mobile");
            // 패키지명
            engineInfo.put("PACKAGENAME", context.getApplicationContext().getPackageName());
            // 디버그모드
            if (AIBLog.getLevel() <= 2)
                engineInfo.put("ENV", "dev");

            engineInfo.put("INTERACTION_BINDING", 1);
            if ( engineTimeout >= 0)
                engineInfo.put("ENGINE_TIMEOUT", engineTimeout);


        } catch (Exception e) {
            throw new AIBException(AIBEcodeConst.ERR_MAMSG_INI10320.getEMsg());
        }

        return (engineInfo);
    }

    /**
     * Only ENC_FIELDS entries whose key is also present in the given JSON are touched. Every type
     * except KW_NFILTER_FIXED needs a non-empty ENC_PARAM. For KW_SEED128BASE64_FIXED the param
     * must be an integer string; it is parsed to pick a fixed SEED-128 key, and the entry is
     * rewritten to type KW_SEED128 with that key. A non-numeric param throws
     * NumberFormatException.
     */
    private JSONObject convertSeedFields(JSONObject json) throws JSONException, AIBException {
        JSONObject encFields = json.optJSONObject("ENC_FIELDS");
        if (encFields == null)
            return json;

        Iterator<String> iterator = encFields.keys();

        while (iterator.hasNext()) {
            String key = iterator.next();
            JSONObject encInfo = encFields.optJSONObject(key);

            if (!json.has(key))
                continue;

            AIBCryptoType encType = AIBCryptoType.getAIBCryptoTypeByName(encInfo.optString("ENC_TYPE"));
            String param = encInfo.optString("ENC_PARAM");

            if (!encType.equals(AIBCryptoType.KW_NFILTER_FIXED) && param.length() == 0)
                throw new AIBException(String.format("%s 의 ENC_PARAM 이 필요합니다.", encType.getCryptoName()));

            if( encType.equals(AIBCryptoType.KW_SEED128BASE64_FIXED)) {
                encInfo.put("ENC_TYPE", AIBCryptoType.KW_SEED128.getCryptoName());
                encInfo.put("ENC_PARAM", AIBCryptoType.getFixedSeed128Key(Integer.parseInt(param)));
                encFields.put(key, encInfo);
            }
        }
        json.put("ENC_FIELDS", encFields);
        return json;
    }

    /**
     * Applies the same seed conversion to each object in the INPUTS array, each against its own
     * ENC_FIELDS; elements that are not objects are left as they are.
     */
    private JSONObject convertInputs(JSONObject json) throws JSONException, AIBException {

        final JSONArray inputs = json.optJSONArray("INPUTS");
        if ( inputs != null ) {
           for(int i = 0; i < inputs.length(); i++) {
               final JSONObject inputInfo = inputs.optJSONObject(i);
               if ( inputInfo != null ) {
                   inputs.put(i, convertSeedFields(inputInfo));
               }
           }

           json.put("INPUTS", inputs);

        }
        return json;
    }

    private JSONObject getJson() {
        return this.json;
    }

    /**
     * Top-level fields are encrypted first, then each object in INPUTS; the array is rewritten in
     * place and stored back under INPUTS.
     */
    private void prepareRequest(JSONObject json) throws JSONException, AIBException {
        setJson(encryptFields(json));
        final JSONArray inputs = json.optJSONArray("INPUTS");
        if ( inputs != null ) {
            for(int i = 0; i < inputs.length(); i++) {
                JSONObject inputInfo = inputs.optJSONObject(i);
                if (inputInfo != null) {
                    inputs.put(i, encryptFields(inputInfo));
                }
            }
            json.put("INPUTS", inputs);
            setJson(json);
        }
    }

    /**
     * Every replacement of the JSON re-syncs the task id: when the new object carries REQID, the
     * SDK registration moves from the old id to that value.
     */
    private void setJson(JSONObject json) {

        this.json = json;

        if (json.has("REQID")) {
            final String reqId = getJson().optString("REQID");
            SmartAIBSDK.replaceKey(taskId, reqId, pid);
            taskId = reqId;
        }
    }

    /**
     * Walks ENC_FIELDS and, for each key present in the JSON, passes its current value, the crypto
     * type and the split parameters to PkiUtil.addEncParamsBase64. Each call's result feeds the
     * next. A null json or a missing ENC_FIELDS returns the input unchanged.
     */
    private JSONObject encryptFields(final JSONObject json) throws JSONException, AIBException
    {
        if (json == null)
            return json;

        final JSONObject encFields = json.optJSONObject("ENC_FIELDS");

        if (encFields == null)
            return json;

        final Iterator<String> iterator = encFields.keys();
        JSONObject result = json;

        while (iterator.hasNext()) {

            String key = iterator.next();
            JSONObject encInfo = encFields.optJSONObject(key);

            if (!result.has(key))
                continue;

            // optString gives the text form of a value that is not a string.
            String value = result.optString(key);

            // 암호화종류 설정
            AIBCryptoType encType = AIBCryptoType.getAIBCryptoTypeByName(encInfo.optString("ENC_TYPE"));

            // 암호화파라미터 설정
            String param = encInfo.optString("ENC_PARAM");

            if (!encType.equals(AIBCryptoType.KW_NFILTER_FIXED) && param.length() == 0)
                throw new AIBException(String.format("%s 의 ENC_PARAM 이 필요합니다.", encType.getCryptoName()));

            // '|' 로 구분된 암호화파라미터를 바이트 배열로 변환
            String[] el = param.split("\\|");
            byte[][] encParams = new byte[el.length][];
            for (int i = 0; i < el.length; i++) {
                encParams[i] = el[i].getBytes();
            }
            result = PkiUtil.addEncParamsBase64(result, encType, key, value, encParams);
        }
        return result;
    }

    public int getPid() {
        return pid;
    }

    /**
     * Also updates the pid stored in the SDK under the current task id.
     */
    public void setPid(int pid) {
        this.pid = pid;
        SmartAIBSDK.updateValue(this.taskId, this.pid);
    }

    /**
     * Rejects null or empty keys and null values. Setting REQID moves the SDK registration to the
     * new id, so its value must be a String; any other type fails the cast with ClassCastException
     * before the JSON is touched.
     */
    public void put(String key, Object value) throws AIBException {

        if(key == null) throw new AIBException("[설정오류] KEY가 NULL입니다.");
        if(key.length() == 0) throw new AIBException("[설정오류] KEY 길이가 0입니다.");
        if(value == null) throw new AIBException("[설정오류] VALUE 가 NULL입니다.");

        if (key.equals("REQID")) {
            final String newReqId = (String) value;
            SmartAIBSDK.replaceKey(this.taskId, newReqId, pid);
            this.taskId = newReqId;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new AIBException("[설정오류] JSON값이 잘못되었습니다. : " + e.getMessage());
        }
    }

    public int putCombine(String key, AIBCombineInputInfo[] value, String option) {
        // 현재 지원하지 않음.
        return -1;
    }

    /**
     * Maps the integer code to a crypto type and lets PkiUtil add the encrypted value; setJson
     * keeps the task id aligned if the returned JSON has REQID.
     */
    public void putEnc(String key, String value, int encType, byte[]... encParams) throws AIBException{

        AIBCryptoType ect = AIBCryptoType.getAIBCryptoTypeByType(encType);
        try {
            setJson(PkiUtil.addEncParamsBase64(getJson(), ect, key, value, encParams));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new AIBException("입력값 처리 중 오류가 발생했습니다.");
        }
    }

    /**
     * Requires a cipher key stored earlier in the SDK mTransKey store under the same key name, and
     * one of the three mTransKey cipher types. The stored bytes are copied and passed as the only
     * parameter to putEnc, so the stored array is not handed over.
     */
    public void putEncStoredKey(String key, String encValue, int encType)
            throws AIBException, JSONException
    {
        if ( key == null || key.length() == 0)
            throw new AIBException("key 정보가 올바르지 않습니다.");

        if ( encValue == null || encValue.length() == 0)
            throw new AIBException("encValue 정보가 올바르지 않습니다.");

        byte[] cipher;
        // An empty store is reported separately from a store that lacks this key.
        if (SmartAIBSDK.getMtransKeyStore().size() == 0)
            throw new AIBException("저장된 mTransKey가 없습니다.");

        if (SmartAIBSDK.getMtransKeyStore().containsKey(key))
            cipher = (byte[]) SmartAIBSDK.getMtransKeyStore().get(key);
        else
            cipher = null;

        if (cipher == null || cipher.length == 0)
            throw new AIBException(key + "의 암호키가 없습니다. SmartAIBSDK.putMtransKeyToStore가 선행되어야 합니다");

        if (encType != SmartAIBSDK.KW_MTRANSKEY_CIPHER_DATA
                && encType != SmartAIBSDK.KW_MTRANSKEY_CIPHER_DATA_EX_PADDING
                && encType != SmartAIBSDK.KW_MTRANSKEY_CIPHER_DATA_EX)
            throw new AIBException("지원하지 않는 타입입니다. :" + encType);

        byte[][] keys = new byte[1][];
        keys[0] = Arrays.copyOf(cipher, cipher.length);
        putEnc(key, encValue, encType, keys);
    }

    @Deprecated
    public String setSecureMode(String data, String keypadurl, Object options) {
        return null;
    }
    @Deprecated
    public void setInterActionTimeout(String tag, int timeoutSec) {
        // 인터액션 관련 옵션은 SmartAIBSettings에 정의하여야 함.
        System.out.println("[warning] deprecated. set 'KWJS_INTERACTION_TIMEOUT_SEC' by using SmartAIBSettings");
    }

    public int setOutputFieldEnc(String tag, int ektype, byte[] eparam, byte[] ivkey)
    {
        // 현재까지 지원하지 않는 기능.
        return -1;
    }

    /**
     * Results of type 444444 go only to the group listener; the ordinary listener gets every other
     * type.
     */
    @Override
    public void sendEvent(AIBResult result ) {

        if (this.listener != null) {
            if(result.getType() != 444444)
                this.listener.onResult(result.getType(), result);

        }
        if (groupListener != null) {
            groupListener.onResult(result.getType(), result);
        }
    }

    /**
     * Null or empty input returns false and keeps any earlier certificate. Otherwise the bytes are
     * Base64-encoded and later added by build as SIGNCERT_DER.
     */
    public boolean setSignCertDer(byte[] certbuf) {
        if (certbuf == null) return false;
        if (certbuf.length == 0) return false;
        signCertDer = CustomBase64.encodeToString(certbuf, 2);
        return true;
    }

    void setEngineTimeout(int timeout) { engineTimeout = timeout; }
    int getEngineTimeout() { return engineTimeout; }

    String getFcode() {
        String fcode = getJson().optString("FCODE", "");
        return fcode;
    }

    /**
     * True only when CERTTYPE is "3" and INPUTS cannot be read as a JSON object. optJSONObject
     * yields null for a missing key or an array, so a "3" request with an INPUTS array also
     * counts.
     */
    boolean isMultiCloudCert() {
        String certType = getJson().optString("CERTTYPE", "");
        if ( certType.equals("3") == false ) return false;

        final JSONObject inputs = getJson().optJSONObject("INPUTS");
        if ( inputs == null ) return true;

        return false;
    }

    /**
     * A single request counts as one; AIBScrappingGroup reports its list size instead.
     */
    public int getCount() { return 1; }

    /**
     * Hands this request to a new ScrapingTask and starts it.
     */
    void execute2() {
        new ScrapingTask(this).execute();
    }

    public String getTaskId() { return taskId; }
}
