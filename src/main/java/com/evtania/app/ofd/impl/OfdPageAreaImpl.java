/*
 * Holds the four page boxes: physical, application, content and bleed. Each is set once in the
 * constructor and returned by its getter, and any of them may be null.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdBox;
import com.evtania.app.ofd.api.OfdPageArea;

public class OfdPageAreaImpl implements OfdPageArea {

    private final OfdBox physicalBox;
    private final OfdBox applicationBox;
    private final OfdBox contentBox;
    private final OfdBox bleedBox;

    OfdPageAreaImpl(OfdBox physicalBox, OfdBox applicationBox, OfdBox contentBox, OfdBox bleedBox) {

        this.physicalBox = physicalBox;
        this.applicationBox = applicationBox;
        this.contentBox = contentBox;
        this.bleedBox = bleedBox;
    }

    @Override
    public OfdBox getPhysicalBox() {
        return physicalBox;
    }

    @Override
    public OfdBox getApplicationBox() {
        return applicationBox;
    }

    @Override
    public OfdBox getContentBox() {
        return contentBox;
    }

    @Override
    public OfdBox getBleedBox() {
        return bleedBox;
    }
}
