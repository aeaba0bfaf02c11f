/*
 * Parses an Appearance element into a boundary box and the PathObject children drawn within it.
 * parse reads the Boundary attribute first. It then walks events up to the Appearance end tag,
 * hands each PathObject start tag to a new OfdPathObjectImpl and appends the result.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdAnnotationAppearance;
import com.evtania.app.ofd.api.OfdBox;
import com.evtania.app.ofd.api.OfdPathObject;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

public class OfdAnnotationAppearanceImpl implements OfdAnnotationAppearance {
  private OfdBox boundary;
  private OfdPathObject[] pathObjects;

  /**
   * Grows the array by one slot per add and copies the old entries over, so paths keep document
   * order and getPaths returns null until the first path arrives.
   */
  private void addPathObject(OfdPathObject pathObject) {
    if (pathObjects == null) {
      pathObjects = new OfdPathObject[]{pathObject};
    } else {
      OfdPathObject[] newArray = new OfdPathObject[pathObjects.length + 1];
      System.arraycopy(pathObjects, 0, newArray, 0, pathObjects.length);
      newArray[pathObjects.length] = pathObject;
      pathObjects = newArray;
    }
  }

  @Override
  public void parse(XMLStreamReader2 sr) throws XMLStreamException {
    int attrCount = sr.getAttributeCount();
    for (int i = 0; i < attrCount; i++) {
      String name = sr.getAttributeName(i).getLocalPart();
      // Only Boundary is read here, and every other attribute is ignored.
      switch (name) {
        case "Boundary":
          String value = sr.getAttributeValue(i);
          boundary = OfdBoxImpl.parseBox(value);
          break;
      }
    }

    while (sr.hasNext()) {
      int xmlEvent = sr.next();
      if (OfdXmlHelper.isStartElement(sr, xmlEvent, "PathObject")) {
        OfdPathObjectImpl pathObject = new OfdPathObjectImpl();
        pathObject.parse(sr);
        addPathObject(pathObject);
      } else if (OfdXmlHelper.isEndElement(sr, xmlEvent, "Appearance")) {
        break;
      }
    }
  }

  @Override
  public OfdBox getBox() {
    return boundary;
  }

  @Override
  public OfdPathObject[] getPaths() {
    return pathObjects;
  }
}
