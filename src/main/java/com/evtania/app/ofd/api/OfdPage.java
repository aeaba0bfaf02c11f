/*
 * Page resource that is loaded from an archive and then exposes its area, fonts, text, images,
 * paths and annotations, along with indexed layers that group the same objects. isLoaded tells
 * whether load has already run, and getFonts takes the document-level resources as input.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdIOException;

public interface OfdPage extends OfdResource {
    /**
     * 加载文档正文信息
     *
     * @param archive 文档归档
     */
    void load(OfdArchive archive) throws OfdIOException;

    OfdPageArea getArea();

    OfdFontObject[] getFonts(OfdDocumentResources rootResources);

    OfdTextObject[] getTexts();

    PageLayer[] getLayers();

    void addLayer(PageLayer pageLayer);

    OfdImageObject[] getImages();

    OfdPageAnnotations getAnnotations();

    OfdPathObject[] getPathObjects();

    int getIndex();

    boolean isLoaded();

    /**
     * One indexed drawing layer that collects paths, text and images through add methods.
     */
    interface PageLayer {
        int getIndex();

        void addPath(OfdPathObject pathObject);

        void addText(OfdTextObject textObject);

        void addImage(OfdImageObject ofdImageObject);

        OfdTextObject[] getTexts();

        OfdImageObject[] getImages();

        OfdPathObject[] getPaths();
    }

}
