/*
 * Static helpers: a non-empty string test, a whole-file read into a byte array that prints and
 * swallows I/O errors, and a per-install random identifier. The identifier is generated on the
 * first call and then read back from private shared preferences.
 */
package com.zenvatra.saib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.UUID;

public final class Utils {
    /**
     * True only for a non-null string with at least one character, so a string of spaces counts as
     * valid.
     */
    public static boolean checkStringVaild(String param) {
        return param != null && param.length() > 0 ? true : false;
    }

    public static byte[] fileToByteArray(File f) {
        byte[] result = null;
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;

        try {

            bos = new ByteArrayOutputStream();
            fis = new FileInputStream(f);

            byte[] buf = new byte[1024];
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of file; an empty
            // file yields a zero-length array, not null.
            for (int readNum; (readNum = fis.read(buf)) != -1; ) {
                bos.write(buf, 0, readNum);
            }
            result = bos.toByteArray();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Null when the file cannot be opened or a read fails, because both exceptions are only
        // printed.
        return result;
    }

    public static String getDeviceUUID(Context context) {

        SharedPreferences Prefs = context.getSharedPreferences("KWIC_DEVICE_UUID", Context.MODE_PRIVATE);
        // The empty default marks the first call; every later call finds the stored value and
        // returns it unchanged.
        String uuid = Prefs.getString("KWIC_UUID", "");

        if (uuid.length() == 0) {

            uuid = UUID.randomUUID().toString();

            //Parameter -> 1.key 2.value
            SharedPreferences.Editor prefEdit = Prefs.edit();
            if (prefEdit != null) {
                prefEdit.putString("KWIC_UUID", uuid);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the UUID is returned without waiting for the write.
                prefEdit.apply();
            }
        }

        return uuid;
    }


}
