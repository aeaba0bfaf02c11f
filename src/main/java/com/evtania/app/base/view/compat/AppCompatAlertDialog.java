/*
 * Builds and shows themed AlertDialogs from inflated layouts, reporting which button was pressed
 * to a caller-supplied Handler. The private listener factories turn a click into a Message whose
 * what is positiveCode, negativeCode or neutralCode. Some attach a Bundle built at click time by
 * an OptionsGetter that reads the dialog's current input. The Message is handed to the Handler and
 * the dialog is then dismissed. The shared buttonColorListener recolours the buttons once a dialog
 * is shown. Several methods post dialog creation or show() to the main looper, so they return
 * before the dialog appears.
 */
package com.evtania.app.base.view.compat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.base.view.compat.divider.LinearDividerItemDecoration;
import com.evtania.app.signserver.NtkoSignServerStampSelectCallback;
import com.evtania.app.signserver.NtkoSignServerStampsViewAdapter;
import com.evtania.app.support.SignServer;
import com.evtania.app.support.appcompat.Credentials;
import com.evtania.app.support.appcompat.SignServerRegisteredStamp;
import com.evtania.app.support.callback.OnTextChangedCallback;
import com.evtania.app.utils.StringUtils;
import com.evtania.app.utils.UIHelper;

import java.util.List;

/**
 * AlertDialog组件辅助类， 封装常用的操作
 */
public class AppCompatAlertDialog {
    /**
     * These are Message.what values that receivers must compare against; they are not the
     * DialogInterface.BUTTON_* constants passed to onClick, which the listeners ignore.
     */
    public static final int positiveCode = 0;
    public static final int negativeCode = 1;
    public static final int neutralCode = -1;
    /**
     * Shared by most dialogs here and must be set before show() to take effect. getButton returns
     * null for any button the builder never set, hence each null check. The positive button gets
     * the theme's primary colour, and the negative and neutral buttons get fixed colour resources.
     */
    public static DialogInterface.OnShowListener buttonColorListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialogInterface) {
            if (dialogInterface instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog)dialogInterface;
                Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                Context context = alertDialog.getContext();
                if (null != positiveButton) {
                    positiveButton.setTextColor(resolvePrimaryColor(alertDialog.getContext()));
                }

                if (null != negativeButton) {
                    negativeButton.setTextColor(ContextCompat.getColor(context, R.color.mosdk_cancel));
                }

                if (null != neutralButton) {
                    neutralButton.setTextColor(ContextCompat.getColor(context, R.color.mosdk_neutral));
                }
            }
        }
    };

    /**
     * A fresh TypedValue's data field is 0, so 0 is passed as the style resource and colorPrimary
     * is looked up in the context's theme. getColor falls back to 0, a fully transparent colour,
     * when the attribute is not resolved. The TypedArray is recycled before returning because it
     * is a pooled object.
     */
    private static int resolvePrimaryColor(Context context){
        TypedValue typedValue = new TypedValue();
        int data = typedValue.data;
        int [] attr = new int[]{R.attr.colorPrimary};
        TypedArray typedArray = context.obtainStyledAttributes(data, attr);
        int color = typedArray.getColor(0, 0);
        typedArray.recycle();
        return color;
    }

    /**
     * dispatchMessage calls the Handler's handling code directly on the clicking thread instead of
     * queueing the Message. The receiver therefore runs before dismiss(). A null Handler just
     * closes the dialog.
     */
    private static DialogInterface.OnClickListener createCancelListener(final Handler handler) {
        return new DialogClickHandler(handler) {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (null != getHandler()) {
                    getHandler().dispatchMessage(Message.obtain(null, AppCompatAlertDialog.negativeCode));
                }
                dialogInterface.dismiss();
            }
        };
    }

    private static DialogInterface.OnClickListener createNeutralListener(final Handler handler) {
        return new DialogClickHandler(handler) {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (null != getHandler()) {
                    getHandler().dispatchMessage(Message.obtain(null, AppCompatAlertDialog.neutralCode));
                }
                dialogInterface.dismiss();
            }
        };
    }

    /**
     * getOptions() is only non-null for listeners built with the two-argument DialogClickHandler
     * constructor, which both WithOptions factories use. buildOptions() runs at click time, so the
     * Bundle reflects the input fields as they are when the button is pressed.
     */
    private static DialogInterface.OnClickListener createNeutralListenerWithOptions(final Handler handler, final OptionsGetter options) {
        return new DialogClickHandler(handler, options) {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (null != getHandler()) {
                    Message message = Message.obtain(null, AppCompatAlertDialog.neutralCode);
                    message.setData(getOptions().buildOptions());
                    getHandler().dispatchMessage(message);
                }
                dialogInterface.dismiss();
            }
        };
    }

    private static DialogInterface.OnClickListener createPositiveListener(final Handler handler) {
        return new DialogClickHandler(handler) {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (null != getHandler()) {
                    getHandler().dispatchMessage(Message.obtain(null, AppCompatAlertDialog.positiveCode));
                }
                dialogInterface.dismiss();
            }
        };
    }


    private static DialogInterface.OnClickListener createPositiveListenerWithOptions(final Handler handler, final OptionsGetter options) {
        return new DialogClickHandler(handler, options) {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (null != getHandler()) {
                    Message message = Message.obtain(null, AppCompatAlertDialog.positiveCode);
                    message.setData(getOptions().buildOptions());
                    getHandler().dispatchMessage(message);
                }
                dialogInterface.dismiss();
            }
        };
    }

    // ---------------------------------------------------------------------------------------------

    public static AlertDialog showSimpleMessageDialog(Activity activity, String title, String message) {
        // The single fixed-label confirm button is passed with a null Handler, so clicking it only
        // dismisses the dialog.
        return showMessageDialog(activity, title,message, "确定", null);
    }


    /**
     * Returns the shown dialog so the caller can dismiss it later. This runs on the calling
     * thread, so it must be called where dialogs can be created, unlike the methods that post to
     * the main looper.
     */
    public static AlertDialog showMessageDialog(Activity activity, String title, String message, String positive, final Handler handler) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View contentView = layoutInflater.inflate(R.layout.mosdk_dialog_message_view, null);
        TextView titleTextView = contentView.findViewById(R.id.mosdk_dialog_title);
        titleTextView.setText(title);

        TextView messageTextView = contentView.findViewById(R.id.mosdk_dialog_message);
        messageTextView.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MOSDKAppTheme_AppCompat_Dialog);
        builder.setView(contentView);
        // With an empty or null label no button is added, leaving back-press or an outside touch
        // as the only ways to close the dialog.
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, AppCompatAlertDialog.createPositiveListener(handler));
        } else {
            builder.setCancelable(true);
        }

        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(buttonColorListener);
        alertDialog.show();
        return alertDialog;
    }


    /**
     * Lets the user pick one stamp from a list. The positive button delivers a Message whose data
     * holds the chosen stamp under "StampSelected", and the negative button sends negativeCode
     * with no data. The content view is built on the calling thread, while the dialog itself is
     * created and shown later on the main looper.
     */
    public static void showStampSelectionDialog(
            final Activity activity,
            final List<SignServerRegisteredStamp> stamps, final String positive,
            final String negative,
            final Handler handler) {

        // Preselects the first stamp, so confirming without touching the list still returns a
        // stamp. With a null or empty list the Bundle stays empty and the receiver finds no
        // "StampSelected" entry.
        final Bundle options = new Bundle();
        if (null != stamps && !stamps.isEmpty()) {
            options.putParcelable("StampSelected", stamps.get(0));
        }

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View contentView = layoutInflater.inflate(R.layout.mosdk_dialog_stamp_view, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.user_stamp_list);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new LinearDividerItemDecoration(
                ContextCompat.getColor(activity, R.color.mosdk_digital_signature_info_border),
                1
        ));

        NtkoSignServerStampsViewAdapter stampsViewAdapter = new NtkoSignServerStampsViewAdapter(
                stamps, new NtkoSignServerStampSelectCallback() {
            @Override
            public void onSelectSignServerStamp(SignServerRegisteredStamp stamp) {
                // Clearing first keeps exactly one entry in the Bundle, replacing the previous
                // selection.
                options.clear();
                options.putParcelable("StampSelected", stamp);
            }
        });
        recyclerView.setAdapter(stampsViewAdapter);
        stampsViewAdapter.notifyDataSetChanged();


        // Returns the same Bundle instance that the selection callback mutates, so the positive
        // click delivers whichever stamp was tapped last.
        final OptionsGetter getter = new OptionsGetter() {
            @Override
            public Bundle buildOptions() {
                return options;
            }
        };
        final Activity finalActivity = activity;
        // Creation and show() are posted to the main looper, so this method returns before the
        // dialog exists and gives the caller no reference to it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(finalActivity, R.style.MOSDKAppTheme_AppCompat_Dialog);
                builder.setView(contentView)
                        .setCancelable(false)
                        .setPositiveButton(positive, AppCompatAlertDialog.createPositiveListenerWithOptions(handler, getter))
                        .setNegativeButton(negative, AppCompatAlertDialog.createCancelListener(handler))
                        .show()
                ;
            }
        });
    }


    /**
     * The positive button sends positiveCode with a Credentials parcelable under "credentials",
     * built from the two fields at click time. The negative button sends negativeCode. The dialog
     * cannot be cancelled by back-press or an outside touch, so one of these two messages is how
     * it closes.
     */
    public static void showLoginDialog(final Activity activity, String title, SignServer signServer, final Handler handler) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View contentView = layoutInflater.inflate(R.layout.mosdk_dialog_login_view, null);
        TextView titleTextView = contentView.findViewById(R.id.mosdk_dialog_title);
        titleTextView.setText(title);

        final EditText loginText = contentView.findViewById(R.id.mosdk_login_text);
        final EditText passwordText = contentView.findViewById(R.id.mosdk_password_text);
        final TextView serverUrlText = contentView.findViewById(R.id.sign_server_url);

        final OptionsGetter getter = new OptionsGetter() {
            @Override
            public Bundle buildOptions() {
                Bundle bundle = new Bundle();
                String username = loginText.getText().toString();
                String password = passwordText.getText().toString();
                Credentials credentials = new Credentials(username, password);
                bundle.putParcelable("credentials", credentials);
                return bundle;
            }
        };

        // Default user name and password prefill the fields only when non-empty. When no server is
        // given, both the address text and its title label are hidden.
        if (null != signServer) {
            String defaultUserName = signServer.getDefaultUserName();
            String defaultPassword = signServer.getDefaultPassword();
            if (!TextUtils.isEmpty(defaultUserName)) {
                loginText.setText(defaultUserName);
            }
            if (!TextUtils.isEmpty(defaultPassword)) {
                passwordText.setText(defaultPassword);
            }
            serverUrlText.setText(signServer.getServerAddress());
        } else {
            serverUrlText.setVisibility(View.GONE);
            contentView.findViewById(R.id.sign_server_url_title).setVisibility(View.GONE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MOSDKAppTheme_AppCompat_ActivityDialog);
        builder.setView(contentView).setCancelable(false).setPositiveButton(
            "登录到服务器",
            AppCompatAlertDialog.createPositiveListenerWithOptions(handler, getter)
        ).setNegativeButton("取消", AppCompatAlertDialog.createCancelListener(handler));
        AlertDialog dialog = builder.create();
        // Chains the shared button colouring and then raises the keyboard on the login field,
        // since a custom OnShowListener replaces buttonColorListener rather than adding to it.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                buttonColorListener.onShow(dialog);
                UIHelper.showSoftKeyboard(activity, loginText);
            }
        });

        dialog.show();
    }


    /**
     * Delivers the typed password under "Password" with positiveCode, or negativeCode on cancel.
     * It is not cancellable by back-press or an outside touch.
     */
    public static void showPasswordDialog(final Activity activity, String title, final Handler handler) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View contentView = layoutInflater.inflate(R.layout.mosdk_dialog_password_view, null);
        AppCompatTextView titleTextView = contentView.findViewById(R.id.mosdk_password_title);
        titleTextView.setText(title);

        final EditText passwordText = contentView.findViewById(R.id.mosdk_password_text);

        final OptionsGetter getter = new OptionsGetter() {
            @Override
            public Bundle buildOptions() {
                Bundle bundle = new Bundle();
                bundle.putString("Password", passwordText.getText().toString());
                return bundle;
            }
        };


        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MOSDKAppTheme_AppCompat_Dialog);
        builder.setView(contentView).setCancelable(false).setPositiveButton(
            "确定",
            AppCompatAlertDialog.createPositiveListenerWithOptions(handler, getter)
        ).setNegativeButton("取消", AppCompatAlertDialog.createCancelListener(handler));



        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                buttonColorListener.onShow(dialog);
                // The keyboard request is posted through the field's message queue 200 ms after
                // the show callback rather than made inside it.
                passwordText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UIHelper.showSoftKeyboard(activity, passwordText);
                    }
                }, 200);
            }
        });

        dialog.show();
    }


    /**
     * Same as showPasswordDialog, but uses the ActivityDialog style and can add a third button.
     */
    public static void showPasswordDialogWithNeutral(final Activity activity, String title, String neutral, final Handler handler) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View contentView = layoutInflater.inflate(R.layout.mosdk_dialog_password_view, null);
        AppCompatTextView titleTextView = contentView.findViewById(R.id.mosdk_password_title);
        titleTextView.setText(title);

        final EditText passwordText = contentView.findViewById(R.id.mosdk_password_text);

        final OptionsGetter getter = new OptionsGetter() {
            @Override
            public Bundle buildOptions() {
                Bundle bundle = new Bundle();
                bundle.putString("Password", passwordText.getText().toString());
                return bundle;
            }
        };


        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MOSDKAppTheme_AppCompat_ActivityDialog);
        builder.setView(contentView).setCancelable(false).setPositiveButton(
                "确定",
                AppCompatAlertDialog.createPositiveListenerWithOptions(handler, getter)
        ).setNegativeButton("取消", AppCompatAlertDialog.createCancelListener(handler));
        // The neutral button is only added when StringUtils.validString accepts the label.
        if (StringUtils.validString(neutral)) {
            // The neutral click sends neutralCode with "Password" set to an empty string. A
            // receiver reading that key therefore gets "" rather than a missing value.
            final OptionsGetter nullOptionGetter = new OptionsGetter() {
                @Override
                public Bundle buildOptions() {
                    Bundle bundle = new Bundle();
                    bundle.putString("Password", "");
                    return bundle;
                }
            };
            builder.setNeutralButton(neutral, AppCompatAlertDialog.createNeutralListenerWithOptions(handler, nullOptionGetter));
        }

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                buttonColorListener.onShow(dialog);
                passwordText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UIHelper.showSoftKeyboard(activity, passwordText);
                    }
                }, 200);
            }
        });



        dialog.show();
    }


    /**
     * Delegates unchanged to showMessageDialog with the same arguments.
     */
    public static AlertDialog showMessageDialogAlt(Activity activity, String title, String message, String positive, final Handler handler) {
            return showMessageDialog(activity, title,message, positive, handler);
    }


    /**
     * Has no buttons, so closing it is up to the caller through the returned dialog, or up to the
     * user when cancellable is true. The title uses the builder's own title area, while the
     * message goes into the inflated view.
     */
    public static AlertDialog showProgressDialog(Activity activity, String title, String message, boolean cancellable) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View contentView = layoutInflater.inflate(R.layout.mosdk_dialog_progress_view, null);

        TextView messageTextView = contentView.findViewById(R.id.mosdk_progress_message);
        messageTextView.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MOSDKAppTheme_AppCompat_Dialog);
        builder.setView(contentView).setCancelable(cancellable).setTitle(title);

        AlertDialog dialog = builder.create();
        dialog.show();

        return dialog;
    }

    /**
     * Not cancellable, so the user must choose. Positive sends positiveCode and negative sends
     * negativeCode.
     */
    public static void showTwoButtonDialog(Activity activity, String title, String message, String positive, String negative, final Handler handler) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View contentView = layoutInflater.inflate(R.layout.mosdk_dialog_message_view, null);
        TextView titleTextView = contentView.findViewById(R.id.mosdk_dialog_title);
        titleTextView.setText(title);

        TextView messageTextView = contentView.findViewById(R.id.mosdk_dialog_message);
        messageTextView.setText(message);

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MOSDKAppTheme_AppCompat_Dialog);
        builder.setView(contentView).setCancelable(false)
                .setPositiveButton(positive, AppCompatAlertDialog.createPositiveListener(handler))
                .setNegativeButton(negative, AppCompatAlertDialog.createCancelListener(handler));

        // The dialog is created and shown on the main looper (a dialog makes Handlers on the
        // thread that creates it), so this may be called from any thread. The dialog appears
        // asynchronously after the method returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AlertDialog alertDialog = builder.create();
                alertDialog.setOnShowListener(buttonColorListener);
                alertDialog.show();
            }
        });
    }

    /**
     * Same main-looper pattern as showTwoButtonDialog, adding a neutral button that sends
     * neutralCode.
     */
    public static void showThreeButtonDialog(Activity activity, String title, String message, String positive, String negative, String neutral, final Handler handler) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View contentView = layoutInflater.inflate(R.layout.mosdk_dialog_message_view, null);
        TextView titleTextView = contentView.findViewById(R.id.mosdk_dialog_title);
        titleTextView.setText(title);

        TextView messageTextView = contentView.findViewById(R.id.mosdk_dialog_message);
        messageTextView.setText(message);

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MOSDKAppTheme_AppCompat_Dialog);
        builder.setView(contentView).setCancelable(false)
                .setPositiveButton(positive, AppCompatAlertDialog.createPositiveListener(handler))
                .setNegativeButton(negative, AppCompatAlertDialog.createCancelListener(handler))
                .setNeutralButton(neutral, AppCompatAlertDialog.createNeutralListener(handler));


        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AlertDialog alertDialog = builder.create();
                alertDialog.setOnShowListener(buttonColorListener);
                alertDialog.show();
            }
        });
    }

    /**
     * Reports every edit of the text to listener as it happens instead of returning a value when a
     * button is clicked.
     */
    public static void showTextEditDialog(Activity activity, String title, String text, final OnTextChangedCallback listener) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View contentView = layoutInflater.inflate(R.layout.mosdk_dialog_text_edit_view, null);

        EditText editText = contentView.findViewById(R.id.mosdk_text_input);
        // Focus and showSoftInput are requested while the view is not yet in a window, before the
        // dialog is shown.
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputManager) {
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        // The initial text is set before the watcher is attached, so it does not trigger a
        // callback. For example, passing "abc" and then typing "d" produces one call with "abcd".
        editText.setText(text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null != listener) {
                    listener.onTextChanged(editable.toString());
                }
            }
        });

        // Uses the default dialog theme rather than the MOSDK style used elsewhere.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog alertDialog = builder.setView(contentView)
                .setCancelable(false)
                .setTitle(title)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create()
        ;

        alertDialog.setOnShowListener(buttonColorListener);

        // Only show() is posted to the main looper. The dialog object itself is created on the
        // calling thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                alertDialog.show();
            }
        });
    }


    /**
     * The positive button sends the entered text under "TextValue" with positiveCode, and cancel
     * sends negativeCode.
     */
    public static void showTextInputDialog(Activity activity, String title, final Handler handler) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View contentView = layoutInflater.inflate(R.layout.mosdk_dialog_text_view, null);
        final EditText textInput = contentView.findViewById(R.id.mosdk_text_input);


        final OptionsGetter getter = new OptionsGetter() {
            @Override
            public Bundle buildOptions() {
                Bundle bundle = new Bundle();
                bundle.putString("TextValue", textInput.getText().toString());
                return bundle;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog alertDialog = builder.setView(contentView)
                .setCancelable(false)
                .setTitle(title)
                .setPositiveButton("确定", AppCompatAlertDialog.createPositiveListenerWithOptions(handler, getter))
                .setNegativeButton("取消", AppCompatAlertDialog.createCancelListener(handler))
                .create()
        ;
        alertDialog.setOnShowListener(buttonColorListener);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                alertDialog.show();
            }
        });

    }


    private static boolean isPreLollipop () {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Implementations are invoked on each click, not when the dialog is built, so they can read
     * live view state.
     */
    private interface OptionsGetter {
        Bundle buildOptions();
    }

    /**
     * Base for the button listeners. It holds the target Handler, which may be null, and an
     * optional OptionsGetter that subclasses read when a button is clicked.
     */
    private static abstract class DialogClickHandler implements DialogInterface.OnClickListener {
        private final Handler handler;
        private final OptionsGetter options;

        /**
         * Leaves options null. Subclasses built with this constructor must not call
         * getOptions().buildOptions().
         */
        DialogClickHandler(Handler handler) {
            this.handler = handler;
            this.options = null;
        }

        DialogClickHandler(Handler handler, OptionsGetter options) {
            this.handler = handler;
            this.options = options;
        }

        public Handler getHandler() {
            return handler;
        }

        public OptionsGetter getOptions() {
            return options;
        }
    }

}
