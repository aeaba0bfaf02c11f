/*
 * Parses a Clips element into clips, each holding areas whose paths form the clip outline. parse
 * nests three event loops, for Clips, Clip and Area, each ending at its own end tag, and hands
 * every Path start tag to OfdPathObjectImpl. An Area's CTM attribute is stored before its paths
 * are read, because addPath applies the stored matrix to each path as it is added.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdClips;
import com.evtania.app.ofd.api.OfdPathObject;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import com.evtania.app.utils.CTMatrix;
import javax.xml.stream.XMLStreamException;

class OfdClipsImpl implements OfdClips {
    /**
     * Set from TransFlag, and false when that attribute is absent.
     */
    private boolean transFlag;
    private OfdClip[] clips;

    @Override
    public void parse(XMLStreamReader2 sr) throws XMLStreamException {
        int count = sr.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String localPart = sr.getAttributeName(i).getLocalPart();
            switch (localPart) {
                case "TransFlag":
                    this.transFlag = sr.getAttributeAsBoolean(i);
                    break;
            }
        }

        while (sr.hasNext()) {
            int xmlEvent = sr.next();
            if (OfdXmlHelper.isStartElement(sr, xmlEvent, "Clip")) {
                OfdClip clip = new ClipImpl();
                // The clip is added before its areas are read, so a Clip with no Area is still
                // kept, with null areas.
                addClip(clip);
                while (sr.hasNext()) {
                    int clipEvent = sr.next();
                    if (OfdXmlHelper.isStartElement(sr, clipEvent, "Area")) {
                        OfdClipArea clipArea = new ClipAreaImp();
                        // The area is attached first and then filled through the same reference.
                        clip.addArea(clipArea);
                        int attrCount = sr.getAttributeCount();
                        for (int j = 0; j < attrCount; j++) {
                            String localPart = sr.getAttributeName(j).getLocalPart();
                            switch (localPart) {
                                case "CTM":
                                    // CTMatrix.fromString turns the CTM text into a matrix, which
                                    // setPoints stores before any Path in this area is parsed.
                                    double[][] matrix = CTMatrix.fromString(sr.getAttributeValue(j));
                                    clipArea.setPoints(matrix);
                                    break;
                            }
                        }
                        // Only Path children are handled; any other event inside Area is skipped
                        // until the Area end tag.
                        while (sr.hasNext()) {
                            int xmlEvent2 = sr.next();
                            if (OfdXmlHelper.isStartElement(sr, xmlEvent2, "Path")) {
                                OfdPathObjectImpl pathObject = new OfdPathObjectImpl();
                                pathObject.parse(sr);
                                clipArea.addPath(pathObject);
                            } else if (OfdXmlHelper.isEndElement(sr, xmlEvent2, "Area")) {
                                break;
                            }
                        }
                    } else if (OfdXmlHelper.isEndElement(sr, clipEvent, "Clip")) {
                        break;
                    }
                }
            } else if (OfdXmlHelper.isEndElement(sr, xmlEvent, "Clips")) {
                break;
            }
        }
    }

    @Override
    public OfdClip[] getClips() {
        return clips;
    }

    @Override
    public boolean isEmpty() {
        // True both when no clip was ever added and when the array is empty.
        return clips == null || clips.length == 0;
    }

    @Override
    public void addClip(OfdClip clip) {
        // Each add copies the whole array into one that is one slot longer, so clips keep the
        // order they were added.
        if (clips == null) {
            clips = new OfdClip[]{clip};
        } else {
            OfdClip[] newClips = new OfdClip[clips.length + 1];
            System.arraycopy(clips, 0, newClips, 0, clips.length);
            newClips[clips.length] = clip;
            clips = newClips;
        }
    }

    /**
     * One Clip's areas in document order; getAreas is null until the first area is added.
     */
    private static class ClipImpl implements OfdClip {

        private OfdClipArea[] areas;

        @Override
        public OfdClipArea[] getAreas() {
            return areas;
        }

        @Override
        public void addArea(OfdClipArea area) {
            if (areas == null) {
                areas = new OfdClipArea[]{area};
            } else {
                OfdClipArea[] newAreas = new OfdClipArea[areas.length + 1];
                System.arraycopy(areas, 0, newAreas, 0, areas.length);
                newAreas[areas.length] = area;
                areas = newAreas;
            }
        }
    }

    /**
     * One clip Area: the matrix it applies and the paths it holds.
     */
    private static class ClipAreaImp implements OfdClipArea {
        private double[][] matrix;
        private OfdPathObject[] pathObjects;

        @Override
        public void addPath(OfdPathObject pathObject) {
            // A null path is ignored: it is neither stored nor transformed.
            if (pathObject != null) {
                if (pathObjects == null) {
                    pathObjects = new OfdPathObject[]{pathObject};
                } else {
                    OfdPathObject[] newPathObjects = new OfdPathObject[pathObjects.length + 1];
                    System.arraycopy(pathObjects, 0, newPathObjects, 0, pathObjects.length);
                    newPathObjects[pathObjects.length] = pathObject;
                    pathObjects = newPathObjects;
                }

                // The transform happens at add time, so a matrix set later does not reach paths
                // that were already added.
                pathObject.applyMatrix(matrix);
            }
        }

        @Override
        public void setPoints(double[][] points) {
            // Stores the argument as the matrix that addPath applies to each path added
            // afterwards.
            this.matrix = points;
        }

        @Override
        public OfdPathObject[] getPath() {
            return pathObjects;
        }
    }

}
