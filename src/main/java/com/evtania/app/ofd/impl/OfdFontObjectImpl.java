/*
 * Describes one font resource: its names, style flags and package location. It also records which
 * characters and glyph ids the document uses with it. A short base-font name is worked out once,
 * in the constructor, from fontName. setGlyph and setFontId add entries to two lists that grow
 * over the object's life, and getChars and getCharIds read them back in insertion order. Equality
 * and hash code depend only on fontId.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdBox;
import com.evtania.app.ofd.api.OfdFontObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class OfdFontObjectImpl implements OfdFontObject {
    private final int fontId;
    private final String resourceFolder;
    private final String localFile;
    private final String fontName;
    private final String fontFamily;
    private final String charset;
    private final boolean serif;
    private final boolean bold;
    private final boolean italic;
    private final boolean fixedWidth;
    private final String baseFont;
    private File fontFile;
    /**
     * Each character is kept once, in the order setGlyph first received it. A plain list is used,
     * so each contains check scans every entry.
     */
    private ArrayList<Character> charCodes = new ArrayList<>();
    /**
     * Filled by setFontId and returned by getCharIds, one entry per distinct positive id.
     */
    private ArrayList<Integer> glyphIds = new ArrayList<Integer>();

    OfdFontObjectImpl(int fontId, String resourceFolder, String localFile, String fontName,
                      String fontFamily, String charset, boolean isSerif, boolean isBold, boolean isItalic, boolean isFixedWidth) {
        this.fontId = fontId;
        this.resourceFolder = resourceFolder;
        this.localFile = localFile;
        this.fontName = fontName;
        this.fontFamily = fontFamily;
        this.charset = charset;
        this.serif = isSerif;
        fixedWidth = isFixedWidth;
        bold = isBold;
        italic = isItalic;
        // This runs after fontName is assigned, because resolveBaseFont reads it. The result is
        // fixed for the object's life.
        baseFont = resolveBaseFont();
    }

    /**
     * The name is matched against a lowercase copy, in this order: symbol, times, helvetica,
     * courier. For example, "TimesNewRoman,Bold" becomes "Times-Bold", and "Times Symbol" becomes
     * "Symbol" because the symbol check comes first. Times uses the word "italic", while Helvetica
     * and Courier use "oblique", so "Helvetica-Italic" becomes plain "Helvetica". Any other name
     * loses the part up to and including its first '+', or is returned unchanged.
     */
    private String resolveBaseFont() {
        // A missing name gives an empty base font, so getFamilyName sees "" rather than null.
        if (fontName == null) return "";
        String fontName = this.fontName.toLowerCase();
        if (fontName.contains("symbol")) {
            return "Symbol";               // 符号字体，修成标准符号名
        }
        /* ---- Times family ---- */
        if (fontName.contains("times")) {
            // Both words must be present for the combined style. "times-bolditalic" matches here,
            // before the single-word checks.
            if (fontName.contains("bold") && fontName.contains("italic")) {
                return "Times-BoldItalic";
            } else if (fontName.contains("italic")) {
                return "Times-Italic";
            } else if (fontName.contains("bold")) {
                return "Times-Bold";
            } else {
                return "Times-Roman";
            }
        }
        /* ---- Helvetica family ---- */
        if (fontName.contains("helvetica")) {
            if (fontName.contains("oblique") && fontName.contains("bold")) {
                return "Helvetica-BoldOblique";
            } else if (fontName.contains("bold")) {
                return "Helvetica-Bold";
            } else if (fontName.contains("oblique")) {
                return "Helvetica-Oblique";
            } else {
                return "Helvetica";
            }
        }
        /* ---- Courier family ---- */
        if (fontName.contains("courier")) {
            if (fontName.contains("oblique") && fontName.contains("bold")) {
                return "Courier-BoldOblique";
            } else if (fontName.contains("bold")) {
                return "Courier-Bold";
            } else if (fontName.contains("oblique")) {
                return "Courier-Oblique";
            } else {
                return "Courier";
            }
        }
        int fontIndex;
        // The '+' is searched in the original name, so the kept part keeps its case. For example,
        // "ABCDEF+SimSun" gives "SimSun", and "A+B+C" gives "B+C".
        if ((fontIndex = this.fontName.indexOf('+')) > -1) {
            return this.fontName.substring(++fontIndex);
        }
        return this.fontName;
    }

    @Override
    public String getFamilyName() {
        return baseFont == null ? "" : baseFont;
    }

    @Override
    public File getFontFile() {
        return fontFile;
    }

    @Override
    public String getFontName() {
        return fontName;
    }

    @Override
    public boolean isEmbedded() {
        // Only an entry that names a FontFile has a file in the package.
        return localFile != null;
    }

    @Override
    public void setFontId(Integer fontId) {
        // Zero, negative and repeated ids are ignored. The Integer is unboxed for the comparison,
        // so a null argument throws.
        if (fontId > 0 && !glyphIds.contains(fontId)) {
            this.glyphIds.add(fontId);
        }
    }

    @Override
    public boolean isSubset() {
        // A subset font's name carries a tag before '+', as in "ABCDEF+SimSun".
        return fontName != null && fontName.indexOf('+') > -1;
    }

    @Override
    public void setGlyph(char glyphId) {
        // The NUL character ('\0', value 0) is skipped, and any char already recorded is skipped
        // too. For example, setGlyph('A') twice stores one 'A'.
        if (glyphId > 0 && !charCodes.contains(glyphId)) {
            this.charCodes.add(glyphId);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OfdFontObjectImpl that = (OfdFontObjectImpl) o;
        // Two entries with the same fontId are equal even if their names or files differ. This
        // keeps equals in line with hashCode.
        return fontId == that.fontId;
    }

    @Override
    public int getId() {
        return fontId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontId);
    }

    public void setFontFile(File fontFile) {
        this.fontFile = fontFile;
    }

    @Override
    public boolean isBold() {
        return bold;
    }

    @Override
    public boolean isFixedWidth() {
        return fixedWidth;
    }

    @Override
    public boolean isItalic() {
        return italic;
    }

    @Override
    public String getPostScriptName() {
        // Returns the full name, with any "ABCDEF+" prefix still attached, or "" when the name is
        // null.
        return fontName == null ? "" : fontName;
    }

    @Override
    public String getFontPath() {
        // The font path reported here is the fontFamily string given to the constructor, with null
        // turned into "".
        return fontFamily == null ? "" : fontFamily;
    }

    @Override
    public OfdBox getBox() {
        return null;
    }

    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }

    @Override
    public Integer[] getCharIds() {
        return glyphIds.toArray(new Integer[0]);
    }

    @Override
    public String getPath() {
        return localFile;
    }

    @Override
    public String getResourceFolder() {
        return resourceFolder;
    }

    @Override
    public char[] getChars() {
        // The characters are copied into a new array, so changing the result does not touch
        // charCodes.
        char[] values = new char[charCodes.size()];
        for (int i = 0, len = charCodes.size(); i < len; i++) {
            values[i] = charCodes.get(i);
        }
        return values;
    }

    @Override
    public String toString() {
        return "{" +
                "FontName='" + fontName + '\'' +
                ", FontFamily='" + fontFamily + '\'' +
                ", Charset='" + charset + '\'' +
                '}';
    }
}
