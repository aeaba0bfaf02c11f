// Stand-in for the NetEase NERtc SDK, which no registry serves: joining a channel succeeds locally with the local user alone; no media.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.view.View;

/** Where a video stream would be drawn; with no media it stays blank. */
public class NERtcVideoView extends View {
  private int scalingType;
  private boolean mirror;

  public NERtcVideoView(Context context) {
    super(context);
  }

  public void setScalingType(int type) {
    scalingType = type;
  }

  public int getScalingType() {
    return scalingType;
  }

  public void setMirror(boolean mirror) {
    this.mirror = mirror;
  }

  public boolean isMirror() {
    return mirror;
  }

  public void setZOrderMediaOverlay(boolean overlay) {}
}
