/*
 * Reads a document's resource files from the archive: the document resource file supplies
 * MultiMedia entries and the public resource file supplies Font entries, each parsed and appended
 * to an array. load runs both parsers and then registers this object with the archive. The archive
 * is held only through a weak reference, which later byte reads go through, so reads return null
 * once the archive has been collected or clear has run. Fonts are copied into temporary files as
 * they are parsed, cached by font id in fileCache, and clear deletes those files.
 */
package com.evtania.app.ofd.impl;

import android.annotation.SuppressLint;

import com.evtania.app.ofd.api.OfdArchive;
import com.evtania.app.ofd.api.OfdDocumentResources;
import com.evtania.app.ofd.api.OfdFontObject;
import com.evtania.app.ofd.api.OfdMultiMedia;
import com.evtania.app.ofd.api.OfdResource;
import com.evtania.app.ofd.io.OfdIOException;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import com.evtania.app.utils.IOUtils;
import javax.xml.stream.XMLStreamException;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
class OfdDocumentResourcesImpl implements OfdDocumentResources {

    /**
     * Root folder with a trailing slash; media and font paths are this plus "Res/" plus the file
     * name.
     */
    private final String docRootPath;

    /**
     * null means parseDocRes skips reading.
     */
    private final String docResPath;

    /**
     * null means parsePubRes skips reading.
     */
    private final String pubResPath;

    private OfdMultiMedia[] multiMedia;

    private OfdFontObject[] fonts;

    /**
     * Temporary font files keyed by font id; media files are not kept here.
     */
    private Map<Integer, File> fileCache;

    /**
     * Weak, so this object does not keep the archive reachable.
     */
    private WeakReference<OfdArchive> archiveRef;

    OfdDocumentResourcesImpl(String docRootPath, String docResFileLoc, String pubResFileLoc) {

        this.fileCache = new HashMap<>();

        this.docRootPath = docRootPath;
        this.docResPath = docResFileLoc;
        this.pubResPath = pubResFileLoc;
    }

    /**
     * Returns the BaseLoc attribute of the current element, or an empty string when it has none.
     */
    private String readBaseLoc(XMLStreamReader2 sr) {

        String baseLoc = "";

        int count = sr.getAttributeCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if ("BaseLoc".equals(sr.getAttributeName(i).getLocalPart())) {
                    return sr.getAttributeValue(i);
                }
            }
        }

        return baseLoc;
    }


    /**
     * Sets the archive reference before the null check so later reads work even without a document
     * resource file. Each MultiMedia inside Res is parsed with the BaseLoc of the last Res start
     * tag, and reading stops at the first Res end tag. Failures are rethrown as OfdIOException
     * after the reader is closed.
     */
    private void parseDocRes(OfdArchive archive) throws OfdIOException {
        this.archiveRef = new WeakReference<>(archive);

        if (docResPath == null) {
            return;
        }

        XMLStreamReader2 sr = null;
        try {
            sr = archive.openXmlReader(docResPath);

            String baseLoc = "";
            while (sr.hasNext()) {
                int t = sr.next();

                if (OfdXmlHelper.isStartElement(sr, t, "Res")) {
                    baseLoc = readBaseLoc(sr);
                } else if (OfdXmlHelper.isStartElement(sr, t, "MultiMedia")) {
                    OfdMultiMedia media = parseMultiMedia(sr, baseLoc);
                    addMedia(media);
                } else if (OfdXmlHelper.isEndElement(sr, t, "Res")) {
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
    }

    /**
     * Same walk as parseDocRes but for Font elements; parsing a font copies it to a temporary
     * file, which needs the archive reference set just above.
     */
    private void parsePubRes(OfdArchive archive) throws OfdIOException {
        this.archiveRef = new WeakReference<>(archive);

        if (pubResPath == null) {
            return;
        }

        XMLStreamReader2 sr = null;
        try {
            sr = archive.openXmlReader(pubResPath);

            String baseLoc = "";

            while (sr.hasNext()) {
                int t = sr.next();

                if (OfdXmlHelper.isStartElement(sr, t, "Res")) {
                    baseLoc = readBaseLoc(sr);
                } else if (OfdXmlHelper.isStartElement(sr, t, "Font")) {
                    OfdFontObject font = parseFont(sr, baseLoc);
                    addFont(font);
                } else if (OfdXmlHelper.isEndElement(sr, t, "Res")) {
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
    }

    /**
     * archiveRef must be set before parsePubRes extracts font bytes; both parsers set it again as
     * well.
     */
    @Override
    public void load(OfdArchive archive) throws OfdIOException {

        archiveRef = new WeakReference<>(archive);

        parseDocRes(archive);

        parsePubRes(archive);

        archive.setResources(this);
    }


    /**
     * When no font file has been cached, nothing is reset: media, fonts and the archive reference
     * stay as they are. Otherwise each cached file is deleted, both arrays are dropped and the
     * archive reference is cleared.
     */
    @Override
    public void clear() {
        if (!fileCache.isEmpty()) {
            for (Map.Entry<Integer, File> entry : fileCache.entrySet()) {
                IOUtils.delete(entry.getValue());
            }
            fileCache.clear();
            multiMedia = null;
            fonts = null;

            if (archiveRef != null) {
                archiveRef.clear();
                archiveRef = null;
            }
        }
    }

    /**
     * Reads the ID (0 if absent), Type and Format attributes, ignoring other names, then takes the
     * MediaFile text up to the MultiMedia end tag. With docRootPath "Doc_0/" and MediaFile
     * "image_1.png" the path is "Doc_0/Res/image_1.png"; baseLoc is passed on separately and is
     * not part of that path.
     */
    private OfdMultiMedia parseMultiMedia(XMLStreamReader2 sr, String baseLoc) throws XMLStreamException {

        int id = 0;
        OfdMultiMedia.MediaType mediaType = null;
        OfdMultiMedia.MediaFormat mediaFormat = null;

        int count = sr.getAttributeCount();
        for (int i = 0; i < count; i++) {
            switch (sr.getAttributeName(i).getLocalPart()) {
                case "ID":
                    id = sr.getAttributeAsInt(i);
                    break;
                case "Type":
                    mediaType = OfdMultiMedia.MediaType.parseMediaType(sr.getAttributeValue(i));
                    break;
                case "Format":
                    mediaFormat = OfdMultiMedia.MediaFormat.parseMediaFormat(sr.getAttributeValue(i));
                    break;
            }
        }

        String mediaFilePath = null;
        while (sr.hasNext()) {
            int t = sr.next();
            if (OfdXmlHelper.isStartElement(sr, t, "MediaFile")) {
                String mediaFile = sr.getElementText();
                mediaFilePath = docRootPath + "Res/" + mediaFile;
            } else if (OfdXmlHelper.isEndElement(sr, t, "MultiMedia")) {
                break;
            }
        }

        return new OfdMultiMediaImpl(id, baseLoc, mediaFilePath, mediaType, mediaFormat);
    }

    /**
     * Boolean flags default to false and ID to 0 when absent. The font path is built like the
     * media path, then getFontFile extracts the font at once, so a font whose bytes cannot be read
     * keeps a null file.
     */
    private OfdFontObject parseFont(XMLStreamReader2 sr, String baseLoc) throws XMLStreamException {

        int fontId = 0;
        String fontName = null;
        String familyName = null;
        String charset = null;
        boolean serif = false;
        boolean bold = false;
        boolean italic = false;
        boolean fixedWidth = false;

        int count = sr.getAttributeCount();
        for (int i = 0; i < count; i++) {
            switch (sr.getAttributeName(i).getLocalPart()) {
                case "ID":
                    fontId = sr.getAttributeAsInt(i);
                    break;
                case "FontName":
                    fontName = sr.getAttributeValue(i);
                    break;
                case "FamilyName":
                    familyName = sr.getAttributeValue(i);
                    break;
                case "Charset":
                    charset = sr.getAttributeValue(i);
                    break;
                case "Serif":
                    serif = sr.getAttributeAsBoolean(i);
                    break;
                case "Bold":
                    bold = sr.getAttributeAsBoolean(i);
                    break;
                case "Italic":
                    italic = sr.getAttributeAsBoolean(i);
                    break;
                case "FixedWidth":
                    fixedWidth = sr.getAttributeAsBoolean(i);
                    break;
            }
        }

        String fontFilePath = null;

        while (sr.hasNext()) {
            int t = sr.next();
            if (OfdXmlHelper.isStartElement(sr, t, "FontFile")) {
                String fontFile = sr.getElementText();
                fontFilePath = docRootPath + "Res/" + fontFile;
            } else if (OfdXmlHelper.isEndElement(sr, t, "Font")) {
                break;
            }
        }

        OfdFontObjectImpl imp = new OfdFontObjectImpl(fontId, baseLoc, fontFilePath, fontName, familyName, charset, serif, bold, italic, fixedWidth);
        imp.setFontFile(getFontFile(imp));
        return imp;
    }

    /**
     * Returns null when the archive reference is unset or collected, or when the archive fails to
     * read res.getPath().
     */
    private byte[] readResourceBytes(OfdResource res) {

        OfdArchive archive = null;

        if (this.archiveRef != null) {
            archive = this.archiveRef.get();
        }

        if (archive == null) {
            return null;
        }

        try {
            return archive.readBytes(res.getPath());
        } catch (OfdIOException e) {
            return null;
        }
    }

    @Override
    public void addFont(OfdFontObject font) {
        if (fonts == null) {
            fonts = new OfdFontObject[]{font};
        } else {
            OfdFontObject[] tmp = new OfdFontObject[fonts.length + 1];
            System.arraycopy(fonts, 0, tmp, 0, fonts.length);
            tmp[fonts.length] = font;
            fonts = tmp;
        }
    }

    /**
     * Compares the argument with media ids, not array positions; null on no match.
     */
    @Override
    public OfdMultiMedia getMediaAt(int mediaIndex) {
        if (multiMedia != null && multiMedia.length > 0) {

            for (OfdMultiMedia media : multiMedia) {
                if (media.getId() == mediaIndex) {
                    return media;
                }
            }
        }

        return null;
    }

    @Override
    public byte[] readMediaBytes(OfdMultiMedia media) {
        return readResourceBytes(media);
    }

    /**
     * Grows the array by one with a full copy on each call; a null media is stored as given.
     */
    @Override
    public void addMedia(OfdMultiMedia media) {
        if (this.multiMedia == null) {
            this.multiMedia = new OfdMultiMedia[]{media};
        } else {
            OfdMultiMedia[] tmp = new OfdMultiMedia[this.multiMedia.length + 1];
            System.arraycopy(this.multiMedia, 0, tmp, 0, this.multiMedia.length);
            tmp[this.multiMedia.length] = media;
            this.multiMedia = tmp;
        }
    }

    /**
     * Returns an empty array, not null, when no fonts were added; getMediaList, by contrast,
     * returns null then.
     */
    @Override
    public OfdFontObject[] getFonts() {
        return fonts != null ? fonts : new OfdFontObject[0];
    }

    @Override
    public byte[] readFontBytes(OfdFontObject font) {
        return readResourceBytes(font);
    }

    /**
     * Writes the bytes to a new temporary file on every call; the file is neither cached nor
     * deleted by clear, so the caller owns it. Returns null if reading or writing fails.
     */
    @Override
    public File getMediaFile(OfdMultiMedia media) {
        byte[] data = readMediaBytes(media);
        if (data != null) {
            String ext = "." + IOUtils.getExtension(media.getPath(), ".tmp");
            File file = IOUtils.safeCreateTempFile(ext);
            if (file != null) {
                try {
                    IOUtils.copy(data, file);
                    return file;
                } catch (IOException ignored) {

                }
            }
        }

        return null;
    }

    /**
     * Compares the argument with font ids, not positions, exactly as getFontById does.
     */
    @Override
    public OfdFontObject getFontAt(int index) {

        if (this.fonts != null && this.fonts.length > 0) {

            for (OfdFontObject fontObject : this.fonts) {
                if (fontObject.getId() == index) {
                    return fontObject;
                }
            }
        }

        return null;
    }

    /**
     * A cached file is reused only while it still exists as a regular file; otherwise the bytes
     * are read again into a new temporary file that replaces the cache entry. Returns null for a
     * null font or when reading or copying fails.
     */
    @Override
    public File getFontFile(OfdFontObject font) {
        if (font != null) {
            File cached = fileCache.get(font.getId());
            if (cached == null || !cached.isFile()) {
                byte[] data = readFontBytes(font);
                if (data != null) {
                    String ext = "." + IOUtils.getExtension(font.getPath(), ".ttf");
                    File file = IOUtils.safeCreateTempFile(ext);
                    if (file != null) {
                        try {
                            IOUtils.copy(data, file);
                            fileCache.put(font.getId(), file);
                            return file;
                        } catch (IOException ignored) {

                        }
                    }
                }
            } else {
                return cached;
            }
        }

        return null;
    }

    @Override
    public OfdMultiMedia[] getMediaList() {
        return multiMedia;
    }

    @Override
    public OfdFontObject getFontById(int id) {
        if (this.fonts != null && this.fonts.length > 0) {

            for (OfdFontObject fontObject : this.fonts) {
                if (fontObject.getId() == id) {
                    return fontObject;
                }
            }
        }

        return null;
    }
}
