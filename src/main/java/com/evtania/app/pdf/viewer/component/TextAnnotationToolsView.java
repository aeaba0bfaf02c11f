/*
 * Drives the toolbar shown while a text annotation is selected on a PDF page. createInternal finds
 * the option buttons in the reader's layout, binds each to an action and starts the bar hidden.
 * Each edit action reads the entity selected in the reader view, changes its TextLayer (font size,
 * colour, typeface or text), calls updateEntity and invalidates the reader view so the change is
 * redrawn. Colour and text edits return later through the two callback interfaces this class
 * implements, and they look up the selection again at that moment rather than keeping it. show
 * slides the bar in, and hide pushes it back off-screen and clears the selection.
 */
package com.evtania.app.pdf.viewer.component;

import android.content.DialogInterface;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evtania.app.R;
import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.page.PDFReader;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewType;
import com.evtania.app.pdf.viewer.page.adapter.FontsAdapter;
import com.evtania.app.pdf.viewer.page.model.TextLayer;
import com.evtania.app.pdf.viewer.page.util.FontProvider;
import com.evtania.app.pdf.viewer.page.widget.TextWidgetColorDialogFragment;
import com.evtania.app.pdf.viewer.page.widget.entity.TextEntity;
import com.evtania.app.support.callback.OnTextChangedCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Implements both dialog callbacks so the colour dialog and the text edit dialog report back to
 * the same object that opened them.
 */
public class TextAnnotationToolsView extends SubView
        implements OnTextChangedCallback, TextWidgetColorDialogFragment.OnTextColorCallback {

    /**
     * Toolbar root, assigned in createInternal and null until then; applyRootViewTheme and hide
     * test for null, while isVisible and show assume it is already set.
     */
    private HorizontalScrollView optionsContainer;

    public TextAnnotationToolsView(RhPDFReaderApi reader) {
        super(reader);
    }

    /**
     * Paints the toolbar background with a fixed canvas colour resource in night mode, otherwise
     * with the resource id from getPrimaryControlColor, resolved to a colour int through
     * ContextCompat. Does nothing if the bar is not created yet or the reader has no settings.
     */
    private void applyRootViewTheme() {
        if (null != this.optionsContainer) {
            PDFSettings pdfSettings = reader.getSettings();
            if (null != pdfSettings) {
                int color1 = getPrimaryControlColor();
                int colorId = pdfSettings.isNightMode() ? R.color.mosdk_canvas : color1;
                colorId = ContextCompat.getColor(getContext(), colorId);
                this.optionsContainer.setBackgroundColor(colorId);
            }
        }
    }

    /**
     * Opens the colour dialog preset to the selected text's current font colour; the chosen colour
     * comes back through onColorSelected. With no text entity selected, no dialog is shown.
     */
    private void openColorPicker() {
        final TextEntity textEntity = getSelectedTextEntity();
        if (null == textEntity) {
            return;
        }

        int color = textEntity.getLayer().getFont().getColor();
        TextWidgetColorDialogFragment textWidgetColorDialogFragment = TextWidgetColorDialogFragment.newInstance(color);
        textWidgetColorDialogFragment.setOnTextColorCallback(this);
        textWidgetColorDialogFragment.show(reader.getFragmentManager(), TextWidgetColorDialogFragment.class.getName());
    }

    /**
     * Lists the provider's font names in a dialog. A tap applies the tapped name as the typeface
     * of whatever text entity is selected at tap time, which can differ from the selection when
     * the dialog opened.
     */
    private void showFontPicker() {
        FontProvider fontProvider = reader.getFontProvider();
        final List<String> fontNames = fontProvider.getFontNames();
        FontsAdapter fontsAdapter = new FontsAdapter(reader.getActivity(), fontNames, fontProvider);
        new AlertDialog.Builder(reader.getActivity())
                .setTitle(R.string.mosdk_select_font)
                .setAdapter(fontsAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        TextEntity textEntity = getSelectedTextEntity();
                        if (null != textEntity) {
                            // which is the tapped row position, so it indexes the same fontNames
                            // list the adapter was built from.
                            textEntity.getLayer().getFont().setTypeface(fontNames.get(which));
                            textEntity.updateEntity();
                            reader.getReaderView().invalidate();
                        }
                        // The dialog click is recorded for analytics whether or not a text entity
                        // was selected.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    /**
     * Returns the reader view's selection only when it is a TextEntity; null when there is no
     * reader view, nothing is selected, or another kind of entity is selected. Every action calls
     * this afresh instead of caching the entity.
     */
    @Nullable
    private TextEntity getSelectedTextEntity() {
        PDFReader reader = this.reader.getReaderView();
        if (null != reader) {
            if (reader.getSelectedEntity() instanceof TextEntity) {
                return (TextEntity) reader.getSelectedEntity();
            }
        }

        return null;
    }

    /**
     * Shrinks the selected text's font by the fixed step 0.008, the same step increaseFontSize
     * uses, then rebuilds the entity and redraws the reader view.
     */
    private void decreaseFontSize() {
        TextEntity textEntity = getSelectedTextEntity();
        if (null != textEntity) {
            textEntity.getLayer().getFont().decreaseSize(0.008f);
            textEntity.updateEntity();
            reader.getReaderView().invalidate();
        }
    }

    /**
     * Deletion is left to the reader view, which acts on its own selection of any entity type, not
     * only on a TextEntity.
     */
    private void deleteSelectedEntity() {
        PDFReader reader = this.reader.getReaderView();
        if (null != reader) {
            reader.deleteSelectedEntity();
        }
    }

    /**
     * Enlarges the selected text's font by the fixed step 0.008, then rebuilds the entity and
     * redraws; with no text entity selected nothing changes.
     */
    private void increaseFontSize() {
        TextEntity textEntity = getSelectedTextEntity();
        if (null != textEntity) {
            textEntity.getLayer().getFont().increaseSize(0.008f);
            textEntity.updateEntity();
            reader.getReaderView().invalidate();
        }
    }

    /**
     * Opens the edit dialog filled with the layer's current text; the edited text returns through
     * onTextChanged on this object.
     */
    private void showEditDialog() {
        TextEntity textEntity = getSelectedTextEntity();
        if (null != textEntity) {
            AppCompatAlertDialog.showTextEditDialog(getContext(), "编辑批注",
                    textEntity.getLayer().getText(), TextAnnotationToolsView.this);
        }
    }

    /**
     * Colour dialog callback: applies the colour to the text entity selected now, and is ignored
     * if the selection has gone since the dialog opened.
     */
    @Override
    public void onColorSelected(int color) {
        TextEntity textEntity = getSelectedTextEntity();
        if (null != textEntity) {
            textEntity.getLayer().getFont().setColor(color);
            textEntity.updateEntity();
            reader.getReaderView().invalidate();
        }
    }

    /**
     * Text dialog callback. Text equal to the current text is skipped, so confirming without edits
     * neither rebuilds the entity nor redraws.
     */
    @Override
    public void onTextChanged(@NonNull String text) {
        TextEntity textEntity = getSelectedTextEntity();
        if (null != textEntity) {
            TextLayer textLayer = textEntity.getLayer();
            if (!text.equals(textLayer.getText())) {
                textLayer.setText(text);
                textEntity.updateEntity();
                reader.getReaderView().invalidate();
            }
        }
    }

    /**
     * Must run before show or isVisible, which use optionsContainer without a null check. Each
     * button runs its action and then records the click for analytics. Ends with hide, so the bar
     * starts off-screen, at low alpha and gone, and any selection is cleared.
     */
    @Override
    protected void createInternal() {
        this.optionsContainer = (HorizontalScrollView) reader.findViewById(R.id.text_options_layout_container);
        // Each id must exist inside the container; a null lookup would throw when its listener is
        // set below.
        ImageButton deleteButton = (AppCompatImageButton) optionsContainer.findViewById(R.id.text_delete_button);
        ImageButton sizeIncreaseBtn = (AppCompatImageButton) optionsContainer.findViewById(R.id.text_size_increase_button);
        ImageButton sizeDecreaseBtn = (AppCompatImageButton) optionsContainer.findViewById(R.id.text_size_decrease_button);
        ImageButton colorPickerBtn = (AppCompatImageButton) optionsContainer.findViewById(R.id.text_color_picker);
        ImageButton imageNoteBtn = (AppCompatImageButton) optionsContainer.findViewById(R.id.image_note_button);
        ImageButton fontPickerBtn = (AppCompatImageButton) optionsContainer.findViewById(R.id.mosdk_text_font_picker);
        ImageButton textEditBtn = (AppCompatImageButton) optionsContainer.findViewById(R.id.text_edit_button);
        TextView textDoneBtn = (AppCompatTextView) optionsContainer.findViewById(R.id.mosdk_text_done_button);

        sizeIncreaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                increaseFontSize();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        sizeDecreaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                decreaseFontSize();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        colorPickerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                openColorPicker();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        fontPickerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showFontPicker();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        textEditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showEditDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                deleteSelectedEntity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imageNoteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Switches the reader to image-note mode instead of acting on the selected text
                // entity.
                reader.setPageViewType(RhPDFPageViewType.IMAGE_NOTE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        textDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Finishing text editing submits the annotations.
                reader.submitAnnotations();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        hide();
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.TEXT_ANNOTATION_TOOLS;
    }

    /**
     * Shifts the bar up by its own height and sets alpha to 0.2, the start state that show
     * animates from, then marks it gone. Before the bar is laid out its height is 0, so no offset
     * is applied.
     */
    @Override
    public void hide() {
        if (null != optionsContainer) {
            optionsContainer.setTranslationY(-optionsContainer.getHeight());
            optionsContainer.setAlpha(0.2f);
            visibilityGone(optionsContainer);
            if (null != reader) {
                PDFReader readerView = reader.getReaderView();
                if (null != readerView) {
                    // Hiding the toolbar also ends the selection, so no entity stays selected
                    // without its tools.
                    readerView.deselectEntity();
                }
            }
        }
    }

    /**
     * Reads the container's visibility directly, so createInternal must have run first.
     */
    @Override
    public boolean isVisible() {
        return optionsContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Reapplies the theme on every show so a night-mode change since the last show takes effect,
     * then animates from hide's offset and alpha back to translation 0 and full opacity over 300
     * ms with deceleration.
     */
    @Override
    public void show() {
        applyRootViewTheme();
        visibilityShow(optionsContainer);
        optionsContainer.animate().translationY(0).alpha(1.0f)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator()).start();
    }

    @Override
    public void destroy() {

    }
}
