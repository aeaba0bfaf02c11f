/*
 * Shows a horizontal strip of stamp tools. Its buttons scale, delete or replace the image entity
 * selected in the reader view, and its done button submits annotations. createInternal finds the
 * strip, wires the buttons and then hides the strip. hide and isVisible read stampToolsLayout, so
 * they need createInternal to have run first. show sets the background colour and slides the strip
 * down into place, and hide moves it back up, fades it and clears the reader view's entities. The
 * stamp picker lists the configured stamps plus two built-in ones, and a pick clears the current
 * entities before the chosen image is added.
 */
package com.evtania.app.pdf.viewer.component;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evtania.app.R;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.page.PDFReader;
import com.evtania.app.pdf.viewer.page.adapter.StampsAdapter;
import com.evtania.app.pdf.viewer.page.model.Layer;
import com.evtania.app.pdf.viewer.page.widget.entity.ImageEntity;
import com.evtania.app.pdf.viewer.page.widget.entity.MotionEntity;
import com.evtania.app.support.appcompat.ImageStamp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageAnnotationToolsView extends SubView {

    /**
     * Assigned once in createInternal and null before that, which is why applyRootViewTheme checks
     * it.
     */
    private HorizontalScrollView stampToolsLayout;

    public ImageAnnotationToolsView(RhPDFReaderApi reader) {
        super(reader);
    }

    /**
     * Uses the primary control colour normally and the canvas colour in night mode. Does nothing
     * when the strip is not created yet or the settings are null.
     */
    private void applyRootViewTheme() {
        if (stampToolsLayout != null) {
            PDFSettings configure = reader.getSettings();
            if (configure != null) {
                int colorResId = getPrimaryControlColor();
                if (configure.isNightMode()) {
                    colorResId = R.color.mosdk_canvas;
                }
                int color = ContextCompat.getColor(getContext(), colorResId);
                stampToolsLayout.setBackgroundColor(color);
            }
        }
    }

    @Nullable
    private ImageEntity getSelectedImageEntity() {
        PDFReader readerView = reader.getReaderView();
        if (null != readerView && readerView.getSelectedEntity() instanceof ImageEntity) {
            return (ImageEntity) readerView.getSelectedEntity();
        }
        return null;
    }

    private void shrinkSelectedImage() {
        MotionEntity entity = getSelectedImageEntity();
        if (null != entity) {
            Layer layer = entity.getLayer();
            // Each click lowers the scale by 0.04, with a floor of 0.06. For example, 0.08 becomes
            // 0.04 and is clamped to 0.06.
            layer.setScale(Math.max(0.06f, layer.getScale() - 0.04f));
            reader.getReaderView().invalidate();
        }
    }

    private void enlargeSelectedImage() {
        MotionEntity entity = getSelectedImageEntity();
        if (null != entity) {
            Layer layer = entity.getLayer();
            // Each click raises the scale by 0.04, with a ceiling of 4.0. For example, 3.98
            // becomes 4.02 and is clamped to 4.0.
            layer.setScale(Math.min(4.0f, layer.getScale() + 0.04f));
            reader.getReaderView().invalidate();
        }
    }

    /**
     * Despite the name, this deletes the selected entity and then clears all entities. Both the
     * delete button and the stamp picker's item handler call it.
     */
    private void refreshReaderView() {
        PDFReader readerView = reader.getReaderView();
        if (null != readerView) {
            readerView.deleteSelectedEntity();
            readerView.clearEntities();
        }
    }

    @Override
    protected void createInternal() {

        // The buttons below are looked up inside this strip, so its layout must contain all five
        // ids or the listener calls will fail.
        stampToolsLayout = (HorizontalScrollView) reader.findViewById(R.id.stamp_options_layout_container);

        AppCompatImageButton deleteBtn = stampToolsLayout.findViewById(R.id.stamp_delete_button);
        AppCompatImageButton sizeUpBtn = stampToolsLayout.findViewById(R.id.stamp_size_increase_button);
        AppCompatImageButton sizeDownBtn = stampToolsLayout.findViewById(R.id.stamp_size_decrease_button);
        AppCompatImageButton editBtn = stampToolsLayout.findViewById(R.id.stamp_edit_button);

        AppCompatTextView doneBtn = stampToolsLayout.findViewById(R.id.mosdk_stamp_done_button);

        // Each listener runs its action first and then reports the click to the analytics helper.
        sizeUpBtn.setOnClickListener(v -> {
            enlargeSelectedImage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        sizeDownBtn.setOnClickListener(v -> {
            shrinkSelectedImage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        deleteBtn.setOnClickListener(v -> {
            refreshReaderView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        editBtn.setOnClickListener(v -> {
            showStampPicker();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        doneBtn.setOnClickListener(v -> {
            reader.submitAnnotations();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The strip starts hidden. Before the first layout pass getHeight is 0, so this first call
        // moves it by zero.
        hide();
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.IMAGE_ANNOTATION_TOOLS;
    }

    @Override
    public void hide() {
        // Sets the start state that show animates from: shifted up by its own height with alpha
        // 0.2.
        stampToolsLayout.setTranslationY(-stampToolsLayout.getHeight());
        stampToolsLayout.setAlpha(0.2f);
        visibilityGone(stampToolsLayout);
        PDFReader readerView = reader.getReaderView();
        if(null != readerView){
            // Entities left on the reader view are cleared each time the strip hides.
            readerView.clearEntities();
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isVisible() {
        return stampToolsLayout.getVisibility() == View.VISIBLE;
    }

    public void showStampPicker() {

        PDFSettings settings = reader.getSettings();

        final List<ImageStamp> stamps = new ArrayList<>(settings.getImageStamps());

        // The two built-in stamps go after the configured ones, so they are listed last.
        stamps.add(ImageStamp.createFromImageResource("同意", reader.getActivity(), R.drawable.mosdk_stamp_approved));
        stamps.add(ImageStamp.createFromImageResource("驳回", reader.getActivity(), R.drawable.mosdk_stamp_rejection));

        StampsAdapter adapter = new StampsAdapter( reader.getActivity(),stamps);
        new AlertDialog.Builder(reader.getActivity()).setTitle(R.string.mosdk_select_stamp).setAdapter(adapter, (dialog, which) -> {
            // which is the adapter position, and it indexes stamps directly because the adapter
            // was built from the same list.
            ImageStamp stamp = stamps.get(which);
            refreshReaderView();
            reader.addImageEntity(stamp.getImage());
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).show();
    }

    @Override
    public void show() {
        // The theme is applied on every show, so a night-mode change made since the last show
        // takes effect.
        applyRootViewTheme();
        visibilityShow(stampToolsLayout);
        // Animates from the offset and alpha set by hide back to origin and full opacity over 300
        // ms, slowing down at the end.
        stampToolsLayout
                .animate()
                .translationY(0).alpha(1.0f)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }
}
