// Stand-in for the NetEase live player kit, which no registry serves: a player that reports itself prepared and playing; no media is fetched or shown.
package com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk;

import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.MediaInfo;
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.StateInfo;

public interface LivePlayerObserver {
  void onPreparing();

  void onPrepared(MediaInfo info);

  void onError(int what, int extra);

  void onFirstVideoRendered();

  void onFirstAudioRendered();

  void onBufferingStart();

  void onBufferingEnd();

  void onBuffering(int percent);

  void onVideoDecoderOpen(int value);

  void onStateChanged(StateInfo stateInfo);

  void onHttpResponseInfo(int code, String header);

  void onAutoRetry(int what, int extra);
}
