/*
 * Declares a text drawing object read from XML: its int font value, size, weight, bold and italic
 * flags, render mode, stroke and fill settings, clips, glyph transform and the OfdTextCode holding
 * character positions.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdFileXmlParser;

public interface OfdTextObject extends OfdObject, OfdFileXmlParser {
  OfdCGTransform getCgTransform();

  double[][] getMatrix();

  int getFont();

  double getTextSize();

  boolean isBold();

  boolean isItalic();

  int getWeight();

  int getRenderMode();

  Float getLineWidth();

  Float getMiterLimit();

  char[] getChars();

  int getCodeCount();

  double getLetterSpace();

  OfdClips getClips();

  OfdColorObject getFillColor();

  OfdColorObject getStrokeColor();

  boolean isStroke();

  boolean isFill();

  OfdTextCode getTextCode();
}
