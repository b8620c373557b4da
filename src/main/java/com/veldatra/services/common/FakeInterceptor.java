/*
 * Serves canned HTTP responses from files on device storage in place of network calls for one ad
 * location. intercept asks pickRandomFileName for a random file in the folder
 * MmtAdFiles/<location> under the directory from getBaseDirectory, reads that file line by line
 * and returns it as a 200 JSON response. When the folder is missing or empty, the request goes on
 * to the real network through the chain. Both methods build the same directory string, since the
 * file is picked in one and opened in the other.
 */
package com.veldatra.services.common;

import android.os.Build;
import android.os.Environment;

import com.veldatra.ads.MomentoAdLocation;
import com.veldatra.services.device.Device;
import com.veldatra.services.log.ADLog;
import com.veldatra.services.properties.ClientProperties;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FakeInterceptor implements Interceptor {

    /**
     * Its toString names the subfolder searched for response files.
     */
    private MomentoAdLocation location;

    public FakeInterceptor(MomentoAdLocation location) {
        this.location = location;
    }

    /**
     * On API 29 (Q) and above this is the app-specific Downloads folder; below that it is the root
     * of shared external storage. The Q branch needs the application context to be set already.
     */
    private String getBaseDirectory() {
        //noinspection ConstantConditions
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                ClientProperties.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() :
                Environment.getExternalStorageDirectory().toString();
    }

    private String pickRandomFileName(MomentoAdLocation location) {

        ADLog.entered();

        File dir = new File(getBaseDirectory() + "/MmtAdFiles/" + location);
        String[] fileList = dir.list();

        // File.list gives null when the directory does not exist or cannot be read. Null and empty
        // both mean no canned file, and intercept then falls back to the network.
        if (fileList == null) {
            return null;
        }

        if (fileList.length == 0) {
            return null;
        }

        // nextInt(n) returns 0..n-1, so with three files each of indexes 0, 1 and 2 is equally
        // likely on every call.
        return fileList[new Random().nextInt(fileList.length)];
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;

        String fileName = pickRandomFileName(location);
        if (fileName != null) {
            ADLog.d("Read data from file: " + fileName);
            FileReader fileReader = null;
            try {
                fileReader = new FileReader(new File(getBaseDirectory() + "/MmtAdFiles/" + location + "/" + fileName));

                BufferedReader bufferedReader = new BufferedReader(fileReader);
                // A newline is appended after every line, so the body always ends with '\n' even
                // when the file does not.
                StringBuilder stringBuilder = new StringBuilder();// 읽어온 문자열을 저장할 StringBuilder
                String s;
                while ((s = bufferedReader.readLine()) != null ) { // 버퍼를 이용하여 한 줄씩 읽음
                    stringBuilder.append(s);
                    stringBuilder.append('\n'); // 중간에 줄바꿈 해줌
                }
                ADLog.d("Response: " + stringBuilder.toString());

                // The file text is used both as the status message and as the JSON body. The
                // original request is attached so OkHttp can pair this response with its call.
                response = new Response.Builder()
                        .code(200)
                        .message(stringBuilder.toString())
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_0)
                        .body(ResponseBody.create(MediaType.parse("application/json"), stringBuilder.toString().getBytes()))
                        .addHeader("content-type", "application/json")
                        .addHeader("User-Agent", Device.getDefaultUserAgent())
                        .build();
            } catch (IOException e) {
                ADLog.e(e.getMessage(), e);
                // On a read failure this returns null instead of throwing or proceeding to the
                // network.
                response = null;
            }

        } else {
            response = chain.proceed(chain.request());
        }

        ADLog.d("<-- END [" + fileName + "]");

        return response;
    }
}
