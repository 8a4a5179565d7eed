package com.cyravia.azs;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cyravia.azs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 132;
  public static final String VERSION_NAME = "2.3.3";
  public static final String RELEASE_TYPE = "PROD";
  public static final long FINE_CHECK_PERIOD_MINS = 1440L;
  public static final String S = "q@/>k8M?";
}
