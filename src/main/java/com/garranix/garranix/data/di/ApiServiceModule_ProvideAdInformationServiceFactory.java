/*
 * Factory that builds the AdInformationService from ApiServiceModule. It pulls an OkHttpClient and
 * a GsonConverterFactory from their providers on each get() call.
 */
package com.garranix.garranix.data.di;

import com.garranix.garranix.data.di.service.AdInformationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The recorded Singleton scope means the component holding this binding keeps one result for its
 * whole lifetime.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideAdInformationServiceFactory implements Factory<AdInformationService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApiServiceModule_ProvideAdInformationServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  /**
   * Resolves both providers at call time, so each dependency is fetched only when a service is
   * actually built.
   */
  @Override
  public AdInformationService get() {
    return provideAdInformationService(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static ApiServiceModule_ProvideAdInformationServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApiServiceModule_ProvideAdInformationServiceFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static AdInformationService provideAdInformationService(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // Goes through the module's single INSTANCE. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideAdInformationService(okHttpClient, gsonConverterFactory));
  }
}
