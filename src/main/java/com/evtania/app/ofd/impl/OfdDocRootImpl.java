/*
 * Loads one document root of an OFD package. load opens the root XML at path, reads CommonData
 * into the document's common data and each Page under Pages into the document, then builds and
 * loads an OfdDocumentResourcesImpl from two file names held in that common data. Page annotations
 * are read separately by save, which parses Annotations.xml in the root folder and links each
 * entry to the page with the matching id. Every archive-relative location is built by prefixing
 * rootFolder and a slash. unload drops the document, resources and annotations, and a later load
 * starts from a fresh document.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdAnnotation;
import com.evtania.app.ofd.api.OfdArchive;
import com.evtania.app.ofd.api.OfdCommonData;
import com.evtania.app.ofd.api.OfdDocRoot;
import com.evtania.app.ofd.api.OfdDocument;
import com.evtania.app.ofd.api.OfdDocumentResources;
import com.evtania.app.ofd.api.OfdPage;
import com.evtania.app.ofd.api.OfdPageAnnotations;
import com.evtania.app.ofd.io.OfdIOException;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

class OfdDocRootImpl implements OfdDocRoot {

    private OfdDocumentResources resources;
    /**
     * Created eagerly so getDocument is non-null before the first load; unload sets it to null and
     * load recreates it.
     */
    private OfdDocument document = new OfdDocumentImpl();
    /**
     * null, not an empty array, until the first annotation entry is added.
     */
    private OfdPageAnnotations[] pageAnnotations;
    private final String path;
    /**
     * First segment of path, the folder that relative locations in this root are resolved against;
     * for "Doc_0/Document.xml" it is "Doc_0".
     */
    private final String rootFolder;

    private class PageLoader implements Runnable {
        final int pageId;
        final int pageCount;
        final String localFile;

        public PageLoader(int pageId, int pageCount, String localFile) {
            this.pageId = pageId;
            this.pageCount = pageCount;
            this.localFile = localFile;
        }

        @Override
        public void run() {

        }
    }

    OfdDocRootImpl(String path){
        this.path = path;
        this.rootFolder = path.split("/")[0];
    }

    /**
     * Appends by copying into an array one slot longer, then links the annotations to the page
     * whose id equals annotations.getCount(), if the document has one. The cast holds for pages
     * created by parsePages.
     */
    private void addPageAnnotations(OfdPageAnnotations annotations) {
        if (pageAnnotations == null) {
            pageAnnotations = new OfdPageAnnotations[]{ annotations };
        } else {
            OfdPageAnnotations[] tmp = new OfdPageAnnotations[pageAnnotations.length + 1];
            System.arraycopy(pageAnnotations, 0, tmp, 0, pageAnnotations.length);
            tmp[pageAnnotations.length] = annotations;
            pageAnnotations = tmp;
        }

        OfdPage page = getDocument().getPage(annotations.getCount());
        if (page != null) {
            ((OfdPageImpl)page).setAnnotations(annotations);
        }
    }

    /**
     * For each Page under Annotations, reads PageID (-1 when absent) and turns each FileLoc text
     * into an entry with a path under rootFolder. A Page with two FileLoc elements yields two
     * entries with the same page id.
     */
    private void parseAnnotations(XMLStreamReader2 sr) throws XMLStreamException {
        while (sr.hasNext()) {
            int t = sr.next();

            if (OfdXmlHelper.isStartElement(sr, t, "Annotations")) {
                while (sr.hasNext()) {
                    t = sr.next();
                    if (OfdXmlHelper.isStartElement(sr, t, "Page")) {
                        int pageId = -1;
                        int count = sr.getAttributeCount();
                        for (int i = 0; i < count; i++) {
                            if ("PageID".equals(sr.getAttributeName(i).getLocalPart())) {
                                pageId = sr.getAttributeAsInt(i);
                            }
                        }

                        while (sr.hasNext()) {
                            t = sr.next();
                            if (OfdXmlHelper.isStartElement(sr, t, "FileLoc")) {
                                String annPath = sr.getElementText();
                                OfdPageAnnotations anno = new OfdPageAnnotationsImpl(pageId, rootFolder + "/" + annPath);
                                addPageAnnotations(anno);
                            } else if (OfdXmlHelper.isEndElement(sr, t, "Page")) {
                                break;
                            }
                        }
                    }
                }
            } else if (OfdXmlHelper.isEndElement(sr, t, "Annotations")) {
                break;
            }
        }
    }

    /**
     * Collects MaxUnitID (0 if missing), the PublicRes and DocumentRes texts (null if missing) and
     * the PageArea, stopping at the CommonData end tag.
     */
    private OfdCommonData parseCommonData(XMLStreamReader2 sr) throws XMLStreamException {
        int maxUnitId = 0;
        String pubRes = null;
        String docRes = null;
        // The template page: its area is the PageArea that each page without an Area of its own
        // takes its size from (null when CommonData has no PageArea).
        OfdPageImpl value = new OfdPageImpl(0, -1, null);

        while (sr.hasNext()) {
            int t = sr.next();
            if (OfdXmlHelper.isStartElement(sr, t, "MaxUnitID")) {
                maxUnitId = sr.getElementAsInt();
            } else if (OfdXmlHelper.isStartElement(sr, t, "PublicRes")) {
                pubRes = sr.getElementText();
            } else if (OfdXmlHelper.isStartElement(sr, t, "DocumentRes")) {
                docRes = sr.getElementText();
            } else if (OfdXmlHelper.isStartElement(sr, t, "PageArea")) {
                value.readArea(sr);
            } else if (OfdXmlHelper.isEndElement(sr, t, "CommonData")) {
                break;
            }
        }
        return new OfdCommonDataImpl(maxUnitId, pubRes, docRes, value);
    }

    /**
     * Page elements without a positive ID or without BaseLoc are skipped silently.
     */
    private void parsePages(XMLStreamReader2 sr, OfdArchive archive) throws XMLStreamException {
        while (sr.hasNext()) {
            int t = sr.next();
            if (OfdXmlHelper.isStartElement(sr, t, "Page")) {
                int pageId = -1;
                String baseLoc = null;

                int count = sr.getAttributeCount();
                for (int i = 0; i < count; i++) {
                    String attr = sr.getAttributeName(i).getLocalPart();
                    if ("ID".equals(attr)) {
                        pageId = sr.getAttributeAsInt(i);
                    } else if ("BaseLoc".equals(attr)) {
                        baseLoc = sr.getAttributeValue(i);
                    }
                }

                // The index is the page count before adding, so pages get 0, 1, 2 in file order.
                // The area comes from the CommonData template page, so CommonData must come before
                // Pages in the file.
                if (pageId > 0 && baseLoc != null) {
                    OfdPage page = new OfdPageImpl(pageId, document.getPageCount(), rootFolder + "/" + baseLoc);
                    ((OfdPageImpl) page).setArea(document.getCommonData().getPage().getArea());
                    document.addPage(page);
                }
            } else if (OfdXmlHelper.isEndElement(sr, t, "Pages")) {
                break;
            }
        }

    }

    /**
     * Any failure while reading the root XML is rethrown as OfdIOException after the reader is
     * closed; errors from close itself are dropped.
     */
    @Override
    public void load(OfdArchive archive) throws OfdIOException {
        XMLStreamReader2 sr = null;
        if (document == null) {
            document = new OfdDocumentImpl();
        }

        try {
            sr = archive.openXmlReader(path);
            while (sr.hasNext()) {
                int t = sr.next();
                if (OfdXmlHelper.isStartElement(sr, t, "CommonData")) {
                    OfdCommonData data = parseCommonData(sr);
                    ((OfdDocumentImpl)document).setCommonData(data);
                } else if (OfdXmlHelper.isStartElement(sr, t, "Pages")) {
                    parsePages(sr, archive);
                } else if (OfdXmlHelper.isEndElement(sr, t, "Document")) {
                    break;
                }
            }
        } catch (Exception e) {
            throw new OfdIOException(e);
        } finally {
            try {
                if (sr != null) {
                    sr.close();
                }
            } catch (XMLStreamException ignored) {
            }
        }

        // Runs after the reader is closed and needs the root XML to have held a CommonData
        // element. A title or value such as "Res.xml" becomes "Doc_0/Res.xml"; null stays null,
        // and the resource loader then skips that file.
        OfdCommonData commonData = document.getCommonData();
        boolean hasTitle = commonData.getTitle() != null;
        boolean hasValue = commonData.getValue() != null;

        String titleFile = hasTitle ? (rootFolder + "/" + commonData.getTitle()) : null;
        String valueFile = hasValue ? (rootFolder + "/" + commonData.getValue()) : null;

        // The title file is passed as the document resource file and the value file as the public
        // resource file; resources.load also registers the resources with the archive.
        resources = new OfdDocumentResourcesImpl(rootFolder + "/", titleFile, valueFile);
        resources.load(archive);
    }

    /**
     * After this call getDocument returns null; load builds a new document and resources again.
     */
    @Override
    public void unload() {
        if (resources != null) {
            resources.clear();
            resources = null;
        }
        document = null;
        pageAnnotations = null;
    }


    /**
     * Returns rootFolder, while getName returns the full path given to the constructor.
     */
    @Override
    public String getPath() {
        return rootFolder;
    }

    @Override
    public OfdPageAnnotations[] getPageAnnotations() {
        return pageAnnotations;
    }

    /**
     * Reads rather than writes: if rootFolder/Annotations.xml exists, its entries are appended to
     * pageAnnotations. Parse errors are dropped, keeping entries added before the failure; each
     * call appends again, so two calls hold every entry twice.
     */
    @Override
    public void save(OfdArchive archive) throws OfdIOException {
        String annotationsPath = rootFolder + "/Annotations.xml";

        if (archive.exists(annotationsPath)) {
            XMLStreamReader2 sr = null;
            try {
                sr = archive.openXmlReader(annotationsPath);
                parseAnnotations(sr);

            } catch (Exception e) {
                // parse errors are ignored
            } finally {

                try {
                    if (sr != null) {
                        sr.close();
                    }
                } catch (XMLStreamException ignored) {
                }
            }

        }
    }

    @Override
    public String getName() {
        return path;
    }

    /**
     * Returns the annotations of the first entry whose getCount() equals pageId, or a new empty
     * array, never null, when nothing is loaded or nothing matches.
     */
    @Override
    public OfdAnnotation[] getAnnotations(int pageId) {
        if (pageAnnotations != null) {
            for (OfdPageAnnotations item : pageAnnotations) {
                if (item.getCount() == pageId) {
                    return item.getAnnotations();
                }
            }
        }

        return new OfdAnnotation[0];
    }

    @Override
    public OfdDocument getDocument() {
        return document;
    }

    @Override
    public OfdDocumentResources getResources() {
        return resources;
    }
}
