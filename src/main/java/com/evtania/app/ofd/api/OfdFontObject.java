/*
 * Font resource with setters for id and glyph, the characters and char ids it covers, subset,
 * embedded and style flags, names, and a path or File for its data.
 */
package com.evtania.app.ofd.api;

import java.io.File;

public interface OfdFontObject extends OfdResource {
    void setFontId(Integer fontId);

    void setGlyph(char glyph);

    char[] getChars();

    Integer[] getCharIds();

    boolean isSubset();

    String getFontName();

    String getFamilyName();

    boolean isBold();

    boolean isItalic();

    boolean isFixedWidth();

    String getFontPath();

    String getPostScriptName();

    File getFontFile();

    boolean isEmbedded();
}
