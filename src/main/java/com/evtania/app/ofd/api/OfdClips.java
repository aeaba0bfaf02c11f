/*
 * Models clipping as nested levels built through add methods: the object holds clips, each clip
 * holds areas, and each area holds path objects or a set of point pairs.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdFileXmlParser;

public interface OfdClips extends OfdFileXmlParser {
    boolean isEmpty();

    interface OfdClipArea {
        OfdPathObject[] getPath();

        void setPoints(double[][] points);

        void addPath(OfdPathObject pathObject);
    }

    interface OfdClip {
        OfdClipArea[] getAreas();

        void addArea(OfdClipArea area);
    }

    OfdClip[] getClips();

    void addClip(OfdClip clip);
}
