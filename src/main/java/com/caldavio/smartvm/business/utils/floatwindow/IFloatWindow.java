package com.caldavio.smartvm.business.utils.floatwindow;

import android.view.View;

/** A view floating over the screen, that can be moved, turned, shown and hidden. */
public interface IFloatWindow {
  void show();

  void hide();

  boolean isShowing();

  void updateX(int x);

  void updateY(int y);

  void setAngle(int angle);

  View getView();

  void dismiss();
}
