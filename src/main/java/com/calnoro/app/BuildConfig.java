package com.calnoro.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calnoro.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 227;
  public static final String VERSION_NAME = "2.2.7";
}
