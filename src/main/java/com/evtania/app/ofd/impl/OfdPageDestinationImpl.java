/*
 * Holds where a link jumps to: a page id, a fit type and the left, top, right and bottom
 * coordinates plus a zoom. parse reads all of these from the attributes of the current start
 * element. The getters return them as stored.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdPageDestination;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

public class OfdPageDestinationImpl implements OfdPageDestination {

    private int pageId;
    private double left;
    private OfdPageDestination.FitType fitType;
    private double right;
    private double top;
    private double bottom;
    private double zoom;

    @Override
    public double getZoom() {
        return zoom;
    }

    @Override
    public double getRight() {
        return right;
    }

    @Override
    public double getBottom() {
        return bottom;
    }

    @Override
    public OfdPageDestination.FitType getFitType() {
        return fitType;
    }
    @Override
    public void parse(XMLStreamReader2 xmlReader) throws XMLStreamException {
        // Only attributes are read. The reader stays on the start tag, and any child content is
        // left for the caller.
        int attrSize = xmlReader.getAttributeCount();
        for (int i = 0; i < attrSize; i++) {

            // Attributes that are absent keep their defaults: 0 for the numbers and null for
            // fitType. Unknown attribute names are ignored.
            switch (xmlReader.getAttributeName(i).getLocalPart()) {
                case "PageID":
                    this.pageId = xmlReader.getAttributeAsInt(i);
                    break;

                case "Type":
                    // The raw Type text goes to FitType.parse. fitType holds whatever that
                    // returns.
                    this.fitType = OfdPageDestination.FitType.parse(xmlReader.getAttributeValue(i));
                    break;

                case "Left":
                    this.left = xmlReader.getAttributeAsDouble(i);
                    break;

                case "Top":
                    this.top = xmlReader.getAttributeAsDouble(i);
                    break;

                case "Right":
                    this.right = xmlReader.getAttributeAsDouble(i);
                    break;
                case "Bottom":
                    this.bottom = xmlReader.getAttributeAsDouble(i);
                    break;
                case "Zoom":
                    this.zoom = xmlReader.getAttributeAsDouble(i);
                    break;
            }
        }
    }

    @Override
    public int getPageIndex() {
        // Returns the PageID attribute as read; no conversion to a position in the page list
        // happens here.
        return pageId;
    }

    @Override
    public double getLeft() {
        return left;
    }

    @Override
    public double getTop() {
        return top;
    }
}
