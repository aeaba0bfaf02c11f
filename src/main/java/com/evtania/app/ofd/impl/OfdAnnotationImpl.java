/*
 * Parses an Annot element into its identifying and flag attributes plus an optional appearance,
 * and exposes them through OfdAnnotation getters. parse first reads the attributes, then scans
 * events up to the Annot end tag. Each Appearance start tag goes to OfdAnnotationAppearanceImpl,
 * which reads up to its own Appearance end tag.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdAnnotation;
import com.evtania.app.ofd.api.OfdAnnotationAppearance;
import com.evtania.app.ofd.api.OfdBox;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

/**
 * Holds an annotation read from an Annot element; visible, print and readOnly start true, so a
 * missing Visible, Print or ReadOnly attribute means shown, printed and read-only.
 */
public class OfdAnnotationImpl implements OfdAnnotation {
  /**
   * Stays 0 when there is no ID attribute.
   */
  private int annotationId;
  /**
   * Null unless a Type attribute is present; Type.parseType converts the raw value.
   */
  private Type type;
  private String creator;
  private String subtype;
  /**
   * Kept as the raw attribute string, with no date parsing.
   */
  private String lastModDate;
  /**
   * Filled from the Remark attribute and returned by getContents.
   */
  private String remark;
  /**
   * Reported by isLocked.
   */
  private boolean readOnly;
  private boolean noRotate;
  private boolean noZoom;
  /**
   * Backs isPrintable directly and isNoPrint inverted, so these two always disagree.
   */
  private boolean print;
  /**
   * Backs isVisible directly and isHidden inverted.
   */
  private boolean visible;
  private OfdBox boundary;
  private OfdAnnotationAppearance appearance;

  public OfdAnnotationImpl() {
    visible = true;
    print = true;
    readOnly = true;
  }

  @Override
  public String getContents() {
    return remark;
  }

  @Override
  public boolean isPrintable() {
    return print;
  }

  @Override
  public boolean isHidden() {
    return !visible;
  }

  @Override
  public boolean isNoPrint() {
    return !print;
  }

  /**
   * Attributes not listed in the switch are ignored, and flags that are absent keep their
   * defaults.
   */
  @Override
  public void parse(XMLStreamReader2 sr) throws XMLStreamException {
    int attrCount = sr.getAttributeCount();
    for (int i = 0; i < attrCount; i++) {
      String name = sr.getAttributeName(i).getLocalPart();
      switch (name) {
        case "ID":
          // A typed read, so ID text that is not an integer makes it throw.
          this.annotationId = sr.getAttributeAsInt(i);
          break;
        case "Type":
          this.type = Type.parseType(sr.getAttributeValue(i));
          break;
        case "Subtype":
          this.subtype = sr.getAttributeValue(i);
          break;
        case "LastModDate":
          this.lastModDate = sr.getAttributeValue(i);
          break;
        case "Creator":
          this.creator = sr.getAttributeValue(i);
          break;
        case "Remark":
          this.remark = sr.getAttributeValue(i);
          break;
        case "ReadOnly":
          // The typed boolean read accepts the XML Schema forms true, false, 1 and 0.
          this.readOnly = sr.getAttributeAsBoolean(i);
          break;
        case "Print":
          this.print = sr.getAttributeAsBoolean(i);
          break;
        case "NoZoom":
          this.noZoom = sr.getAttributeAsBoolean(i);
          break;
        case "Visible":
          this.visible = sr.getAttributeAsBoolean(i);
          break;
        case "NoRotate":
          this.noRotate = sr.getAttributeAsBoolean(i);
          break;
        case "Boundary":
          String value = sr.getAttributeValue(i);
          // OfdBoxImpl.parseBox turns the Boundary text into the box that getBox returns.
          this.boundary = OfdBoxImpl.parseBox(value);
          break;

      }
    }

    while (sr.hasNext()) {
      int xmlEvent = sr.next();
      // If more than one Appearance child occurs, the last one replaces the earlier ones.
      if (OfdXmlHelper.isStartElement(sr, xmlEvent, "Appearance")) {
        this.appearance = new OfdAnnotationAppearanceImpl();
        appearance.parse(sr);
      } else if (OfdXmlHelper.isEndElement(sr, xmlEvent, "Annot")) {
        break;
      }
    }
  }

  @Override
  public OfdBox getBox() {
    return boundary;
  }

  @Override
  public String getCreator() {
    return creator;
  }

  @Override
  public int getId() {
    return annotationId;
  }

  @Override
  public String getSubtype() {
    return subtype;
  }

  @Override
  public Type getType() {
    return type;
  }

  @Override
  public boolean isVisible() {
    return visible;
  }

  @Override
  public boolean isLocked() {
    return readOnly;
  }

  @Override
  public String getModDate() {
    return lastModDate;
  }

  @Override
  public OfdAnnotationAppearance getAppearance() {
    return appearance;
  }
}
