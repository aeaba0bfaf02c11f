/*
 * Base activity that picks a phone or tablet layout from screen size and orientation, builds its
 * views through overridable hooks, and sends UI work to the main thread. onCreate sets up the
 * session, a local broadcast receiver whose intents go to handleInternalMessage, and the
 * immersive-mode helper, and onDestroy releases them. After permissions are granted,
 * postOnPermissionsGranted runs determineLayoutType, then onCreateView, then onViewCreated.
 * onViewCreated sets the view type, calls the phone or tablet setup hook and, while the layout is
 * not yet marked inflated, calls onViewInitialized. reloadAllViews repeats that sequence later,
 * and toasts, delayed finishes and visibility changes are posted to the main looper.
 */
package com.evtania.app.base.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtania.app.enumeration.UIViewType;
import com.evtania.app.pdf.viewer.RhPDFEvents;
import com.evtania.app.support.session.ContextSession;
import com.evtania.app.support.session.SerializableSessionId;
import com.evtania.app.utils.ScreenUtils;
import com.evtania.app.utils.UIHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class UICompatActivity extends AbstractCompatActivity implements UIImmersiveView {
    /**
     * Created in onCreate, where every received intent is forwarded to handleInternalMessage;
     * onDestroy uses it to unregister.
     */
    private BroadcastReceiver mInternalMessageReceiver;
    protected SerializableSessionId mSessionId;
    /**
     * Built non-embedded in onCreate and nulled in onDestroy, after which the immersive methods
     * return false or do nothing.
     */
    private UIImmersiveViewImpl uiImmersiveView;
    /**
     * Stays TABLET until onViewCreated first runs, even on phones.
     */
    private UIViewType mCurrentViewType = UIViewType.TABLET;
    /**
     * Written by determineLayoutType and read by isTabletLayout; onViewCreated turns it into
     * mCurrentViewType.
     */
    private AtomicBoolean mIsTabletLayout = new AtomicBoolean(false);
    /**
     * 记录一下View是否已创建
     */
    private AtomicBoolean mLayoutInflated = new AtomicBoolean(false);

    /**
     * A portrait screen forces the phone layout when makePhoneViewWhenPortrait is true; otherwise
     * the device's tablet check decides. For example, with the default hook an upright tablet gets
     * the phone layout, and the same tablet turned sideways gets the tablet layout.
     */
    private void determineLayoutType() {
        boolean portrait = ScreenUtils.isPortrait(this);
        boolean isTabletSpecial = makePhoneViewWhenPortrait() && portrait;

        if (isTabletSpecial) {
            mIsTabletLayout.set(false);
        } else {
            boolean tablet = ScreenUtils.isTablet(getApplicationContext());
            mIsTabletLayout.set(tablet);
        }
    }

    @Override
    public boolean activeImmersiveMode() {
        if (uiImmersiveView != null) {
            return uiImmersiveView.activeImmersiveMode();

        }

        return false;
    }

    /**
     * A null or empty array does nothing.
     */
    public void applyClickListener(View.OnClickListener clickListener, View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public boolean deActiveImmersiveMode() {
        if (uiImmersiveView != null) {
            return uiImmersiveView.deActiveImmersiveMode();
        }

        return false;
    }

    /**
     * The handler holds the activity weakly, so if it is gone when the delay ends nothing happens.
     */
    public void finishWithDelay(final int delayMills) {
        MainThreadHandler threadHandler = new MainThreadHandler(this, this.isNightModeEnabled());
        threadHandler.finishAfterDelay(delayMills);
    }

    /**
     * The toast is posted before the finish is scheduled on the same main looper, so it runs first
     * and the activity finishes 20 ms later.
     */
    public void finishWithMessage(String message) {
        toast(message);
        MainThreadHandler threadHandler = new MainThreadHandler(this, this.isNightModeEnabled());
        threadHandler.finishAfterDelay(20);
    }

    @Override
    @Keep
    public SerializableSessionId getSessionId() {
        return mSessionId;
    }

    @Override
    @Keep
    public UIViewType getViewType() {
        return mCurrentViewType;
    }

    @Override
    public boolean isImmersiveModeActivated() {
        return uiImmersiveView != null && uiImmersiveView.isImmersiveModeActivated();
    }

    @Override
    @Keep
    public boolean isTabletLayout() {
        return mIsTabletLayout.get();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set on the window ahead of super.onCreate and any view creation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        mSessionId = new ContextSession(this);
        mInternalMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handleInternalMessage(intent);
            }
        };

        // The receiver hears only the action built from the events.prefix extra, with "all" passed
        // as the fallback.
        String eventPrefix = this.getStringExtra("events.prefix", "all");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(mInternalMessageReceiver, new IntentFilter(RhPDFEvents.getEventAction(eventPrefix)));
        // Lets subclasses register their own receivers on the same manager;
        // onDestroyLocalBroadcastManager is the matching place to release them.
        onCreateLocalBroadcastManager(localBroadcastManager);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Non-embedded, so immersive mode works only once getRootView and getToolbar return views.
        uiImmersiveView = new UIImmersiveViewImpl(this, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mInternalMessageReceiver != null) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.unregisterReceiver(mInternalMessageReceiver);
            onDestroyLocalBroadcastManager(localBroadcastManager);
        }

        // Releases the session created in onCreate, the only place mSessionId is set.
        getSessionId().destroy();
        // From here the immersive methods return false or do nothing.
        uiImmersiveView = null;
        super.onDestroy();

        System.runFinalization();
    }
    /**
     * The configuration passed in is null when called from the no-argument reloadAllViews. The
     * base onViewInitialized sets mLayoutInflated, so it runs once unless an override leaves the
     * flag unset.
     */
    @Keep
    protected void onViewCreated(Configuration configuration) {
        if (isTabletLayout()) {
            mCurrentViewType = UIViewType.TABLET;
            setupDeviceAsTablet(configuration);
        } else {
            mCurrentViewType = UIViewType.PHONE;
            setupDeviceAsPhone(configuration);
        }

        if (!mLayoutInflated.get()) {
            onViewInitialized(configuration);
        }
    }
    /**
     * Overrides must call this version, or reloadAllViews never reaches onViewCreated.
     */
    @Keep
    protected void onViewInitialized(Configuration configuration) {
        mLayoutInflated.set(true);
    }


    /**
     * Null is ignored; a new main-looper Handler per call means this works from any thread, and
     * the runnable runs later, not inline.
     */
    @Override
    public void post(Runnable runnable) {
        if (runnable != null) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    @Override
    public void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Layout type comes first because onCreateView and the setup hooks read isTabletLayout;
     * onViewCreated then gets the current resource configuration.
     */
    @Override
    @Keep
    protected void postOnPermissionsGranted(Bundle savedInstanceState) {
        determineLayoutType();
        onCreateView(savedInstanceState);
        onViewCreated(getResources().getConfiguration());
    }

    /**
     * Re-checks the layout type, for example after a rotation, and rebuilds from the last saved
     * state; onViewCreated runs only after initialization, with newConfig or, if null, the current
     * configuration.
     */
    @Override
    public final void reloadAllViews(Configuration newConfig) {
       determineLayoutType();
       onCreateView(getLastSavedInstanceState());

       if(mLayoutInflated.get()) {
            onViewCreated(newConfig == null ? getResources().getConfiguration() : newConfig);
       }
    }

    /**
     * The night-mode setting is read now; nothing shows if the activity is gone before the post
     * runs.
     */
    @Override
    public void toast(final String message) {
        MainThreadHandler threadHandler = new MainThreadHandler(this, this.isNightModeEnabled());
        threadHandler.showToast(message);
    }

    /**
     * Resolves the string on the calling thread, then posts it like the String version.
     */
    @Override
    public void toast(@StringRes final int messageInt) {
        String message = getString(messageInt);
        MainThreadHandler threadHandler = new MainThreadHandler(this, this.isNightModeEnabled());
        threadHandler.showToast(message);
    }

    @Override
    public void toggleImmersiveMode() {
        if (uiImmersiveView != null) {
            uiImmersiveView.toggleImmersiveMode();
        }
    }

    /**
     * Changes the current intent in place, so later getIntent reads see the value.
     */
    public void updateExtra(String name, Parcelable value) {
        Intent intent = getIntent();
        intent.putExtra(name, value);
    }

    /**
     * Null is ignored, and the view is not yet GONE when this returns because the change is
     * posted.
     */
    @Override
    public void visibilityGone(final View view) {
        if (view != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Each view gets its own posted change.
     */
    @Override
    public void visibilityGone(View... views) {
        if (views != null && views.length > 0) {
            for (View item : views) {
                visibilityGone(item);
            }
        }
    }

    /**
     * Unlike visibilityGone, INVISIBLE keeps the view's layout space.
     */
    @Override
    public void visibilityHide(final View view) {
        if (view != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public void visibilityHide(View... views) {
        if (views != null && views.length > 0) {
            for (View item : views) {
                visibilityHide(item);
            }
        }
    }

    @Override
    public void visibilityShow(final View view) {
        if (view != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void visibilityShow(View... views) {
        if (views != null && views.length > 0) {
            for (View item : views) {
                visibilityShow(item);
            }
        }
    }

    /**
     * Like reloadAllViews(Configuration), except onViewCreated gets null, so the setup hooks
     * receive a null configuration.
     */
    @Override
    public final void reloadAllViews() {
        determineLayoutType();
        onCreateView(getLastSavedInstanceState());

        if(mLayoutInflated.get()) {
            onViewCreated(null);
        }
    }

    /**
     * With null here, UIImmersiveViewImpl never enters immersive mode, since it needs this and
     * getToolbar.
     */
    @Override
    public View getRootView() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    /**
     * Called for each broadcast matching the filter registered in onCreate; the base version
     * ignores it.
     */
    @Keep
    protected void handleInternalMessage(Intent intent) {
    }

    /**
     * True makes determineLayoutType use the phone layout in portrait, even on tablets.
     */
    @Keep
    protected boolean makePhoneViewWhenPortrait() {
        return true;
    }

    protected void onCreateLocalBroadcastManager(LocalBroadcastManager localBroadcastManager) {
    }

    @Keep
    protected void onCreateView(Bundle savedInstanceState) {
    }

    protected void onDestroyLocalBroadcastManager(LocalBroadcastManager localBroadcastManager) {
    }

    @Keep
    protected void setupDeviceAsPhone(Configuration newConfig) {
    }

    @Keep
    protected void setupDeviceAsTablet(Configuration newConfig) {
    }

    /**
     * Holds its context weakly so queued toasts and finishes do not keep the activity alive; each
     * request makes a new instance.
     */
    private static class MainThreadHandler extends Handler {
        private WeakReference<Context> activityRef;
        private boolean nightMode;

        MainThreadHandler(Context context, boolean nightMode) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(context);
            this.nightMode = nightMode;
        }

        void finishImmediately() {
            MainThreadHandler.this.finishAfterDelay(0);
        }

        /**
         * Finishes only if the context still exists and is an Activity when the delay ends.
         */
        void finishAfterDelay(long delay) {
            MainThreadHandler.this.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (activityRef != null
                                    && activityRef.get() instanceof Activity) {
                                ((Activity) activityRef.get()).finish();
                            }
                        }
                    }, delay);
        }

        void showToast(final String message) {

            MainThreadHandler.this.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (activityRef != null && activityRef.get() != null) {
                                UIHelper.toast(activityRef.get(), message, nightMode);
                            }
                        }
                    });
        }

    }


}
