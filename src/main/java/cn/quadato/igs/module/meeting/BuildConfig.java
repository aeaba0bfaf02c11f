package cn.quadato.igs.module.meeting;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.quadato.igs.module.meeting";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Prod";
}
