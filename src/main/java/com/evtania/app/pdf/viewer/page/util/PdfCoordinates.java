/*
 * Maps positions between the view's screen pixels and a page's PDF points. A page's screen origin
 * is found from the view's scroll offsets plus, along the swipe axis, the page's offset at the
 * current zoom. Scaling uses the ratio of the page's original size to its scaled size, and y is
 * flipped because PDF y grows upwards. Every method reads the PDFView's current state, so results
 * are valid only until the view scrolls or zooms.
 */
package com.evtania.app.pdf.viewer.page.util;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.evtania.app.jni.compat.SizeF;
import com.evtania.app.pdf.viewer.page.PDFView;
import com.evtania.app.pdf.viewer.page.PdfFile;

/**
 * Converts between the view's screen pixels and a page's PDF points (origin at the page's bottom
 * left, y upwards). Without an open document every conversion gives null.
 */
public final class PdfCoordinates {

    private PdfCoordinates() {
    }

    /** The page under the event's first pointer. */
    public static int getPageIndex(MotionEvent event, PDFView view) {
        PdfFile pdfFile = view.getPdfFile();
        if (pdfFile == null) {
            return -1;
        }
        // The offset is measured along the swipe axis in document pixels. For example, with
        // vertical swipe, a y offset of -1200 and a touch at y 300, it is 1500.
        float offset = view.isSwipeVertical() ? -view.getCurrentYOffset() + event.getY(0) : -view.getCurrentXOffset() + event.getX(0);
        return pdfFile.getPageAtOffset(offset, view.getZoom());
    }

    /** The point of the page under the event's first pointer, in PDF points. */
    public static PointF getPointOnPage(MotionEvent event, PDFView view) {
        // When no page is found, getPageIndex gives -1 and toPagePoint then returns null.
        return toPagePoint(event.getX(0), event.getY(0), view, getPageIndex(event, view));
    }

    public static PointF toPdfPoint(float x, float y, PDFView view) {
        return toPagePoint(x, y, view, view.getCurrentPage());
    }

    public static PointF toPagePoint(float x, float y, PDFView view, int page) {
        PdfFile pdfFile = view.getPdfFile();
        if (pdfFile == null || page < 0) {
            return null;
        }
        SizeF scaled = pdfFile.getScaledPageSize(page, view.getZoom());
        SizeF original = pdfFile.getOriginalPageSize(page);
        // A non-positive scaled size would divide by zero below, so no point is produced.
        if (scaled.getWidth() <= 0 || scaled.getHeight() <= 0) {
            return null;
        }
        float pageX = x - pageLeft(view, page);
        float pageY = y - pageTop(view, page);
        // For example, an original page of 612×792 shown at 1224×1584 maps a page-relative (100,
        // 200) to (50, 792 - 100) = (50, 692). Points off the page are not clamped and fall
        // outside those bounds.
        return new PointF(pageX * original.getWidth() / scaled.getWidth(),
                original.getHeight() - pageY * original.getHeight() / scaled.getHeight());
    }

    public static Point toScreenPoint(int page, PointF pdfPoint, PDFView view) {
        PdfFile pdfFile = view.getPdfFile();
        if (pdfFile == null || page < 0) {
            return null;
        }
        SizeF scaled = pdfFile.getScaledPageSize(page, view.getZoom());
        SizeF original = pdfFile.getOriginalPageSize(page);
        if (original.getWidth() <= 0 || original.getHeight() <= 0) {
            return null;
        }
        float x = pageLeft(view, page) + pdfPoint.x * scaled.getWidth() / original.getWidth();
        float y = pageTop(view, page) + (original.getHeight() - pdfPoint.y) * scaled.getHeight() / original.getHeight();
        // This is the inverse of toPagePoint, with the coordinates rounded. (50, 692) on the page
        // above lands 100 px right of and 200 px below the page's screen origin.
        return new Point(Math.round(x), Math.round(y));
    }

    /** A rectangle of the current page in PDF points, on the screen. */
    public static RectF toScreenRect(RectF pdfRect, PDFView view) {
        PdfFile pdfFile = view.getPdfFile();
        if (pdfFile == null || pdfRect == null) {
            return null;
        }
        int page = view.getCurrentPage();
        SizeF scaled = pdfFile.getScaledPageSize(page, view.getZoom());
        // The page is mapped into a device rectangle sized to its scaled page, with the sizes
        // truncated to whole pixels, and the result is then shifted to where the page sits on
        // screen.
        RectF rect = pdfFile.mapRectToDevice(page, 0, 0, (int) scaled.getWidth(), (int) scaled.getHeight(), pdfRect);
        rect.offset(pageLeft(view, page), pageTop(view, page));
        return rect;
    }

    /** A rectangle of the screen, in PDF points of the current page. */
    public static RectF toPdfRect(RectF screenRect, PDFView view) {
        return mapToPage(screenRect, view);
    }

    public static RectF mapToPage(RectF screenRect, PDFView view) {
        int page = view.getCurrentPage();
        PointF a = toPagePoint(screenRect.left, screenRect.top, view, page);
        PointF b = toPagePoint(screenRect.right, screenRect.bottom, view, page);
        if (a == null || b == null) {
            return null;
        }
        // Because of the y flip, the screen top becomes the larger PDF y, so the corners are
        // reordered into a normalised rectangle.
        return new RectF(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y));
    }

    /**
     * This reads the PDF file without a null check, so it relies on the caller having checked it.
     */
    private static float pageLeft(PDFView view, int page) {
        return view.getCurrentXOffset() + (view.isSwipeVertical() ? 0 : view.getPdfFile().getPageOffset(page, view.getZoom()));
    }

    private static float pageTop(PDFView view, int page) {
        return view.getCurrentYOffset() + (view.isSwipeVertical() ? view.getPdfFile().getPageOffset(page, view.getZoom()) : 0);
    }
}
