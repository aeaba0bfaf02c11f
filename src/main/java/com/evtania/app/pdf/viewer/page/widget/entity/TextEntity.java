/*
 * Renders a TextLayer's text into a bitmap as wide as the canvas and then moves that bitmap like
 * any other entity. updateEntity sizes the paint from the font as a fraction of canvas height,
 * lays the text out centred with StaticLayout, draws it into a new bitmap and recycles the old
 * one. It must be called again after the text or font changes, and the constructor calls it once
 * so a bitmap exists before the first draw.
 */
package com.evtania.app.pdf.viewer.page.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtania.app.pdf.viewer.page.model.TextLayer;
import com.evtania.app.pdf.viewer.page.util.FontProvider;

/**
 * A piece of text over the page, drawn into a bitmap with its layer's font.
 */
public class TextEntity extends MotionEntity {

    /**
     * One paint is reused and fully reset on each update.
     */
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final FontProvider fontProvider;
    @Nullable
    private Bitmap bitmap;

    public TextEntity(@NonNull TextLayer textLayer, int canvasWidth, int canvasHeight, @NonNull FontProvider fontProvider) {
        super(textLayer, canvasWidth, canvasHeight);
        this.fontProvider = fontProvider;
        updateEntity();
    }

    /** Draws the text again after its text or font changed. */
    public void updateEntity() {
        TextLayer textLayer = getLayer();
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The font size is a fraction of canvas height. For example, 0.05 on a 1600 px canvas
        // gives 80 px text.
        textPaint.setTextSize(textLayer.getFont().getSize() * canvasHeight);
        textPaint.setColor(textLayer.getFont().getColor());
        textPaint.setTypeface(fontProvider.getTypeface(textLayer.getFont().getTypeface()));
        // Both bitmap sides are kept at least 1, because Bitmap.createBitmap rejects a zero width
        // or height.
        int boundsWidth = Math.max(1, canvasWidth);
        String text = textLayer.getText() == null ? "" : textLayer.getText();
        StaticLayout layout = new StaticLayout(text, textPaint, boundsWidth, Layout.Alignment.ALIGN_CENTER,
                textLayer.getLineSpacing() + 0.2f, 0, true);
        int boundsHeight = Math.max(1, layout.getHeight());
        Bitmap old = bitmap;
        bitmap = Bitmap.createBitmap(boundsWidth, boundsHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        // The old bitmap is recycled only after its replacement is drawn.
        if (old != null && old != bitmap) {
            old.recycle();
        }
        // The bitmap already spans the canvas width, so no extra fitting scale is applied.
        holyScale = 1f;
    }

    /** The text as drawn, to store as the annotation's appearance. */
    @Nullable
    public Bitmap getAppearance() {
        return bitmap;
    }

    @NonNull
    @Override
    public TextLayer getLayer() {
        // The constructor only accepts a TextLayer, so this cast holds.
        return (TextLayer) layer;
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas, @Nullable Paint drawingPaint) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, drawingPaint);
        }
    }

    @Override
    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    @Override
    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    @Nullable
    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Afterwards the bitmap is null, so the size reads 0 and drawContent draws nothing until
     * updateEntity runs again.
     */
    @Override
    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
