/*
 * Maps font names to Typefaces that are created lazily. The constructor registers a bundled asset
 * font under the default name, and addFont registers font files from disk. Each entry is a Font
 * strategy, either an asset or a file. getTypeface builds a Typeface through that strategy on
 * first request and caches it by name, so later calls return the same object.
 */
package com.evtania.app.pdf.viewer.page.util;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evtania.app.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 负责字体的索引和获取
 * <p>
 * 内置的缺省字体是中文简体：宋体
 */
public class FontProvider {

    private final Resources resources;
    private final Map<String, Font> fonts;
    private final Map<String, Typeface> typefaces;
    private final List<String> fontNames;
    private static final String DEFAULT_FONT_NAME = "宋体";

    public FontProvider(Resources resources) {

        this.resources = resources;

        typefaces = new HashMap<>();
        fonts = new HashMap<>();

        fonts.put(DEFAULT_FONT_NAME,
                new FontAsset(resources.getAssets(), "mosdk_simsun_gb2312.ttf"));

        // The list is seeded from the map keys and then only appended to, so it keeps the order
        // fonts were added. getFontNames returns this list itself, not a copy.
        fontNames = new ArrayList<>(fonts.keySet());
    }

    public void addFont(String fontName, File fontFile) {
        // Adding a name a second time appends a duplicate to fontNames and replaces the map entry.
        // A Typeface already cached under that name stays in use.
        if (StringUtils.valid(fontName) && fontFile != null && fontFile.exists()) {
            fontNames.add(fontName);
            fonts.put(fontName, new FileFont(fontFile));
        }
    }

    /**
     * 获取所有可用的字体名称
     *
     * @return 返回所有可用的字体名称
     */
    public List<String> getFontNames() {
        return fontNames;
    }

    public Typeface getTypeface(@Nullable String typefaceName) {
        // A null or empty name gives Typeface.DEFAULT. An unregistered name gives null, because
        // nothing is cached for it.
        if (TextUtils.isEmpty(typefaceName)) return Typeface.DEFAULT;
        if (typefaces.get(typefaceName) == null) {
            final Font font = fonts.get(typefaceName);
            if (font != null) {
                //noinspection ConstantConditions
                typefaces.put(typefaceName, font.create());
            }
        }
        return typefaces.get(typefaceName);
    }

    public String getDefaultFontName() {
        return DEFAULT_FONT_NAME;
    }

    /**
     * Deferred font source. create runs whenever no Typeface is cached for the name yet, so a null
     * result leads to another attempt on the next lookup.
     */
    interface Font {
        Typeface create();
    }

    static class FileFont implements Font {

        private final File file;

        FileFont(File file) {
            this.file = file;
        }

        @Override
        public Typeface create() {
            return Typeface.createFromFile(file);
        }
    }

    static class FontAsset implements Font {

        private final AssetManager assets;

        private final String assetName;

        FontAsset(AssetManager assets, String assetName) {
            this.assetName = assetName;
            this.assets = assets;
        }

        @Override
        public Typeface create() {
            // Assets are read from the fonts/ subfolder; for example, the default font resolves to
            // fonts/mosdk_simsun_gb2312.ttf.
            return Typeface.createFromAsset(assets, "fonts/" + assetName);
        }

    }

}
