// Plain stand-in for the cjt2325 camera view (not served): an empty frame where the camera preview would be.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCameraView extends FrameLayout {
  public JCameraView(Context context) {
    this(context, null);
  }

  public JCameraView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
