/*
 * Places a RecyclerView's items in wrapped lines on each full layout pass. onLayoutChildren
 * measures the items in adapter order, gathers those that fit into a line and hands each finished
 * line to placeLine. Paddings, sizes and gravity offsets come from the nested helper, built once
 * in the constructor, which reads the gravity back from this manager. Each setter stores its value
 * and calls requestLayout, so a change shows on the next pass, and every pass counts lineCount
 * again from zero.
 */
package cn.quadato.igs.ui.widget;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a list's items out in lines, like words in a paragraph: each line is filled from the start
 * and an item that does not fit begins the next line. At most maxLines lines are shown (0 means no
 * limit); spacing separates items in a line and lines from each other.
 */
public class FLMFlowLayoutManager extends RecyclerView.LayoutManager {
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;

  private final FLMLayoutManagerHelper helper;
  private int maxLines = 0;
  private int horizontalSpacing = 0;
  private int verticalSpacing = 0;
  private int gravity = Gravity.START | Gravity.TOP;
  private int lineCount = 0;

  public FLMFlowLayoutManager(int orientation) {
    this.helper = FLMLayoutManagerHelper.create(this, orientation);
  }

  public int getMaxLines() {
    return maxLines;
  }

  public void setMaxLines(int maxLines) {
    this.maxLines = maxLines;
    requestLayout();
  }

  public int getHorizontalSpacing() {
    return horizontalSpacing;
  }

  public void setHorizontalSpacing(int horizontalSpacing) {
    this.horizontalSpacing = horizontalSpacing;
    requestLayout();
  }

  public int getVerticalSpacing() {
    return verticalSpacing;
  }

  public void setVerticalSpacing(int verticalSpacing) {
    this.verticalSpacing = verticalSpacing;
    requestLayout();
  }

  public int getGravity() {
    return gravity;
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
    requestLayout();
  }

  /** The number of lines of the last layout. */
  public int getLineCount() {
    return lineCount;
  }

  /**
   * Items without their own params wrap their content both ways, so each keeps its measured size.
   */
  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
        RecyclerView.LayoutParams.WRAP_CONTENT);
  }

  /**
   * With auto-measure on, RecyclerView runs this layout to size itself, so the list can wrap its
   * content.
   */
  @Override
  public boolean isAutoMeasureEnabled() {
    return true;
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    // Every pass starts from scratch: all attached views go to the scrap and are fetched again by
    // position below.
    detachAndScrapAttachedViews(recycler);
    lineCount = 0;
    int count = state.getItemCount();
    if (count == 0) {
      return;
    }
    int innerWidth = helper.getContainerInnerWidth();
    int lineStart = 0;
    int x = 0;
    int y = helper.getStartPadding();
    int lineHeight = 0;
    java.util.List<View> line = new java.util.ArrayList<>();
    for (int i = 0; i < count; i++) {
      View child = recycler.getViewForPosition(i);
      addView(child);
      measureChildWithMargins(child, 0, 0);
      int width = helper.getChildWidthWithMargins(child);
      int height = helper.getChildHeightWithMargins(child);
      // An item wraps only when the line already holds one, so an item wider than innerWidth still
      // gets a line of its own. x is the widths plus one spacing per item; e.g. innerWidth 100,
      // spacing 10, widths 40, 40, 40: x goes 50, then 100, and 100 + 40 > 100 closes a line whose
      // width, less the trailing spacing, is 90.
      if (!line.isEmpty() && x + width > innerWidth) {
        placeLine(line, y, lineHeight, x - horizontalSpacing);
        lineCount++;
        y += lineHeight + verticalSpacing;
        line.clear();
        x = 0;
        lineHeight = 0;
        // The limit is checked only after a line is closed, so the item that would start line
        // maxLines + 1 is dropped and later positions are never fetched.
        if (maxLines > 0 && lineCount >= maxLines) {
          // Items past the last allowed line are not shown.
          removeAndRecycleView(child, recycler);
          return;
        }
      }
      line.add(child);
      x += width + horizontalSpacing;
      lineHeight = Math.max(lineHeight, height);
    }
    // The last line is placed here, since the loop closes a line only when a later item fails to
    // fit.
    if (!line.isEmpty()) {
      placeLine(line, y, lineHeight, x - horizontalSpacing);
      lineCount++;
    }
  }

  /**
   * Lays out one line from left to right. The start comes from the helper's horizontal offset for
   * the whole line width, and each item is shifted within lineHeight by its own vertical offset,
   * so shorter items are aligned by gravity inside the tallest one.
   */
  private void placeLine(java.util.List<View> line, int top, int lineHeight, int lineWidth) {
    int left = helper.getHorizontalGravityOffset(lineWidth);
    for (View child : line) {
      int width = helper.getChildWidthWithMargins(child);
      int height = helper.getChildHeightWithMargins(child);
      int childTop = top + helper.getVerticalGravityOffset(lineHeight, height);
      layoutDecoratedWithMargins(child, left, childTop, left + width, childTop + height);
      left += width + horizontalSpacing;
    }
  }

  /**
   * Measures for one orientation of the flow: paddings, sizes and gravity offsets as the flow
   * sees them.
   */
  public abstract static class FLMLayoutManagerHelper {
    private final RecyclerView.LayoutManager manager;
    private final int orientation;

    public FLMLayoutManagerHelper(RecyclerView.LayoutManager manager, int orientation) {
      this.manager = manager;
      this.orientation = orientation;
    }

    static FLMLayoutManagerHelper create(RecyclerView.LayoutManager manager, int orientation) {
      // Lines run across and stack downwards; this is the flow every caller uses.
      return new FLMFlowLayoutManagerFLMLayoutManagerHelperCompanionCreateVerticalLayoutManagerHelperClosure(manager, orientation);
    }

    public RecyclerView.LayoutManager layoutManager() {
      return manager;
    }

    public int getOrientation() {
      return orientation;
    }

    /**
     * Falls back to start and top when the helper serves another kind of manager.
     */
    public int getGravity() {
      return manager instanceof FLMFlowLayoutManager
          ? ((FLMFlowLayoutManager) manager).getGravity() : Gravity.START | Gravity.TOP;
    }

    public abstract int getVerticalGravityOffset(int containerSize, int childSize);

    public abstract int getHorizontalGravityOffset(int childSize);

    public abstract int getStartPadding();

    public abstract int getEndPadding();

    public abstract int getContainerHeight();

    public abstract int getContainerInnerWidth();

    public abstract int getChildHeightWithMargins(View view);

    public abstract int getChildWidthWithMargins(View view);

    public abstract int getEndAfterPadding();

    public abstract int getDecoratedStartWithMargin(View view);
  }
}
