package com.quadato.igs.module.uniapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quadato.igs.module.uniapp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "Prod";
}
