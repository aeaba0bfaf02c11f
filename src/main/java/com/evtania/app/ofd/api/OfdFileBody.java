/*
 * Parsed body of the file, giving metadata, the doc roots, one doc root, the main document and its
 * resources.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdFileXmlParser;

public interface OfdFileBody extends OfdFileXmlParser {
    OfdFileMeta getMeta();

    OfdDocument getDocument();

    OfdDocRoot[] getDocRoots();

    OfdDocumentResources getResources();

    OfdDocRoot getDocRoot();
}
