/*
 * Holds the document metadata read from a DocInfo element and exposes it through the OfdFileMeta
 * getters. parse copies each recognised child element's text into a field while the reader streams
 * past it, and the getters return those fields as they are. A field whose element never appears
 * stays null. parse stops at the first DocInfo end tag, or at the end of the stream if none comes.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdFileMeta;
import com.evtania.app.ofd.api.OfdFileUsage;
import com.evtania.app.ofd.api.OfdImageObject;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

public class OfdFileMetaImpl implements OfdFileMeta {

    private String documentId;
    private String title;
    private String author;
    private String subject;
    private String abstractText;
    private String creationDate;
    private String modDate;
    private String creator;
    private String creatorVersion;
    private String[] keyWords;
    private OfdFileUsage docUsage;

    @Override
    public String getCreationDate() {
        return creationDate;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public String[] getKeywords() {
        return keyWords;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public void parse(XMLStreamReader2 xmlReader) throws XMLStreamException {
        // Elements with other names are skipped. getElementText consumes the element's text and
        // its end tag, so the next event comes after the element.
        int eventType;
        while (xmlReader.hasNext()) {
            eventType = xmlReader.next();
            if (OfdXmlHelper.isStartElement(xmlReader, eventType, "DocID")) {
                this.documentId = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "Title")) {
                this.title = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "Author")) {
                this.author = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "Subject")) {
                this.subject = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "Abstract")) {
                this.abstractText = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "CreationDate")) {
                this.creationDate = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "ModDate")) {
                this.modDate = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "DocUsage")) {
                // The raw text goes to OfdFileUsage.safeValueOf. docUsage holds whatever that
                // returns, and getUsage hands it out.
                this.docUsage = OfdFileUsage.safeValueOf(xmlReader.getElementText());
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "Creator")) {
                this.creator = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "CreatorVersion")) {
                this.creatorVersion = xmlReader.getElementText();
            } else if (OfdXmlHelper.isStartElement(xmlReader, eventType, "KeyWords")) {
                // The text is split on commas with no trimming. For example, "ofd,reader" gives
                // ["ofd","reader"], but "ofd, reader" gives ["ofd"," reader"], with the space
                // kept. A repeated KeyWords element replaces the earlier array.
                this.keyWords = xmlReader.getElementText().split(",");
            } else if (OfdXmlHelper.isEndElement(xmlReader, eventType, "DocInfo")) {
                // Only the DocInfo end tag ends the loop. An element that is not closed before it
                // leaves the remaining tags unread by this method.
                break;
            }
        }
    }

    @Override
    public String getModDate() {
        return modDate;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public String getDocumentId() {
        return documentId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return abstractText;
    }

    @Override
    public String getCreatorTool() {
        // getCreatorTool returns the CreatorVersion text, not the Creator text; getCreator returns
        // that one.
        return creatorVersion;
    }

    @Override
    public OfdFileUsage getUsage() {
        return docUsage;
    }

    @Override
    public OfdImageObject getCover() {
        // Cover and custom data are never read by parse. These return null and a new empty array
        // on every call.
        return null;
    }

    @Override
    public OfdCustomMetaData[] getCustomData() {
        return new OfdCustomMetaData[0];
    }
}
