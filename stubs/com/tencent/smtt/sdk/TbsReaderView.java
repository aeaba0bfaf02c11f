// Stand-in for the Tencent X5 browser core (its files are not served): the X5 document reader view, which opens nothing without the kernel.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {
  public interface ReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
  }

  private final ReaderCallback callback;

  public TbsReaderView(Context context, ReaderCallback callback) {
    super(context);
    this.callback = callback;
  }

  /** False: no reader plug-in can open the type, so callers take their other path. */
  public boolean preOpen(String fileType, boolean download) {
    return false;
  }

  public void openFile(Bundle params) {
  }

  public void onStop() {
  }
}
