package ru.lannevel.azsgo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.lannevel.azsgo";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "gpn";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.08";
  public static final String APP_ID = "lannevel";
}
