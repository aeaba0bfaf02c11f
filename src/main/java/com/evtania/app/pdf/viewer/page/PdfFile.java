package com.evtania.app.pdf.viewer.page;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.evtania.app.jni.PDFRenderSDK;
import com.evtania.app.jni.PdfDocument;
import com.evtania.app.jni.compat.SizeF;
import com.evtania.app.pdf.viewer.page.exception.PageRenderingException;
import com.evtania.app.pdf.viewer.page.util.FitPolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * An opened document and its page layout: the pages' sizes fitted to the view, and where each
 * page starts along the scroll axis.
 */
public class PdfFile {

    private final PDFRenderSDK renderSDK;
    private PdfDocument pdfDocument;
    private final List<SizeF> originalPageSizes = new ArrayList<>();
    private final List<SizeF> pageSizes = new ArrayList<>();
    private final List<Float> pageOffsets = new ArrayList<>();
    private final boolean isVertical;
    private final int spacingPx;
    private float documentLength;
    private int pagesCount;

    PdfFile(PDFRenderSDK renderSDK, PdfDocument pdfDocument, FitPolicy pageFitPolicy, int viewWidth, int viewHeight,
            boolean isVertical, int spacingPx) {
        this.renderSDK = renderSDK;
        this.pdfDocument = pdfDocument;
        this.isVertical = isVertical;
        this.spacingPx = spacingPx;
        this.pagesCount = renderSDK.getPageCount(pdfDocument);
        for (int i = 0; i < pagesCount; i++) {
            originalPageSizes.add(new SizeF(renderSDK.getPageWidthPoint(pdfDocument, i), renderSDK.getPageHeightPoint(pdfDocument, i)));
        }
        recalculatePageSizes(pageFitPolicy, viewWidth, viewHeight);
    }

    void recalculatePageSizes(FitPolicy pageFitPolicy, int viewWidth, int viewHeight) {
        pageSizes.clear();
        pageOffsets.clear();
        float offset = 0;
        for (int i = 0; i < pagesCount; i++) {
            SizeF original = originalPageSizes.get(i);
            float widthRatio = viewWidth / original.getWidth();
            float heightRatio = viewHeight / original.getHeight();
            float ratio;
            if (FitPolicy.HEIGHT.equals(pageFitPolicy)) {
                ratio = heightRatio;
            } else if (FitPolicy.BOTH.equals(pageFitPolicy)) {
                ratio = Math.min(widthRatio, heightRatio);
            } else {
                ratio = widthRatio;
            }
            SizeF size = new SizeF(original.getWidth() * ratio, original.getHeight() * ratio);
            pageSizes.add(size);
            pageOffsets.add(offset);
            offset += (isVertical ? size.getHeight() : size.getWidth()) + spacingPx;
        }
        documentLength = Math.max(0, offset - spacingPx);
    }

    public int getPagesCount() {
        return pagesCount;
    }

    /** The page's size fitted to the view, at zoom 1; an empty size for a page out of range. */
    public SizeF getPageSize(int pageIndex) {
        if (pageIndex < 0 || pageIndex >= pageSizes.size()) {
            return new SizeF(0, 0);
        }
        return pageSizes.get(pageIndex);
    }

    public SizeF getPageSize(int pageIndex, float zoom) {
        return getScaledPageSize(pageIndex, zoom);
    }

    public SizeF getScaledPageSize(int pageIndex, float zoom) {
        SizeF size = getPageSize(pageIndex);
        return new SizeF(size.getWidth() * zoom, size.getHeight() * zoom);
    }

    /** The page's size in PDF points. */
    public SizeF getOriginalPageSize(int pageIndex) {
        if (pageIndex < 0 || pageIndex >= originalPageSizes.size()) {
            return new SizeF(0, 0);
        }
        return originalPageSizes.get(pageIndex);
    }

    /** Where the page starts along the scroll axis; 0 for a page out of range. */
    public float getPageOffset(int pageIndex, float zoom) {
        if (pageIndex < 0 || pageIndex >= pageOffsets.size()) {
            return 0;
        }
        return pageOffsets.get(pageIndex) * zoom;
    }

    /** The page's length along the scroll axis. */
    public float getPageExtent(int pageIndex, float zoom) {
        SizeF size = getPageSize(pageIndex);
        return (isVertical ? size.getHeight() : size.getWidth()) * zoom;
    }

    public float getDocLen(float zoom) {
        return documentLength * zoom;
    }

    public int getPageAtOffset(float offset, float zoom) {
        int page = 0;
        for (int i = 0; i < pagesCount; i++) {
            if (pageOffsets.get(i) * zoom - spacingPx * zoom / 2f > offset) {
                break;
            }
            page = i;
        }
        return page;
    }

    public boolean openPage(int pageIndex) throws PageRenderingException {
        try {
            renderSDK.openPage(pdfDocument, pageIndex);
            return true;
        } catch (Exception e) {
            throw new PageRenderingException(pageIndex, e);
        }
    }

    public void renderPage(Bitmap bitmap, int pageIndex, Rect bounds, boolean annotationRendering) {
        renderSDK.renderPageBitmap(pdfDocument, bitmap, pageIndex, bounds.left, bounds.top, bounds.width(), bounds.height(), annotationRendering);
    }

    /**
     * Maps a rectangle in PDF points (origin at the page's bottom left) onto a page drawn at
     * (startX, startY) with the given size.
     */
    public RectF mapRectToDevice(int pageIndex, int startX, int startY, int sizeX, int sizeY, RectF rect) {
        SizeF original = getOriginalPageSize(pageIndex);
        if (original.getWidth() <= 0 || original.getHeight() <= 0) {
            return new RectF();
        }
        float sx = sizeX / original.getWidth();
        float sy = sizeY / original.getHeight();
        float left = startX + rect.left * sx;
        float right = startX + rect.right * sx;
        float top = startY + (original.getHeight() - rect.top) * sy;
        float bottom = startY + (original.getHeight() - rect.bottom) * sy;
        return new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    /** The text inside a rectangle of the page, in PDF points. */
    public String getText(int pageIndex, RectF rect) {
        return renderSDK.extractText(pdfDocument, pageIndex, rect.left, rect.top, rect.right, rect.bottom);
    }

    /** How many characters the page's text holds. */
    public int countChars(int pageIndex) {
        return renderSDK.countChars(pdfDocument, pageIndex);
    }

    /** The bounds of one character of the page, in PDF points. */
    public RectF getCharBounds(int pageIndex, int charIndex) {
        return renderSDK.getCharBounds(pdfDocument, pageIndex, charIndex);
    }

    public List<PdfDocument.Bookmark> getBookmarks() {
        return pdfDocument == null ? new ArrayList<PdfDocument.Bookmark>() : renderSDK.getTableOfContents(pdfDocument);
    }

    public void close() {
        if (pdfDocument != null) {
            renderSDK.closeDocument(pdfDocument);
        }
        pdfDocument = null;
    }
}
