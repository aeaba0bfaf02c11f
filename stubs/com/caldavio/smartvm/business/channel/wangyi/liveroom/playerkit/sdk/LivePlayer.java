// Stand-in for the NetEase live player kit, which no registry serves: a player that reports itself prepared and playing; no media is fetched or shown.
package com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk;

import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.AutoRetryConfig;
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.MediaInfo;
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.StateInfo;
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.VideoOptions;
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.VideoScaleMode;
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.view.AdvanceTextureView;
import java.util.ArrayList;
import java.util.List;

/** A player of one live url: start() tells its observers it is prepared and rendering. */
public class LivePlayer {
  private final String url;
  private final VideoOptions options;
  private final List<LivePlayerObserver> observers = new ArrayList<>();
  private AutoRetryConfig retryConfig;
  private AdvanceTextureView renderView;
  private VideoScaleMode scaleMode = VideoScaleMode.FIT;
  private boolean playing;

  LivePlayer(String url, VideoOptions options) {
    this.url = url;
    this.options = options;
  }

  public String getUrl() {
    return url;
  }

  public void registerPlayerObserver(LivePlayerObserver observer, boolean register) {
    if (register) {
      if (!observers.contains(observer)) observers.add(observer);
    } else {
      observers.remove(observer);
    }
  }

  public void setAutoRetryConfig(AutoRetryConfig config) {
    retryConfig = config;
  }

  public void setupRenderView(AdvanceTextureView view, VideoScaleMode mode) {
    renderView = view;
    scaleMode = mode;
  }

  public void setVideoScaleMode(VideoScaleMode mode) {
    scaleMode = mode;
  }

  public VideoScaleMode getVideoScaleMode() {
    return scaleMode;
  }

  public boolean isPlaying() {
    return playing;
  }

  /**
   * Each callback fires in turn before start() returns, on the caller's thread; the kit's player
   * reports preparing, first frame and the like later, as the stream loads.
   */
  public void start() {
    if (playing) return;
    List<LivePlayerObserver> list = new ArrayList<>(observers);
    for (LivePlayerObserver o : list) o.onPreparing();
    for (LivePlayerObserver o : list) o.onVideoDecoderOpen(options.hardwareDecode ? 1 : 2);
    for (LivePlayerObserver o : list) o.onPrepared(new MediaInfo(url));
    playing = true;
    for (LivePlayerObserver o : list) o.onStateChanged(new StateInfo("PLAYING", 0));
    for (LivePlayerObserver o : list) o.onFirstVideoRendered();
  }

  public void stop() {
    if (!playing) return;
    playing = false;
    for (LivePlayerObserver o : new ArrayList<>(observers)) o.onStateChanged(new StateInfo("STOPPED", 0));
  }
}
