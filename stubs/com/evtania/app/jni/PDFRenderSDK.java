// Stand-in for the SDK's native PDF page renderer (not rebuilt): it opens a document, counts its pages and gives every page the first MediaBox's size; pages render blank and hold no text.
package com.evtania.app.jni;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFRenderSDK {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    public PdfDocument newDocument(File file, String password) throws IOException {
        return newDocument(Files.readAllBytes(file.toPath()), password);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("Not a PDF document");
        }
        PdfDocument document = new PdfDocument();
        Matcher pages = PAGE.matcher(text);
        while (pages.find()) {
            document.pageCount++;
        }
        Matcher box = MEDIA_BOX.matcher(text);
        if (box.find()) {
            document.pageWidth = Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1));
            document.pageHeight = Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2));
        }
        return document;
    }

    public int getPageCount(PdfDocument document) {
        return document.pageCount;
    }

    public void openPage(PdfDocument document, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= document.pageCount) {
            throw new IllegalArgumentException("No page " + pageIndex);
        }
    }

    public float getPageWidthPoint(PdfDocument document, int pageIndex) {
        return document.pageWidth;
    }

    public float getPageHeightPoint(PdfDocument document, int pageIndex) {
        return document.pageHeight;
    }

    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public String extractText(PdfDocument document, int pageIndex, float left, float top, float right, float bottom) {
        return "";
    }

    public int countChars(PdfDocument document, int pageIndex) {
        return 0;
    }

    public android.graphics.RectF getCharBounds(PdfDocument document, int pageIndex, int charIndex) {
        return null;
    }

    public java.util.List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        return document.bookmarks;
    }

    public void closeDocument(PdfDocument document) {
        document.pageCount = 0;
    }
}
