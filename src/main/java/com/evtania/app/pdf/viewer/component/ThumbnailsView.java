/*
 * Shows the document's pages as a grid of thumbnails in a RecyclerView inside an overlay layout:
 * either every page, or only the page indices given by setPartialPagesIndex. createInternal must
 * run first. It finds the views, sizes the grid from the screen height, fills mSpanMatrix with
 * per-column widths to pick the column count, and creates the adapter. show refreshes the
 * background and the selection before making the overlay visible, and touching the overlay hides
 * it. The adapter maps list positions to page indices, and each holder renders its page into a
 * bitmap on a background task, reusing that bitmap when rebound to the same page.
 */
package com.evtania.app.pdf.viewer.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.jni.compat.SizeF;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.RhPDFViewerProperties;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.api.ThumbnailsApi;
import com.evtania.app.pdf.viewer.listener.ViewDisallowTouchListener;
import com.evtania.app.pdf.viewer.page.PDFReader;
import com.evtania.app.pdf.viewer.page.PDFView;
import com.evtania.app.pdf.viewer.page.PdfFile;
import com.evtania.app.pdf.viewer.page.RhPDFThumbnailsCallback;
import com.evtania.app.pdf.viewer.page.exception.PageRenderingException;
import com.evtania.app.utils.ScreenUtils;
import com.evtania.app.utils.UIHelper;
import com.evtania.app.utils.res.AppCompatResourceImpl;
import com.evtania.app.vm.OEMTheme;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Keep
public class ThumbnailsView extends SubView implements ThumbnailsApi {

    /**
     * Root overlay whose visibility is what show, hide and isVisible act on; any touch reaching it
     * hides the thumbnails.
     */
    private FrameLayout mThumbnailsLayout;
    /**
     * The grid itself; createInternal sets its height to 60% of the screen height, and
     * applyNightMode sets its background.
     */
    private RecyclerView mThumbnailsView;

    /**
     * Properties looked up by the reader's event prefix; they supply the current page index that
     * is selected outside partial mode.
     */
    private RhPDFViewerProperties mViewerProperties;

    private RhPDFThumbnailsCallback callback;

    public ThumbnailsView(RhPDFReaderApi viewer) {
        super(viewer);
    }

    @Override
    public void destroy() {
    }

    /**
     * Leaves the background unchanged when the grid is not found yet or the reader has no
     * settings; otherwise it picks the night or light color on each call, so show applies the
     * current mode.
     */
    private void applyNightMode() {
        if (mThumbnailsView != null) {
            final PDFSettings settings = reader.getSettings();
            if (null != settings) {
                if (settings.isNightMode()) {
                    mThumbnailsView.setBackgroundResource(R.color.mosdk_pdf_viewer_night_mode_bg);
                } else {
                    mThumbnailsView.setBackgroundResource(R.color.mosdk_barely_white_as_view_bg_light);
                }
            }
        }
    }

    // 从列数最多的开始, 取第一个每列宽度足够的列数
    private int pickBestSpan() {
        // Row i of mSpanMatrix describes i + 2 columns, so scanning from 5 down returns the
        // largest column count whose flag is set; flags set only for rows 0 to 2 give 4 columns.
        for (int i = 5; i > -1; i--) {
            if (mSpanMatrix[i][0] == 1) {
                return i + 2;
            }
        }
        // When no row qualifies, the grid falls back to two columns even though those columns are
        // below their minimum.
        return 2;
    }

    /**
     * When true, the grid lists only the pages in partialPagesIndex and nothing is preselected by
     * show.
     */
    private boolean partialPages = false;
    /**
     * Page indices to list in partial mode, in display order: list position n shows page
     * partialPagesIndex.get(n). The setter stores the list as given.
     */
    private List<Integer> partialPagesIndex = new ArrayList<>();

    public void setPartialPages(boolean partialPages) {
        this.partialPages = partialPages;
    }

    public void setPartialPagesIndex(List<Integer> partialPagesIndex) {
        this.partialPagesIndex = partialPagesIndex;
    }

    /**
     * createInternal copies this field into the adapter, so only a callback set before
     * createInternal reaches the adapter.
     */
    public void setCallback(RhPDFThumbnailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void hide() {
        reader.visibilityGone(mThumbnailsLayout);
    }

    @Override
    public boolean isVisible() {
        return mThumbnailsLayout != null && mThumbnailsLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        applyNightMode();
        // -1 matches no page index, so no thumbnail is highlighted in partial mode. This call
        // relies on createInternal having created the adapter.
        mThumbnailsAdapter.setSelectedPage(
                partialPages ? -1 : mViewerProperties.getPageIndex());
        // Rebinds every item so the new selection styling and the current item count are applied.
        mThumbnailsAdapter.notifyDataSetChanged();
        reader.visibilityShow(mThumbnailsLayout);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void createInternal() {
        mViewerProperties = RhPDFViewerProperties.getInstance(reader.getEventPrefix());
        mThumbnailsLayout = (FrameLayout) reader.findViewById(R.id.thumbnails_root_view);
        // The overlay starts hidden; only show makes it visible.
        reader.visibilityGone(mThumbnailsLayout);

        // When the screen width is below 500, the overlay's padding is removed so the grid spans
        // the full overlay.
        if (ScreenUtils.getScreenWidth() < 500) {
            mThumbnailsLayout.setPadding(0, 0, 0, 0);
        }

        // The overlay hides itself first, then returns whatever the base listener's handling
        // returns.
        mThumbnailsLayout.setOnTouchListener(new ViewDisallowTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hide();
                return super.onTouch(v, event);
            }
        });

        mThumbnailsView = (RecyclerView) reader.findViewById(R.id.thumbnails_container);

        applyNightMode();

        final int screenHeight = ScreenUtils.getScreenHeight();
        // The grid takes 60% of the screen height; a height of 2000 gives 1200.
        final int finalHeight = Math.round(screenHeight * 0.6F);
        ViewGroup.LayoutParams layoutParams1 = mThumbnailsView.getLayoutParams();
        layoutParams1.height = finalHeight;
        // 当前显示器最合适的间隔和每个图片的宽度
        int thumbW = ScreenUtils.getScreenWidth() - 64;
        // Outside partial mode the width is converted from pixels to dp before it is compared with
        // the minimums; in partial mode the raw value is used. This reads partialPages as it
        // stands when createInternal runs.
        if(!partialPages){
            thumbW = UIHelper.convertPxToDp(thumbW);
        }

        // w2 to w7 are the per-column widths for 2 to 7 columns, computed with integer division.
        int w2, w3, w4, w5, w6, w7;
        w2 = thumbW / 2;
        w3 = thumbW / 3;
        w4 = thumbW / 4;
        w5 = thumbW / 5;
        w6 = thumbW / 6;
        w7 = thumbW / 7;

        // Each row holds a flag, 1 only when the column width strictly exceeds that row's minimum,
        // and the width itself. With thumbW 1016, w7 is 145, w6 169, w5 203 and w4 254. Only w4
        // and the wider rows pass, so pickBestSpan returns 4.
        mSpanMatrix[0] = new int[]{w2 > MIN_THUMBNAIL_WIDTH_SPAN1 ? 1 : 0, w2};
        mSpanMatrix[1] = new int[]{w3 > MIN_THUMBNAIL_WIDTH_SPAN2 ? 1 : 0, w3};
        mSpanMatrix[2] = new int[]{w4 > MIN_THUMBNAIL_WIDTH_SPAN3 ? 1 : 0, w4};
        mSpanMatrix[3] = new int[]{w5 > MIN_THUMBNAIL_WIDTH_SPAN4 ? 1 : 0, w5};
        mSpanMatrix[4] = new int[]{w6 > MIN_THUMBNAIL_WIDTH_SPAN5 ? 1 : 0, w6};
        mSpanMatrix[5] = new int[]{w7 > MIN_THUMBNAIL_WIDTH_SPAN6 ? 1 : 0, w7};

        GridLayoutManager layoutManager = new GridLayoutManager(reader.getActivity(), pickBestSpan());
        mThumbnailsView.setLayoutManager(layoutManager);
        // The adapter is built after mViewerProperties is set, because its constructor reads the
        // page index from it.
        mThumbnailsAdapter = new RhPDFThumbnailsAdapter(reader, mSpanMatrix, reader.getOEMTheme());
        mThumbnailsAdapter.setThumbnailsCallback(callback);
        mThumbnailsView.setAdapter(mThumbnailsAdapter);
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.THUMBNAILS;
    }

    private RhPDFThumbnailsAdapter mThumbnailsAdapter;
    /**
     * Minimum per-column widths for 2 to 7 columns, in the same unit as thumbW; a column width
     * must exceed its minimum for that column count to be chosen.
     */
    private final static int MIN_THUMBNAIL_WIDTH_SPAN1 = 204;
    private final static int MIN_THUMBNAIL_WIDTH_SPAN2 = 204;
    private final static int MIN_THUMBNAIL_WIDTH_SPAN3 = 220;
    private final static int MIN_THUMBNAIL_WIDTH_SPAN4 = 280;
    private final static int MIN_THUMBNAIL_WIDTH_SPAN5 = 320;
    private final static int MIN_THUMBNAIL_WIDTH_SPAN6 = 400;

    /**
     * Pixel width of every rendered thumbnail bitmap; each bitmap's height follows its page's
     * aspect ratio.
     */
    private final static float THUMBNAIL_WIDTH = 346;

    /**
     * Six rows of {fits flag, column width}, with row i describing i + 2 columns; createInternal
     * fills them.
     */
    private int[][] mSpanMatrix = new int[6][2];

    /**
     * Adapter over list positions: in partial mode each position maps to a page index through
     * partialPagesIndex, and otherwise the position is the page index. It also serves as the click
     * listener of every item.
     */
    public class RhPDFThumbnailsAdapter extends RecyclerView.Adapter<RhPDFThumbnailHolder> implements View.OnClickListener {
        /**
         * Holds a page index, not a list position; -1 means no page is selected.
         */
        private int selectedPage;
        private RhPDFThumbnailsCallback thumbnailsCallback;
        /**
         * Held weakly so the adapter alone does not keep the viewer reachable; getItemCount
         * returns 0 once the reference is cleared.
         */
        private final WeakReference<RhPDFReaderApi> viewerRef;

        private OEMTheme oemTheme;
        private boolean released;

        RhPDFThumbnailsAdapter(RhPDFReaderApi viewerApi, int[][] spanMatrix, final OEMTheme oemTheme) {
            this.viewerRef = new WeakReference<>(viewerApi);
            selectedPage = partialPages ? -1 : mViewerProperties.getPageIndex();
            this.oemTheme = oemTheme;
        }

        public void setThumbnailsCallback(RhPDFThumbnailsCallback callback) {
            this.thumbnailsCallback = callback;
        }

        public void setSelectedPage(int selectedIndex) {
            this.selectedPage = selectedIndex;
        }

        @Override
        public int getItemCount() {
            // Returns 0 after disable, once the viewer is gone, or when the reader view is null.
            if(!released){
                if (viewerRef.get() != null) {
                    if(partialPages){
                        return partialPagesIndex.size();
                    }
                    final PDFView view = viewerRef.get().getReaderView();
                    if (view != null) {
                        return view.getPageCount();
                    }
                }
            }
            return 0;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The tag is the page index that bind stored.
            final Object tag = v.getTag();
            if (tag instanceof Integer) {
                final int tagPosition = (int) tag;
                // Outside partial mode, a click on the already selected page does nothing. In
                // partial mode every click goes through, so the callback fires again for the same
                // page.
                if (selectedPage != tagPosition || partialPages) {
                    // Page indices are turned back into list positions so that only the old and
                    // new items are refreshed; -1 means the page is not listed. With indices [3,
                    // 7, 9], selected page 7 and a click on page 9, items 1 and 2 are refreshed
                    // and selectedPage becomes 9.
                    final int oldItem = partialPages ? partialPagesIndex.indexOf(selectedPage) : selectedPage;
                    final int newItem = partialPages ? partialPagesIndex.indexOf(tagPosition) : tagPosition;
                    if (oldItem >= 0) {
                        notifyItemChanged(oldItem);
                    }
                    if (newItem >= 0) {
                        notifyItemChanged(newItem);
                    }
                    selectedPage = tagPosition;
                    if (thumbnailsCallback != null) {
                        // Reports the clicked page index, not its list position.
                        thumbnailsCallback.onThumbnailReady(tagPosition);
                    }
                }
            }
            // Records the click for analytics whether or not the selection changed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RhPDFThumbnailHolder holder, int position) {
            final PDFReader reader = viewerRef.get().getReaderView();
            // When the reader view is null, the holder keeps its previous contents.
            if (reader != null) {
                if(partialPages){
                    // Converts the list position into a page index, so the tag, label, selection
                    // check and rendering all use the page index.
                    position = partialPagesIndex.get(position);
                }
                final int finalPosition = position;
                holder.bind(reader, finalPosition, position == selectedPage, oemTheme);
            }
        }

        @NonNull
        @Override
        public RhPDFThumbnailHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.mosdk_rv_page_thumbnails, viewGroup, false);
            // The adapter is the one listener for all items; the tag set in bind tells them apart.
            view.setOnClickListener(this);
            return new RhPDFThumbnailHolder(view, reader.getOEMTheme());
        }

        public void disable() {
            // This only makes getItemCount report zero items; nothing here notifies the list.
            released = true;
        }

    }

    protected class RhPDFThumbnailHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView indexView;
        private final AppCompatImageView imageView;
        /**
         * The page index bound last; it starts at 0.
         */
        private int pagePosition;
        /**
         * The bitmap last set for pagePosition, reused when the holder is bound to that page
         * again.
         */
        private Bitmap thumbnailBitmap;

        private final OEMTheme theme;

        RhPDFThumbnailHolder(@NonNull View itemView, final OEMTheme oemTheme) {
            super(itemView);
            this.theme = oemTheme;
            indexView = itemView.findViewById(R.id.thumbnail_index);
            imageView = itemView.findViewById(R.id.thumbnail_image);
        }

        @ColorInt
        private int resolveThemeColor(final OEMTheme oemTheme, final int defaultColor) {
            if (theme != null) {
                final String key = (oemTheme.getThemeName() + "_" + oemTheme.getThemeVariant()).toLowerCase();
                try {
                    final Context context = itemView.getContext();
                    return ContextCompat.getColor(context, AppCompatResourceImpl.of(context)
                            .color("mosdk_" + key + "_primary_dark_color"));
                } catch (Throwable ignored) {
                }
            }
            return ContextCompat.getColor(itemView.getContext(), defaultColor);
        }

        @SuppressLint("StaticFieldLeak")
        public void bind(final PDFReader pdfReader, final int position, final boolean selected, OEMTheme oemTheme) {
            // Lets the adapter's onClick find which page was tapped.
            itemView.setTag(position);
            // 复用的 holder 换了页面时, 旧的缩略图不能再用
            final boolean samePage = this.pagePosition == position;
            this.pagePosition = position;

            // Labels are 1-based.
            indexView.setText(String.valueOf(position + 1));

            final int defaultColor = ContextCompat.getColor(itemView.getContext(), R.color.mosdk_barely_white_disabled);
            // Only the selected item gets the themed color, with blue as the fallback.
            int themeColor = selected ? resolveThemeColor(oemTheme, R.color.mosdk_blue) : defaultColor;
            indexView.setTextColor(themeColor);

            if (selected) {
                indexView.setTypeface(null, Typeface.BOLD);
                indexView.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.mosdk_page_thumbnail_index_bg));
            } else {
                indexView.setTypeface(null, Typeface.NORMAL);
                indexView.setBackgroundDrawable(null);
            }

            // A render starts when the page changed, or when no usable bitmap is held. Because
            // pagePosition starts at 0, the first bind of page 0 counts as the same page, but it
            // still renders because no bitmap is held yet.
            if (!samePage || thumbnailBitmap == null || thumbnailBitmap.isRecycled()) {
                // Clears the old page's image at once, so it is not shown while the new page
                // renders.
                imageView.setImageBitmap(null);
                thumbnailBitmap = null;
                new AsyncTask<Void, Void, Void>() {
                    @SuppressLint("WrongThread")
                    @Override
                    protected Void doInBackground(Void... voids) {
                        if (pdfReader != null) {
                            final PdfFile pdfFile = pdfReader.getPdfFile();
                            if (pdfFile != null) {
                                try {
                                    // The background task uses the captured position, so a
                                    // holder rebound before the task runs does not change the
                                    // page it opens, sizes and renders.
                                    pdfFile.openPage(position);
                                } catch (PageRenderingException e) {
                                    e.printStackTrace();
                                    // If the page fails to open, its image stays empty.
                                    return null;
                                }
                                final SizeF pdfSizeF = pdfFile.getPageSize(position);
                                final PointF pointF = new PointF();
                                final float width = pdfSizeF.getWidth();
                                pointF.x = THUMBNAIL_WIDTH;
                                final float height = pdfSizeF.getHeight();
                                // Scales the page to THUMBNAIL_WIDTH and keeps its aspect ratio. A
                                // 612 by 792 page gives a ratio of about 1.769 and a height of
                                // round(447.76) = 448, so the bitmap is 346 by 448.
                                float ratio = width / THUMBNAIL_WIDTH;
                                final float thumbnail_height = Math.round(height / ratio);
                                pointF.y = thumbnail_height;
                                // RGB_565 uses 2 bytes per pixel and has no alpha channel.
                                final Bitmap bitmap = Bitmap.createBitmap((int)pointF.x,(int)pointF.y, Bitmap.Config.RGB_565);
                                pdfFile.renderPage(bitmap, position, new Rect(0, 0, (int)pointF.x,(int)pointF.y), true);
                                // The bitmap is produced on a worker thread, so it is handed to
                                // the image view through post to be set on the UI thread, if the
                                // holder still shows that page.
                                imageView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Drops the bitmap if the holder has since been bound to
                                        // another page.
                                        if (pagePosition == position) {
                                            thumbnailBitmap = bitmap;
                                            imageView.setImageBitmap(bitmap);
                                        }
                                    }
                                });
                            }
                        }

                        return null;
                    }
                }.execute();
            } else {
                // Same page with a live bitmap, so it is reused without rendering.
                imageView.setImageBitmap(thumbnailBitmap);
            }
        }
    }
}
