/*
 * Describes a target inside a document page, with its page index, a fit mode, the top, bottom,
 * left and right edges, and a zoom value; implementations fill these in by parsing XML through
 * OfdFileXmlParser.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdFileXmlParser;

public interface OfdPageDestination extends OfdFileXmlParser {
  int getPageIndex();

  FitType getFitType();

  double getTop();

  double getBottom();

  double getLeft();

  double getRight();

  double getZoom();

  enum FitType {
    XYZ,
    FIT,
    FIT_HORIZONTAL,
    FIT_VERTICAL,
    FIT_R;

    /**
     * Matches only the exact, case-sensitive names XYZ, Fit, FitH, FitV and FitR, so "fit", an
     * unknown string or null all give null.
     */
    public static FitType parse(String typeStr) {
      if ("XYZ".equals(typeStr)) return XYZ;
      else if ("Fit".equals(typeStr)) return FIT;
      else if ("FitH".equals(typeStr)) return FIT_HORIZONTAL;
      else if ("FitV".equals(typeStr)) return FIT_VERTICAL;
      else if ("FitR".equals(typeStr)) return FIT_R;
      return null;
    }
  }
}
