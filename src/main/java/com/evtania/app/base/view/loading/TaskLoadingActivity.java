/*
 * Hosts a dialog-styled screen that validates intent extras, checks permissions, runs a subclass
 * task and shows its progress, messages and end. Subclasses supply validateParams, startTask, the
 * loading and cancel texts and onLoadingFailed. They then drive the screen through updateProgress,
 * completeWithMessage, handleError and the message setters, which post to the main looper so any
 * thread can call them. The LoadingState (LOADING, FINISHED or CANCELING) and the onHold flag
 * decide how back presses, the cancel dialog and completion interact. A back press opens a
 * CancelTaskDialog whose confirm or dismiss callback either fails the task or finishes a task that
 * completed meanwhile.
 */
package com.evtania.app.base.view.loading;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.evtania.app.R;
import com.evtania.app.base.view.UICompatActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskLoadingActivity extends UICompatActivity implements CancelTaskDialog.Listener {

    private LinearLayout rootView;

    private TextView messageView;

    private TextView infoView;

    private LinearLayout progressLayout;

    private ProgressBar progressBar1;

    private ProgressBar progressBar2;

    private LinearLayout titleLayout;

    private TextView titleView;

    private CancelTaskDialog cancelDialog;

    /**
     * True while a cancel dialog is pending or a final message is counting down to finish(). It
     * makes back presses do nothing and makes completeWithMessage wait instead of finishing.
     */
    private AtomicBoolean onHold = new AtomicBoolean(false);

    /**
     * Static delay in milliseconds, shared by every instance, used by showFinalMessageAndFinish
     * and showMessageAndFinish. finishAfterDelay keeps its own fixed 500.
     */
    public static long finishDelay = 500;

    public enum LoadingState {
        LOADING, FINISHED, CANCELING
    }

    /**
     * Written only on the main thread or in posted runnables. CANCELING blocks any later
     * completeWithMessage.
     */
    private LoadingState state = LoadingState.LOADING;
    /**
     * Lets handleError report errors even when cancelling is disallowed, because an invalid setup
     * must always fail.
     */
    private AtomicBoolean parametersValid = new AtomicBoolean(false);
    /**
     * Set when the user taps the grant action and cleared once loading starts.
     */
    private AtomicBoolean permissionRequested = new AtomicBoolean(false);

    /**
     * Starts the task at once if permissions are already granted. Otherwise it waits for the user
     * to tap the snackbar action, which asks again through requestPermission.
     */
    private void ensurePermissions() {
        checkPermission();
        if ( PERMISSION_REQUIREMENT.permissionGranted() ) {
            startLoading();
        } else {
            // LENGTH_INDEFINITE keeps the prompt up until its action is tapped, so the screen
            // cannot silently stall.
            Snackbar snackbar = Snackbar.make(rootView, "应用需要请求设备的文件读写和网络权限！", Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.setAction("授予权限", new View.OnClickListener() {
                @Override@SensorsDataInstrumented
                public void onClick(View v) {
                    permissionRequested.set(true);
                    requestPermission();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            snackbar.show();
        }
    }

    /**
     * Builds the whole view tree before validating, so handleError and the message setters always
     * have views to write to, even when the parameters are invalid.
     */
    @Override
    protected void postOnPermissionsGranted(final Bundle savedInstanceState) {
        setContentView(R.layout.mosdk_activity_loading);
        rootView = findViewById(R.id.mosdk_root_view);
        progressLayout = rootView.findViewById(R.id.rhmo_progress_layout);
        progressBar1 = progressLayout.findViewById(R.id.progressBar1);
        progressBar2 = progressLayout.findViewById(R.id.progressBar2);
        // The determinate bar stays hidden until updateProgress reports a positive total. Until
        // then the indeterminate bar shows.
        progressBar2.setVisibility(View.INVISIBLE);

        infoView = rootView.findViewById(R.id.mosdk_info_view);
        messageView = rootView.findViewById(R.id.mosdk_message_view);
        titleLayout = rootView.findViewById(R.id.mosdk_title_layout);
        titleView = titleLayout.findViewById(R.id.mosdk_dialog_title);
        View closeView = titleLayout.findViewById(R.id.mosdk_dialog_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override@SensorsDataInstrumented
            public void onClick(View v) {
                // Checked again on click, so the button does nothing in subclasses that hide it.
                if ( isCloseButtonVisible() ) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if ( !isCloseButtonVisible() ) {
            closeView.setVisibility(View.GONE);
        }

        boolean titleVisible = isTitleVisible();
        titleLayout.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        // Without the title bar, 24 px of right padding keeps the content off the dialog edge.
        rootView.setPadding(0, 0, titleVisible ? 0 : 24, 8);

        Intent intent = getIntent();
        // A missing intent passes null to validateParams, which must therefore accept null.
        Bundle args = null == intent ? null : intent.getExtras();
        boolean valid = validateParams(args);
        parametersValid.set(valid);
        if ( valid ) {
            ensurePermissions();
        } else {
            // parametersValid is false here, so handleError always takes its failure branch, even
            // when isCancelAllowed returns false.
            handleError(new IllegalArgumentException(getString(R.string.mosdk_invalid_parameters)));
        }
    }

    protected abstract boolean validateParams(final Bundle args);

    protected boolean isTitleVisible() { return false; }

    @Override
    protected int overrideViewTheme() {
        return R.style.MOSDKAppTheme_AppCompat_ActivityDialog;
    }

    @Override
    protected void postOnPermissionsDenied() {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Keeps taps outside the dialog-themed window from closing it, so that a cancel can only
        // go through onBackPressed and the cancel dialog.
        setFinishOnTouchOutside(false);
        super.onCreate(savedInstanceState);
    }

    /**
     * Subclasses return false to make handleError refuse errors once the parameters are valid.
     */
    protected boolean isCancelAllowed() {
        return true;
    }

    /**
     * Resets the state to LOADING and shows the loading text before startTask, so progress or
     * completion posted by the task lands after the initial message.
     */
    private void startLoading() {
        permissionRequested.set(false);
        state = LoadingState.LOADING;
        showInfoMessage(getLoadingMessage());
        startTask();
    }

    protected abstract void startTask();

    protected abstract String getLoadingMessage();

    /**
     * Zeroes both bars and finishes after a fixed 500 ms, independent of finishDelay.
     */
    private void finishAfterDelay() {
        progressBar1.setProgress(0);
        progressBar2.setProgress(0);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    /**
     * On the accepted branch the state becomes CANCELING, which makes later completeWithMessage
     * calls no-ops. The screen is not finished here; the subclass decides in onLoadingFailed.
     */
    protected void handleError(final Throwable error) {
        // Only refuse when cancelling is not allowed and the parameters were valid
        if ( isCancelAllowed() || !parametersValid.get() ) {
            progressBar1.setVisibility(View.VISIBLE);
            progressBar2.setVisibility(View.GONE);
            state = LoadingState.CANCELING;
            showErrorMessage(error.getMessage());
            onLoadingFailed(error);
        } else {
            // Releases the hold set by onCancelConfirmed, so back presses work again after a
            // refused cancel.
            onHold.set(false);
            toast("不能取消当前进行的操作");
        }
    }

    protected abstract void onLoadingFailed(final Throwable error);

    protected abstract String getCancelMessage();

    /**
     * The user backed out of cancelling. If the task completed while the dialog was open, the
     * state is FINISHED, so the screen now finishes, as completeWithMessage held it open.
     */
    @Override
    public void onCancelDismissed() {
        cancelDialog.dismissAllowingStateLoss();
        cancelDialog = null;
        onHold.set(false);
        if ( LoadingState.FINISHED.equals(state) ) {
            messageView.setText(R.string.mosdk_loading_task_finishing);
            finishAfterDelay();
        }
    }

    protected void switchMessageAndInfo(final boolean showInfo) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Exactly one view is shown: showInfo shows the info line, false shows the message.
                messageView.setVisibility(showInfo ? View.INVISIBLE : View.VISIBLE);
                infoView.setVisibility(showInfo ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    protected void onCanceled() {
        final String message = getString(R.string.mosdk_loading_task_canceled);
        showFinalMessageAndFinish(message);
    }

    /**
     * This runs directly rather than posting, and it touches progressLayout, so it must be called
     * on the main thread. The onHold flag blocks back presses during the countdown.
     */
    protected void showFinalMessageAndFinish(final String msg) {
        progressLayout.setVisibility(View.GONE);
        onHold.set(true);
        showErrorMessage(msg);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, finishDelay);
    }

    /**
     * This overwrites the static finishDelay, so the new delay also applies to later
     * showFinalMessageAndFinish calls in any instance. For example, a call with 2000 makes every
     * later final message stay for 2 s.
     */
    protected void showMessageAndFinish(final String msg, final long delay) {
        finishDelay = delay;
        onHold.set(true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressLayout.setVisibility(View.GONE);
                showErrorMessage(msg);
                Handler handler =new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, finishDelay);
            }
        });
    }

    protected void showFinishingMessage() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressLayout.setVisibility(View.GONE);
                final String msg = getString(R.string.mosdk_loading_task_finishing);
                completeWithMessage(msg);
            }
        });
    }

    /**
     * onHold stays true through both branches. A LOADING task is failed through handleError, while
     * a task that finished before the confirm shows a toast and finishes anyway. In CANCELING
     * nothing more happens.
     */
    @Override
    public void onCancelConfirmed() {
        cancelDialog.dismissAllowingStateLoss();
        cancelDialog = null;
        onHold.set(true);
        messageView.setOnClickListener(null);
        switch (state) {
            case LOADING:
                String message = getString(R.string.mosdk_loading_task_canceling);
                handleError(new RuntimeException(message));
                break;
            case FINISHED:
                messageView.setText(R.string.mosdk_loading_task_finishing);
                toast("无法取消已经完成的任务");
                finishAfterDelay();
                break;
            default:
                break;
        }
    }

    protected abstract void prepareTask();

    /**
     * Ignored once the state is CANCELING. If onHold is set, for example with the cancel dialog
     * open, the on-hold text replaces txt and finish() waits for onCancelDismissed or
     * onCancelConfirmed.
     */
    protected void completeWithMessage(final String txt) {
        if (!state.equals(LoadingState.CANCELING)) {
            final String message = onHold.get() ? getString(R.string.mosdk_loading_task_complete_on_hold) : txt;
            setMessage(message, R.color.mosdk_blue);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The state is set inside the posted runnable, which runs after the message
                    // post queued just above, since both go to the main looper in order.
                    state = LoadingState.FINISHED;
                    progressLayout.setVisibility(View.GONE);
                    if ( !onHold.get() ) {
                        finishAfterDelay();
                    } else if ( null != cancelDialog && cancelDialog.isVisible() ) {
                        // Tells an open dialog that the task is done, so the user can dismiss it
                        // and let onCancelDismissed finish the screen.
                        cancelDialog.notifyTaskFinished();
                    }
                }
            });
        }
    }

    /**
     * A non-positive total is ignored and keeps the indeterminate bar. For example, progress 512
     * of total 2048 switches to the determinate bar at one quarter.
     */
    protected void updateProgress(final long progress, final long total) {
        if ( total > 0 ) {
            Handler handler =new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    progressBar1.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.VISIBLE);
                    // Both values are cast to int, so totals above Integer.MAX_VALUE wrap and give
                    // wrong bar values.
                    progressBar2.setMax((int)total);
                    progressBar2.setProgress((int)progress);
                }
            });
        }
    }

    protected void setTitle(final String title) {
        Handler handler =new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                titleView.setText(title);
            }
        });
    }

    protected void showErrorMessage(final String message) {
        setMessage(message, R.color.mosdk_red);
    }

    protected void showInfoMessage(final String message) {
        setMessage(message, R.color.mosdk_info);
    }

    /**
     * Posting to the main looper lets worker threads call this. Color and text are set together in
     * one runnable, so a message never shows with another call's color.
     */
    protected void setMessage(final String message, final int colorResId) {
        Handler handler =new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                messageView.setTextColor(ContextCompat.getColor(TaskLoadingActivity.this, colorResId));
                messageView.setText(message);
            }
        });
    }

    protected void showErrorInfo(final String info) {
        setInfoText(info, R.color.mosdk_red);
    }

    protected void showInfo(final String info) {
        setInfoText(info, R.color.mosdk_info);
    }

    protected void setInfoText(final String info, final int colorResId) {
        Handler handler =new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                infoView.setTextColor(ContextCompat.getColor(TaskLoadingActivity.this, colorResId));
                infoView.setText(info);
            }
        });
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    protected void setInfoVisibility(final int visible) {
        Handler handler =new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                infoView.setVisibility(visible);
            }
        });
    }

    protected void showWarningInfo(final String info) {
        setInfoText(info, R.color.mosdk_warning);
    }

    protected void showWarningMessage(final String message) {
        setMessage(message, R.color.mosdk_warning);
    }

    protected void setTitleLayoutVisible(final boolean visible) {
        Handler handler =new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                titleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    protected boolean isCloseButtonVisible() { return false; }

    @Override
    public void onBackPressed() {
        // While a cancel dialog or final countdown is pending, back presses are swallowed, so only
        // one dialog can exist.
        if ( onHold.get() ) {
            return;
        }

        // After completion a back press only shows the finishing notice; the pending finish is
        // left to run.
        if ( LoadingState.FINISHED.equals(state) ) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    toast(R.string.mosdk_loading_task_finishing);
                }
            });
        } else if ( null == cancelDialog || !cancelDialog.isVisible() ) {
            // Set before posting, so a second press before the dialog appears is ignored rather
            // than opening two dialogs.
            onHold.set(true);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    cancelDialog = new CancelTaskDialog();
                    // A non-cancelable dialog forces the user to choose, so one of
                    // onCancelConfirmed or onCancelDismissed always runs and clears or resolves
                    // onHold.
                    cancelDialog.setCancelable(false);
                    cancelDialog.setMessage(getCancelMessage());
                    getSupportFragmentManager().beginTransaction()
                            .add(cancelDialog, "CancelTaskDialog").commitAllowingStateLoss();
                }
            });
        }
    }

}
