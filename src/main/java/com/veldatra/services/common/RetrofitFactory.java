/*
 * Builds a Retrofit client for ad requests. It picks a base URL, attaches a file-backed
 * FakeInterceptor in test mode or MomentoInterceptor otherwise, and chooses a Gson converter by
 * type. Each call to create returns a new Retrofit with its own OkHttpClient, and nothing is
 * cached on the singleton.
 */
package com.veldatra.services.common;

import androidx.annotation.NonNull;

import com.garranix.garranix.api.GarranixUrlManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldatra.ads.MomentoAdLocation;
import com.veldatra.services.properties.SdkProperties;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    public static final String DEFAULT_TYPE = "TC_STRING_TYPE";
    /**
     * DEFAULT_TYPE and TC_STRING_TYPE hold the same string, so passing either one selects the
     * null-serializing converter.
     */
    public static final String TC_STRING_TYPE = "TC_STRING_TYPE";

    private static RetrofitFactory instance;
    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    public Retrofit create(@NonNull MomentoAdLocation adLocation, String type) {
        String baseUrl;
        // Every branch resolves the host registered under "momento", so neither debug mode nor ad
        // location changes the base URL here.
        if (SdkProperties.getDebugMode()) {
            // Debug mode uses the development server
            baseUrl = GarranixUrlManager.INSTANCE.hostOf("momento");
        } else {
            // Release mode: mediation or non-mediation server
            if (adLocation == MomentoAdLocation.BANNER || adLocation != MomentoAdLocation.BANNER_MEDIATION) {
                // None mediation version
                baseUrl = GarranixUrlManager.INSTANCE.hostOf("momento");
            } else {
                baseUrl = GarranixUrlManager.INSTANCE.hostOf("momento");
            }
        }

        // In test mode, responses come from files chosen per ad location, with a fallback to the
        // network when no file exists.
        Interceptor interceptor = SdkProperties.isTestMode() ? new FakeInterceptor(adLocation) : new MomentoInterceptor();

        GsonConverterFactory gsonFactory;
        // With serializeNulls, null members such as an absent consent value are sent as null
        // instead of being dropped. Any other type uses Gson defaults, which omit null members.
        if (type.equals(TC_STRING_TYPE)) {
            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .create();
            gsonFactory = GsonConverterFactory.create(gson);
        } else {
            gsonFactory = GsonConverterFactory.create();
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(gsonFactory)
                .client(new OkHttpClient.Builder().addInterceptor(interceptor).build())
                .build();

        return retrofit;
    }
}
