/*
 * Keeps float windows in a static map keyed by tag. A Builder collects the view, start position,
 * tag, move type and whether to show over other apps, reports the overlay permission to its
 * listener, then registers a Window. That window is added to the WindowManager on its first show,
 * hidden through visibility, moved by editing its layout params, and removed on dismiss, which
 * destroy(tag) calls after dropping the tag. Windows of move types 2 and 3 get a drag listener.
 */
package com.caldavio.smartvm.business.utils.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.util.HashMap;
import java.util.Map;

/**
 * Float windows by tag: with(context)...build() adds one to the window manager (over other apps
 * when desktopShow and the overlay permission is granted), get(tag) finds it, destroy(tag)
 * removes it.
 */
public final class FloatWindow {
  private static final String DEFAULT_TAG = "default_float_window_tag";
  /**
   * A tag stays taken from build until destroy, and for that time the map holds the window, its
   * view and its context.
   */
  private static final Map<String, IFloatWindow> WINDOWS = new HashMap<>();

  private FloatWindow() {}

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static IFloatWindow get() {
    return get(DEFAULT_TAG);
  }

  public static IFloatWindow get(String tag) {
    return WINDOWS.get(tag);
  }

  public static void destroy() {
    destroy(DEFAULT_TAG);
  }

  public static void destroy(String tag) {
    IFloatWindow window = WINDOWS.remove(tag);
    // An unknown tag does nothing; a window never shown is dropped without touching the window
    // manager.
    if (window != null) window.dismiss();
  }

  public static final class Builder {
    private final Context context;
    private View view;
    private int x;
    private int y;
    private String tag = DEFAULT_TAG;
    private boolean desktopShow;
    private int moveType;
    private PermissionListener permissionListener;

    Builder(Context context) {
      this.context = context;
    }

    public Builder setView(View view) {
      this.view = view;
      return this;
    }

    public Builder setX(int x) {
      this.x = x;
      return this;
    }

    public Builder setY(int y) {
      this.y = y;
      return this;
    }

    public Builder setTag(String tag) {
      this.tag = tag;
      return this;
    }

    public Builder setDesktopShow(boolean show) {
      desktopShow = show;
      return this;
    }

    /** 1: fixed, 2: free, 3: free and sticks to the nearer side when let go. */
    public Builder setMoveType(int type) {
      moveType = type;
      return this;
    }

    public Builder setPermissionListener(PermissionListener listener) {
      permissionListener = listener;
      return this;
    }

    public void build() {
      if (view == null) throw new IllegalArgumentException("View has not been set!");
      if (WINDOWS.containsKey(tag)) throw new IllegalArgumentException("FloatWindow of this tag has been added!");
      // Below API 23 the permission is not checked and drawing over other apps counts as allowed.
      boolean overlay = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
      // The listener hears the result on every build, even with desktopShow off, and before the
      // window exists.
      if (permissionListener != null) {
        if (overlay) permissionListener.onSuccess();
        else permissionListener.onFail();
      }
      // Without the permission a desktop window falls back to an in-app panel on the given
      // context. Over other apps the application context is used, so the window is not tied to one
      // activity.
      boolean overApps = desktopShow && overlay;
      // build only registers the window; nothing appears until get(tag).show().
      WINDOWS.put(tag, new Window(overApps ? context.getApplicationContext() : context, view, x, y, overApps, moveType));
    }
  }

  private static final class Window implements IFloatWindow {
    private final WindowManager windowManager;
    private final View view;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final int moveType;
    /**
     * added means the view is in the window manager, showing that it is also visible; hide clears
     * only showing.
     */
    private boolean added;
    private boolean showing;

    Window(Context context, View view, int x, int y, boolean overOtherApps, int moveType) {
      this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      this.view = view;
      this.moveType = moveType;
      params.type = overOtherApps
          ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
              ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
              : WindowManager.LayoutParams.TYPE_PHONE)
          : WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
      params.format = PixelFormat.RGBA_8888;
      // The window takes no key focus, so keys keep going to the window below it.
      params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
      params.gravity = Gravity.START | Gravity.TOP;
      params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      params.x = x;
      params.y = y;
      // Types 2 and 3 get the drag handler; type 1, or any value below 2, stays where it is put.
      if (moveType > 1) view.setOnTouchListener(new Mover());
    }

    @Override
    public void show() {
      // addView runs only on the first show; later shows just make the view visible again.
      if (!added) {
        windowManager.addView(view, params);
        added = true;
      }
      view.setVisibility(View.VISIBLE);
      showing = true;
    }

    @Override
    public void hide() {
      view.setVisibility(View.INVISIBLE);
      showing = false;
    }

    @Override
    public boolean isShowing() {
      return showing;
    }

    @Override
    public void updateX(int x) {
      params.x = x;
      relayout();
    }

    @Override
    public void updateY(int y) {
      params.y = y;
      relayout();
    }

    @Override
    public void setAngle(int angle) {
      view.setRotation(angle);
    }

    @Override
    public View getView() {
      return view;
    }

    @Override
    public void dismiss() {
      if (added) {
        windowManager.removeView(view);
        added = false;
      }
      showing = false;
    }

    /**
     * Before the first show, position changes only update the stored params, which addView then
     * uses.
     */
    private void relayout() {
      if (added) windowManager.updateViewLayout(view, params);
    }

    private final class Mover implements View.OnTouchListener {
      private float lastX;
      private float lastY;

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
          case MotionEvent.ACTION_DOWN:
            // Raw screen coordinates are used because the view moves under the finger, which would
            // shift view-relative ones.
            lastX = event.getRawX();
            lastY = event.getRawY();
            return false;
          case MotionEvent.ACTION_MOVE:
            // Each move adds the finger's travel since the last event, truncated: raw x going from
            // 100.0 to 112.6 adds 12.
            params.x += (int) (event.getRawX() - lastX);
            params.y += (int) (event.getRawY() - lastY);
            lastX = event.getRawX();
            lastY = event.getRawY();
            relayout();
            return true;
          case MotionEvent.ACTION_UP:
            // Example: screen 1080 wide, view 200 wide, dropped at x 300: centre 400 is left of
            // 540, so x becomes 0; dropped at 500, centre 600, so x becomes 880.
            if (moveType == 3) {
              int width = v.getResources().getDisplayMetrics().widthPixels;
              params.x = params.x + v.getWidth() / 2 < width / 2 ? 0 : width - v.getWidth();
              relayout();
            }
            return false;
          default:
            return false;
        }
      }
    }
  }
}
