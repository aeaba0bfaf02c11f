/*
 * Parses one page's XML from the archive into its area and layers, each layer holding image, text
 * and path objects. load drives the work: it calls readArea for an Area element and readLayers for
 * each Layer inside Content, and then loads the page's annotations if any were set. getTexts,
 * getImages and getPathObjects read only the first layer, and getFonts looks up the fonts used by
 * those texts. A loaded flag keeps a second load from parsing the page again.
 */
package com.evtania.app.ofd.impl;

import android.util.SparseArray;

import com.evtania.app.ofd.api.OfdArchive;
import com.evtania.app.ofd.api.OfdBox;
import com.evtania.app.ofd.api.OfdDocumentResources;
import com.evtania.app.ofd.api.OfdFontObject;
import com.evtania.app.ofd.api.OfdImageObject;
import com.evtania.app.ofd.api.OfdPage;
import com.evtania.app.ofd.api.OfdPageAnnotations;
import com.evtania.app.ofd.api.OfdPageArea;
import com.evtania.app.ofd.api.OfdPathObject;
import com.evtania.app.ofd.api.OfdTextObject;
import com.evtania.app.ofd.io.OfdIOException;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

/**
 * A page whose content is parsed lazily from pageFile by load. Until then layers are null, and
 * area is CommonData's PageArea (null when there is none).
 */
public class OfdPageImpl implements OfdPage {
    private final int id;
    private final String pageFile;
    private final int index;
    private OfdPageArea area;
    private OfdPageAnnotations annotations;
    private PageLayer[] layers;
    /**
     * This is set only after the page XML is fully read without error. It is set before
     * annotations are loaded, so a failure there still leaves the page marked as loaded.
     */
    private boolean loaded = false;

    OfdPageImpl(int id, int index, String pageFile) {
        this.id = id;
        this.index = index;
        this.pageFile = pageFile;
    }

    /**
     * The new layer is appended to layers, so its position in the array follows parse order and
     * not the layer index it was given.
     */
    private PageLayer createLayer(int layerIndex) {
        PageLayer layer = new OfdPageLayerImpl(layerIndex);
        addLayer(layer);
        return layer;
    }

    /**
     * Reads the box texts until the Area (or CommonData's PageArea) end tag. Each call replaces
     * area, and a missing box reaches parseBox as null.
     */
    void readArea(XMLStreamReader2 xmlReader) throws XMLStreamException {
        String physicalBox = null;
        String applicationBox = null;
        String contentBox = null;
        String bleedBox = null;
        while (xmlReader.hasNext()) {
            final int eventType = xmlReader.next();
            if (OfdXmlHelper.isStartElement(xmlReader, eventType, "PhysicalBox")) {
                physicalBox = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "ApplicationBox")) {
                applicationBox = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "ContentBox")) {
                contentBox = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "BleedBox")) {
                bleedBox = xmlReader.getElementText();
            } else if (OfdXmlHelper.isEndElement(xmlReader, eventType, "Area") || OfdXmlHelper.isEndElement(xmlReader, eventType, "PageArea")) {
                break;
            }
        }
        this.area = new OfdPageAreaImpl(OfdBoxImpl.parseBox(physicalBox), OfdBoxImpl.parseBox(applicationBox),
                OfdBoxImpl.parseBox(contentBox), OfdBoxImpl.parseBox(bleedBox));
    }

    private void readLayers(OfdArchive zipFile, XMLStreamReader2 xmlReader) throws XMLStreamException {

        PageLayer layer = null;
        // The first attribute is read as the layer's int index whatever its name. A non-integer
        // value ends load with an error.
        if (xmlReader.getAttributeCount() > 0) {
            // 获取第一条属性，一般没有第二条属性
            layer = createLayer(xmlReader.getAttributeAsInt(0));
        } else {
            // A Layer with no attributes adds no layer. Its objects are then left to load's
            // Content loop, which looks only for Layer start and Content end tags, so they are
            // passed over.
            return;
        }

        // Each object's parse runs with the reader on that object's start tag. This loop then
        // continues from wherever that parse left it.
        while (xmlReader.hasNext()) {
            final int eventType = xmlReader.next();
            if (OfdXmlHelper.isStartElement(xmlReader, eventType, "ImageObject")) {
                OfdImageObjectImpl imageObject = new OfdImageObjectImpl();
                imageObject.parse(xmlReader);
                layer.addImage(imageObject);
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "TextObject")) {
                OfdTextObjectImpl textObject = new OfdTextObjectImpl();
                textObject.parse(xmlReader);
                layer.addText(textObject);
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "PathObject")) {
                OfdPathObjectImpl pathObject = new OfdPathObjectImpl();
                pathObject.parse(xmlReader);
                layer.addPath(pathObject);
            } else if (OfdXmlHelper.isEndElement(xmlReader, eventType, "Layer")) {
                break;
            }
        }
    }

    @Override
    public OfdPageArea getArea() {
        return area;
    }

    /**
     * The area of CommonData's PageArea, set before load; the page's own Area, if it has one,
     * replaces it on load.
     */
    void setArea(OfdPageArea area) {
        this.area = area;
    }

    @Override
    public OfdFontObject[] getFonts(OfdDocumentResources resources) {
        // A SparseArray keeps its keys sorted, so the result is ordered by font id. For example,
        // texts using fonts 5, 3 and 5 give [font 3, font 5].
        SparseArray<OfdFontObject> fontSparseArray = new SparseArray<>();
        for (OfdTextObject textObject : this.getTexts()) {
            int fontId = textObject.getFont();
            int fontIndex = fontSparseArray.indexOfKey(fontId);
            // An id whose font lookup returned null is never stored, so it is looked up again for
            // each later text that uses it.
            if (fontIndex < 0) {
                OfdFontObject font = resources.getFontById(fontId);
                if (font != null) {
                    fontSparseArray.put(fontId, font);
                }
            }
        }
        // With no texts, or no fonts found, this returns a new empty array.
        int size = fontSparseArray.size();
        if (size > 0) {
            OfdFontObject[] result = new OfdFontObject[size];
            for (int i = 0; i < size; i++) {
                result[i] = fontSparseArray.valueAt(i);
            }
            return result;
        }
        return new OfdFontObject[0];
    }

    @Override
    public OfdTextObject[] getTexts() {
        // Before load, or on a page with no layers, layers is null and an empty array is returned.
        // Texts in the second and later layers are not included.
        PageLayer[] pageLayers = getLayers();
        if (pageLayers != null && pageLayers.length > 0) {
            return pageLayers[0].getTexts();
        }
        return new OfdTextObject[0];
    }

    @Override
    public PageLayer[] getLayers() {
        return layers;
    }

    @Override
    public void addLayer(PageLayer layer) {
        // Each added layer copies the existing array into one that is one slot longer.
        if (layers == null) {
            this.layers = new PageLayer[]{layer};
        } else {
            PageLayer[] localLayers = new PageLayer[this.layers.length + 1];
            System.arraycopy(this.layers, 0, localLayers, 0, this.layers.length);
            localLayers[this.layers.length] = layer;
            this.layers = localLayers;
        }
    }

    @Override
    public void load(OfdArchive zipFile) throws OfdIOException {
        // A page that was already loaded returns at once. If an earlier attempt failed before the
        // flag was set, it is parsed again and its layers are appended to those already added.
        if (loaded) return;
        XMLStreamReader2 xmlReader = null;
        try {
            xmlReader = zipFile.openXmlReader(pageFile);
            while (xmlReader.hasNext()) {
                final int eventType = xmlReader.next();
                // A page's own Area replaces any area set through setArea. A page without one
                // keeps the area it had.
                if (OfdXmlHelper.isStartElement(xmlReader, eventType, "Area")) {
                    readArea(xmlReader);
                } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "Content")) {

                    // Layers are only looked for inside Content, and Content ends at its own end
                    // tag. Other elements in between are skipped.
                    while (xmlReader.hasNext()) {
                        final int eventType2 = xmlReader.next();
                        if (OfdXmlHelper.isStartElement(xmlReader, eventType2, "Layer")) {
                            readLayers(zipFile, xmlReader);
                        } else if (OfdXmlHelper.isEndElement(xmlReader, eventType2, "Content")) {
                            break;
                        }
                    }
                } else if (OfdXmlHelper.isEndElement(xmlReader, eventType, "Page")) {
                    break;
                }
            }
            this.loaded = true;

            // Annotations are loaded only when setAnnotations was called before load.
            if (this.annotations != null) {
                this.annotations.load(zipFile);
            }

        } catch (Exception e) {
            // Any failure while parsing or loading annotations, including a runtime exception, is
            // wrapped in OfdIOException. The finally block then closes the reader.
            throw new OfdIOException(e);
        } finally {
            if (xmlReader != null) {
                try {
                    // A failure while closing the reader is ignored, so it cannot replace an
                    // exception already on its way out of load.
                    xmlReader.close();
                } catch (XMLStreamException e) {
                }
            }
        }
    }

    @Override
    public OfdImageObject[] getImages() {
        PageLayer[] pageLayers = getLayers();
        if (pageLayers != null && pageLayers.length > 0) {
            return pageLayers[0].getImages();
        }
        return new OfdImageObject[0];
    }

    @Override
    public OfdPageAnnotations getAnnotations() {
        return annotations;
    }

    public void setAnnotations(OfdPageAnnotations annotations) {
        this.annotations = annotations;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public OfdPathObject[] getPathObjects() {
        PageLayer[] pageLayers = getLayers();
        if (pageLayers != null && pageLayers.length > 0) {
            return pageLayers[0].getPaths();
        }
        return new OfdPathObject[0];
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public OfdBox getBox() {
        return null;
    }

    @Override
    public String getPath() {
        return pageFile;
    }

    @Override
    public String getResourceFolder() {
        // Every page reports the fixed folder name "Pages", whatever its pageFile path is.
        return "Pages";
    }

    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }
}
