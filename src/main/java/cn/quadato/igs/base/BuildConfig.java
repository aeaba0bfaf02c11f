package cn.quadato.igs.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.quadato.igs.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Prod";
  // Field from product flavor: Prod
  public static final boolean DEBUG_MODE = false;
  // Field from product flavor: Prod
  public static final boolean HTTP_LOGGING_ENABLED = false;
  // Field from product flavor: Prod
  public static final boolean SCREEN_SHOT_ENABLED = false;
  // Field from product flavor: Prod
  public static final boolean crashReportDisabled = false;
  // Field from product flavor: Prod
  public static final boolean debugMode = false;
  // Field from product flavor: Prod
  public static final boolean isIMEnable = true;
  // Field from product flavor: Prod
  public static final boolean isWeChatEnable = true;
  // Field from product flavor: Prod
  public static final boolean shareEnabled = false;
  // Field from product flavor: Prod
  public static final boolean trackEnabled = false;
  // Field from product flavor: Prod
  public static final String wechatAppId = "WECHAT_APP_ID_PLACEHOLDER";
}
