/*
 * Parses the DocBody element of an OFD package: DocInfo goes to the file metadata and each DocRoot
 * text becomes an OfdDocRootImpl, appended in file order. The roots are only constructed here, not
 * loaded, so their documents hold no pages until load is called on them. The document, resources
 * and doc-root accessors delegate to the first root and return null when there is none.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdDocRoot;
import com.evtania.app.ofd.api.OfdDocument;
import com.evtania.app.ofd.api.OfdDocumentResources;
import com.evtania.app.ofd.api.OfdFileBody;
import com.evtania.app.ofd.api.OfdFileMeta;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

public class OfdFileBodyImpl implements OfdFileBody {

    private final OfdFileMeta fileMeta = new OfdFileMetaImpl();

    /**
     * null, not empty, when no DocRoot element has been parsed.
     */
    private OfdDocRoot[] docRoots;

    public OfdFileBodyImpl() {

    }

    @Override
    public OfdDocument getDocument() {
        if (docRoots != null && docRoots.length > 0) {
            return docRoots[0].getDocument();
        }
        return null;
    }

    @Override
    public OfdFileMeta getMeta() {
        return fileMeta;
    }

    /**
     * Reads until the DocBody end tag and leaves the reader just past it.
     */
    @Override
    public void parse(XMLStreamReader2 sr) throws XMLStreamException {

        while (sr.hasNext()) {
            int t = sr.next();
            if (OfdXmlHelper.isStartElement(sr, t, "DocInfo")) {
                 fileMeta.parse(sr);
            } else if (OfdXmlHelper.isStartElement(sr, t, "DocRoot")) {
                // The text is the root XML path, for example "Doc_0/Document.xml", whose first
                // segment becomes that root's folder.
                String path = sr.getElementText();
                if (this.docRoots == null) {
                    this.docRoots = new OfdDocRoot[] {
                            new OfdDocRootImpl(path)
                    };
                } else {
                    OfdDocRoot[] tmp = new OfdDocRoot[this.docRoots.length + 1];
                    System.arraycopy(this.docRoots, 0, tmp, 0, this.docRoots.length);
                    tmp[this.docRoots.length] = new OfdDocRootImpl(path);
                    this.docRoots = tmp;
                }
            } else if (OfdXmlHelper.isEndElement(sr, t, "DocBody")) {
                break;
            }
        }
    }

    @Override
    public OfdDocRoot[] getDocRoots() {
        return docRoots;
    }

    @Override
    public OfdDocumentResources getResources() {
        if (docRoots != null && docRoots.length > 0) {
            return docRoots[0].getResources();
        }

        return null;
    }

    @Override
    public OfdDocRoot getDocRoot() {
        if (docRoots != null && docRoots.length > 0) {
            return docRoots[0];
        }
        return null;
    }
}
