/*
 * Factory for the GsonConverterFactory from ApiServiceModule. It has no dependencies and so no
 * state, which lets one shared factory be reused.
 */
package com.garranix.garranix.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory();
  }

  public static ApiServiceModule_ProvideGsonConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if the module's method returns null.
   */
  public static GsonConverterFactory provideGsonConverterFactory() {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideGsonConverterFactory());
  }

  /**
   * Lazy holder that creates the shared factory on the first create() call. JVM class
   * initialization makes that thread-safe.
   */
  private abstract static class InstanceHolder {
    private static final ApiServiceModule_ProvideGsonConverterFactoryFactory INSTANCE = new ApiServiceModule_ProvideGsonConverterFactoryFactory();
  }
}
