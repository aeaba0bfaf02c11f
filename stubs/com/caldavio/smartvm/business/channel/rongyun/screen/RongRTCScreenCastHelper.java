// Stand-in for RongCloud's screen-cast helper, which no registry serves: it keeps the share's state; no screen is captured.
package com.caldavio.smartvm.business.channel.rongyun.screen;

import android.content.Context;
import android.content.Intent;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;

/** Would feed the screen (captured through the MediaProjection that data grants) into stream. */
public class RongRTCScreenCastHelper {
  private RCRTCVideoOutputStream stream;
  private Intent permissionData;
  private int width;
  private int height;
  private boolean running;

  public void init(Context context, RCRTCVideoOutputStream stream, Intent data, int width, int height) {
    this.stream = stream;
    this.permissionData = data;
    this.width = width;
    this.height = height;
  }

  public void start() {
    running = stream != null;
  }

  public void stop() {
    running = false;
  }

  public boolean isRunning() {
    return running;
  }
}
