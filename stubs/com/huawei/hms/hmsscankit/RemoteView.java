// Stand-in for the HMS Scan Kit camera view (Huawei's repository only, not served): a dark preview area with no camera behind it, so it reads no code.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
  private final Rect boundingBox;
  private final int format;
  private boolean lightOn;
  private OnResultCallback onResultCallback;
  private OnLightVisibleCallBack onLightVisibleCallBack;

  private RemoteView(Activity activity, Rect boundingBox, int format) {
    super(activity);
    this.boundingBox = boundingBox;
    this.format = format;
    setBackgroundColor(Color.BLACK);
  }

  public void setOnResultCallback(OnResultCallback callback) {
    this.onResultCallback = callback;
  }

  /** The torch button is offered in the dark only; this stand-in has no light sensor to report. */
  public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    this.onLightVisibleCallBack = callback;
  }

  public void switchLight() {
    lightOn = !lightOn;
  }

  public boolean getLightStatus() {
    return lightOn;
  }

  public void onCreate(Bundle savedInstanceState) {
  }

  public void onStart() {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onStop() {
  }

  public void onDestroy() {
    onResultCallback = null;
    onLightVisibleCallBack = null;
  }

  public static class Builder {
    private Activity context;
    private Rect boundingBox;
    private int format = com.huawei.hms.ml.scan.HmsScan.ALL_SCAN_TYPE;

    public Builder setContext(Activity context) {
      this.context = context;
      return this;
    }

    /** Only codes inside this box are read. */
    public Builder setBoundingBox(Rect boundingBox) {
      this.boundingBox = boundingBox;
      return this;
    }

    public Builder setFormat(int format, int... formats) {
      this.format = format;
      return this;
    }

    public RemoteView build() {
      return new RemoteView(context, boundingBox, format);
    }
  }
}
