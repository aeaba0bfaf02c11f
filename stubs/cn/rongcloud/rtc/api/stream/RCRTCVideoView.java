// Stand-in for the RongCloud RTC SDK, which no registry serves: joining a room succeeds locally with the local user alone; no media.
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.view.View;
import cn.rongcloud.rtc.core.RendererCommon;

/** Where a video stream would be drawn; with no media it stays blank. */
public class RCRTCVideoView extends View {
  private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
  private boolean mediaOverlay;

  public RCRTCVideoView(Context context) {
    super(context);
  }

  public void setScalingType(RendererCommon.ScalingType type) {
    scalingType = type;
  }

  public RendererCommon.ScalingType getScalingType() {
    return scalingType;
  }

  public void setZOrderMediaOverlay(boolean overlay) {
    mediaOverlay = overlay;
  }
}
