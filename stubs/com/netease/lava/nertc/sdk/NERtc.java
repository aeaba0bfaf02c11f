// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

public abstract class NERtc {
  public static NERtc getInstance() {
    return NERtcEx.getInstance();
  }

  public static NERtcVersion version() {
    return new NERtcVersion("0.0.0-standin", 0);
  }

  public abstract void setParameters(NERtcParameters parameters);

  public abstract int setLocalVideoConfig(NERtcVideoConfig config);

  public abstract int setAudioProfile(int profile, int scenario);

  public abstract int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType type, boolean subscribe);
}
