/*
 * Shows a popup of text markup actions near a text selection and passes the user's choice to a
 * TextSelectionCallback. The constructor inflates the popup once and binds five buttons: four
 * report a TextMarkupType through onMarkupSelected, copy reports onSelectionCleared, and every
 * button then dismisses the popup. showTextMarkupTools computes a position from a point and posts
 * the display to the main thread, while hideTextMarkupTools and isVisible dismiss and query that
 * same PopupWindow.
 */
package com.evtania.app.pdf.viewer.component;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatButton;

import com.evtania.app.R;
import com.evtania.app.pdf.viewer.page.text.TextMarkupType;
import com.evtania.app.pdf.viewer.page.text.TextSelectionCallback;
import com.evtania.app.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Keep
public class TextMarkupToolsView {

    /**
     * Anchor passed to showAtLocation, and the source of the resources used for dp to pixel
     * conversion.
     */
    private final View parentView;

    /**
     * May be null; every button checks it before calling and still dismisses the popup.
     */
    private final TextSelectionCallback mCallback;

    private AppCompatButton squigglyBtn;
    private AppCompatButton underlineBtn;
    private AppCompatButton strikeoutBtn;
    private AppCompatButton highlightBtn;
    private AppCompatButton copyBtn;

    private PopupWindow popupWindow;

    public TextMarkupToolsView(final View view, final TextSelectionCallback callback) {
        this.mCallback = callback;
        this.parentView = view;

        LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());
        // Inflated without a parent, so the popup's size comes from the WRAP_CONTENT values given
        // to the PopupWindow.
        View contentView = layoutInflater.inflate(R.layout.mosdk_pdf_viewer_cv_text_markups, null);

        // The last argument makes the popup focusable, so it takes input focus while shown.
        this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        View popupContentView = this.popupWindow.getContentView();

        this.squigglyBtn = popupContentView.findViewById(R.id.squiggly_markup);
        this.squigglyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != mCallback) {
                    mCallback.onMarkupSelected(TextMarkupType.SQUIGGLY);
                }
                hideTextMarkupTools();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.underlineBtn = popupContentView.findViewById(R.id.underline_markup);
        this.underlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != mCallback) {
                    mCallback.onMarkupSelected(TextMarkupType.UNDERLINE);
                }
                hideTextMarkupTools();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.strikeoutBtn = popupContentView.findViewById(R.id.strikeout_markup);
        this.strikeoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != mCallback) {
                    mCallback.onMarkupSelected(TextMarkupType.STRIKEOUT);
                }
                hideTextMarkupTools();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.highlightBtn = popupContentView.findViewById(R.id.highlight_markup);
        this.highlightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != mCallback) {
                    mCallback.onMarkupSelected(TextMarkupType.HIGHLIGHT);
                }
                hideTextMarkupTools();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.copyBtn = popupContentView.findViewById(R.id.copy_content);
        this.copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != mCallback) {
                    // The copy button reports a cleared selection rather than a markup type.
                    mCallback.onSelectionCleared();
                }
                hideTextMarkupTools();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The four markup buttons are forced visible and copy gets its label here, whatever the
        // layout declares.
        this.squigglyBtn.setVisibility(View.VISIBLE);
        this.underlineBtn.setVisibility(View.VISIBLE);
        this.strikeoutBtn.setVisibility(View.VISIBLE);
        this.highlightBtn.setVisibility(View.VISIBLE);
        this.copyBtn.setText(R.string.mosdk_markup_copy_desc);

        ScreenUtils.getScreenWidth();

        popupWindow.getContentView().getMeasuredWidth();
    }

    /**
     * Switches the four markup buttons between their descriptive labels and the empty label
     * resource; copy keeps its text either way.
     */
    private void showTextLabel(boolean show) {
        int emptyLabelId = R.string.mosdk_button_empty_desc;

        this.squigglyBtn.setText(show ? R.string.mosdk_markup_squiggly_desc : emptyLabelId);
        this.underlineBtn.setText(show ? R.string.mosdk_markup_underline_desc : emptyLabelId);
        this.strikeoutBtn.setText(show ? R.string.mosdk_markup_strikeout_desc : emptyLabelId);
        this.highlightBtn.setText(show ? R.string.mosdk_markup_highlight_desc : emptyLabelId);
    }

    public void hideTextMarkupTools() {
        this.popupWindow.dismiss();
    }

    public boolean isVisible() {
        return popupWindow.isShowing();
    }

    /**
     * A null point shows nothing. Offsets are given in dp and converted with the parent's
     * resources, so the pixel distances scale with screen density.
     */
    public void showTextMarkupTools(PointF point) {
        if (null == point)
            return;

        final int paddingScaleSizeDp = 32;
        final int paddingSizeDp = 56;
        final int stepDp = 16;

        final int paddingSizeScaleInPixels = ScreenUtils.dpToPx(parentView.getResources(), paddingScaleSizeDp);

        int paddingSizeInPixels = ScreenUtils.dpToPx(parentView.getResources(), paddingSizeDp);
        int stepInPixels = ScreenUtils.dpToPx(parentView.getResources(), stepDp);
        // Shrink the left offset in steps until the popup's left edge is not left of the parent
        while (Math.round(point.x - paddingSizeInPixels) < 0) {
            paddingSizeInPixels -= stepInPixels;
        }

        // Example at density 2: 56 dp is 112 px and the step is 32 px; for point.x 100, 100 - 112
        // = -12 is negative, so padding becomes 80 and left is 20.
        final int left = Math.round(point.x - paddingSizeInPixels);
        // Lifts the popup 32 dp above the point only when y is larger than that; for example at
        // density 2, y 300 gives top 236, while y 50 keeps top 50.
        final int top = (int) point.y > paddingSizeScaleInPixels ? (int) point.y - paddingSizeScaleInPixels : (int) point.y;

        // Posting to the main looper makes showAtLocation run on the UI thread even when this
        // method is called from another thread; left and top are final so the Runnable can capture
        // them.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, left, top);
            }
        });
    }
}
