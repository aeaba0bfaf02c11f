/*
 * Dialog that shows a color wheel with an attached opacity bar, starts at the color given to
 * newInstance, and passes the chosen color to a callback when the choose button is pressed. The
 * initial color travels in the fragment arguments, so onViewCreated reads it again when the
 * fragment is recreated. The callback is a plain field that is neither saved nor restored and is
 * cleared on detach, so it has to be set again after recreation.
 */
package com.evtania.app.pdf.viewer.page.widget;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtania.app.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;

/** @noinspection AlibabaMethodTooLong*/
public class TextWidgetColorDialogFragment extends DialogFragment {

    public final static String ARG_DEFAULT_COLOR = "default_color";
    protected ColorPicker colorPicker;
    /**
     * Opaque black is kept only when there is no arguments bundle. A bundle without the key makes
     * getInt return 0, which is transparent black.
     */
    private int selectedColor = 0xff000000;
    private OnTextColorCallback callback;

    public static TextWidgetColorDialogFragment newInstance(int defaultColor) {
        TextWidgetColorDialogFragment fragment = new TextWidgetColorDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DEFAULT_COLOR, defaultColor);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnTextColorCallback(OnTextColorCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mosdk_cpv_picker_layout, container, false);
    }

    @Override
    public void onDetach() {
        // Drops the listener so the detached fragment no longer references it.
        callback = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            selectedColor = bundle.getInt(ARG_DEFAULT_COLOR);
        }

        colorPicker = view.findViewById(R.id.mosdk_color_picker);
        // Shows only the current choice in the center circle, without the old color beside it.
        colorPicker.setShowOldCenterColor(false);
        colorPicker.setColor(selectedColor);

        OpacityBar opacityBar = view.findViewById(R.id.mosdk_opacity_bar);
        opacityBar.setOpacity(0xff);
        colorPicker.addOpacityBar(opacityBar);

        view.findViewById(R.id.mosdk_button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.mosdk_button_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing with no callback registered still closes the dialog, but nothing is
                // reported.
                if (callback != null) {
                    callback.onColorSelected(colorPicker.getColor());
                }
                dismiss();
            }
        });
    }

    public interface OnTextColorCallback {
        void onColorSelected(int color);
    }

}
