// Stand-in for the SDK's native PDF page renderer (not rebuilt): it hands on to Apache PDFBox, which reads the document's pages and their sizes, its outline and each page's characters with their bounds; pages render blank.
package com.evtania.app.jni;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import com.evtania.app.jni.compat.SizeF;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class PDFRenderSDK {

    public PdfDocument newDocument(File file, String password) throws IOException {
        return newDocument(Files.readAllBytes(file.toPath()), password);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        PdfDocument result = new PdfDocument();
        try (PDDocument pdf = Loader.loadPDF(data, password == null ? "" : password)) {
            for (PDPage page : pdf.getPages()) {
                PDRectangle box = page.getCropBox();
                boolean turned = page.getRotation() % 180 != 0;
                result.pageSizes.add(turned ? new SizeF(box.getHeight(), box.getWidth()) : new SizeF(box.getWidth(), box.getHeight()));
                result.pageChars.add(new ArrayList<PdfDocument.Char>());
            }
            readOutline(pdf, pdf.getDocumentCatalog().getDocumentOutline(), 0, result.bookmarks);
            PDFTextStripper stripper = new PDFTextStripper() {
                @Override
                protected void writeString(String text, List<TextPosition> positions) {
                    int index = getCurrentPageNo() - 1;
                    float pageHeight = result.pageSizes.get(index).getHeight();
                    // bounds in PDF points from the page's bottom left: top above bottom, bottom on the baseline
                    for (TextPosition p : positions) {
                        float bottom = pageHeight - p.getYDirAdj();
                        result.pageChars.get(index).add(new PdfDocument.Char(p.getUnicode(),
                                new RectF(p.getXDirAdj(), bottom + p.getHeightDir(), p.getXDirAdj() + p.getWidthDirAdj(), bottom)));
                    }
                }
            };
            stripper.setSortByPosition(true);
            stripper.getText(pdf);
        }
        return result;
    }

    private static void readOutline(PDDocument pdf, PDOutlineNode node, int level, List<PdfDocument.Bookmark> into) throws IOException {
        if (node == null) {
            return;
        }
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = item.getTitle();
            PDPage target = item.findDestinationPage(pdf);
            bookmark.pageIdx = target == null ? -1 : pdf.getPages().indexOf(target);
            bookmark.level = level;
            readOutline(pdf, item, level + 1, bookmark.getChildren());
            into.add(bookmark);
        }
    }

    public int getPageCount(PdfDocument document) {
        return document.pageSizes.size();
    }

    public void openPage(PdfDocument document, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= getPageCount(document)) {
            throw new IllegalArgumentException("No page " + pageIndex);
        }
    }

    public float getPageWidthPoint(PdfDocument document, int pageIndex) {
        return document.pageSizes.get(pageIndex).getWidth();
    }

    public float getPageHeightPoint(PdfDocument document, int pageIndex) {
        return document.pageSizes.get(pageIndex).getHeight();
    }

    /**
     * Every argument but the bitmap is ignored here: the whole bitmap is erased to white, where a
     * native renderer draws the given page into the given region.
     */
    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    /** The characters of the page whose centres lie in the rectangle (PDF points, either edge order). */
    public String extractText(PdfDocument document, int pageIndex, float left, float top, float right, float bottom) {
        RectF area = new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
        StringBuilder text = new StringBuilder();
        for (PdfDocument.Char c : document.pageChars.get(pageIndex)) {
            if (area.contains(c.bounds.centerX(), c.bounds.centerY())) {
                text.append(c.text);
            }
        }
        return text.toString();
    }

    public int countChars(PdfDocument document, int pageIndex) {
        return document.pageChars.get(pageIndex).size();
    }

    public RectF getCharBounds(PdfDocument document, int pageIndex, int charIndex) {
        return new RectF(document.pageChars.get(pageIndex).get(charIndex).bounds);
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        return document.bookmarks;
    }

    public void closeDocument(PdfDocument document) {
        // the document was read whole when opened; no file stays open
    }
}
