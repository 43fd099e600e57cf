package com.valberia.platform.apply;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.valberia.platform.apply";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "TestUpgrade";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
}
