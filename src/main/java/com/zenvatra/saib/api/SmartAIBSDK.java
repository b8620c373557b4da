/*
 * Holds process-wide SDK state in static fields: the settings object, an Android Context, a map of
 * request keys to int codes, stored RSA private keys and keypad key bytes. initialize must
 * complete before checkCertPassword, which otherwise reports false. initialize stores the settings
 * and context and fills missing access and shared keys from manifest meta-data. addRefCount and
 * releaseRefCount share one lock: they start the core engine on the first reference and finish it
 * when the count drops back to zero. Scraping runs are passed to AIBScrapping and
 * AIBScrappingGroup, and certificate listing and password checks go to PkiUtil.
 */
package com.zenvatra.saib.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zenvatra.saib.core.KWJSSmartAIBCore;
import com.zenvatra.saib.util.PkiUtil;
import com.zenvatra.saib.util.crypto.AIBCryptoType;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import lombok.SneakyThrows;

public final class SmartAIBSDK {
    // 콘솔 이벤트 모음입니다. 이 값을 스크래핑 요청에 이용하여 요청에 따른 이벤트 수신이 가능합니다.
    public static final int AIB_EV_TRASH = 444444;
    public static final int AIB_EV_COMPLETE = 1;                        // 스크래핑 세션 완료
    public static final int AIB_EV_CAPTCHA = 2;                         // captcha 요청
    public static final int AIB_EV_SMS = 3;                             // 추가인증 문자
    @Deprecated
    public static final int AIB_EV_SHOW_INFO = 4;
    @Deprecated
    public static final int AIB_EV_HIDE_INFO = 5;
    @Deprecated
    public static final int AIB_EV_MULTI_INPUT_DIALOG = 6;             // 여러 질문을 한번에 할때 발생하는 이벤트
    public static final int AIB_EV_INTER_ACTION = 7;                    // 대화형 UI (질문, 답변)
    public static final int AIB_EV_PROGRESS = 8;                        // 스크래핑 진행 내역
    public static final int AIB_EV_REQUEST_CERT_INFO = 100; // 인증서 정보 요청
    public static final String VERSION = KWJSSmartAIBCore.version();
    /**
     * Maps request keys, such as the UUID strings made by registerRequest, to int codes;
     * getRegisteredValue reads it, with -1 meaning absent.
     */
    static Map requestCodes = new HashMap();
    /**
     * Stays null until initialize; while null, getConfig returns null and the no-argument
     * CertInfoList falls back to the default NPKI path.
     */
    private static SmartAIBSDKSettings settings = null;
    /**
     * Filled only by generateRSAKey and read by getRSAKey; nothing shown removes entries, so keys
     * last for the process.
     */
    private static Map rsaPrivateKeys = new HashMap();// crypto key
    private static Context context;
    /**
     * Each name given to putMtransKeyToStore maps to its own copy of the random bytes generated in
     * that call.
     */
    private static HashMap mtransKeyStore = new HashMap();    //mtransKey Spec => "fieldName":makeTranskeyData
    private static ReentrantLock refLock = new ReentrantLock();
    /**
     * Number of outstanding references, read and written only while refLock is held.
     */
    private static int refCount = 0;
    /**
     * Set true only at the end of initialize, after access keys are found; checkCertPassword and
     * ensureInitialized both test it.
     */
    private static boolean initialized = false;

    // 단위 스크래핑을 실행합니다.
    public static void run(AIBScrapping scrapping) throws AIBException {
        scrapping.execute2();
    }

    // 다중 스크래핑을 설정된 TIMEOUT_MS 값으로 실행합니다.
    public static void runMulti(List<AIBScrapping> scrappings, AIBMultiEvents events) throws AIBException {
        // The timeout comes from settings, whose constructors default TIMEOUT_MS to 300000 ms
        // (five minutes).
        runMulti(scrappings, events, (Integer) SmartAIBSDK.getConfig(SmartAIBSDKSettings.TIMEOUT_MS));
    }

    // 다중 스크래핑 실행
    public static void runMulti(List<AIBScrapping> scrappings, AIBMultiEvents events, int timeout) throws AIBException {
        AIBScrappingGroup group = new AIBScrappingGroup(scrappings, events, timeout);
        group.execute2();
    }

    // 단말에 저장된 인증서 목록을 읽습니다.
    // AIBCertInfo 인터페이스로 반환합니다.
    public static ArrayList<AIBCertInfo> CertInfoList() {
        // The default is used only when settings is null; once settings exist the configured
        // NPKI_PATH is read, which the settings constructors already set to this same default
        // unless changed.
        String npkiPath = SmartAIBSDKSettings.defaultNpkiPath;
        if (settings != null)
            npkiPath = (String) getConfig(SmartAIBSDKSettings.NPKI_PATH);
        return (ArrayList) PkiUtil.getCertInfoList(npkiPath);           // 지정 cert 경로 사용
    }

    public static ArrayList<AIBCertInfo> CertInfoList(String certPath) {
        return (ArrayList) PkiUtil.getCertInfoList(certPath);
    }

    public static AIBCertInfo CertInfo(String inItem) {
        return PkiUtil.getCertInfo(inItem);
    }

    // 인자값의 인증서 정보와 패스워드값이 모두 부합할 경우 true 를 반환합니다.
    public static boolean checkCertPassword(String certStrToJson, String password) {
        // Plain-text variant: passes KW_PLAIN_TEXT as the crypto type and no vertex arrays.
        return checkCertPassword(certStrToJson, password, KW_PLAIN_TEXT);
    }

    static int getRegisteredValue(String key) {
        // Returns the stored code, or -1 when the key was never registered or has been removed.
        int nRet = -1;
        if (requestCodes.containsKey(key))
            return (int) requestCodes.get(key);
        return nRet;
    }

    // 매니페스트의 meta-data 문자열을 읽습니다.
    private static String getMetaDataString(Context context, String metaKey) {
        String ret;
        try {
            // A failed package lookup, a missing meta-data bundle or a missing key each yield
            // null.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;
            return aBundle != null ? aBundle.getString(metaKey) : null;
        } catch (Exception ignore) {
            ret = null;
        }
        return ret;
    }

// 내부 api

    @SneakyThrows
    static void setContext(Context c) {
        // Rejects null so later getContext and core init calls have a Context; @SneakyThrows lets
        // the checked AIBException propagate without a throws clause.
        if (c == null)
            throw new AIBException("Context is null");
        context = c;
    }

    static void updateValue(String key, int value) {
        // Only rewrites keys that already exist; null, empty or unknown keys are ignored, so this
        // never registers a new key.
        if (key == null || key.equals("")) return;
        if (requestCodes.containsKey(key))
            requestCodes.put(key, value);
    }

    static void replaceKey(String oldKey, String newKey, int value) {
        if (requestCodes.containsKey(oldKey)) {
            removeKey(oldKey);
        }

        // newKey is stored whether or not oldKey existed, so this can also register a fresh key.
        requestCodes.put(newKey, value);
    }

    static String registerRequest(int value) {
        // A random UUID makes collisions with existing keys practically impossible.
        String key = UUID.randomUUID().toString();
        requestCodes.put(key, value);
        return key;
    }

    static void removeKey(String key) {
        requestCodes.remove(key);
    }

    static Context getContext() {
        return context;
    }

    /**
     * Returns the live map itself, so callers see later putMtransKeyToStore writes.
     */
    static HashMap getMtransKeyStore() {
        return mtransKeyStore;
    }

// 내부 api

    public static final int KW_PLAIN_TEXT = AIBCryptoType.KW_PLAIN_TEXT.getCryptoNo();
    public static final int KW_SEED128 = AIBCryptoType.KW_SEED128.getCryptoNo();
    public static final int KW_NFILTER_FIXED = AIBCryptoType.KW_NFILTER_FIXED.getCryptoNo();
    public static final int KW_NFILTER_VARIABLE = AIBCryptoType.KW_NFILTER_VARIABLE.getCryptoNo();
    public static final int KW_MTRANSKEY_CIPHER_DATA = AIBCryptoType.KW_MTRANSKEY_CIPHER_DATA.getCryptoNo();     // 가상키패드
    public static final int KW_MTRANSKEY_CIPHER_DATA_EX = AIBCryptoType.KW_MTRANSKEY_CIPHER_DATA_EX.getCryptoNo();    // 가상키패드
    public static final int KW_MTRANSKEY_CIPHER_DATA_EX_PADDING = AIBCryptoType.KW_MTRANSKEY_CIPHER_DATA_EX_PADDING.getCryptoNo();
    public static final int KW_COMBINE = AIBCryptoType.KW_COMBINE.getCryptoNo();
    public static final int KW_AES256BASE64_CBC_PKCS7 = AIBCryptoType.KW_AES256BASE64_CBC_PKCS7.getCryptoNo();
    public static final int KW_RSA = AIBCryptoType.KW_RSA.getCryptoNo();
    public static final int KW_SEED128BASE64_FIXED = AIBCryptoType.KW_SEED128BASE64_FIXED.getCryptoNo();
    public static final int KW_KISA_SEED128_ECB_BASE64_2019 = AIBCryptoType.KW_KISA_SEED128_ECB_BASE64_2019.getCryptoNo();
    public static final int KW_AES128BASE64_CBC_PKCS5PADDING = AIBCryptoType.KW_AES128BASE64_CBC_PKCS5PADDING.getCryptoNo();
    public static final int KW_MASKING = AIBCryptoType.KW_MASKING.getCryptoNo();
    public static final int KW_REPLACE = AIBCryptoType.KW_REPLACE.getCryptoNo();
    public static final int KW_MASKR = AIBCryptoType.KW_MASKR.getCryptoNo();
    public static final int KW_MASKM = AIBCryptoType.KW_MASKM.getCryptoNo();
    public static final int KW_AES256BASE64_CBC_PKCS5PADDING = AIBCryptoType.KW_AES256BASE64_CBC_PKCS5PADDING.getCryptoNo();

    // 지정한 암호화방식의 비밀번호로 인증서 비밀번호를 확인합니다.
    public static boolean checkCertPassword(String certStrToJson, String password, int cryptoType, byte[]... vertex) {
        try {
            // Throws into the catch below, so a call before initialize simply returns false.
            if (!initialized)
                throw new AIBException("SmartAIB is not initialized");
            // Starts the core with the current settings JSON when its initialized flag is false,
            // so a password check works without a prior addRefCount.
            if (!KWJSSmartAIBCore.initialized) {
                JSONObject jsonObject = SmartAIBSDKSettings.toJson();
                KWJSSmartAIBCore.init(context, jsonObject);
            }

            return PkiUtil.checkCertPassword(certStrToJson, password, cryptoType, vertex);
        } catch (Exception e) {
            // Every exception, including the not-initialized one, is printed and turned into
            // false, so false alone does not tell a wrong password from a setup error.
            e.printStackTrace();
        }

        return false;
    }


    // RSA 키쌍을 생성하여 개인키는 인자 이름으로 저장하고 공개키를 반환합니다.
    // 인자가 null 이거나 비어 있으면 null 을 반환합니다.
    public static byte[] generateRSAKey(String algorithm) {
        if (algorithm == null || algorithm.length() == 0) return null;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            // 2048-bit keys; the returned bytes are the public key's standard X.509 encoding.
            generator.initialize(2048);
            KeyPair keyPair = generator.genKeyPair();
            Key publicKey = keyPair.getPublic();
            PrivateKey privateKey = keyPair.getPrivate();
            // Stored under the given string so getRSAKey can return it later; reusing a string
            // overwrites the earlier key.
            rsaPrivateKeys.put(algorithm, privateKey);
            return publicKey.getEncoded();
        } catch (NoSuchAlgorithmException exc) {
            throw new AIBError("RSA 키 생성 중 오류가 발생하였습니다");
        }
    }

    public static Object getConfig(String cfgKey) {
        // Returns null before initialize, and for any key never set.
        if (settings == null) return null;
        return settings.getConfigValue(cfgKey);
    }

    // 저장된 RSA 개인키를 반환합니다.
    public static Key getRSAKey(String key) {
        // An unknown name throws AIBError instead of returning null.
        if (rsaPrivateKeys.containsKey(key))
            return (Key) rsaPrivateKeys.get(key);

        throw new AIBError("입력한 정보의 RSA 키 정보가 존재하지 않습니다.");
    }

    // 설정과 Context 로 SDK 를 초기화합니다. 키가 없으면 매니페스트 meta-data 에서 읽습니다.
    public static void initialize(SmartAIBSDKSettings st, Context ctx) throws AIBException {
        // Settings are stored before the context check, so a null ctx still replaces the previous
        // settings but leaves initialized unchanged.
        if (st == null) throw new AIBException("[설정오류] SmartAIBSDKSettings 가 NULL입니다.");
        SmartAIBSDK.settings = st;

        SmartAIBSDK.setContext(ctx);
        // When either key is missing or empty, both are read from the manifest; both must be
        // present there or this throws and initialized stays false.
        if (!SmartAIBSDK.settings.hasAccessKeys()) {
            String accessKey = SmartAIBSDK.getMetaDataString(SmartAIBSDK.context, "kr.co.kwic.saib.access_key");
            String sharedKey = SmartAIBSDK.getMetaDataString(SmartAIBSDK.context, "kr.co.kwic.saib.shared_key");

            if (accessKey != null && sharedKey != null) {
                settings.set(SmartAIBSDKSettings.ACCESS_KEY, accessKey);
                settings.set(SmartAIBSDKSettings.SHARED_KEY, sharedKey);
            } else {
                throw new AIBException("ACCESS KEY, SHARED KEY 가 존재하지 않습니다.");
            }
        }

        SmartAIBSDK.initialized = true;
    }

    // 보안키패드 난수 생성 및 key, value 쌍 생성
    public static byte[] putMtransKeyToStore(String[] keyArr, int len) {
        if (keyArr == null || keyArr.length == 0 || len == 0)
            throw new AIBError("잘못된 인자입니다.");

        SecureRandom rand = new SecureRandom();
        byte[] key = new byte[len];
        rand.nextBytes(key);

        for (String k : keyArr) {
            // Each name gets a separate copy, so changing one stored array or the returned one
            // leaves the others intact; for keyArr {a, b} and len 16, both entries hold the same
            // 16 random bytes.
            byte[] keyCp = Arrays.copyOf(key, len);
            mtransKeyStore.put(k, keyCp);
        }

        return key;
    }

    @SneakyThrows
    static void ensureInitialized() {
        // Needs a Context from an earlier setContext or initialize; without one it throws instead
        // of initializing.
        if (context == null){
            throw new AIBException("failed init - non context");
        }
        if (!initialized) {
            // A fresh settings object shares the static config map, so keys set earlier still
            // count; only if none exist must the manifest supply them.
            SmartAIBSDKSettings aibSDKSettings = new SmartAIBSDKSettings();
            initialize(aibSDKSettings, context);
        }
    }

    public static void addRefCount(int count) {
        try {
            SmartAIBSDK.refLock.lock();
            // Only a reference added at count zero starts the core; its exceptions are printed and
            // swallowed, so the caller is not told whether the core started.
            if (SmartAIBSDK.refCount == 0) {
                SmartAIBSDK.ensureInitialized();
                KWJSSmartAIBCore.init(SmartAIBSDK.context, SmartAIBSDKSettings.toJson());
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            // Counted even when initialization throws, so the caller's release brings it back to 0
            // and the next first reference starts the core again.
            SmartAIBSDK.refCount += count;
            SmartAIBSDK.refLock.unlock();
        }
    }

    public static void releaseRefCount(final int count) {
        // The decrement and any finish run on a new thread after this method returns; their order
        // against a later addRefCount depends on which thread takes refLock first.
        Thread aThread = new Thread() {
            @Override
            public void run() {
                try {
                    SmartAIBSDK.refLock.lock();
                    SmartAIBSDK.refCount -= count;
                    if (SmartAIBSDK.refCount == 0)
                        KWJSSmartAIBCore.finish();
                } finally {
                    SmartAIBSDK.refLock.unlock();
                }
            }
        };

        aThread.start();
    }

    public static void cancel() {
        // Cancellation runs on its own thread, so this returns without waiting for the core.
        new Thread(new Runnable() {
            @Override
            public void run() {
                KWJSSmartAIBCore.cancel();
            }
        }).start();
    }
}
