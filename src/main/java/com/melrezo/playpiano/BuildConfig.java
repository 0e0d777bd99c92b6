package com.melrezo.playpiano;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melrezo.playpiano";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.0.14";
  public static final int VERSION_CODE = 37;
}
