/*
 * Four markup styles, the same constants as TextMarkupType in another order.
 */
package com.evtania.app.pdf.viewer.page.text;

import androidx.annotation.Keep;

@Keep
public enum TextMarkup {
  SQUIGGLY,
  UNDERLINE,
  STRIKEOUT,
  HIGHLIGHT,
}
