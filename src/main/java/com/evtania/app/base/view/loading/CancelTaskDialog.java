/*
 * Shows the question in an AlertDialog whose message setMessage can change before or after the
 * dialog exists. The OK and cancel buttons call onCancelConfirmed and onCancelDismissed on the
 * hosting activity when it implements Listener; leaving by back or an outside touch calls neither.
 */
package com.evtania.app.base.view.loading;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evtania.app.R;

/**
 * Asks whether to cancel the running task; the activity showing it is the Listener.
 */
public class CancelTaskDialog extends DialogFragment {

    public interface Listener {
        void onCancelConfirmed();

        void onCancelDismissed();
    }

    private String message;
    /**
     * Kept so later messages reach the dialog on screen; null until onCreateDialog runs.
     */
    private AlertDialog dialog;

    public void setMessage(String message) {
        this.message = message;
        // Before creation the message is only stored, and onCreateDialog picks it up.
        if (dialog != null) {
            dialog.setMessage(message);
        }
    }

    /**
     * The task ended while the question was open: says so in the dialog.
     */
    public void notifyTaskFinished() {
        // getString needs the fragment attached to a context and throws otherwise.
        setMessage(getString(R.string.mosdk_loading_task_complete_on_hold));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new AlertDialog.Builder(requireContext(), R.style.MOSDKAppTheme_AppCompat_Dialog)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The activity is looked up at click time, so a recreated activity is
                        // still found; if it is not a Listener, the button only closes the dialog.
                        if (getActivity() instanceof Listener) {
                            ((Listener) getActivity()).onCancelConfirmed();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (getActivity() instanceof Listener) {
                            ((Listener) getActivity()).onCancelDismissed();
                        }
                    }
                })
                .create();
        return dialog;
    }
}
