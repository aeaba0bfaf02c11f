/*
 * Shows a document's bookmarks as a RecyclerView list and keeps one highlighted entry in step with
 * both taps and page changes reported over internal messages. Each row view gets this adapter as
 * its click listener, and the holder stores the bound bookmark as the view tag, which onClick
 * reads back. A tap, or a PageOnSight message whose page matches a bookmark, updates
 * selectedBookmark and rebinds every row. Only a tap forwards the bookmark to the registered
 * OnOutlineActionListener. Night mode is a flag handed to each holder at bind time.
 */
package com.evtania.app.pdf.viewer.fragments.outline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessageListener;
import com.evtania.app.jni.PdfDocument;
import com.evtania.app.pdf.viewer.api.SubView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class OutlineItemViewAdapter extends RecyclerView.Adapter<OutlineItemViewHolder>
        implements InternalMessageListener, View.OnClickListener {

    /**
     * Compared with equals in onClick, onReceiveInternalMessage and onBindViewHolder; it is kept
     * across setBookmarks, so an equal bookmark in a new list stays highlighted.
     */
    private PdfDocument.Bookmark selectedBookmark = null;

    private List<PdfDocument.Bookmark> bookmarks = new ArrayList<>();

    private OnOutlineActionListener listener;

    private boolean nightMode;

    /**
     * Registers this adapter with the sub-view's message receiver, so page-change events reach
     * onReceiveInternalMessage.
     */
    public OutlineItemViewAdapter(Context context, final SubView subView) {
        subView.createMessageReceiver().register(context, this);
    }

    @NonNull
    @Override
    public OutlineItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.mosdk_rv_item_outline, viewGroup, false);

        view.setOnClickListener(this);
        return new OutlineItemViewHolder(view);
    }


    /**
     * Stores the given list reference as is and redraws all rows.
     */
    public void setBookmarks(List<PdfDocument.Bookmark> bookmarks) {
        this.bookmarks = bookmarks;
        notifyDataSetChanged();
    }

    public void setOutlineActionListener(OnOutlineActionListener callback) {
        this.listener = callback;
    }

    public void setNightMode(boolean night) {
        this.nightMode = night;
    }

    @Override
    public boolean accept(String fromContextName, String eventName) {
        return "InternalEvent.PageOnSight".equals(eventName);
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        final Object tag = v.getTag();
        if (tag instanceof PdfDocument.Bookmark) {
            final PdfDocument.Bookmark bookmark = (PdfDocument.Bookmark) tag;
            // Tapping the row that is already selected only records analytics: there is no redraw
            // and no listener call.
            if (!bookmark.equals(this.selectedBookmark)) {
                this.selectedBookmark = bookmark;
                // A full rebind is needed so the previously selected row loses its bold accent
                // style.
                notifyDataSetChanged();
                if (this.listener != null) {
                    this.listener.onOutlineClicked(selectedBookmark);
                }
            }
        }
        // Analytics tracking runs on every click, including clicks on views without a bookmark
        // tag.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveInternalMessage(String fromContextUID, String ownerId, String eventName, Bundle extra) {
        if ("InternalEvent.PageOnSight".equals(eventName)) {
            // -1 marks a missing bundle or missing page key, and both skip the lookup. Example: an
            // extra with page index 3 selects the first bookmark on page 3; if none matches, the
            // current highlight stays.
            int pageIndex = -1;
            if (null != extra) {
                pageIndex = extra.getInt("InternalEvent.PageIndex", -1);
            }

            if (pageIndex >= 0) {
                final PdfDocument.Bookmark byPageIndex = findBookmarkByPage(pageIndex);
                if (null != byPageIndex
                        && !byPageIndex.equals(this.selectedBookmark)) {
                    this.selectedBookmark = byPageIndex;
                    this.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Linear scan in list order that returns the first bookmark whose page index equals pageIndex,
     * or null when none does.
     */
    public PdfDocument.Bookmark findBookmarkByPage(final int pageIndex) {
        for (int i = 0; i < bookmarks.size(); i++) {
            final PdfDocument.Bookmark bookmark = bookmarks.get(i);
            if (bookmark.getPageIndex() == pageIndex) {
                return bookmark;
            }
        }
        return null;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    @Override
    public void onBindViewHolder(@NonNull OutlineItemViewHolder outlineItemViewHolder, int i) {
        final PdfDocument.Bookmark bookmark = bookmarks.get(i);
        outlineItemViewHolder.bind(bookmark, bookmark.equals(this.selectedBookmark), isNightMode());
    }
}
