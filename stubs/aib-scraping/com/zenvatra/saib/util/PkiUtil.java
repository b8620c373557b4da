// Stand-in for the SmartAIB scraping SDK's PKI helpers: field encryption and NPKI certificate folders.
package com.zenvatra.saib.util;

import com.zenvatra.saib.api.AIBCertInfo;
import com.zenvatra.saib.api.AIBException;
import com.zenvatra.saib.util.crypto.AIBCryptoType;
import com.zenvatra.saib.util.crypto.CustomBase64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class PkiUtil {
    private PkiUtil() {
    }

    /**
     * Puts [value] under [key], encrypted with [type] and Base64-encoded, and records the type and
     * parameters under ENC_FIELDS. Plain text is put as it is.
     */
    public static JSONObject addEncParamsBase64(JSONObject json, AIBCryptoType type, String key, String value, byte[]... params)
            throws JSONException, AIBException {
        if (type == AIBCryptoType.KW_PLAIN_TEXT) {
            json.put(key, value);
            return json;
        }
        byte[] encrypted;
        switch (type) {
            case KW_AES256BASE64_CBC_PKCS7:
            case KW_AES256BASE64_CBC_PKCS5PADDING:
            case KW_AES128BASE64_CBC_PKCS5PADDING:
                if (params == null || params.length < 2) throw new AIBException(type.getCryptoName() + " 의 ENC_PARAM 이 필요합니다.");
                try {
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(params[0], "AES"), new IvParameterSpec(params[1]));
                    encrypted = cipher.doFinal(value.getBytes("UTF-8"));
                } catch (Exception e) {
                    throw new AIBException("암호화 중 오류가 발생했습니다. : " + e.getMessage());
                }
                break;
            default:
                throw new AIBException("지원하지 않는 암호화 타입입니다.");
        }
        json.put(key, CustomBase64.encodeToString(encrypted, 2));
        StringBuilder param = new StringBuilder();
        for (int i = 0; i < params.length; i++) param.append(i == 0 ? "" : "|").append(new String(params[i]));
        JSONObject encFields = json.optJSONObject("ENC_FIELDS");
        if (encFields == null) {
            encFields = new JSONObject();
            json.put("ENC_FIELDS", encFields);
        }
        encFields.put(key, new JSONObject().put("ENC_TYPE", type.getCryptoName()).put("ENC_PARAM", param.toString()));
        return json;
    }

    /** Every certificate folder (holding signCert.der) under the NPKI path. */
    public static List<AIBCertInfo> getCertInfoList(String npkiPath) {
        List<AIBCertInfo> list = new ArrayList<>();
        collect(new File(npkiPath), list);
        return list;
    }

    private static void collect(File dir, List<AIBCertInfo> list) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) collect(f, list);
            else if (f.getName().equalsIgnoreCase("signCert.der")) {
                CertInfo info = CertInfo.read(dir);
                if (info != null) list.add(info);
            }
        }
    }

    /** The certificate described by a JSON text {"path": folder}. */
    public static AIBCertInfo getCertInfo(String certJson) {
        try {
            return CertInfo.read(new File(new JSONObject(certJson).getString("path")));
        } catch (JSONException e) {
            return null;
        }
    }

    /** True when the password opens the folder's signPri.key with an algorithm this device knows. */
    public static boolean checkCertPassword(String certJson, String password, int cryptoType, byte[]... vertex) {
        AIBCertInfo info = getCertInfo(certJson);
        if (info == null || password == null) return false;
        try (InputStream in = new FileInputStream(new File(info.getCertPath(), "signPri.key"))) {
            byte[] data = new byte[in.available()];
            if (in.read(data) != data.length) return false;
            EncryptedPrivateKeyInfo epki = new EncryptedPrivateKeyInfo(data);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(epki.getAlgName());
            Cipher cipher = Cipher.getInstance(epki.getAlgName());
            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new PBEKeySpec(password.toCharArray())), epki.getAlgParameters());
            epki.getKeySpec(cipher);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static final class CertInfo implements AIBCertInfo {
        private final String path;
        private final String subject;
        private final String notAfter;

        private CertInfo(String path, String subject, String notAfter) {
            this.path = path;
            this.subject = subject;
            this.notAfter = notAfter;
        }

        static CertInfo read(File dir) {
            try (InputStream in = new FileInputStream(new File(dir, "signCert.der"))) {
                X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
                return new CertInfo(dir.getAbsolutePath(), cert.getSubjectX500Principal().getName(),
                        new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(cert.getNotAfter()));
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String getCertPath() {
            return path;
        }

        @Override
        public String getSubject() {
            return subject;
        }

        @Override
        public String getNotAfter() {
            return notAfter;
        }

        @Override
        public String toString() {
            try {
                return new JSONObject().put("path", path).put("subject", subject).put("notAfter", notAfter).toString();
            } catch (JSONException e) {
                return "{}";
            }
        }
    }
}
