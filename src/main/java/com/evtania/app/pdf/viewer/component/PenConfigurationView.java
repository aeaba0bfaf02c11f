/*
 * Builds a strip of pen controls (a horizontal colour palette, a width slider and a checkbox)
 * inside the reader's controller area and keeps it hidden until shown. Each choice is pushed to
 * the current page context or reader view when one exists. Colour and width are also written to
 * the reader's UI settings, so they are stored even when no page context is ready. The public
 * setters let other code change the pen while keeping the palette selection and the slider in
 * step, and show() re-reads the width from the page context before revealing the strip.
 */
package com.evtania.app.pdf.viewer.component;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.page.PDFReader;
import com.evtania.app.pdf.viewer.page.RhPDFPageContext;

/**
 * Pen settings for hand signing: the palette colours, the line width and the eraser. Choices go to
 * the page context (which tells the ink layer) and are kept in the UI preferences.
 */
public class PenConfigurationView extends SubView {

    /**
     * Upper bound of the width slider; larger widths are still applied, but the slider shows them
     * at this maximum.
     */
    private static final int MAX_PEN_WIDTH = 20;

    private LinearLayout penConfigLayout;
    private PenColorViewAdapter colorAdapter;
    private SeekBar widthBar;
    private AppCompatCheckBox eraserToggle;

    public PenConfigurationView(RhPDFReaderApi reader) {
        super(reader);
    }

    @Override
    protected void createInternal() {
        // May be null if the activity layout has no such container; the controls are then still
        // built but never attached.
        ViewGroup controllers = reader.findViewById(R.id.viewer_activity_controllers);
        penConfigLayout = new LinearLayout(getContext());
        penConfigLayout.setOrientation(LinearLayout.VERTICAL);
        penConfigLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        penConfigLayout.setBackgroundColor(ContextCompat.getColor(getContext(), getPrimaryControlColor()));

        RecyclerView colorsView = new RecyclerView(getContext());
        colorsView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new PenColorViewAdapter();
        // The palette reports an index, which is resolved through the adapter's colour resources
        // to an ARGB value before it is applied and stored, so the stored value has the same form
        // that setPenColor compares against.
        colorAdapter.setCallback(index -> {
            int color = ContextCompat.getColor(getContext(), PenColorViewAdapter.getColorByIndex(index));
            applyPenColor(color);
            reader.setUiInt("MOSDKUIConfigs.FreeDrawPenColorExt", color);
        });
        colorsView.setAdapter(colorAdapter);
        penConfigLayout.addView(colorsView);

        widthBar = new SeekBar(getContext());
        widthBar.setMax(MAX_PEN_WIDTH);
        widthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the width here: the setProgress calls in setPenWidth and
                // show report fromUser as false, which keeps those calls from looping back into
                // setPenWidth.
                if (fromUser) {
                    // Progress 0 is raised to 1, so dragging the slider never yields a zero-width
                    // pen.
                    setPenWidth(Math.max(1, progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        penConfigLayout.addView(widthBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        eraserToggle = new AppCompatCheckBox(getContext());
        eraserToggle.setText("橡皮擦");
        eraserToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Passes tool 2 while the box is checked and 0 when it is cleared, and only when a
                // reader view exists.
                setStylusTool(isChecked ? 2 : 0);
            }
        });
        penConfigLayout.addView(eraserToggle);

        if (controllers != null) {
            controllers.addView(penConfigLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The strip starts hidden; show() is what reveals it.
        visibilityGone(penConfigLayout);
    }

    private void applyPenColor(int color) {
        RhPDFPageContext pageContext = reader.getPageContext();
        if (pageContext != null) {
            pageContext.setPenColor(color);
        }
    }

    private void setStylusTool(int tool) {
        PDFReader readerView = reader.getReaderView();
        if (readerView != null) {
            readerView.setStylusViewTool(tool);
        }
    }

    /**
     * An ARGB colour; a palette colour is highlighted, any other leaves the palette unselected.
     */
    public void setPenColor(int color) {
        applyPenColor(color);
        reader.setUiInt("MOSDKUIConfigs.FreeDrawPenColorExt", color);
        if (colorAdapter != null) {
            // Linear scan over the resolved palette colours; the first equal entry wins, and -1 is
            // passed on when none match.
            int index = -1;
            for (int i = 0; i < colorAdapter.getItemCount(); i++) {
                if (ContextCompat.getColor(getContext(), PenColorViewAdapter.getColorByIndex(i)) == color) {
                    index = i;
                    break;
                }
            }
            colorAdapter.setSelectedColor(index);
        }
    }

    public void setPenWidth(int width) {
        RhPDFPageContext pageContext = reader.getPageContext();
        if (pageContext != null) {
            pageContext.setPenWidth(width);
        }
        reader.setUiInt("MOSDKUIConfigs.FreeDrawPenWidth", width);
        if (widthBar != null) {
            // Keeps the slider in step without re-entering setPenWidth, because a programmatic
            // change is not fromUser; for example, width 35 is shown as 20.
            widthBar.setProgress(Math.min(width, MAX_PEN_WIDTH));
        }
    }

    /**
     * Back to the pen after erasing.
     */
    public void resetPenEraserMode() {
        // Clearing the box fires its listener, which already sets tool 0; the else branch sets
        // tool 0 directly when the box is absent or already clear.
        if (eraserToggle != null && eraserToggle.isChecked()) {
            eraserToggle.setChecked(false);
        } else {
            setStylusTool(0);
        }
    }

    @Override
    public void show() {
        if (penConfigLayout == null) {
            return;
        }
        // With no page context the slider keeps its last position.
        RhPDFPageContext pageContext = reader.getPageContext();
        if (pageContext != null) {
            widthBar.setProgress(Math.min(pageContext.getPenWidth(), MAX_PEN_WIDTH));
        }
        visibilityShow(penConfigLayout);
    }

    @Override
    public void hide() {
        if (penConfigLayout != null) {
            visibilityGone(penConfigLayout);
        }
    }

    @Override
    public void destroy() {
        // Detaches the strip from whatever parent holds it; the fields themselves are kept.
        if (penConfigLayout != null && penConfigLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) penConfigLayout.getParent()).removeView(penConfigLayout);
        }
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.DRAW_CONTROLLER;
    }

    @Override
    public boolean isVisible() {
        return penConfigLayout != null && penConfigLayout.getVisibility() == View.VISIBLE;
    }
}
