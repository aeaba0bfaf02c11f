/*
 * Shows a loaded document as one continuous strip of pages laid along the vertical or the
 * horizontal axis, with one scroll offset per axis and one zoom factor shared by all pages. A
 * Configurator gathers options and listeners, and its load() drops the current document and opens
 * the new one on a background task, whose result is accepted only if no later load or recycle has
 * replaced it. Every offset change goes through moveTo, which clamps the position, works out the
 * page at the view's centre and reports page changes and scrolling. Drawing renders visible pages
 * into a per-page bitmap cache, frees the bitmaps of off-screen pages and lays widgets and
 * listener drawing over each page; touches arrive through DragPinchManager.
 */
package com.evtania.app.pdf.viewer.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.evtania.app.jni.PDFRenderSDK;
import com.evtania.app.jni.PdfDocument;
import com.evtania.app.jni.compat.SizeF;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.viewer.page.listener.OnDrawListener;
import com.evtania.app.pdf.viewer.page.listener.OnLoadCompleteListener;
import com.evtania.app.pdf.viewer.page.listener.OnLongPressListener;
import com.evtania.app.pdf.viewer.page.listener.OnPageChangeListener;
import com.evtania.app.pdf.viewer.page.listener.OnPageClickedByStylus;
import com.evtania.app.pdf.viewer.page.listener.OnPageErrorListener;
import com.evtania.app.pdf.viewer.page.listener.OnPageScrollListener;
import com.evtania.app.pdf.viewer.page.listener.OnPageWidgetSelectedListener;
import com.evtania.app.pdf.viewer.page.listener.OnTapListener;
import com.evtania.app.pdf.viewer.page.model.PageWidget;
import com.evtania.app.pdf.viewer.page.source.DocumentSource;
import com.evtania.app.pdf.viewer.page.util.Constants;
import com.evtania.app.pdf.viewer.page.util.FitPolicy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The page view: lays the document's pages out along one axis, scrolls and zooms them, draws the
 * rendered pages with their widgets, and reports loading, paging, taps and widget selection.
 * Subclasses add editing (text selection, stylus ink, entities) through the hooks below.
 */
public abstract class PDFView extends RelativeLayout {

    /** The listeners set by a {@link Configurator}. */
    public static class Callbacks {
        private OnLoadCompleteListener onLoadComplete;
        private OnPageChangeListener onPageChange;
        private OnPageErrorListener onPageError;
        private OnTapListener onTap;
        private OnDrawListener onDraw;
        private OnLongPressListener onLongPress;
        private OnPageWidgetSelectedListener onWidgetSelected;
        private OnPageClickedByStylus onStylusClick;
        /**
         * Set only through setOnPageScroll; load() does not copy it, so it outlives reloads.
         */
        private OnPageScrollListener onPageScroll;

        public void setOnPageScroll(OnPageScrollListener onPageScroll) {
            this.onPageScroll = onPageScroll;
        }
    }

    /** Collects the options of one load; {@link #load()} opens the document with them. */
    public class Configurator {
        private final DocumentSource documentSource;
        private String password;
        boolean enableSwipe = true;
        private boolean dualPageMode;
        private boolean antialiasing = true;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private int spacing;
        private int defaultPage;
        private boolean nightMode;
        private boolean swipeVertical = true;
        /**
         * Listeners wait here until load() copies them onto the view; a listener left unset
         * replaces the view's current one with null.
         */
        private final Callbacks configured = new Callbacks();

        private Configurator(DocumentSource documentSource) {
            this.documentSource = documentSource;
        }

        public Configurator withPassword(String password) {
            this.password = password;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator dualPageMode(boolean dualPageMode) {
            this.dualPageMode = dualPageMode;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            configured.onLoadComplete = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            configured.onPageChange = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            configured.onPageError = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            configured.onTap = listener;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            configured.onDraw = listener;
            return this;
        }

        public Configurator onLongPress(OnLongPressListener listener) {
            configured.onLongPress = listener;
            return this;
        }

        public Configurator onWidgetSelected(OnPageWidgetSelectedListener listener) {
            configured.onWidgetSelected = listener;
            return this;
        }

        public Configurator onStylusClick(OnPageClickedByStylus listener) {
            configured.onStylusClick = listener;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            // Null falls back to fitting the page width.
            this.pageFitPolicy = pageFitPolicy == null ? FitPolicy.WIDTH : pageFitPolicy;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /** A single-page layout scrolls vertically; otherwise the pages lie side by side. */
        public Configurator singlePageLayout(boolean singlePageLayout) {
            // True lays the pages top to bottom and scrolls vertically; false lays them left to
            // right.
            this.swipeVertical = singlePageLayout;
            return this;
        }

        public void load() {
            // Recycling first closes the previous file and clears loadTask, so a load still
            // running in the background discards its result when it finishes.
            recycle();
            callbacks.onLoadComplete = configured.onLoadComplete;
            callbacks.onPageChange = configured.onPageChange;
            callbacks.onPageError = configured.onPageError;
            callbacks.onTap = configured.onTap;
            callbacks.onDraw = configured.onDraw;
            callbacks.onLongPress = configured.onLongPress;
            callbacks.onWidgetSelected = configured.onWidgetSelected;
            callbacks.onStylusClick = configured.onStylusClick;
            PDFView.this.enableSwipe = enableSwipe;
            PDFView.this.pageFitPolicy = pageFitPolicy;
            PDFView.this.spacingPx = spacing;
            PDFView.this.nightMode = nightMode;
            PDFView.this.swipeVertical = swipeVertical;
            // The one flag turns on both edge antialiasing and bitmap filtering for the scaled
            // page bitmaps.
            pagePaint.setAntiAlias(antialiasing);
            pagePaint.setFilterBitmap(antialiasing);
            // Must follow the nightMode assignment above, because it reads the view's field.
            applyNightMode();
            // The task's constructor registers the task as the view's current load.
            new DocumentLoadTask(documentSource, password, defaultPage).execute();
        }
    }

    protected final Callbacks callbacks = new Callbacks();
    protected final Paint textHighlightPaint = new Paint();
    /**
     * Null until a load succeeds and again after recycle; most methods return early while it is
     * null.
     */
    protected PdfFile pdfFile;

    private final PDFRenderSDK renderSDK = new PDFRenderSDK();
    private final Paint pagePaint = new Paint();
    private final Paint widgetPaint = new Paint();
    /**
     * Rendered page bitmaps keyed by page index, each at the page's scaled size for the zoom it
     * was drawn at.
     */
    private final SparseArray<Bitmap> pageCache = new SparseArray<>();
    private final DragPinchManager dragPinchManager;
    /**
     * The only load whose result onPostExecute accepts; it is cleared by recycle and by the
     * accepted load itself.
     */
    private DocumentLoadTask loadTask;

    private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
    boolean enableSwipe = true;
    private boolean swipeVertical = true;
    private boolean pageSnap;
    private boolean nightMode;
    private int spacingPx;
    /**
     * Position of the document's top-left corner relative to the view; after moveTo clamps it, the
     * offset on the scrolling axis is zero or negative, and the cross-axis offset is positive only
     * when the pages are centred.
     */
    private float currentXOffset;
    private float currentYOffset;
    private float zoom = 1f;
    private int currentPage;
    /**
     * -1 makes sure the first page shown after a load always reaches onPageChange.
     */
    private int reportedPage = -1;
    /**
     * Set only while jumpTo runs, so moveTo reports the requested page rather than the page at the
     * view's centre.
     */
    private int jumpPage = -1;
    /**
     * True while no document is live; showPage then updates currentPage but sends no page-change
     * event.
     */
    private boolean recycled = true;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        // A ViewGroup skips onDraw by default; without this call no page would be drawn.
        setWillNotDraw(false);
        dragPinchManager = new DragPinchManager(this);
    }

    // ----------- Hooks of the editing reader

    protected void onDrawPage(Canvas canvas, int page) {
    }

    /**
     * Called from recycle; subclasses can extend it to drop their own per-document state.
     */
    public void onDocumentReset() {
        pageCache.clear();
    }

    public abstract int getPageIndexAt(MotionEvent event);

    public abstract boolean onTextTouch(MotionEvent event);

    public abstract void setTextSelectionEnabled(boolean textSelectionEnabled);

    public abstract boolean isTextSelectionEnabled();

    public abstract boolean canScale();

    public abstract void setScaleEnabled(boolean scaleEnabled);

    public abstract boolean isStylusEnabled();

    public abstract void setStylusMode(boolean stylusMode);

    public abstract void toggleStylusMode();

    public abstract List<PageWidget> getPageWidgets();

    public abstract void addPageWidget(PageWidget pageWidget);

    public abstract void removePageWidgets(PageWidget.WidgetType type);

    public abstract boolean isStylusDrawing();

    public abstract void setSelectedPageWidget(PageWidget pageWidget);

    public abstract PageWidget getSelectedPageWidget();

    public abstract void updateStylusPen(int pixelSize, int color);

    public abstract void setStylusViewTool(int tool);

    public abstract void clearStylusInk();

    public abstract void applySettings(PDFSettings settings);

    // ----------- Loading

    public Configurator fromFile(final File file) {
        // Opening is deferred: DocumentLoadTask reads the file in the background with the password
        // given to the Configurator.
        return new Configurator(new DocumentSource() {
            @Override
            public PdfDocument openDocument(Context context, PDFRenderSDK provider, String pdfPassword) throws java.io.IOException {
                return provider.newDocument(file, pdfPassword);
            }
        });
    }

    public Configurator fromBytes(final byte[] bytes) {
        return new Configurator(new DocumentSource() {
            @Override
            public PdfDocument openDocument(Context context, PDFRenderSDK provider, String pdfPassword) throws java.io.IOException {
                return provider.newDocument(bytes, pdfPassword);
            }
        });
    }

    private class DocumentLoadTask extends AsyncTask<Void, Void, Object> {
        private final DocumentSource source;
        private final String password;
        private final int defaultPage;
        private final int width;
        private final int height;

        DocumentLoadTask(DocumentSource source, String password, int defaultPage) {
            this.source = source;
            this.password = password;
            this.defaultPage = defaultPage;
            // Sizes are read here on the UI thread and raised to at least 1, so a view that has
            // not been laid out yet still gives the file a nonzero area to fit pages into.
            this.width = Math.max(1, getWidth());
            this.height = Math.max(1, getHeight());
            loadTask = this;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            // Any failure, errors included, is returned as the result so that it can be reported
            // on the UI thread.
            try {
                PdfDocument document = source.openDocument(getContext(), renderSDK, password);
                return new PdfFile(renderSDK, document, pageFitPolicy, width, height, swipeVertical, spacingPx);
            } catch (Throwable t) {
                return t;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // A stale result means a newer load or a recycle has happened since; a file that was
            // opened is closed so it is not left open.
            if (loadTask != this) {
                if (result instanceof PdfFile) {
                    ((PdfFile) result).close();
                }
                return;
            }
            loadTask = null;
            if (result instanceof Throwable) {
                if (callbacks.onPageError != null) {
                    // Page -1 marks a failure of the whole document rather than of a single page.
                    callbacks.onPageError.onPageError(-1, (Throwable) result);
                }
                return;
            }
            pdfFile = (PdfFile) result;
            recycled = false;
            // Layout may have happened since the task captured its sizes, so the pages are
            // refitted to the current size.
            if (getWidth() > 0 && getHeight() > 0) {
                pdfFile.recalculatePageSizes(pageFitPolicy, getWidth(), getHeight());
            }
            if (callbacks.onLoadComplete != null) {
                callbacks.onLoadComplete.onLoadComplete(pdfFile.getPagesCount());
            }
            // jumpTo clamps the default page into range, so an out-of-range value opens the first
            // or the last page.
            jumpTo(defaultPage);
        }
    }

    /**
     * Resets position, zoom and page tracking to their initial values; listeners and options stay
     * in place for the next load.
     */
    public void recycle() {
        loadTask = null;
        if (pdfFile != null) {
            pdfFile.close();
        }
        pdfFile = null;
        recycled = true;
        currentXOffset = 0;
        currentYOffset = 0;
        zoom = 1f;
        currentPage = 0;
        reportedPage = -1;
        onDocumentReset();
        invalidate();
    }

    public void release() {
        recycle();
    }

    public PdfFile getPdfFile() {
        return pdfFile;
    }

    public int getPageCount() {
        return pdfFile == null ? 0 : pdfFile.getPagesCount();
    }

    /**
     * Returns a new empty list when nothing is loaded.
     */
    public List<PdfDocument.Bookmark> getTableOfContents() {
        return pdfFile == null ? new ArrayList<PdfDocument.Bookmark>() : pdfFile.getBookmarks();
    }

    // ----------- Position

    public int getCurrentPage() {
        return currentPage;
    }

    public float getCurrentXOffset() {
        return currentXOffset;
    }

    public float getCurrentYOffset() {
        return currentYOffset;
    }

    public float getZoom() {
        return zoom;
    }

    public int getSpacingPx() {
        return spacingPx;
    }

    public boolean isSwipeVertical() {
        return swipeVertical;
    }

    public boolean isHorizontal() {
        return !swipeVertical;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    private void applyNightMode() {
        if (nightMode) {
            // Maps each colour channel c to 255 - c and leaves alpha unchanged, so page bitmaps
            // are drawn with their colours inverted.
            ColorMatrix inverted = new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
            pagePaint.setColorFilter(new ColorMatrixColorFilter(inverted));
        } else {
            pagePaint.setColorFilter(null);
        }
    }

    public boolean isPageSnap() {
        return pageSnap;
    }

    public void setPageSnap(boolean pageSnap) {
        this.pageSnap = pageSnap;
    }

    /** Moves the current page's start to the view's start. */
    public void performPageSnap() {
        if (pdfFile == null || getPageCount() == 0) {
            return;
        }
        jumpTo(currentPage);
    }

    public void jumpTo(int page) {
        jumpTo(page, false);
    }

    public void jumpTo(int page, boolean withAnimation) {
        if (pdfFile == null) {
            return;
        }
        // Clamps the page into 0..count-1; with 10 pages, 12 becomes 9 and -3 becomes 0.
        page = Math.max(0, Math.min(page, getPageCount() - 1));
        // Negated because showing a page shifts the content back by that page's distance from the
        // start of the document.
        float offset = -pdfFile.getPageOffset(page, zoom);
        // Forces moveTo to report this page; a page shorter than the view could otherwise leave
        // the view's centre on its neighbour.
        jumpPage = page;
        if (swipeVertical) {
            moveTo(currentXOffset, offset);
        } else {
            moveTo(offset, currentYOffset);
        }
        jumpPage = -1;
        showPage(page);
    }

    public void jumpToPage(int page) {
        jumpTo(page);
        // The snap runs jumpTo again on currentPage, which jumpTo has just set to the clamped
        // page.
        if (pageSnap) {
            performPageSnap();
        }
    }

    /** How far through the document the view is, from 0 to 1. */
    public float getPositionOffset() {
        if (pdfFile == null) {
            return 0;
        }
        // Example: a 3000 px document in a 1000 px tall view has 2000 px to scroll, so a Y offset
        // of -500 gives 0.25.
        float scrollable = pdfFile.getDocLen(zoom) - (swipeVertical ? getHeight() : getWidth());
        // A document that fits inside the view has nothing to scroll and reports 0.
        if (scrollable <= 0) {
            return 0;
        }
        float offset = swipeVertical ? -currentYOffset : -currentXOffset;
        return Math.max(0, Math.min(1, offset / scrollable));
    }

    public void setPositionOffset(float progress) {
        if (pdfFile == null) {
            return;
        }
        float scrollable = pdfFile.getDocLen(zoom) - (swipeVertical ? getHeight() : getWidth());
        // Progress is not clamped here; moveTo clamps the resulting offset, so values outside 0..1
        // land at one end.
        float offset = -Math.max(0, scrollable) * progress;
        if (swipeVertical) {
            moveTo(currentXOffset, offset);
        } else {
            moveTo(offset, currentYOffset);
        }
    }

    public void moveTo(float offsetX, float offsetY) {
        if (pdfFile != null) {
            float docLen = pdfFile.getDocLen(zoom);
            float crossLen = 0;
            // The cross-axis extent is the widest page (the tallest when horizontal) at the
            // current zoom, found by checking every page.
            for (int i = 0; i < getPageCount(); i++) {
                SizeF size = pdfFile.getScaledPageSize(i, zoom);
                crossLen = Math.max(crossLen, swipeVertical ? size.getWidth() : size.getHeight());
            }
            float mainLen = swipeVertical ? getHeight() : getWidth();
            float crossView = swipeVertical ? getWidth() : getHeight();
            float main = swipeVertical ? offsetY : offsetX;
            float cross = swipeVertical ? offsetX : offsetY;
            // A document shorter than the view sticks to the start; otherwise the offset stays
            // between mainLen - docLen and 0, so docLen 5000 in a 2000 px view allows -3000..0 and
            // -3500 becomes -3000.
            main = docLen < mainLen ? 0 : Math.max(mainLen - docLen, Math.min(0, main));
            // Pages narrower than the view are centred: a widest page of 900 px in a 1080 px view
            // gives a fixed offset of 90; wider pages are clamped the same way as the main axis.
            cross = crossLen < crossView ? (crossView - crossLen) / 2 : Math.max(crossView - crossLen, Math.min(0, cross));
            offsetX = swipeVertical ? cross : main;
            offsetY = swipeVertical ? main : cross;
        }
        currentXOffset = offsetX;
        currentYOffset = offsetY;
        if (pdfFile != null) {
            // Converts the view's midpoint into a position along the document's scrolling axis to
            // find the page being looked at.
            float center = (swipeVertical ? -currentYOffset + getHeight() / 2f : -currentXOffset + getWidth() / 2f);
            showPage(jumpPage >= 0 ? jumpPage : pdfFile.getPageAtOffset(center, zoom));
            // Fires on every move, including moves caused by jumps and zooms, with the current
            // page and the 0..1 position.
            if (callbacks.onPageScroll != null) {
                callbacks.onPageScroll.onPageScroll(currentPage, getPositionOffset());
            }
        }
        invalidate();
    }

    private void showPage(int page) {
        currentPage = page;
        // currentPage always follows, but the listener hears a page only when it differs from the
        // last one reported, and never while recycled.
        if (recycled || page == reportedPage) {
            return;
        }
        reportedPage = page;
        if (callbacks.onPageChange != null) {
            callbacks.onPageChange.onPageChanged(page, getPageCount());
        }
    }

    public void zoomCenteredTo(float newZoom, float focusX, float focusY) {
        // The zoom is clamped to the pinch limits before the ratio is taken, so the ratio reflects
        // the zoom that is actually applied.
        newZoom = Math.max(Constants.Pinch.minScale, Math.min(Constants.Pinch.maxScale, newZoom));
        float ratio = newZoom / zoom;
        zoom = newZoom;
        // Keeps the document point under the focus fixed: zooming from 1 to 2 at focusX 500 with X
        // offset 0 gives offset -500, so the content point that was at 500 is drawn at 2 × 500 -
        // 500 = 500 again, before moveTo clamps.
        moveTo(focusX - (focusX - currentXOffset) * ratio, focusY - (focusY - currentYOffset) * ratio);
    }

    // ----------- Widgets

    public void addWidget(PageWidget widget) {
        addPageWidget(widget);
        invalidate();
    }

    public void removeWidgetsOfType(PageWidget.WidgetType type) {
        removePageWidgets(type);
        invalidate();
    }

    /** The page widget under a point of the view, topmost first. */
    private PageWidget findWidgetAt(float x, float y) {
        List<PageWidget> widgets = getPageWidgets();
        // Walks from the end of the list, so the widget drawn last, which sits on top, wins when
        // bounds overlap.
        for (int i = widgets.size() - 1; i >= 0; i--) {
            RectF bounds = widgetScreenRect(widgets.get(i));
            if (bounds != null && bounds.contains(x, y)) {
                return widgets.get(i);
            }
        }
        return null;
    }

    private RectF widgetScreenRect(PageWidget widget) {
        if (pdfFile == null || widget.getBounds() == null) {
            return null;
        }
        int page = widget.getPageIndex();
        SizeF size = pdfFile.getScaledPageSize(page, zoom);
        // Maps the widget's page-space bounds into a rectangle the size of the scaled page placed
        // at the origin, then shifts it by the page's position in the view.
        RectF rect = pdfFile.mapRectToDevice(page, 0, 0, (int) size.getWidth(), (int) size.getHeight(), widget.getBounds());
        rect.offset(pageLeft(page), pageTop(page));
        return rect;
    }

    // ----------- Drawing

    private float pageLeft(int page) {
        // Only the scrolling axis adds the page's distance along the document; the cross axis uses
        // the shared offset alone.
        return currentXOffset + (swipeVertical ? 0 : pdfFile.getPageOffset(page, zoom));
    }

    private float pageTop(int page) {
        return currentYOffset + (swipeVertical ? pdfFile.getPageOffset(page, zoom) : 0);
    }

    public void clearPageCache() {
        // Every cached bitmap is recycled before the map is cleared, so its memory is released
        // now; invalidate then re-renders the visible pages at the current zoom.
        for (int i = 0; i < pageCache.size(); i++) {
            Bitmap bitmap = pageCache.valueAt(i);
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        pageCache.clear();
        invalidate();
    }

    private Bitmap pageBitmap(int page, SizeF size) {
        Bitmap bitmap = pageCache.get(page);
        int width = Math.max(1, (int) size.getWidth());
        int height = Math.max(1, (int) size.getHeight());
        // A cached bitmap is reused only while its width matches the page's current scaled width,
        // so a zoom or resize that changes the width forces a fresh render.
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() != width) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            try {
                // The page is opened first, then rendered into a new bitmap of its scaled size.
                pdfFile.openPage(page);
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                pdfFile.renderPage(bitmap, page, new Rect(0, 0, width, height), true);
                pageCache.put(page, bitmap);
            } catch (Exception e) {
                if (callbacks.onPageError != null) {
                    callbacks.onPageError.onPageError(page, e);
                }
                return null;
            }
        }
        return bitmap;
    }

    /**
     * Used for pages scrolled out of view, so that only visible pages hold bitmaps.
     */
    private void releasePageBitmap(int page) {
        Bitmap bitmap = pageCache.get(page);
        if (bitmap != null) {
            bitmap.recycle();
            pageCache.remove(page);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pdfFile != null && w > 0 && h > 0) {
            // Refits the pages to the new size, drops bitmaps made at the old size and jumps back
            // to the current page so it stays at the view's start.
            pdfFile.recalculatePageSizes(pageFitPolicy, w, h);
            clearPageCache();
            jumpTo(currentPage);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pdfFile == null) {
            return;
        }
        for (int page = 0; page < getPageCount(); page++) {
            SizeF size = pdfFile.getScaledPageSize(page, zoom);
            float left = pageLeft(page);
            float top = pageTop(page);
            // A page whose rectangle lies wholly outside the view is skipped and its bitmap freed.
            if (left > getWidth() || top > getHeight() || left + size.getWidth() < 0 || top + size.getHeight() < 0) {
                releasePageBitmap(page);
                continue;
            }
            Bitmap bitmap = pageBitmap(page, size);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, new RectF(left, top, left + size.getWidth(), top + size.getHeight()), pagePaint);
            }
            // Widgets are drawn above their page in list order, which matches the topmost-first
            // rule of findWidgetAt.
            for (PageWidget widget : getPageWidgets()) {
                if (widget.getPageIndex() == page && widget.getBitmap() != null && !widget.getBitmap().isRecycled()) {
                    RectF rect = widgetScreenRect(widget);
                    if (rect != null) {
                        canvas.drawBitmap(widget.getBitmap(), null, rect, widgetPaint);
                    }
                }
            }
            // Subclass drawing comes after the widgets and before the listener, in untranslated
            // view coordinates.
            onDrawPage(canvas, page);
            if (callbacks.onDraw != null) {
                canvas.save();
                // The translation lets the listener draw in page coordinates with the page's
                // scaled width and height; restore undoes it before the next page.
                canvas.translate(left, top);
                callbacks.onDraw.onDraw(canvas, size.getWidth(), size.getHeight(), page);
                canvas.restore();
            }
        }
    }

    // ----------- Touch

    void onLongPressed(MotionEvent e) {
        if (callbacks.onLongPress != null) {
            callbacks.onLongPress.onLongPress(e);
        }
    }

    boolean onTapped(MotionEvent e) {
        PageWidget widget = findWidgetAt(e.getX(), e.getY());
        // The selection is set on every tap, so a tap on empty space clears it.
        setSelectedPageWidget(widget);
        if (widget != null && callbacks.onWidgetSelected != null) {
            callbacks.onWidgetSelected.onPageWidgetSelected(e, widget);
            return true;
        }
        // Only the first pointer's tool type is checked; the stylus listener receives true only
        // when the tap hit no widget.
        if (e.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS && callbacks.onStylusClick != null) {
            return callbacks.onStylusClick.onStylusClick(widget == null);
        }
        // Otherwise the tap counts as handled only if an onTap listener exists and consumes it.
        return callbacks.onTap != null && callbacks.onTap.onTap(e);
    }

    public DragPinchManager getDragPinchManager() {
        return dragPinchManager;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Text selection gets first claim on each touch; scrolling and zooming run only when it
        // declines.
        if (isTextSelectionEnabled() && onTextTouch(event)) {
            return true;
        }
        return dragPinchManager.onTouch(event) || super.onTouchEvent(event);
    }

}
