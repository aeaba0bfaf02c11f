/*
 * Reads an ImageObject element's attributes into an id, a resource id and a boundary box.
 * Instances are compared by resource id only. parse expects the reader to be on the element's
 * start tag and does not move it, so the caller keeps reading the element's children itself.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdBox;
import com.evtania.app.ofd.api.OfdImageObject;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

import java.util.Objects;

public class OfdImageObjectImpl implements OfdImageObject {

    private OfdBox boundary;
    private int id;
    private int resourceId;

    @Override
    public void parse(XMLStreamReader2 xmlReader) throws XMLStreamException {
        // Only the attributes of the current start element are read. Missing ones leave id and
        // resourceId at 0 and boundary at null.
        int attrCount = xmlReader.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            // The match uses the local name only, so a namespace prefix does not matter.
            // Attributes with other names are ignored.
            switch (xmlReader.getAttributeName(i).getLocalPart()) {
                case "ID":
                    // getAttributeAsInt fails with an XMLStreamException if the value is not an
                    // integer. That exception ends parse, leaving the remaining attributes unread.
                    this.id = xmlReader.getAttributeAsInt(i);
                    break;
                case "ResourceID":
                    this.resourceId = xmlReader.getAttributeAsInt(i);
                    break;
                case "Boundary":
                    this.boundary = OfdBoxImpl.parseBox(xmlReader.getAttributeValue(i));
                    break;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OfdImageObjectImpl that = (OfdImageObjectImpl) o;
        // Two image objects that point at the same resource are equal even when their ID or
        // Boundary differ. hashCode uses the same field.
        return resourceId == that.resourceId;
    }

    @Override
    public OfdBox getBox() {
        return boundary;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getResourceId() {
        return resourceId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(resourceId);
    }
}
