// Stand-in for the NetEase live player kit, which no registry serves: a player that reports itself prepared and playing; no media is fetched or shown.
package com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AdvanceTextureView extends TextureView {
  public AdvanceTextureView(Context context) {
    super(context);
  }

  public AdvanceTextureView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void releaseSurface() {
    if (getSurfaceTexture() != null) getSurfaceTexture().release();
  }
}
