// Stand-in for the HMS Scan Kit camera view (Huawei's repository only, not served): a dark preview area with no camera behind it; a frame handed to it (what the lens would see) is decoded with ZXing.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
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

  /**
   * One camera frame: the part inside the bounding box is read with ZXing; a code found goes to
   * the result callback, a frame without one is dropped as a camera drops it.
   */
  public void onFrame(Bitmap frame) {
    Rect box = new Rect(0, 0, frame.getWidth(), frame.getHeight());
    if (boundingBox != null && !box.intersect(boundingBox)) return;
    int[] pixels = new int[box.width() * box.height()];
    frame.getPixels(pixels, 0, box.width(), box.left, box.top, box.width(), box.height());
    com.google.zxing.LuminanceSource source = new com.google.zxing.RGBLuminanceSource(box.width(), box.height(), pixels);
    try {
      com.google.zxing.Result result = new com.google.zxing.MultiFormatReader()
          .decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source)));
      if (onResultCallback != null) {
        onResultCallback.onResult(new com.huawei.hms.ml.scan.HmsScan[] {new com.huawei.hms.ml.scan.HmsScan(result.getText())});
      }
    } catch (com.google.zxing.NotFoundException e) {
      // no code in this frame
    }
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
