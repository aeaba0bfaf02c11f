/*
 * Controls the digital-sign tools bar, a horizontal strip whose image-select, close and done
 * buttons route to the reader's sign request, hand-signature cancel and annotation submit.
 * createInternal wires the three buttons and leaves the bar hidden. hide moves the strip up by its
 * own height, dims it and asks the page view to clear its entities. show reapplies the theme,
 * makes the strip visible and animates it back to position and full opacity over 300 ms. destroy
 * does nothing.
 */
package com.evtania.app.pdf.viewer.component;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evtania.app.R;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.page.PDFReader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DigitalSignSetupView extends SubView {

    /**
     * Looked up in createInternal; hide, show and isVisible assume it has been set.
     */
    private HorizontalScrollView signToolsContainer;

    public DigitalSignSetupView(final RhPDFReaderApi context) {
        super(context);
    }

    /**
     * In night mode the canvas colour resource is used. Without settings the background is left
     * unchanged.
     */
    private void applyRootViewTheme() {
        if (signToolsContainer != null) {
            final PDFSettings settings = reader.getSettings();
            if (settings != null) {
                // Treated as a colour resource id, because it is resolved through
                // ContextCompat.getColor below.
                int controlBgColor = getPrimaryControlColor();
                if (settings.isNightMode()) {
                    controlBgColor = R.color.mosdk_canvas;
                }
                final int bgColor = ContextCompat.getColor(getContext(), controlBgColor);
                signToolsContainer.setBackgroundColor(bgColor);
            }
        }
    }

    @Override
    protected void createInternal() {
        signToolsContainer = (HorizontalScrollView) reader.findViewById(R.id.digital_sign_tools_container);

        ImageButton signImageButton = (AppCompatImageButton) signToolsContainer.findViewById(R.id.sign_image_select_button);
        ImageButton signCloseButton = (AppCompatImageButton) signToolsContainer.findViewById(R.id.sign_close_button);
        TextView signDoneButton = (AppCompatTextView) signToolsContainer.findViewById(R.id.mosdk_sign_done_button);

        signImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The image-select button opens the digital-sign dialog.
                reader.requestDigitalSign();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        signCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Close cancels the hand signature through the reader; this handler does not
                // itself hide the bar.
                reader.cancelHandSignature(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        signDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Done submits the annotations through the reader.
                reader.submitAnnotations();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts hidden, so the first show slides in from the offset and faded state.
        hide();
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.DIGITAL_SIGN_TOOLS;
    }

    @Override
    public void hide() {
        // Offsets the bar upward by its own height. For example, a 120 px bar moves to -120, and
        // show then animates it back to 0.
        signToolsContainer.setTranslationY(-signToolsContainer.getHeight());
        signToolsContainer.setAlpha(0.2f);
        // Alpha 0.2 is the starting point for the fade-in in show.
        visibilityGone(signToolsContainer);

        // Hiding also asks the page view, when one exists, to clear its entities.
        PDFReader pageView = reader.getReaderView();
        if (pageView != null) {
            pageView.clearEntities();
        }
    }

    @Override
    public boolean isVisible() {
        return signToolsContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        applyRootViewTheme();

        // The bar is made visible before the animation starts, so the slide and fade can be seen;
        // their start values come from hide.
        visibilityShow(signToolsContainer);
        signToolsContainer.animate().translationY(0.f).alpha(1.f)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    @Override
    public void destroy() {

    }
}
