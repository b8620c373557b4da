// Stand-in for the Momento ad SDK's request interceptor: ad requests carry the device's user agent.
package com.veldatra.services.common;

import androidx.annotation.NonNull;

import com.veldatra.services.device.Device;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class MomentoInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        String agent = Device.momentoUserAgent;
        if (agent == null || agent.isEmpty()) return chain.proceed(chain.request());
        return chain.proceed(chain.request().newBuilder().header("User-Agent", agent).build());
    }
}
