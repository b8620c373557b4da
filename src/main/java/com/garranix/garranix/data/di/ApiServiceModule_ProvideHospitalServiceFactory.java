/*
 * Builds the HospitalService by passing an OkHttpClient and a GsonConverterFactory to
 * ApiServiceModule. The two providers are read on every get(), not at construction.
 */
package com.garranix.garranix.data.di;

import com.garranix.garranix.data.di.service.HospitalService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * With Singleton scope recorded, the component holding this factory keeps the first
 * HospitalService rather than calling get() again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideHospitalServiceFactory implements Factory<HospitalService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Only stores the providers; the component decides which client and converter they yield.
   */
  public ApiServiceModule_ProvideHospitalServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public HospitalService get() {
    return provideHospitalService(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApiServiceModule_ProvideHospitalServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApiServiceModule_ProvideHospitalServiceFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. The result must not be null, or
   * checkNotNullFromProvides throws.
   */
  public static HospitalService provideHospitalService(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideHospitalService(okHttpClient, gsonConverterFactory));
  }
}
