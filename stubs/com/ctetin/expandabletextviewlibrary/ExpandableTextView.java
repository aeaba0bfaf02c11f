// Small working replacement for ExpandableTextView (com.ctetin:expandabletextviewlibrary, not served by any registry): text that folds to a few lines with 展开/收起 at its end to expand or fold it; other taps go on to the views behind it.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
  private static final String EXPAND_TEXT = "展开";
  private static final String CONTRACT_TEXT = "收起";
  private static final int EXPAND_COLOR = 0xFF35B414;

  private String content = "";
  private boolean needExpend = true;
  private boolean expanded = false;
  /** Only text given through setContent is folded; plain setText is left alone. */
  private boolean contentSet = false;
  private int limitLines = 4;

  public ExpandableTextView(Context context) {
    this(context, null);
  }

  public ExpandableTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** 展开/收起 at the end of the text: a tap on it unfolds or folds the text. */
  private final ClickableSpan toggle = new ClickableSpan() {
    @Override
    public void onClick(View widget) {
      expanded = !expanded;
      render();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
      paint.setColor(EXPAND_COLOR);
    }
  };

  /** Takes a tap on 展开/收起 alone; any other tap goes on to the views behind (the row the text sits in). */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    Layout layout = getLayout();
    if (layout != null && getText() instanceof Spanned) {
      int line = layout.getLineForVertical((int) event.getY() - getTotalPaddingTop() + getScrollY());
      float x = event.getX() - getTotalPaddingLeft() + getScrollX();
      int offset = layout.getOffsetForHorizontal(line, x);
      Spanned text = (Spanned) getText();
      ClickableSpan[] spans = text.getSpans(offset, offset, ClickableSpan.class);
      // Only a tap within 展开/收起's own bounds on its line counts (it ends the text, so it ends its line too).
      if (spans.length > 0 && x >= layout.getPrimaryHorizontal(Math.max(text.getSpanStart(spans[0]), layout.getLineStart(line))) && x <= layout.getLineRight(line)) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
          spans[0].onClick(this);
        }
        return true;
      }
    }
    return super.onTouchEvent(event);
  }

  public String getContent() {
    return content;
  }

  /** Shows the text folded to the line limit, with 展开 at its end to expand it. */
  public void setContent(String content) {
    this.content = content == null ? "" : content;
    contentSet = true;
    expanded = false;
    if (getWidth() > 0) {
      render();
    } else {
      setText(this.content);
      post(this::render);
    }
  }

  public boolean getNeedExpend() {
    return needExpend;
  }

  /** When false the whole text is always shown and taps do nothing. */
  public void setNeedExpend(boolean needExpend) {
    this.needExpend = needExpend;
    render();
  }

  public void setLimitLines(int limitLines) {
    this.limitLines = limitLines;
    render();
  }

  private int textWidth() {
    return getWidth() - getPaddingLeft() - getPaddingRight();
  }

  private Layout layoutOf(CharSequence text) {
    int width = Math.max(textWidth(), 1);
    return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width).build();
  }

  private boolean isFoldable() {
    return textWidth() > 0 && layoutOf(content).getLineCount() > limitLines;
  }

  private void render() {
    if (!contentSet) {
      return;
    }
    if (!needExpend || !isFoldable()) {
      setText(content);
      return;
    }
    SpannableStringBuilder builder = new SpannableStringBuilder();
    String action;
    if (expanded) {
      builder.append(content).append(' ');
      action = CONTRACT_TEXT;
    } else {
      Layout layout = layoutOf(content);
      int end = layout.getLineEnd(limitLines - 1);
      String suffix = "... " + EXPAND_TEXT;
      // Cuts the last shown line until the ellipsis and the action fit on it.
      while (end > 0 && layoutOf(content.substring(0, end) + suffix).getLineCount() > limitLines) {
        end--;
      }
      builder.append(content, 0, end).append("... ");
      action = EXPAND_TEXT;
    }
    int start = builder.length();
    builder.append(action);
    builder.setSpan(toggle, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    setText(builder);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (w != oldw) {
      post(this::render);
    }
  }
}
