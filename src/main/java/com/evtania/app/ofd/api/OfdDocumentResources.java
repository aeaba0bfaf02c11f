/*
 * Registry of a document's fonts and multimedia, filled by load from an archive or by the add
 * methods and emptied by clear. Each font or media item can be read either as raw bytes or as a
 * File, and fonts can be found by id or by index.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdIOException;

import java.io.File;

public interface OfdDocumentResources {
    void load(OfdArchive documentRoot) throws OfdIOException;

    OfdFontObject getFontById(int fontId);

    void addFont(OfdFontObject fontObject);

    OfdFontObject[] getFonts();

    OfdFontObject getFontAt(int idx);

    /**
     * 读取字型文件内容
     *
     * @return 字型文件二进制内容
     */
    byte[] readFontBytes(OfdFontObject fontObject);

    /**
     * 读取字型资源文件
     *
     * @return 字型资源文件
     */
    File getFontFile(OfdFontObject fontObject);

    byte[] readMediaBytes(OfdMultiMedia media);

    File getMediaFile(OfdMultiMedia media);

    void clear();

    OfdMultiMedia getMediaAt(int mediaId);

    OfdMultiMedia[] getMediaList();

    void addMedia(OfdMultiMedia media);

}
