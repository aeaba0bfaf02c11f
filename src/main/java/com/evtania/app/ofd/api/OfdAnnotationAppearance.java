/*
 * Gives an annotation's appearance as a box and the path objects inside it.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdFileXmlParser;

public interface OfdAnnotationAppearance extends OfdFileXmlParser {
    OfdBox getBox();

    OfdPathObject[] getPaths();
}
