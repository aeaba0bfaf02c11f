/*
 * Manages the draggable floating assistive touch button. createInternal looks the button up,
 * styles it from the settings' UI specification, wires its click handler and then shows it. A
 * click opens nothing directly; it posts a menu-create request event. When the matching response
 * event arrives in handleInternalEvent, the menu it carries is passed, together with the reader's
 * event prefix and settings, to the PDFAssistiveTouch activity. show follows the specification's
 * visibility, so the button can stay hidden.
 */
package com.evtania.app.pdf.viewer.component;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.evtania.app.R;
import com.evtania.app.base.view.compat.DraggableFloatingActionButton;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.assistive.AssistiveTouchMenuCreator;
import com.evtania.app.pdf.params.assistive.PersistableAssistiveTouchMenu;
import com.evtania.app.pdf.params.mod.AssistiveTouchButtonSpecification;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.AssistiveButtonApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.component.assistive.PDFAssistiveTouch;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AssistiveTouchButton extends SubView implements AssistiveButtonApi {

    /**
     * Set in createInternal. Every other method dereferences it, so create must run first.
     */
    private DraggableFloatingActionButton assistiveTouchButton;

    public AssistiveTouchButton(RhPDFReaderApi context) {
        super(context);
    }

    @Override
    protected void createInternal() {
        assistiveTouchButton = (DraggableFloatingActionButton) reader.findViewById(R.id.assistive_touch_button);

        // Without settings no styling is applied, and show will hide the button.
        PDFSettings pdfSettings = reader.getSettings();
        if (pdfSettings != null) {
            AssistiveTouchButtonSpecification assistiveTouchSpec = pdfSettings.getUiSpecification().getAssistiveTouchButtonSpecification();

            Drawable icon;
            // If the specification's icon id cannot be resolved, the built-in dot drawable is used
            // instead, so creation does not fail.
            try {
                icon = ContextCompat.getDrawable(getContext(), assistiveTouchSpec.getIcon());
            } catch (Throwable t) {
                icon = ContextCompat.getDrawable(getContext(), R.drawable.mosdk_dark_dot_24px);
            }
            assistiveTouchButton.setImageDrawable(icon);
            ViewGroup.LayoutParams layoutParams = assistiveTouchButton.getLayoutParams();
            layoutParams.width = assistiveTouchSpec.getWidth();
            layoutParams.height = assistiveTouchSpec.getHeight();

            // Raises the button above its sibling views in the parent.
            assistiveTouchButton.bringToFront();
        }

        assistiveTouchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // This is the request half of a round trip; the answer comes back as the response
                // event handled in handleInternalEvent.
                reader.getMessagePoster().sendPdfEvent(getContext(), "InternalEvent.PDFAssistiveMenuCreateRequest", null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The button is shown at creation, subject to the visibility rule in show.
        show();
    }

    @Override
    public void destroy() {
        // Only hides the button; the click listener stays attached.
        reader.visibilityGone(assistiveTouchButton);
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.ASSISTIVE_BUTTON;
    }

    @Override
    public void handleInternalEvent(String event, Bundle data) {
        super.handleInternalEvent(event, data);

        // Only the menu-create response that carries a payload is acted on; all other events are
        // ignored.
        if (data != null && "InternalEvent.PDFAssistiveMenuCreateResponse".equals(event)) {
            PersistableAssistiveTouchMenu assistiveTouchMenu = data.getParcelable("AssistiveTouchMenu");

            if (assistiveTouchMenu != null) {
                AssistiveTouchMenuCreator menuCreator = assistiveTouchMenu.getMenuCreator();
                if (menuCreator != null) {
                    // The menu opens as a separate activity, which is started through the reader.
                    Intent intent = new Intent(getContext(), PDFAssistiveTouch.class);
                    intent.putExtra("menu", menuCreator.getPDFAssistiveTouchMenu());
                    intent.putExtra("events.prefix", reader.getEventPrefix());
                    intent.putExtra("settings", reader.getSettings());
                    reader.startActivityWithIntent(intent);
                }
            }
        }
    }

    @Override
    public boolean isVisible() {
        return assistiveTouchButton.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        PDFSettings pdfSettings = reader.getSettings();
        if (pdfSettings != null) {
            AssistiveTouchButtonSpecification assistiveTouchSpec = pdfSettings.getUiSpecification().getAssistiveTouchButtonSpecification();
            // Any other specification visibility leaves the current state untouched. For example,
            // with GONE in the specification, a button that is already hidden stays hidden and a
            // visible one stays visible.
            if (assistiveTouchSpec.getVisibility() == View.VISIBLE) {
                assistiveTouchButton.setVisibility(View.VISIBLE);
            }
        } else {
            // When settings are missing, the button is always hidden.
            assistiveTouchButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void hide() {
        assistiveTouchButton.setVisibility(View.GONE);
    }
}
