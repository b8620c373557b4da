/*
 * Factory for the OkHttpClient that ApiServiceModule builds. The service factories in this package
 * request it through their providers.
 */
package com.garranix.garranix.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  /**
   * Returns one stateless instance kept in InstanceHolder and created when first asked for.
   */
  public static ApiServiceModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module ends in a NullPointerException here.
   */
  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideOkHttpClient());
  }

  private abstract static class InstanceHolder {
    private static final ApiServiceModule_ProvideOkHttpClientFactory INSTANCE = new ApiServiceModule_ProvideOkHttpClientFactory();
  }
}
