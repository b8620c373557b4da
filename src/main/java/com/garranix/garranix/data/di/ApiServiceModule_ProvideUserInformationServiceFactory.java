/*
 * Produces UserInformationService through ApiServiceModule from an OkHttpClient provider and a
 * GsonConverterFactory provider, the same kinds the other service factories use. Both are read
 * each time get() runs.
 */
package com.garranix.garranix.data.di;

import com.garranix.garranix.data.di.service.UserInformationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton scope here lets the owning component hold a single UserInformationService for its
 * lifetime.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideUserInformationServiceFactory implements Factory<UserInformationService> {
  /**
   * Provider fields defer lookup, so nothing is resolved until get() is called.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApiServiceModule_ProvideUserInformationServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public UserInformationService get() {
    // Fetches the client first, then the converter, and hands both to the static method below.
    return provideUserInformationService(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApiServiceModule_ProvideUserInformationServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApiServiceModule_ProvideUserInformationServiceFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static UserInformationService provideUserInformationService(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // Calls the module's INSTANCE and rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideUserInformationService(okHttpClient, gsonConverterFactory));
  }
}
