/*
 * Parses a CGTransform element into three integer attributes and an int array read from the text
 * of its Glyphs child. The attributes are read first, then events are scanned up to the
 * CGTransform end tag. The getters return these values under the OfdCGTransform names.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdCGTransform;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import com.evtania.app.utils.StringUtils;
import javax.xml.stream.XMLStreamException;

public class OfdCGTransformImpl implements OfdCGTransform {
  private int codePosition;
  private int codeCount;
  private int[] glyphs;
  private int glyphCount;

  /**
   * Package-private, so only parsers in this package create instances.
   */
  OfdCGTransformImpl() {

  }

  @Override
  public void parse(XMLStreamReader2 sr) throws XMLStreamException {
    int count = sr.getAttributeCount();
    for (int i = 0; i < count; i++) {
      String localPart = sr.getAttributeName(i).getLocalPart();
      switch (localPart) {
        case "CodePosition":
          int codePosition = sr.getAttributeAsInt(i);
          this.codePosition = codePosition;
          break;
        case "CodeCount":
          int codeCount = sr.getAttributeAsInt(i);
          this.codeCount = codeCount;
          break;
        case "GlyphCount":
          int glyphCount = sr.getAttributeAsInt(i);
          this.glyphCount = glyphCount;
          break;
      }
    }
    while (sr.hasNext()) {
      int xmlEvent = sr.next();
      // getElementText reads the text and leaves the reader on the Glyphs end tag, so the loop
      // goes on from there.
      if (OfdXmlHelper.isStartElement(sr, xmlEvent, "Glyphs")) {
        String glyphText = sr.getElementText();
        if (glyphText != null) {
          int[] glyphs = StringUtils.toInteger(glyphText);
          // An empty number list leaves glyphs null instead of storing an empty array.
          if (glyphs.length > 0) {
            this.glyphs = glyphs;
          }
        }
      } else if (OfdXmlHelper.isEndElement(sr, xmlEvent, "CGTransform")) {
        break;
      }
    }
  }

  @Override
  public int getPointCount() {
    // Returns the GlyphCount attribute, not the length of the parsed glyph array.
    return glyphCount;
  }

  @Override
  public int getTypeCode() {
    // Returns CodePosition, or 0 when that attribute is absent.
    return codePosition;
  }

  @Override
  public int[] getCodes() {
    return glyphs;
  }

  @Override
  public int getCodeCount() {
    return codeCount;
  }
}
