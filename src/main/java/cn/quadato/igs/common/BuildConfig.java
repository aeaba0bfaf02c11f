package cn.quadato.igs.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.quadato.igs.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Prod";
}
