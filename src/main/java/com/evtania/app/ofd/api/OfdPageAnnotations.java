/*
 * One page's annotations, loaded from an archive, together with their count.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdIOException;

public interface OfdPageAnnotations {
    OfdAnnotation[] getAnnotations();

    int getCount();

    void load(OfdArchive archive) throws OfdIOException;
}
