package com.garranix.garranix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garranix.garranix";
  public static final String BUILD_TYPE = "release";
  public static final String GoogleCloudApiKey = "YOUR_GOOGLE_CLOUD_API_KEY";
  public static final int VERSION_CODE = 180;
  public static final String VERSION_NAME = "1.17.14";
}
