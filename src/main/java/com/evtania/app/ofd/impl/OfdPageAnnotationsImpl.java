/*
 * Loads the annotations of one page from a separate annotation resource in the archive. load opens
 * that resource and passes its reader to readAnnotations, which builds an OfdAnnotationImpl for
 * each Annot inside each PageAnnot and appends it to an array. Until load finds at least one
 * Annot, the array stays null. The id and resource path come from the constructor and do not
 * change.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdAnnotation;
import com.evtania.app.ofd.api.OfdArchive;
import com.evtania.app.ofd.api.OfdPageAnnotations;
import com.evtania.app.ofd.io.OfdIOException;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

public class OfdPageAnnotationsImpl implements OfdPageAnnotations {

    private int id;
    private String resource;
    private OfdAnnotation[] annotations;

    OfdPageAnnotationsImpl(int id, String resource) {
        this.id = id;
        this.resource = resource;
    }

    /**
     * Each append copies the whole array into one that is one slot longer. For example, adding a
     * third annotation copies two entries into a new three-slot array.
     */
    private void addAnnotation(OfdAnnotation annotation) {
        if (this.annotations == null) {
            this.annotations = new OfdAnnotation[]{annotation};
        } else {
            OfdAnnotation[] newAnnotations = new OfdAnnotation[this.annotations.length + 1];
            System.arraycopy(this.annotations, 0, newAnnotations, 0, this.annotations.length);
            newAnnotations[this.annotations.length] = annotation;
            this.annotations = newAnnotations;
        }
    }

    /**
     * The outer loop runs to the end of the stream, so annotations from every PageAnnot element
     * are collected into the same array.
     */
    private void readAnnotations(XMLStreamReader2 xmlReader) throws XMLStreamException {
        while (xmlReader.hasNext()) {
            int eventType = xmlReader.next();
            if (OfdXmlHelper.isStartElement(xmlReader, eventType, "PageAnnot")) {

                // The inner loop ends at the PageAnnot end tag and hands control back to the outer
                // loop to look for the next one.
                while (xmlReader.hasNext()) {
                    final int eventType2 = xmlReader.next();
                    if (OfdXmlHelper.isStartElement(xmlReader, eventType2, "Annot")) {
                        OfdAnnotationImpl annotation = new OfdAnnotationImpl();
                        // The annotation's own parse reads from the current position, so this loop
                        // resumes after whatever that parse consumed.
                        annotation.parse(xmlReader);
                        addAnnotation(annotation);
                    } else if (OfdXmlHelper.isEndElement(xmlReader, eventType2, "PageAnnot")) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void load(OfdArchive zipFile) throws OfdIOException {

        // A resource the archive does not contain is skipped, and annotations stays null.
        if (zipFile.exists(resource)) {
            try {
                XMLStreamReader2 xmlReader = zipFile.openXmlReader(resource);
                try {
                    readAnnotations(xmlReader);
                } finally {
                    xmlReader.closeCompletely();
                }
            } catch (XMLStreamException e) {
                // A stream error is printed and not rethrown. Annotations parsed before the error
                // stay in the array, and the finally block has already closed the reader.
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        // getCount returns the id passed to the constructor, not the length of the annotation
        // array.
        return id;
    }

    @Override
    public OfdAnnotation[] getAnnotations() {
        return annotations;
    }
}
