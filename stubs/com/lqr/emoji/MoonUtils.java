// Stand-in for the LQR emoji library (JitPack only, not served): puts a message text with its emoji into a text view.
package com.lqr.emoji;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class MoonUtils {
  private MoonUtils() {
  }

  /**
   * Sets text on a TextView (or inserts it at the cursor of an EditText). The emoji are Unicode
   * characters here, so the text shows as it is; size is the emoji size in px (0: the text size).
   */
  public static void identifyFaceExpression(Context context, View view, String text, int size) {
    if (view instanceof EditText) {
      EditText editText = (EditText) view;
      int start = Math.max(editText.getSelectionStart(), 0);
      editText.getText().insert(start, text);
    } else if (view instanceof TextView) {
      ((TextView) view).setText(text);
    }
  }
}
