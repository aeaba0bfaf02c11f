/*
 * Keeps one frame from GLoading.wrap and, only once a non-content status is asked for, one status
 * view laid over it. Every public show method maps to one of four status codes and goes through
 * show(), which builds the status view, adds it to fill the frame, links its retry to retryTask,
 * then brings it to the front and passes it the status, message and icon. The retry task can be
 * set or replaced at any time.
 */
package cn.quadato.igs.base.global;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * The frame made by GLoading.wrap and the status view laid over the content in it. The status
 * view is made on first use; showing the content hides it.
 */
public class GLoadingHolder {
  /**
   * These codes are what show() passes to GlobalLoadingStatusView.showStatus; STATUS_SUCCESS is
   * the only one that never creates the status view.
   */
  private static final int STATUS_LOADING = 1;
  private static final int STATUS_SUCCESS = 2;
  private static final int STATUS_ERROR = 3;
  private static final int STATUS_EMPTY = 4;

  private final FrameLayout wrapper;
  private GlobalLoadingStatusView statusView;
  /**
   * Read when the error view is tapped, not when the status view is built, so a withRetry call
   * after the first show still takes effect; while null, a tap does nothing.
   */
  private Runnable retryTask;

  GLoadingHolder(FrameLayout wrapper) {
    this.wrapper = wrapper;
  }

  /** The task runs when the user taps the error view. */
  public GLoadingHolder withRetry(Runnable task) {
    this.retryTask = task;
    return this;
  }

  public FrameLayout getWrapper() {
    return wrapper;
  }

  public ViewGroup getContainer() {
    return wrapper;
  }

  public void showLoading() {
    show(STATUS_LOADING, null, null);
  }

  public void showContent() {
    show(STATUS_SUCCESS, null, null);
  }

  public void showLoadSuccess() {
    show(STATUS_SUCCESS, null, null);
  }

  public void showEmpty() {
    show(STATUS_EMPTY, null, null);
  }

  public void showEmpty(@Nullable String message) {
    show(STATUS_EMPTY, message, null);
  }

  public void showEmpty(@Nullable String message, @Nullable @DrawableRes Integer iconRes) {
    show(STATUS_EMPTY, message, iconRes);
  }

  public void showEmptyWithIcon(@Nullable String message, @Nullable @DrawableRes Integer iconRes) {
    show(STATUS_EMPTY, message, iconRes);
  }

  public void showError(@Nullable String message) {
    show(STATUS_ERROR, message, null);
  }

  public void showError(@Nullable String message, @Nullable @DrawableRes Integer iconRes) {
    show(STATUS_ERROR, message, iconRes);
  }

  public void showLoadFailed(@Nullable String message) {
    show(STATUS_ERROR, message, null);
  }

  private void show(int status, @Nullable String message, @Nullable Integer iconRes) {
    if (statusView == null) {
      // Content is already visible with no status view, so there is nothing to show. Example:
      // showContent() on a new holder returns here; showLoading() then builds the view, and a
      // later showContent() reaches showStatus with code 2.
      if (status == STATUS_SUCCESS) {
        return;
      }
      statusView = new GlobalLoadingStatusView(wrapper.getContext());
      statusView.setRetry(view -> {
        if (retryTask != null) {
          retryTask.run();
        }
        // The retry listener is a Kotlin function type, so this Java lambda has to return
        // Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
      });
      wrapper.addView(statusView, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    // Moves the status view to the last child of the frame on each call, so it draws over any view
    // added after it.
    statusView.bringToFront();
    statusView.showStatus(status, message, iconRes);
  }
}
