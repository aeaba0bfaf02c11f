/*
 * Holds the text, path and image objects placed on one page layer, each kind in its own array that
 * grows by one element per add call. The add methods append in call order. The getters return the
 * stored array itself, or a fresh empty array while nothing of that kind was added, so callers
 * never receive null.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdImageObject;
import com.evtania.app.ofd.api.OfdPage;
import com.evtania.app.ofd.api.OfdPathObject;
import com.evtania.app.ofd.api.OfdTextObject;

/**
 * OFD 图层
 */
public class OfdPageLayerImpl implements OfdPage.PageLayer {
    private final int index;
    /**
     * The three arrays stay null until the first add of their kind; null, not an empty array,
     * marks that state.
     */
    private OfdTextObject[] textObjects;
    private OfdPathObject[] pathObjects;
    private OfdImageObject[] imageObjects;

    OfdPageLayerImpl(int index) {
        this.index = index;
    }

    @Override
    public OfdTextObject[] getTexts() {
        return textObjects != null ? textObjects : new OfdTextObject[]{};
    }

    @Override
    public void addPath(OfdPathObject pathObject) {
        if (pathObjects == null) {
            pathObjects = new OfdPathObject[]{pathObject};
            return;
        }
        // Each append copies into a new array one longer, so n adds cost O(n²) element copies in
        // total; texts and images follow the same pattern.
        OfdPathObject[] tmp = new OfdPathObject[pathObjects.length + 1];
        System.arraycopy(pathObjects, 0, tmp, 0, pathObjects.length);
        tmp[pathObjects.length] = pathObject;
        pathObjects = tmp;
    }

    @Override
    public void addText(OfdTextObject textObject) {
        if (textObjects == null) {
            textObjects = new OfdTextObject[]{textObject};
            return;
        }
        OfdTextObject[] tmp = new OfdTextObject[textObjects.length + 1];
        System.arraycopy(textObjects, 0, tmp, 0, textObjects.length);
        tmp[textObjects.length] = textObject;
        textObjects = tmp;
    }

    @Override
    public void addImage(OfdImageObject imageObject) {
        if (imageObjects == null) {
            imageObjects = new OfdImageObject[]{imageObject};
            return;
        }
        OfdImageObject[] tmp = new OfdImageObject[imageObjects.length + 1];
        System.arraycopy(imageObjects, 0, tmp, 0, imageObjects.length);
        tmp[imageObjects.length] = imageObject;
        imageObjects = tmp;
    }

    @Override
    public OfdImageObject[] getImages() {
        return imageObjects != null ? imageObjects : new OfdImageObject[]{};
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public OfdPathObject[] getPaths() {
        return pathObjects != null ? pathObjects : new OfdPathObject[]{};
    }
}
