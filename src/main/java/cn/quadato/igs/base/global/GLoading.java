package cn.quadato.igs.base.global;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a page's content view in a frame that can lay a loading, empty or error status view over
 * it (see GLoadingHolder).
 */
public class GLoading {
  private static volatile GLoading defaultInstance;

  public static GLoading getDefault() {
    if (defaultInstance == null) {
      synchronized (GLoading.class) {
        if (defaultInstance == null) {
          defaultInstance = new GLoading();
        }
      }
    }
    return defaultInstance;
  }

  /**
   * Puts a frame in the view's place in its parent (keeping its index and layout params) and the
   * view inside the frame. A view with no parent just goes into the new frame, which the caller
   * then uses as its root.
   */
  public GLoadingHolder wrap(View view) {
    FrameLayout wrapper = new FrameLayout(view.getContext());
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp != null) {
      wrapper.setLayoutParams(lp);
    }
    if (view.getParent() instanceof ViewGroup) {
      ViewGroup parent = (ViewGroup) view.getParent();
      int index = parent.indexOfChild(view);
      parent.removeView(view);
      parent.addView(wrapper, index);
    }
    wrapper.addView(view, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return new GLoadingHolder(wrapper);
  }
}
