// Stand-in for MPAndroidChart's PieChart (not served by the registry): draws the slices as a ring on a Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws the slices as arcs starting at rotationAngle, then the hole, the value and label texts and
 * the description, and nothing more. Unlike MPAndroidChart's PieChart, this stub never draws the
 * legend. It has no touch handling either, so the rotation and highlight-per-tap switches are only
 * stored: a tap neither turns the chart nor highlights a slice, and slices are highlighted only
 * through highlightValues.
 */
public class PieChart extends View {
  private final Legend legend = new Legend();
  private final Description description = new Description();
  private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF circleBox = new RectF();

  private PieData data;
  private Highlight[] highlighted;
  private boolean usePercentValues;
  private boolean drawHole = true;
  private boolean drawEntryLabels = true;
  private boolean rotationEnabled = true;
  private boolean highlightPerTapEnabled = true;
  private int holeColor = Color.WHITE;
  private float holeRadiusPercent = 50f;
  private float transparentCircleRadiusPercent = 55f;
  private float rotationAngle = 270f;
  private float phaseY = 1f;

  public PieChart(Context context) {
    super(context);
    init();
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PieChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    slicePaint.setStyle(Paint.Style.FILL);
    holePaint.setStyle(Paint.Style.FILL);
    textPaint.setColor(Color.BLACK);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
  }

  public void setData(PieData data) {
    this.data = data;
    highlighted = null;
    invalidate();
  }

  public PieData getData() {
    return data;
  }

  public Legend getLegend() {
    return legend;
  }

  public Description getDescription() {
    return description;
  }

  public void setUsePercentValues(boolean enabled) {
    usePercentValues = enabled;
  }

  public void setRotationAngle(float angle) {
    rotationAngle = angle;
    invalidate();
  }

  public void setRotationEnabled(boolean enabled) {
    rotationEnabled = enabled;
  }

  public boolean isRotationEnabled() {
    return rotationEnabled;
  }

  public void setDrawHoleEnabled(boolean enabled) {
    drawHole = enabled;
  }

  public void setHoleColor(int color) {
    holeColor = color;
  }

  public void setTransparentCircleRadius(float percent) {
    transparentCircleRadiusPercent = percent;
  }

  public void setHighlightPerTapEnabled(boolean enabled) {
    highlightPerTapEnabled = enabled;
  }

  public boolean isHighlightPerTapEnabled() {
    return highlightPerTapEnabled;
  }

  public void setDrawEntryLabels(boolean enabled) {
    drawEntryLabels = enabled;
  }

  /** A null or empty array clears every highlight. */
  public void highlightValues(Highlight[] highs) {
    highlighted = highs == null || highs.length == 0 ? null : highs;
    invalidate();
  }

  /** Grows the slices from nothing to their full angle over the given time. */
  public void animateY(int durationMillis) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(durationMillis);
    animator.addUpdateListener(a -> {
      phaseY = (float) a.getAnimatedValue();
      invalidate();
    });
    animator.start();
  }

  private boolean isHighlighted(int index) {
    if (highlighted == null) {
      return false;
    }
    for (Highlight h : highlighted) {
      if ((int) h.getX() == index) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    PieDataSet set = data == null ? null : data.getDataSet();
    float sum = set == null ? 0f : set.getYValueSum();
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    if (set == null || sum <= 0f) {
      canvas.drawText("No chart data available.", cx, cy, textPaint);
      return;
    }
    float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    circleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    float angle = rotationAngle;
    for (int i = 0; i < set.getEntryCount(); i++) {
      float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f * phaseY;
      if (sweep > 0f) {
        slicePaint.setColor(set.getColor(i));
        if (isHighlighted(i)) {
          float grow = radius * 0.05f;
          RectF big = new RectF(circleBox.left - grow, circleBox.top - grow, circleBox.right + grow, circleBox.bottom + grow);
          canvas.drawArc(big, angle, sweep, true, slicePaint);
        } else {
          canvas.drawArc(circleBox, angle, sweep, true, slicePaint);
        }
      }
      angle += sweep;
    }
    if (drawHole) {
      if (transparentCircleRadiusPercent > holeRadiusPercent) {
        holePaint.setColor(holeColor);
        holePaint.setAlpha(100);
        canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, holePaint);
      }
      holePaint.setColor(holeColor);
      holePaint.setAlpha(255);
      canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
    }
    drawSliceTexts(canvas, set, sum, cx, cy, radius);
    if (description.isEnabled() && description.getText() != null) {
      textPaint.setTextAlign(Paint.Align.RIGHT);
      canvas.drawText(description.getText(), getWidth() - 4f, getHeight() - 4f, textPaint);
      textPaint.setTextAlign(Paint.Align.CENTER);
    }
  }

  /** Values (or their percentage) and entry labels in the middle of each slice's ring. */
  private void drawSliceTexts(Canvas canvas, PieDataSet set, float sum, float cx, float cy, float radius) {
    boolean values = set.isDrawValuesEnabled();
    if (!values && !drawEntryLabels) {
      return;
    }
    float textRadius = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.6f;
    float angle = rotationAngle;
    for (int i = 0; i < set.getEntryCount(); i++) {
      PieEntry entry = set.getEntryForIndex(i);
      float sweep = Math.abs(entry.getValue()) / sum * 360f * phaseY;
      if (sweep > 0f) {
        double mid = Math.toRadians(angle + sweep / 2f);
        float x = cx + (float) (textRadius * Math.cos(mid));
        float y = cy + (float) (textRadius * Math.sin(mid));
        StringBuilder text = new StringBuilder();
        if (values) {
          float shown = usePercentValues ? Math.abs(entry.getValue()) / sum * 100f : entry.getValue();
          text.append(String.format(java.util.Locale.ROOT, "%.1f", shown)).append(usePercentValues ? " %" : "");
        }
        if (drawEntryLabels && entry.getLabel() != null && !entry.getLabel().isEmpty()) {
          if (text.length() > 0) {
            text.append(' ');
          }
          text.append(entry.getLabel());
        }
        if (text.length() > 0) {
          canvas.drawText(text.toString(), x, y, textPaint);
        }
      }
      angle += sweep;
    }
  }
}
