/*
 * Hosts an RhPDFReader inside the activity and drives the bottom action views around it:
 * annotation, stamp, note, more, search, star and a save label. onCreateView loads the layout and
 * toolbar, then binds the action views, then builds the reader, so the click handlers read the
 * reader field only when clicked. The reader reports back through this activity as listener for
 * view-type changes and for document ready, saved, closed and title events. The visible tools
 * follow the reported page view type. The home button and back key close reader overlays before
 * the activity itself finishes.
 */
package com.evtania.app.pdf.viewer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.evtania.app.R;
import com.evtania.app.base.view.UICompatActivity;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.viewer.listener.OnDocumentClosedListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentReadyListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentSavedListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentTitleSetListener;
import com.evtania.app.pdf.viewer.listener.RhPDFToolbarApi;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewType;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewTypeChanged;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RhPDFViewerActivity extends UICompatActivity
        implements RhPDFToolbarApi, RhPDFPageViewTypeChanged,
        OnDocumentReadyListener, OnDocumentSavedListener,
        OnDocumentClosedListener, OnDocumentTitleSetListener {

    private Toolbar toolbar;

    private LinearLayout annotationView;
    private LinearLayout stampView;
    private LinearLayout noteView;
    private LinearLayout searchView;
    private LinearLayout starView;
    private AppCompatImageButton moreActionButton;
    private AppCompatTextView saveTextView;

    /**
     * Both flags are static, so they are shared by every instance. They are read only once, in
     * initActionViews during onCreateView, so a change made after creation does not affect an
     * activity that is already showing.
     */
    public static boolean searchEnabled = false;
    public static boolean starEnabled = false;

    private RhPDFReader reader;

    private View rootView;

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    protected void setupDeviceAsPhone(final Configuration configuration) {
    }

    @Override
    protected void setupDeviceAsTablet(final Configuration configuration) {
    }

    /**
     * Removing the old children first keeps a second call from stacking two readers in the frame.
     * The layout params of -1, -1 are MATCH_PARENT in both directions. The launching intent goes
     * to the reader before this activity registers as its listener.
     */
    private void setupReader() {
        final FrameLayout contentView = findViewById(R.id.mosdk_doc_view);
        contentView.removeAllViews();
        reader = new RhPDFReader(this);
        contentView.addView(reader, new
                FrameLayout.LayoutParams(-1, -1));

        reader.handleIntent(getIntent());
        reader.setPageViewTypeChangeCallback(this);
        reader.setOnDocumentReadyListener(this);
        reader.setOnDocumentSavedListener(this);
        reader.setOnDocumentClosedListener(this);
        reader.setOnDocumentTitleSetListener(this);
    }

    /**
     * Runs before setupReader, so the reader is still null here and every click lambda reads the
     * field at click time. The method ends by hiding the tool views, and onDocumentReady later
     * decides whether to show them.
     */
    private void initActionViews() {
        annotationView = findViewById(R.id.mosdk_annotation_view);
        stampView = findViewById(R.id.mosdk_stamp_view);
        noteView = findViewById(R.id.mosdk_note_view);
        searchView = findViewById(R.id.mosdk_search_view);
        starView = findViewById(R.id.mosdk_star_view);

        if (searchEnabled) {
            searchView.setVisibility(View.VISIBLE);
        } else {
            searchView.setVisibility(View.GONE);
        }

        if(starEnabled){
            starView.setVisibility(View.VISIBLE);
        }else {
            starView.setVisibility(View.GONE);
        }

        final ImageButton annotationButton = findViewById(R.id.mosdk_annotation_action_view);
        final ImageButton stampButton = findViewById(R.id.mosdk_stamp_action_view);
        final ImageButton noteButton = findViewById(R.id.mosdk_note_action_view);
        moreActionButton = findViewById(R.id.mosdk_more_action_view);

        saveTextView = findViewById(R.id.mosdk_save_action_view);

        // Only this handler checks for a null reader. The other handlers assume a document view
        // already exists.
        annotationButton.setOnClickListener(v -> {
            if (reader != null) {
                reader.setPageViewType(RhPDFPageViewType.HAND_SIGNATURE);
                highlightAnnotation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        stampButton.setOnClickListener(v -> {
            reader.setPageViewType(RhPDFPageViewType.STAMPING);
            highlightStamp();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        noteButton.setOnClickListener(v -> {
            reader.setPageViewType(RhPDFPageViewType.TEXT_NOTE);
            highlightNote();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        moreActionButton.setOnClickListener(v -> {
            reader.toggleOptionsMenu();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.mosdk_search_action_view).setOnClickListener(v -> {
            reader.openInH5Viewer();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.mosdk_star_action_view).setOnClickListener(v -> {
            reader.addBookmark();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        hideToolbar();
    }

    /**
     * Each highlight calls clearHighlights from inside a UI-thread runnable. Because runOnUiThread
     * runs inline when already on the UI thread, the reset finishes before the new color is set,
     * so only the chosen tile stays colored.
     */
    public void highlightNote() {
        runOnUiThread(() -> {
            clearHighlights();
            ((FrameLayout) noteView.findViewById(R.id.mosdk_note_highlight_view))
                    .setBackgroundColor(getPrimaryControlColorInt());
        });
    }

    public void highlightAnnotation() {
        runOnUiThread(() -> {
            clearHighlights();
            ((FrameLayout) annotationView.findViewById(R.id.mosdk_annotation_highlight_view))
                    .setBackgroundColor(getPrimaryControlColorInt());
        });
    }

    public void highlightStamp() {
        runOnUiThread(() -> {
            clearHighlights();
            ((FrameLayout) stampView.findViewById(R.id.mosdk_stamp_highlight_view))
                    .setBackgroundColor(getPrimaryControlColorInt());
        });
    }

    public void clearHighlights() {
        runOnUiThread(() -> {
            ((FrameLayout) annotationView.findViewById(R.id.mosdk_annotation_highlight_view))
                    .setBackground(null);
            ((FrameLayout) stampView.findViewById(R.id.mosdk_stamp_highlight_view))
                    .setBackground(null);
            ((FrameLayout) noteView.findViewById(R.id.mosdk_note_highlight_view))
                    .setBackground(null);
        });
    }

    @Override
    public View getToolbarView() {
        return moreActionButton;
    }

    @Override
    public void onDocumentReady() {
        // A read-only document never shows the editing tools. Any other type shows them, subject
        // to the settings checks in showToolbar.
        if (reader.getPageViewType() == RhPDFPageViewType.READ_ONLY) {
            hideToolbar();
        } else {
            showToolbar();
        }
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onDocumentSaved(final String savedPath) {
        reader.toast(R.string.mosdk_document_saved);
    }

    @Override
    public void onViewTypeChanged(final RhPDFPageViewType type) {
        // A null type is ignored. HAND_SIGNATURE swaps the tools for the save label, and clicking
        // that label submits the annotations. VIEW brings the tools back. Any other type, such as
        // STAMPING or TEXT_NOTE, leaves them hidden.
        if (type != null) {
            if (type == RhPDFPageViewType.HAND_SIGNATURE) {
                hideToolbar();
                showActionMessage("保存签名", () -> reader.submitAnnotations());
            } else if (type == RhPDFPageViewType.VIEW) {
                showToolbar();
            } else {
                hideToolbar();
            }
        }
    }

    @Override
    public void onDocumentTitleSet(final String title, final boolean disableReload) {
        // Turning on the up arrow makes the home item reach onOptionsItemSelected, which closes
        // the reader overlays. The disableReload flag is not read here.
        setTitle(title);
        ActionBar actionBar;
        if ((actionBar = getSupportActionBar()) != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showActionMessage(final String text, final Runnable runnable) {
        // The click listener is replaced on every call, so only the most recent runnable runs. The
        // click already arrives on the UI thread, so runOnUiThread executes it immediately.
        saveTextView.setText(text);
        saveTextView.setOnClickListener(v -> {
            runOnUiThread(runnable);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        visibilityShow(saveTextView);
    }

    @Override
    public void hideToolbar() {
        // The search and star views are not touched here, so they keep the visibility that the
        // static flags set.
        visibilityGone(annotationView, stampView, noteView, moreActionButton, saveTextView);
    }

    @Override
    public void onDocumentClosed() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The reader gets the first chance to consume back. Only when it returns false does the
        // activity perform the normal back action.
        if(reader.handleBackPressed()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreateView(final Bundle savedInstanceState) {
        setContentView(R.layout.mosdk_pdf_reader_viewer);
        rootView = findViewById(R.id.pdf_reader_root_view);
        // The toolbar field is assigned inside this call, so getToolbar is usable before the
        // action views and the reader are set up.
        setSupportActionBar(toolbar = findViewById(R.id.toolbar));
        initActionViews();
        setupReader();
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // Each press closes at most one layer, checked in this priority. For example, with both
        // thumbnails and outlines open, the first press hides the thumbnails and the second hides
        // the outlines.
        if (item.getItemId() == android.R.id.home) {
            if (reader.isSignatureInfoVisible()) {
                reader.hideSignatureInfo();
            } else if (reader.isThumbnailsVisible()) {
                reader.hideThumbnails();
            } else if (reader.isOutlinesVisible()) {
                reader.hideOutlines();
            } else if (reader.isEditing()) {
                reader.setPageViewType(RhPDFPageViewType.VIEW);
            } else if (reader.isPreferencesVisible()) {
                // Closing preferences also removes the up arrow that onDocumentTitleSet had
                // enabled.
                reader.hidePreferences();
                ActionBar actionBar;
                if ((actionBar = getSupportActionBar()) != null) {
                    actionBar.setDisplayShowHomeEnabled(false);
                    actionBar.setDisplayHomeAsUpEnabled(false);
                }
            } else if (reader.isAttachmentOpened()) {
                reader.recreatePageViews();
            } else {
                // With nothing left to close, this falls through to onBackPressed, which again
                // lets the reader consume it first.
                onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        // Non-home items go to the default handling. Both paths report the item to the analytics
        // helper before returning.
        final boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    @Override
    public void showToolbar() {
        // Clearing the highlights resets any tile selected while an edit mode was active.
        visibilityGone(saveTextView);
        visibilityShow(annotationView, moreActionButton);
        clearHighlights();

        PDFSettings pdfSettings;
        // If the reader or its settings is null, the note and stamp views keep their previous
        // visibility, which is gone after hideToolbar. The stamp tile appears only when a sign
        // server is configured.
        if (reader != null && (pdfSettings = reader.getSettings()) != null) {
            if (pdfSettings.isDisableTextNote()) {
                noteView.setVisibility(View.GONE);
            } else {
                noteView.setVisibility(View.VISIBLE);
            }
            if (pdfSettings.getSignServer() == null) {
                stampView.setVisibility(View.GONE);
            } else {
                stampView.setVisibility(View.VISIBLE);
            }
        }
    }
}
