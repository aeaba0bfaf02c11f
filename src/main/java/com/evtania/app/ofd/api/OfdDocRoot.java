/*
 * Represents one document inside an archive that is loaded from and saved to an OfdArchive and
 * then asked for its document, resources, name, path and per-page annotations; OfdFileConverter
 * loads every root before using the archive.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdIOException;

public interface OfdDocRoot {
    static final String DOC_PREFIX = "Doc_";

    void load(OfdArchive archive) throws OfdIOException;

    void unload();

    String getPath();

    OfdPageAnnotations[] getPageAnnotations();

    void save(OfdArchive archive) throws OfdIOException;

    String getName();

    OfdAnnotation[] getAnnotations(int pageIndex);

    OfdDocument getDocument();

    OfdDocumentResources getResources();
}
