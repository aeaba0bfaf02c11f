// Stand-in for the LQR emoji library (JitPack only, not served): a panel of emoji to pick from.
package com.lqr.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmotionLayout extends LinearLayout {
  public interface OnEmotionSelectedListener {
    void onEmojiSelected(String emoji);
  }

  /**
   * These ten fixed Unicode emoji in one row make up the whole panel, whereas the LQR panel has
   * pages and sticker tabs.
   */
  private static final String[] EMOJI = {"😀", "😂", "😊", "😍", "👍", "👏", "🙏", "💪", "🌹", "🎉"};
  private OnEmotionSelectedListener listener;

  public EmotionLayout(Context context) {
    this(context, null);
  }

  public EmotionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    int padding = (int) (8 * getResources().getDisplayMetrics().density);
    for (String emoji : EMOJI) {
      TextView view = new TextView(context);
      view.setText(emoji);
      view.setTextSize(22);
      view.setGravity(Gravity.CENTER);
      view.setPadding(padding, padding, padding, padding);
      view.setOnClickListener(v -> {
        if (listener != null) listener.onEmojiSelected(emoji);
      });
      addView(view);
    }
  }

  public void setEmotionSelectedListener(OnEmotionSelectedListener listener) {
    this.listener = listener;
  }
}
