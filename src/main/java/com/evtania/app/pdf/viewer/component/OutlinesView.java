/*
 * Shows the document outline as a panel that slides up into view. createInternal hides the panel,
 * drops its padding on narrow screens, hides the panel when its frame is touched, and attaches an
 * adapter that gets this view. setCallback forwards to that adapter, so it must follow
 * createInternal. show works as a toggle. When the panel is gone, it loads outlines from the
 * reader and either animates the panel in or shows a toast if there are none; otherwise it hides
 * the panel. hide sets the offset and alpha that the next show animates from.
 */
package com.evtania.app.pdf.viewer.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.jni.PdfDocument;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.OutlinesApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.fragments.outline.OnOutlineActionListener;
import com.evtania.app.pdf.viewer.fragments.outline.OutlineItemViewAdapter;
import com.evtania.app.pdf.viewer.listener.ViewDisallowTouchListener;
import com.evtania.app.utils.ScreenUtils;

import java.util.List;

/**
 * PDF 大纲视图窗体
 */
@Keep
public class OutlinesView extends SubView implements OutlinesApi {

    private OutlineItemViewAdapter mAdapter;

    private RecyclerView mOutlinesView;

    private FrameLayout mOutlinesLayout;

    private LinearLayout mHeaderLayout;

    public OutlinesView(RhPDFReaderApi viewer) {
        super(viewer);
    }

    /**
     * Only mOutlinesView is checked, but mAdapter and mHeaderLayout are set in the same
     * createInternal. The night flag also goes to the adapter so the rows match the background.
     */
    private void applyNightMode() {
        if (null != mOutlinesView) {
            PDFSettings settings = reader.getSettings();
            if (null != settings) {
                final boolean nightMode = settings.isNightMode();
                mAdapter.setNightMode(nightMode);
                if (nightMode) {
                    mOutlinesView.setBackgroundResource(R.color.mosdk_pdf_viewer_night_mode_bg);
                    mHeaderLayout.setBackgroundResource(R.drawable.mosdk_view_header_dark_bg);
                } else {
                    mOutlinesView.setBackgroundResource(R.color.mosdk_barely_white_as_view_bg_light);
                    mHeaderLayout.setBackgroundResource(R.drawable.mosdk_view_header_light_bg);
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void createInternal() {

        mOutlinesLayout = (FrameLayout) reader.findViewById(R.id.outlines_layout);
        mHeaderLayout = mOutlinesLayout.findViewById(R.id.subview_layout_header);

        reader.visibilityGone(mOutlinesLayout);

        // Padding is removed when ScreenUtils.getScreenWidth() is below 500.
        if (ScreenUtils.getScreenWidth() < 500) {
            mOutlinesLayout.setPadding(0, 0, 0, 0);
        }

        // The title action area gets the base listener, without the hide behaviour given to the
        // panel frame below.
        reader.findViewById(R.id.outline_title_action).setOnTouchListener(new ViewDisallowTouchListener());

        mOutlinesLayout.setOnTouchListener(new ViewDisallowTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                OutlinesView.this.hide();
                return super.onTouch(v, event);
            }
        });

        Activity activity = reader.getActivity();
        mOutlinesView = (RecyclerView) reader.findViewById(R.id.outlines_container);
        mOutlinesView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mAdapter = new OutlineItemViewAdapter(activity, this);
        mOutlinesView.setAdapter(mAdapter);

        applyNightMode();
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.OUTLINES_LIST;
    }

    @Override
    public void hide() {
        // Acts only when visible. It moves the panel down by its height and sets alpha 0, which
        // are the start values for the next show animation.
        if (mOutlinesLayout.getVisibility() == View.VISIBLE) {
            reader.visibilityGone(mOutlinesLayout);
            mOutlinesLayout.setTranslationY(mOutlinesLayout.getHeight());
            mOutlinesLayout.setAlpha(0f);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isVisible() {
        // The null check lets this be called before createInternal without failing.
        return null != mOutlinesLayout && mOutlinesLayout.getVisibility() == View.VISIBLE;
    }

    public void setCallback(OnOutlineActionListener callback) {
        this.mAdapter.setOutlineActionListener(callback);
    }

    @Override
    public void show() {
        if (mOutlinesLayout.getVisibility() == View.GONE) {
            // The adapter gets the list even when it is empty, which replaces any earlier entries.
            // The list must not be null, since isEmpty is called on it.
            final List<PdfDocument.Bookmark> bookmarks = reader.getOutlines();
            mAdapter.setBookmarks(bookmarks);
            if (!bookmarks.isEmpty()) {
                applyNightMode();
                reader.visibilityShow(mOutlinesLayout);
                // No duration is set, so the animator's default applies. The panel moves from the
                // offset and alpha that hide left back to origin at full opacity.
                mOutlinesLayout.animate()
                        .setInterpolator(new DecelerateInterpolator())
                        .translationY(0f)
                        .alpha(1.0f)
                        .start();
            } else {
                reader.toast("文档没有大纲可以显示");
            }
        } else {
            // Calling show while the panel is visible hides it, so the same call opens and closes
            // the panel.
            hide();
        }
    }
}
