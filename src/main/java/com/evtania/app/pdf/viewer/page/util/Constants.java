/*
 * Mutable static settings for the page viewer. None of the fields are final, so a change made
 * anywhere is seen by every reader.
 */
package com.evtania.app.pdf.viewer.page.util;

public class Constants {

    public static boolean autoScale = false;

    public static float zoomStep = 0.3F;

    public static float tileSize = 256.0F;

    public static int pageGap = 20;

    public static class Pinch {
        public static float maxScale = 10.0F;
        public static float minScale = 1.0F;
    }

    public static class Cache {
        public static int capacity = 120;
        public static int preloadRange = 8;
    }

}
