/*
 * Descriptive metadata of a file: usage, description, id, title, subject, author, creator and
 * tool, dates held as strings, keywords, a cover image and named custom entries.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdFileXmlParser;

public interface OfdFileMeta extends OfdFileXmlParser {
    interface OfdCustomMetaData {
        String getName();
    }

    OfdFileUsage getUsage();

    String getDescription();

    String getDocumentId();

    String getTitle();

    String getSubject();

    String getAuthor();

    String getCreator();

    String getCreatorTool();

    String getCreationDate();

    String getModDate();

    String[] getKeywords();

    OfdImageObject getCover();

    OfdCustomMetaData[] getCustomData();
}
