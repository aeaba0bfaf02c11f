/*
 * A dialog that shows the properties of one stamp annotation and, when the current user owns it,
 * lets them delete it or set, change or clear its password. The constructor reads the stamp,
 * read-only flag, session user and page from the extras Bundle and builds rows of label and value
 * pairs, including decoded user-defined parameters. Button clicks drive a small stage machine: the
 * Positive, Neutral and Negative buttons swap the visible panel and the button captions, and the
 * stage field decides what the next click does. Deletions and password changes are sent out as
 * local broadcasts, keyed by the event prefix, instead of being applied here.
 */
package com.evtania.app.pdf.viewer.fragments.v8stamps;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtania.app.R;
import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.pdf.params.PDFDigitalNoteText;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.viewer.RhPDFEvents;
import com.evtania.app.utils.DateUtils;
import com.evtania.app.utils.ParcelableUtil;
import com.evtania.app.utils.StringUtils;
import com.evtania.app.utils.UIHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;

@Keep
public class RhV8StampPropertiesDialog extends AlertDialog {
    /**
     * Stage values read by the button listeners: 0 is the properties list, 1 asks for the password
     * before deleting, 2 checks the old password, and 3 accepts the new one.
     */
    private static final int STAGE_PROPERTIES = 0;
    private static final int STAGE_DELETION = 1;
    private static final int STAGE_ALERT_PASSWORD_CHK = 2;
    private static final int STAGE_ALERT_PASSWORD_ACT = 3;
    /**
     * Prefix taken from the "events.prefix" extra; postInternalMessage builds the broadcast action
     * from it.
     */
    private String mEvtKey;
    private int stage = STAGE_PROPERTIES;
    private Bundle extras;
    private TextView mTitleView;
    private EditText mPasswordView;
    private ScrollView mPropertiesLayout;
    private LinearLayout mPropertiesTable;
    private V8Stamp mData;
    /**
     * True only when the document is writable and the session user equals the stamp's user name;
     * it decides whether Delete and the password button are shown.
     */
    private boolean mEditable;
    private boolean nightMode;

    public RhV8StampPropertiesDialog(@NonNull Context context, Bundle extras, boolean night) {
        super(context);
        this.extras = extras;
        this.nightMode = night;

        if (night) {
            Window window = getWindow();
            if (null != window) {
                window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.mosdk_view_dark_bg));
            }
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.mosdk_dialog_stamp_properties, null);
        setView(v);

        mPropertiesLayout = v.findViewById(R.id.rhmo_custom_properties_view);
        mPropertiesTable = v.findViewById(R.id.rhmo_custom_properties_table);
        mTitleView = v.findViewById(R.id.title_view);
        mPasswordView = v.findViewById(R.id.mosdk_password_text);
        mPasswordView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (night) {
            mPasswordView.setHintTextColor(ContextCompat.getColor(context, R.color.mosdk_barely_white_alpha));
            mPasswordView.setTextColor(ContextCompat.getColor(context, R.color.mosdk_barely_white_alpha));
            mPasswordView.setBackgroundResource(R.drawable.mosdk_edittext_night_background);
        }

        // The buttons are created with null listeners so the dialog adds them;
        // setupActionListeners later puts View listeners on the Button views, which stops a click
        // from dismissing the dialog automatically.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.mosdk_v8_stamp_delete), (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.mosdk_v8_stamp_cancel), (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.mosdk_v8_stamp_change_password), (DialogInterface.OnClickListener) null);

        // This runs before show(), when getButton still returns null, so the button helpers here
        // do nothing; the show listener applies the button state again once the buttons exist.
        inflatePropertiesView();
        setOnShowListener(dialog -> {
            AppCompatAlertDialog.buttonColorListener.onShow(dialog);
            setupActionListeners();
            fixButtonTextInStageZero();
        });
    }

    /**
     * Builds one vertical row with the label (16sp) above a smaller grey value (12sp); the
     * paddings are raw pixel values.
     */
    private LinearLayout createPropertyRow(String labelString, String valueString) {
        LinearLayout.LayoutParams paramsBody = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsBody.gravity = Gravity.START | Gravity.CENTER_VERTICAL;

        Context context = getContext();

        LinearLayout linearLayout = new LinearLayout(context);

        TextView label = new TextView(context);
        TextView value = new TextView(context);
        label.setTextSize(16);
        label.setText(labelString);
        if (nightMode) {
            label.setTextColor(ContextCompat.getColor(context, R.color.mosdk_barely_white));
        }
        value.setTextSize(12);
        value.setText(valueString);
        value.setTextColor(ContextCompat.getColor(context, R.color.mosdk_neutral));
        value.setPadding(3, 3, 3, 3);

        linearLayout.setPadding(5, 10, 5, 5);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(label, paramsBody);
        linearLayout.addView(value, paramsBody);
        return linearLayout;
    }

    /**
     * The stamp is identified by its image id; StampData and the page index are added only when
     * the stamp has data, and then "InternalEvent.StampDelete" is broadcast.
     */
    private void deleteStampInternal() {
        Bundle bundle = new Bundle();
        bundle.putString("StampKey", mData.getImageId());
        PDFStampData data = mData.getData();
        if (null != data) {
            bundle.putParcelable("StampData", data);
            bundle.putInt("InternalEvent.PageIndex", data.getPage());
        }
        postInternalMessage("InternalEvent.StampDelete", bundle);
    }

    // Also used to clear the password (a null or invalid password becomes empty).
    private void doUpdatePassword(String password) {
        if (!StringUtils.validString(password)) {
            password = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("StampKey", mData.getImageId());
        // A marshall and unmarshall round trip rebuilds the data through PDFStampData.CREATOR, so
        // the new password is set on that rebuilt object, which is broadcast as
        // "InternalEvent.StampMode".
        PDFStampData data = ParcelableUtil.unmarshall(ParcelableUtil.marshall(mData.getData()), PDFStampData.CREATOR);
        data.setPassword(password);
        bundle.putParcelable("StampData", data);
        bundle.putInt("InternalEvent.PageIndex", data.getPage());
        postInternalMessage("InternalEvent.StampMode", bundle);
        dismiss();
    }

    /**
     * Restores the buttons for the properties stage: Close is always shown, while Delete and the
     * password button appear only for an editable stamp.
     */
    private void fixButtonTextInStageZero() {
        showPositiveButton(mEditable);
        showNegativeButton();
        showNeutralButton(mEditable);

        if (mEditable) {
            setPositiveButtonText(getContext().getString(R.string.mosdk_v8_stamp_delete));
            setNegativeButtonText(getContext().getString(R.string.mosdk_v8_stamp_close));
            // The neutral caption is "set password" when the stamp has no password and "change
            // password" when it has one.
            setNeutralButtonText(getContext().getString(TextUtils.isEmpty(mData.getData().getPassword()) ? R.string.mosdk_v8_stamp_set_password : R.string.mosdk_v8_stamp_change_password));
        }
    }

    private String getUserName() {
        PDFStampData data = mData.getData();
        if (data != null && data.getUserName() != null) {
            return data.getUserName();
        }
        // Fixed fallback shown when the stamp has no data or no user name.
        return "批注用户未知"; //$NON-NLS-1$
    }

    /**
     * Switches to the password panel; with no current password it goes straight to entering a new
     * one (stage 3), and otherwise it first asks for the old one (stage 2).
     */
    private void inflateAlertPasswordView() {
        mPropertiesLayout.setVisibility(View.GONE);
        mPasswordView.setVisibility(View.VISIBLE);
        mPasswordView.setText("");
        UIHelper.showSoftKeyboard(getContext(), mPasswordView);

        if (isPasswordEmpty()) {
            mTitleView.setText(getContext().getString(R.string.mosdk_v8_stamp_input_password));
            setPositiveButtonText(getContext().getString(R.string.mosdk_v8_stamp_update_password));
            setNegativeButtonText(getContext().getString(R.string.mosdk_v8_stamp_cancel));
            stage = STAGE_ALERT_PASSWORD_ACT;
        } else {
            mTitleView.setText(getContext().getString(R.string.mosdk_v8_stamp_input_origin_password));
            setPositiveButtonText(getContext().getString(R.string.mosdk_v8_stamp_check_password));
            setNegativeButtonText(getContext().getString(R.string.mosdk_v8_stamp_cancel));
            setNeutralButtonText(getContext().getString(R.string.mosdk_v8_stamp_clear_password));
            stage = STAGE_ALERT_PASSWORD_CHK;
        }

        showPositiveButton(true);
        showNegativeButton();
        // The neutral button, captioned as clear password in stage 2, stays hidden until the old
        // password passes the check on a positive click.
        showNeutralButton(false);
    }

    private void inflateDeletionView() {

        // An unprotected stamp skips the password prompt: one Delete click removes it and closes
        // the dialog.
        if (isPasswordEmpty()) {
            // no password, delete it immediately
            deleteStampInternal();
            dismiss();
            return;
        }

        mTitleView.setText(getContext().getString(R.string.mosdk_v8_stamp_password_hint));
        mPropertiesLayout.setVisibility(View.GONE);
        mPasswordView.setVisibility(View.VISIBLE);
        mPasswordView.setText("");
        UIHelper.showSoftKeyboard(getContext(), mPasswordView);

        showPositiveButton(true);
        showNegativeButton();
        showNeutralButton(false);

        setPositiveButtonText(getContext().getString(R.string.mosdk_v8_stamp_delete));
        setNegativeButtonText(getContext().getString(R.string.mosdk_v8_stamp_cancel));
        stage = STAGE_DELETION;
    }

    private void inflatePropertiesView() {
        this.mTitleView.setText(getContext().getString(R.string.mosdk_v8_stamp_dialog_title));
        mPasswordView.setVisibility(View.GONE);
        mPropertiesLayout.setVisibility(View.VISIBLE);

        // The keys read here are "events.prefix", "StampData", "DocumentReadOnly", "SessionUser"
        // and "PageIndex"; with no extras the properties list stays empty.
        if (extras != null) {
            mEvtKey = extras.getString("events.prefix");
            mData = extras.getParcelable("StampData");
            boolean isDocumentReadOnly = extras.getBoolean("DocumentReadOnly");
            String sessionUserName = extras.getString("SessionUser");
            int pageIndex = extras.getInt("PageIndex", -1);
            // PageIndex defaults to -1 when it is missing, so a stamp without a page index gets no
            // rows, no editability and no stage reset.
            if (null != mData && pageIndex > -1) {
                PDFStampData data = mData.getData();
                mData.createStampTitle();

                // For example, SessionUser "u1" and a stamp user "u1" on a writable document give
                // true; a null stamp user, or "u1" against "U1", gives false because equals
                // compares exactly.
                mEditable = !isDocumentReadOnly
                        && null != data.getUserName()
                        && (null != sessionUserName && sessionUserName.equals(data.getUserName()));

                mTitleView.setText(getContext().getString(R.string.mosdk_v8_stamp_dialog_title));

                mPropertiesTable.removeAllViews();
                LinearLayout.LayoutParams paramsBody = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mPropertiesTable.addView(createPropertyRow(getContext().getString(R.string.mosdk_v8_stamp_user), getUserName()), paramsBody);
                mPropertiesTable.addView(createPropertyRow(getContext().getString(R.string.mosdk_v8_stamp_add_date), DateUtils.formatDateTime(data.getTime())), paramsBody);

                PDFDigitalNoteText textData = data.getDigitalNoteText();
                if (null != textData) {
                    String content = textData.getText();
                    if (StringUtils.validString(content)) {
                        mPropertiesTable.addView(createPropertyRow(getContext().getString(R.string.mosdk_v8_stamp_text_content), content), paramsBody);
                    }
                }

                Location location = data.getLocation();
                if (null != location) {
                    // Locale.PRC fixes the decimal point, so longitude 116.4 and latitude 39.9
                    // become 116.400000 and 39.900000.
                    String content = String.format(Locale.PRC, "经度: %.6f,  纬度: %.6f", location.getLongitude(), location.getLatitude()); //$NON-NLS-1$
                    mPropertiesTable.addView(createPropertyRow(getContext().getString(R.string.mosdk_v8_stamp_geo_content), content), paramsBody);
                }

                // Both strings are parsed as a=b&c=d with URL-decoded values; a label entry that
                // shares a key with a query entry replaces that key as the row title, e.g. queries
                // "dept=HR%20Team" and labels "dept=Dept" give the row Dept / HR Team.
                LabelProcessor processor = new LabelProcessor();
                HashMap<String, String> qs = V8StampPropertiesUtilities.processParams(data.getUserDefinedQueries(), processor);
                HashMap<String, String> ql = V8StampPropertiesUtilities.processParams(data.getUserDefinedLabels(), processor);

                if (null != qs && !qs.isEmpty()) {
                    // The map is declared as a HashMap, but processParams returns a LinkedHashMap,
                    // so rows follow the order of the parameters in the string.
                    for (String k : qs.keySet()) {
                        String contentV = qs.get(k);
                        if (null != ql) {
                            String contentK = ql.get(k);
                            if (null != contentK)
                                k = contentK;
                        }
                        mPropertiesTable.addView(createPropertyRow(k, contentV), paramsBody);
                    }
                }

                // The stage is reset last, so a Negative click from any password panel comes back
                // here with the properties meanings of the buttons.
                fixButtonTextInStageZero();
                stage = STAGE_PROPERTIES;
            }
        }
    }

    private boolean isPasswordEmpty() {
        return TextUtils.isEmpty(mData.getData().getPassword());
    }

    /**
     * The intent is sent through LocalBroadcastManager, so only receivers in this process
     * registered for the prefixed internal event name get it.
     */
    private void postInternalMessage(String eventName, Bundle eventData) {
        Intent intent = new Intent(RhPDFEvents.buildInternalEventName(mEvtKey));
        intent.putExtra("ContextName", "InternalEvent.PDF");
        intent.putExtra("EventName", eventName);
        intent.putExtra("EventData", eventData);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private void setNegativeButtonText(String buttonText) {
        Button btn = getButton(BUTTON_NEGATIVE);
        if (btn != null) {
            btn.setText(buttonText);
        }
    }

    private void setNeutralButtonText(String buttonText) {
        Button btn = getButton(BUTTON_NEUTRAL);
        if (btn != null) {
            btn.setText(buttonText);
        }
    }

    private void setOnClickListener(Button btn, View.OnClickListener listener) {
        if (btn != null) {
            btn.setOnClickListener(listener);
        }
    }

    private void setPositiveButtonText(String buttonText) {
        Button btn = getButton(BUTTON_POSITIVE);
        if (btn != null) {
            btn.setText(buttonText);
        }
    }

    private void setupActionListeners() {

        // The password field is read on every click, but only stages 1 to 3 use it; in stage 0 the
        // click only opens the delete flow.
        setOnClickListener(getButton(BUTTON_POSITIVE), view -> {
            String password = mPasswordView.getText().toString();
            if (stage == STAGE_PROPERTIES) {
                // POSITIVE: start deleting the stamp
                inflateDeletionView();
            } else if (STAGE_DELETION == stage) {
                // POSITIVE: delete the stamp if the password matches
                if (password.equals(mData.getData().getPassword())) {
                    deleteStampInternal();
                    dismiss();
                } else {
                    UIHelper.shakeEditText(mPasswordView);
                    toast(getContext().getString(R.string.mosdk_wrong_password_retry));
                }
            } else if (STAGE_ALERT_PASSWORD_CHK == stage) {
                // POSITIVE: check old password
                if (password.equals(mData.getData().getPassword())) {
                    mTitleView.setText(getContext().getString(R.string.mosdk_v8_stamp_input_password));
                    getButton(BUTTON_POSITIVE).setText(getContext().getString(R.string.mosdk_v8_stamp_update_password));
                    // The neutral button now shows the clear password caption set in
                    // inflateAlertPasswordView; in stage 3 a neutral click calls
                    // doUpdatePassword(null), which clears the password.
                    getButton(BUTTON_NEUTRAL).setVisibility(View.VISIBLE);
                    mPasswordView.setText("");
                    UIHelper.showSoftKeyboard(getContext(), mPasswordView);
                    stage = STAGE_ALERT_PASSWORD_ACT;
                } else {
                    UIHelper.shakeEditText(mPasswordView);
                    toast(getContext().getString(R.string.mosdk_wrong_password_retry));
                }
            } else if (STAGE_ALERT_PASSWORD_ACT == stage) {
                // POSITIVE: update password
                doUpdatePassword(password);
            }
        });

        // Neutral does nothing in stages 1 and 2; in stage 2 it is hidden anyway.
        setOnClickListener(getButton(BUTTON_NEUTRAL), view -> {
            if (stage == STAGE_PROPERTIES) {
                inflateAlertPasswordView();
            } else if (STAGE_ALERT_PASSWORD_ACT == stage) {
                doUpdatePassword(null);
            }
        });

        // Negative closes the dialog from the properties list; from any other stage it rebuilds
        // the list from the extras and hides the keyboard.
        setOnClickListener(getButton(BUTTON_NEGATIVE), view -> {
            if (stage == STAGE_PROPERTIES) {
                dismiss();
            } else {
                inflatePropertiesView();
                UIHelper.hideSoftKeyboard(getContext(), mPasswordView);
            }
        });
    }

    private void showNegativeButton() {
        Button btn = getButton(BUTTON_NEGATIVE);
        if (btn != null) {
            // Close keeps its colour in both night and day mode, while Delete gets the stronger
            // primary colour.
            int color = nightMode ? R.color.mosdk_barely_white_disabled : R.color.mosdk_canvas_alpha100;
            btn.setTextColor(ContextCompat.getColor(getContext(), color));
            btn.setVisibility(View.VISIBLE); // always display
        }
    }

    private void showNeutralButton(boolean show) {
        Button btn = getButton(BUTTON_NEUTRAL);
        if (btn != null) {
            btn.setTextColor(ContextCompat.getColor(getContext(), nightMode ? R.color.mosdk_barely_white_disabled : R.color.mosdk_canvas_alpha100));
            if (show) {
                btn.setVisibility(View.VISIBLE);
            } else {
                btn.setVisibility(View.GONE);
            }
        }
    }

    private void showPositiveButton(boolean show) {
        Button btn = getButton(BUTTON_POSITIVE);
        if (btn != null) {
            btn.setTextColor(ContextCompat.getColor(getContext(), nightMode ? R.color.mosdk_barely_white : R.color.mosdk_black_primary));
            if (show) {
                btn.setVisibility(View.VISIBLE);
            } else {
                btn.setVisibility(View.GONE);
            }
        }
    }

    private void toast(String msg) {
        // The nightMode flag is passed on so the toast matches the dialog's theme.
        UIHelper.toast(getContext(), msg, nightMode);
    }

    // decode URLEncoded custom props
    @Keep
    private final class LabelProcessor implements V8StampPropertiesProcessor {
        @Override
        public String process(String encoded) {
            String decoded = encoded;
            try {
                // A malformed escape such as "%G1" throws IllegalArgumentException, so the
                // undecoded value is kept.
                decoded = URLDecoder.decode(encoded, "UTF-8");//$NON-NLS-1$
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // keep the raw value
            }
            return decoded;
        }
    }

}
