package com.selvaria.leiasdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.selvaria.leiasdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "unprivileged";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "7.0.17";
}
