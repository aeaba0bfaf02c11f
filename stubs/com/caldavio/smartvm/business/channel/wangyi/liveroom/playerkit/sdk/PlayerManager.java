// Stand-in for the NetEase live player kit, which no registry serves: a player that reports itself prepared and playing; no media is fetched or shown.
package com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk;

import android.content.Context;
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.SDKOptions;
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.VideoOptions;

public class PlayerManager {
  private static SDKOptions sdkOptions;

  public static void init(Context context, SDKOptions options) {
    sdkOptions = options;
  }

  public static LivePlayer buildLivePlayer(Context context, String url, VideoOptions options) {
    return new LivePlayer(url, options == null ? new VideoOptions() : options);
  }
}
