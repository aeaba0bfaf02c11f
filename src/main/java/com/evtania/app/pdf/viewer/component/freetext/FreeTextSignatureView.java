/*
 * Draws a text stamp preview: centered text, an optional timestamp line below it and an optional
 * rounded border around both, all recomputed on every draw from the current settings. Setters
 * store a value and invalidate so onDraw repaints. renderToBitmap draws the same content into an
 * offscreen bitmap and trims its empty margins on a background task before calling back on the
 * main thread.
 */
package com.evtania.app.pdf.viewer.component.freetext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evtania.app.support.callback.ResultCallback;
import com.evtania.app.utils.BitmapUtils;
import com.evtania.app.utils.UIHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FreeTextSignatureView extends AppCompatTextView {

  public static float defaultTextSize = 16f;

  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int demoTextSize = UIHelper.convertDpToPx(32);
  private String demoText = "同意";
  private String demoTimeStamp = "";
  private int demoTextColor = Color.DKGRAY;
  private Rect textBounds = new Rect();
  private RectF borderRect = new RectF();
  /**
   * gapIndex multiplies borderPadding in every border offset, so gap 3 pads three times as far as
   * gap 1; setTextSizeAndGap keeps it at least 1.
   */
  private int gapIndex = 1;
  private int borderPadding = UIHelper.convertDpToPx(4);
  private boolean drawBorder = true;
  private boolean drawTimestamp = true;

  public FreeTextSignatureView(Context context) {
    super(context);
    initPaint();
  }

  /**
   * The clip bounds are read into textBounds before the same Rect is reused to measure text, so
   * canvasWidth and canvasHeight must be taken first. For a 400×200 clip and 100×40 text, left is
   * 150 and the baseline is 120, which roughly centers the text.
   */
  private void drawContent(Canvas canvas) {
    textBounds = new Rect();
    canvas.getClipBounds(textBounds);
    final float canvasWidth = textBounds.width();
    final float canvasHeight = textBounds.height();
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setTextAlign(Paint.Align.LEFT);
    paint.setColor(demoTextColor);
    paint.setTextSize(demoTextSize);
    paint.setStrokeWidth(1.5f);
    paint.getTextBounds(demoText, 0, demoText.length(), textBounds);
    float textWidth = textBounds.width();
    float textHeight = textBounds.height();
    float left = canvasWidth / 2 - textWidth / 2;
    float top = canvasHeight / 2 + textHeight / 2;
    // Each border edge sits borderPadding × gapIndex out from the text box, with that offset
    // doubled on the right and below the baseline.
    borderRect = new RectF(left - borderPadding * gapIndex, top + 2 * borderPadding * gapIndex, left + textWidth + 2 * borderPadding * gapIndex, top - textHeight - borderPadding * gapIndex);
    canvas.drawText(demoText, left, top, paint);
    if (isDrawTimestamp()) {
      paint.setTextSize(demoTextSize * 0.6f);
      // The time is taken fresh on each draw, so getDemoTextTimeStamp returns the time of the
      // latest draw; with timestamps off it keeps its previous value, which starts out empty.
      demoTimeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
      paint.getTextBounds(demoTimeStamp, 0, demoTimeStamp.length(), textBounds);
      float tWidth = textBounds.width();
      float tHeight = textBounds.height();
      float tLeft = canvasWidth / 2 - tWidth / 2;
      // The timestamp uses 0.6 of the text size and is centered, with its baseline two timestamp
      // heights below the text baseline.
      float tTop = top + 2 * tHeight;
      canvas.drawText(demoTimeStamp, tLeft, tTop, paint);

      RectF timestampBorderRect = new RectF(tLeft - borderPadding * gapIndex, tTop + 2 * borderPadding * gapIndex, tLeft + tWidth + 2 * borderPadding * gapIndex, tTop - tHeight - borderPadding * gapIndex);
      // Merges the text and timestamp rectangles: left and top are clamped at 0, and right and
      // bottom are capped by the canvas size minus the left and top offsets.
      borderRect.left = Math.max(0, Math.min(borderRect.left, timestampBorderRect.left));
      borderRect.top = Math.max(0, Math.max(borderRect.top, timestampBorderRect.top));
      borderRect.right = Math.max(borderRect.right, timestampBorderRect.right);
      borderRect.right = Math.min(borderRect.right, canvasWidth - borderRect.left);
      borderRect.bottom = Math.min(borderRect.bottom, timestampBorderRect.bottom);
      borderRect.bottom = Math.min(borderRect.bottom, canvasHeight - borderRect.top);
    }
    if (isDrawBorder()) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(4);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeJoin(Paint.Join.BEVEL);
      canvas.drawRoundRect(borderRect, 8F, 8F, paint);
    }
  }

  public FreeTextSignatureView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  public FreeTextSignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint();
  }

  /**
   * Only seeds the paint, since drawContent sets color and size again on every draw.
   */
  private void initPaint() {
    paint.setColor(demoTextColor);
    paint.setTextSize(demoTextSize);
  }

  @SuppressLint("StaticFieldLeak")
  public void renderToBitmap(final ResultCallback<Bitmap> callback) {
    if (callback == null) {
      return;
    }
    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    Canvas captureCanvas = new Canvas(bitmap);
    this.draw(captureCanvas);
    //解除canvas和bitmap之间的依赖
    captureCanvas.setBitmap(null);

    // 异步裁剪空白的区域
    new AsyncTask<Bitmap, Void, BitmapUtils.BitmapTrim>() {
      @Override
      protected BitmapUtils.BitmapTrim doInBackground(Bitmap... bitmaps) {
        // A missing or recycled bitmap yields null, which onPostExecute reports as
        // callback.error(null).
        if (bitmaps.length <= 0 || bitmaps[0] == null || bitmaps[0].isRecycled()) {
          return null;
        }
        return BitmapUtils.trimBitmap("生成文字批注", bitmaps[0], 0, false);
      }

      @Override
      protected void onPostExecute(BitmapUtils.BitmapTrim bitmapTrim) {
        // Runs on the main thread, so callbacks may touch views directly.
        if (bitmapTrim != null) {
          Bitmap trimmedBitmap = bitmapTrim.bitmap;
          callback.callback(trimmedBitmap);
        } else {
          callback.error(null);
        }
      }
    }.execute(bitmap);
  }

  public String getDemoText() {
    return demoText;
  }

  public int getDemoTextColor() {
    return demoTextColor;
  }

  public int getDemoTextSize() {
    return demoTextSize;
  }

  public String getDemoTextTimeStamp() {
    return demoTimeStamp;
  }

  public boolean isDrawBorder() {
    return drawBorder;
  }

  public boolean isDrawTimestamp() {
    return drawTimestamp;
  }

  public void setTextSizeAndGap(int newTextSize, int newGapIndex) {
    // The size is in pixels; an out-of-range value is ignored entirely, leaving both size and gap
    // unchanged.
    if (newTextSize < 12 || newTextSize > 200) {
      return;
    }
    gapIndex = Math.max(newGapIndex, 1);
    demoTextSize = newTextSize;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawContent(canvas);
  }

  public void setDemoText(String demoText) {
    this.demoText = demoText;
    invalidate();
  }

  public void setDemoTextColor(int demoTextColor) {
    this.demoTextColor = demoTextColor;
    invalidate();
  }

  /**
   * No invalidate here, so a new typeface shows only on the next redraw.
   */
  public void setDemoTypeface(Typeface typeface) {
    paint.setTypeface(typeface);
  }

  public void setDrawBorder(boolean drawBorder) {
    this.drawBorder = drawBorder;
    invalidate();
  }

  public void setDrawTimestamp(boolean drawTimestamp) {
    this.drawTimestamp = drawTimestamp;
    invalidate();
  }
}
