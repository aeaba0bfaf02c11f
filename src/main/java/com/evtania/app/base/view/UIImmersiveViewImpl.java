/*
 * Turns immersive mode on and off for a UICompatActivity by changing its root view's system UI
 * flags, hiding or showing the support action bar and animating the toolbar. The activity is held
 * weakly, and each call returns false or null once it is gone or when the helper is embedded. The
 * active flag changes only when both the root view and the toolbar exist, and toggleImmersiveMode
 * picks its direction from that flag.
 */
package com.evtania.app.base.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;

public class UIImmersiveViewImpl implements UIImmersiveView {
    private final WeakReference<UICompatActivity> activityRef;
    /**
     * When true, each method returns false or null and changes nothing.
     */
    private final boolean embedded;

    /**
     * Tracks the last successful change, not the window's actual system UI state.
     */
    private boolean immersiveModeActive = false;

    public UIImmersiveViewImpl(UICompatActivity activity, boolean embedded) {
        this.activityRef = new WeakReference<>(activity);
        this.embedded = embedded;
    }

    /**
     * Returns true only when the activity is alive, not embedded, and both views exist; otherwise
     * nothing changes.
     */
    @Override
    public boolean activeImmersiveMode() {
        UICompatActivity uiCompatActivity = activityRef.get();
        if (!this.embedded && uiCompatActivity != null) {
            final View rootView = getRootView();
            final ViewGroup toolbar = getToolbar();
            if (rootView != null && toolbar != null) {
                this.immersiveModeActive = true;

                // Sets a fresh value, so any other system UI flags on the root view are dropped.
                rootView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);    // hide status bar

                final ActionBar supportActionBar = uiCompatActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.hide();
                }
                // Fades the toolbar out and slides it up 100 pixels; deActiveImmersiveMode
                // reverses both.
                toolbar.animate().alpha(0.f).translationY(-100.f).start();
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean deActiveImmersiveMode() {
        UICompatActivity uiCompatActivity = activityRef.get();
        if (!this.embedded && uiCompatActivity != null) {
            final View rootView = getRootView();
            final ViewGroup toolbar = getToolbar();
            if (rootView != null && toolbar != null) {
                this.immersiveModeActive = false;
                // Clears only the three immersive bits, keeping any other flags set on the root
                // view.
                rootView.setSystemUiVisibility(
                        rootView.getSystemUiVisibility()
                                & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // show nav bar
                                & ~View.SYSTEM_UI_FLAG_FULLSCREEN      // show status bar
                                & ~(View.SYSTEM_UI_FLAG_IMMERSIVE));   // 退出沉浸模式

                final ActionBar supportActionBar = uiCompatActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.show();
                }
                toolbar.animate().alpha(1.f).translationY(0).start();
                return true;
            }
        }

        return false;
    }

    /**
     * Delegates to the activity, whose base version returns null.
     */
    @Override
    public View getRootView() {
        UICompatActivity uiCompatActivity = activityRef.get();
        if (uiCompatActivity != null && !embedded) {
            return uiCompatActivity.getRootView();
        }

        return null;
    }

    @Override
    public Toolbar getToolbar() {
        UICompatActivity uiCompatActivity = activityRef.get();
        if (uiCompatActivity != null && !embedded) {
            return uiCompatActivity.getToolbar();
        }

        return null;
    }

    @Override
    public boolean isImmersiveModeActivated() {
        return !embedded && this.immersiveModeActive;
    }

    /**
     * Because the direction comes from the tracked flag, a failed activation leaves it false and
     * the next toggle tries activation again.
     */
    @Override
    public void toggleImmersiveMode() {
        if (!this.embedded) {
            if (isImmersiveModeActivated()) {
                this.deActiveImmersiveMode();
            } else {
                this.activeImmersiveMode();
            }
        }
    }


}
