/*
 * Static helpers shared across the services code: SHA-256 hashing of strings, byte arrays and
 * streams (all producing lowercase hex through toHexString), whole-file read and write, recursive
 * merging of two JSON objects, posting work to the Android main thread, a thread-safe id counter,
 * and a context adjustment for older API levels. The class holds no state apart from the atomic id
 * counter, so every method can be called from any thread. Only runOnUiThread depends on the main
 * Looper.
 */
package com.veldatra.services.misc;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.veldatra.services.log.ADLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class Utilities {
    /**
     * Shared by every caller of getNextGeneratedId in the process, and starts at 1, so the first
     * id handed out is 1.
     */
    private final static AtomicLong generatedIdCounter = new AtomicLong(1);

    /**
     * Converts the string with the platform default charset and then delegates to the byte-array
     * overload.
     */
    public static String Sha256(String data) {
        return Sha256(data.getBytes());
    }

    /**
     * Below API 23 it logs and returns a context built from an empty Configuration. From API 23
     * on, the context passed in is returned as is.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ADLog.i("WebView version is LOLLIPOP");
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }
    }

    /**
     * Returns the current counter value and advances the counter by one, so successive calls yield
     * 1, 2, 3 and so on.
     */
    public static long getNextGeneratedId() {
        long now;
        long next;
        do {
            now = generatedIdCounter.get();
            // For example, when now is Long.MAX_VALUE - 2, next becomes MAX_VALUE - 1. When now is
            // MAX_VALUE - 1, the counter resets to 1, so returned ids always stay between 1 and
            // MAX_VALUE - 1.
            if (now + 1 <= (Long.MAX_VALUE - 1)) {        // true unless rollover imminent.
                next = now + 1;
            } else {                                      // true only if rollover imminent.
                next = 1;                                 // Wraps back to 1.
            }
        } while (!generatedIdCounter.compareAndSet(now, next));
        return now;
    }

    /**
     * If either argument is null, the other is returned unchanged, which may itself be null.
     * Otherwise, all keys of json2 are copied first, and json1 values then overwrite them.
     */
    public static JSONObject mergeJsonObjects(JSONObject json1, JSONObject json2) throws JSONException {
        if (json1 == null) return json2;
        if (json2 == null) return json1;

        JSONObject mergedJSON = new JSONObject();

        Iterator<String> itr2 = json2.keys();
        while (itr2.hasNext()) {

            String key = itr2.next();
            Object value = json2.get(key);

            mergedJSON.put(key, value);
        }

        Iterator<String> itr1 = json1.keys();
        while (itr1.hasNext()) {

            String key = itr1.next();
            Object value = json1.get(key);

            // When both sides hold a JSONObject under the same key, they are merged recursively
            // instead of overwritten. For example, json1 {"a":1,"o":{"x":1}} with json2
            // {"a":2,"o":{"y":2}} gives {"a":1,"o":{"x":1,"y":2}}.
            if (mergedJSON.has(key) && mergedJSON.get(key) instanceof JSONObject
                    && json1.get(key) instanceof JSONObject) {
                value = mergeJsonObjects(json1.getJSONObject(key), mergedJSON.getJSONObject(key));
                mergedJSON.put(key, value);
            } else {
                mergedJSON.put(key, value);
            }

        }

        return mergedJSON;
    }

    /**
     * Allocates an array the size of the file and fills it in chunks of at most 4096 bytes. A null
     * file yields null.
     */
    public static byte[] readFileBytes(File file) throws IOException {
        if (file == null)
            return null;

        FileInputStream fis = new FileInputStream(file);

        byte[] data = new byte[(int) file.length()];

        int chunkSize = 4096;

        if (file.length() < chunkSize) {
            chunkSize = (int) file.length();
        }

        int totalRead = 0;
        int read;
        // Each pass shrinks chunkSize to the bytes still missing, so reads never run past the
        // array. For a 10000-byte file the reads are 4096, 4096 and 1808, then a zero-length read
        // returns 0 and ends the loop. An empty file stops at once.
        while ((read = fis.read(data, totalRead, chunkSize)) > 0) {
            totalRead += read;
            if ((file.length() - totalRead) < chunkSize) {
                chunkSize = (int) file.length() - totalRead;
            }
        }

        fis.close();

        return data;
    }

    public static void runOnUiThread(final Runnable runnable) {
        runOnUiThread(runnable, 0);
    }

    /**
     * Masking with 0xFF turns negative bytes into 0–255, and values up to 0xF get a leading zero.
     * For example, byte -1 becomes "ff" and byte 10 becomes "0a", so every byte gives exactly two
     * characters.
     */
    public static String toHexString(byte[] bytes) {
        String hexString = "";

        for (byte b1 : bytes) {
            int b = b1 & 0xFF;
            if (b <= 0xF) {
                hexString += "0";
            }
            hexString += Integer.toHexString(b);
        }

        return hexString;
    }

    /**
     * Returns true only when write and flush both succeed. A failure while closing does not change
     * the result.
     */
    public static boolean writeFile(File file, String data) {
        if (file == null)
            return false;

        FileOutputStream fos = null;

        boolean success = false;

        try {
            fos = new FileOutputStream(file);
            fos.write(data.getBytes());
            fos.flush();
            success = true;

        } catch (Exception e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
        }

        return success;
    }

    /**
     * Returns the 64-character lowercase hex digest, or null when data is null or SHA-256 is
     * unavailable.
     */
    public static String Sha256(byte[] data) {

        if (data == null)
            return null;

        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        md.update(data, 0, data.length);

        byte[] buff = md.digest();

        return toHexString(buff);
    }

    /**
     * A new main-looper Handler is created on each call. A delay of zero or less posts the
     * runnable without delay.
     */
    public static void runOnUiThread(final Runnable runnable, long delay) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (delay > 0)
            mainHandler.postDelayed(runnable, delay);
        else
            mainHandler.post(runnable);
    }

    /**
     * Reads 4096 bytes at a time until end of stream and feeds each read into the digest. The
     * stream is not closed here.
     */
    public static String Sha256(InputStream in) throws IOException {

        if (in == null)
            return null;

        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        int nread = 0;

        byte[] dataBytes = new byte[4096];

        while ((nread = in.read(dataBytes)) != -1) {
            md.update(dataBytes, 0, nread);
        }

        byte[] buff = md.digest();
        return toHexString(buff);
    }
}
