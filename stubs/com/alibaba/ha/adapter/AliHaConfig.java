// Stand-in for the Aliyun HA adapter's start-up settings (no registry serves the SDK).
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
  public String appKey;
  public String appSecret;
  public String appVersion;
  public String channel;
  public String userNick;
  public String rsaPublicKey;
  public Application application;
  public Context context;
}
