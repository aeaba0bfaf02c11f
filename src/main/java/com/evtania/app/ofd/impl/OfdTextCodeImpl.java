/*
 * Lays out one run of text glyph by glyph from a start point, optional per-glyph deltas and a
 * boundary box. The constructor turns x, y, deltaX and deltaY into two position arrays whose first
 * entry is the start and whose later entries are deltas, and maps them through a CTM when one is
 * given. It then pairs them with the characters and glyph codes and builds one SimpleTextNode per
 * glyph, with an absolute box and a box relative to the boundary origin. All work happens at
 * construction; the getters only read the stored arrays.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdBox;
import com.evtania.app.ofd.api.OfdCGTransform;
import com.evtania.app.ofd.api.OfdTextCode;
import com.evtania.app.utils.CTMatrix;

import java.util.Arrays;

/**
 * 文字编码信息
 *
 */
public class OfdTextCodeImpl implements OfdTextCode {
    private final String content;
    private final OfdTextCode.TextNode[] nodes;
    private final double x;
    private final double y;
    /**
     * positions[0] holds x values and positions[1] y values: entry 0 is the start coordinate,
     * later entries are the gaps to the next glyph.
     */
    private final double[][] positions = new double[2][];
    private final double[] deltaX;
    private final double[] deltaY;

    OfdTextCodeImpl(double x,double y,double[] deltaX,double[] deltaY,
                    String content, OfdBox boundary,
                    OfdCGTransform boundaryTransform,
                    double[][] mCTMatrix) {
        this.x = x;
        this.y = y;
        this.deltaX = deltaX;
        this.deltaY = deltaY;

        this.content = content;
        double boundaryX = boundary.getX();
        double boundaryY = boundary.getY();
        double[] dx;
        double[] dy;

        // With x 10 and deltaX [3, 4] this gives dx = [10, 3, 4].
        if(deltaX != null){
            dx = new double[deltaX.length + 1];
            System.arraycopy(deltaX,0,dx,1,deltaX.length);
            dx[0] = x;
        }else{
            // Without deltaX every glyph after the first keeps the start x, so dx is padded with
            // zeros to one position per character.
            dx = new double[Math.max(content.length(), 1)];
            dx[0] = x;
        }

        if(deltaY != null){
            dy = new double[deltaY.length + 1];
            System.arraycopy(deltaY,0,dy,1,deltaY.length);
            dy[0] = y;
        }else{
            // A missing deltaY is filled to dx's length with zeros after y, so every glyph sits at
            // the start y.
            dy = new double[dx.length];
            dy[0] = y;
            for (int i = 1; i < dx.length; i++) {
                dy[i] = 0d;
            }
        }

        // The CTM is applied to the start point, and only its linear part to each delta, so a
        // translation in the matrix moves the start point alone.
        if (mCTMatrix != null) {
            int pointCount = Math.min(dx.length, dy.length);
            double[] o = CTMatrix.transform(new double[]{0d, 0d}, mCTMatrix);
            for (int i = 0; i < pointCount; i++) {
                double[] d = CTMatrix.transform(new double[]{dx[i], dy[i]}, mCTMatrix);
                dx[i] = i == 0 ? d[0] : d[0] - o[0];
                dy[i] = i == 0 ? d[1] : d[1] - o[1];
            }
        }

        positions[0] = dx;
        positions[1] = dy;

        char[] chars = content.toCharArray();
        int[] glyphIds = null;
        // Glyph codes come from the transform when its code count is zero or more; if that still
        // yields null, every character gets -1.
        if (boundaryTransform != null && boundaryTransform.getCodeCount() >= 0) {
            glyphIds = boundaryTransform.getCodes();
        }
        if (glyphIds == null) {
            glyphIds = new int[chars.length];
            for (int i = 0; i < chars.length; i++) {
                glyphIds[i] = -1;
            }
        }

        double fixedHeight = boundary.getHeight();

        // The node count is the shortest of the characters, glyph ids and positions, so surplus
        // entries are ignored.
        int count = Math.min(glyphIds.length, chars.length);
        count = Math.min(count, Math.min(positions[0].length, positions[1].length));

        this.nodes = new TextNode[count];
        // Each node's offset is the running sum of positions up to and including its index. With
        // dx = [10, 3, 4], dy = [2, 0, 0] and a boundary at (100, 200), nodes 0, 1 and 2 sit at
        // relative x 10, 13 and 17, all at y 2, and their absolute boxes add 100 and 200.
        for (int i = 0; i < count; i++) {
            double fixedX = 0d;
            for (int j = 0; j < i + 1; j++) {
                fixedX += this.positions[0][j];
            }
            double fixedY = 0d;
            for (int j = 0; j < i + 1; j++) {
                fixedY += this.positions[1][j];
            }

            double fixedWidth;

            // A box width is the next entry, the gap to the following glyph: in the example node 0
            // is 3 wide and node 1 is 4, while node 2, with a boundary width of 20, gets 20 − 17 =
            // 3.
            if (i < count - 1) {
                fixedWidth = positions[0][i + 1];
            } else {
                // The last glyph takes its width from the boundary width minus the positions used
                // up to and including it.
                double remaining = 0d;
                for (int j = 0; j < count; j++) {
                    remaining += positions[0][j];
                }
                fixedWidth = boundary.getWidth() - remaining;
            }

            OfdBoxImpl fixedBoundary = new OfdBoxImpl((float) (boundaryX + fixedX), (float) (boundaryY + fixedY),
                    (float) fixedWidth, (float) fixedHeight);
            OfdBoxImpl relativeBoundary = new OfdBoxImpl((float) fixedX, (float) fixedY,
                    (float) fixedWidth, (float) fixedHeight);
            double width;

            // This width does not depend on i: every node gets the first delta, or the boundary
            // width when there is only the start entry.
            if (positions[0].length == 1) {
                width = boundary.getWidth();
            } else {
                width = positions[0][1];
            }
            nodes[i] = new SimpleTextNode(glyphIds[i],
                    chars[i],
                    fixedBoundary,
                    relativeBoundary,
                    positions[0][i],
                    positions[1][i],
                    width);
        }

    }


    /**
     * Returns the position entry at idx on the given axis, or val when the array is shorter;
     * getCharWidth and getCharHeight pass x and y as that fallback.
     */
    private double valueAt(int axion,int idx,double val){
        if (positions[axion] != null && positions[axion].length > idx) {
            return positions[axion][idx];
        }
        return val;
    }

    @Override
    public double[] getDeltaX() {
        return deltaX;
    }

    @Override
    public double[] getDeltaY() {
        return deltaY;
    }

    @Override
    public double getCharWidth(int index) {
        return valueAt(0,index,this.x);
    }

    @Override
    public TextNode getTextNode(int index) {
        // An index at or past the node count gives null.
        if(nodes != null && index < nodes.length){
            return nodes[index];
        }
        return null;
    }

    @Override
    public double getCharHeight(int index) {
        return valueAt(1,index,this.y);
    }

    @Override
    public int getLength() {
        return nodes == null ? 0 : nodes.length;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public String toString() {
        return "{" + Arrays.toString(nodes) + "}";
    }

    /**
     * One glyph: its character, glyph code (-1 when none was given), absolute and relative boxes,
     * its own position entries, which getX2 and getY2 return, and the width computed by the
     * constructor.
     */
    static class SimpleTextNode implements TextNode {

        final char unicode;
        final String text;
        final int glyph;
        final OfdBox fixedBoundary;
        final OfdBox relativeBoundary;
        final double deltaX;
        final double deltaY;
        final double baseWidth;

        SimpleTextNode(int glyph,
                              char unicode,
                              OfdBox fixedBoundary,
                              OfdBox relativeBoundary,
                              double deltaX,
                              double deltaY,
                              double baseWidth) {

            this.glyph = glyph;
            this.unicode = unicode;
            this.text = String.valueOf(unicode);
            this.fixedBoundary = fixedBoundary;
            this.relativeBoundary = relativeBoundary;
            this.deltaX = deltaX;
            this.deltaY = deltaY;
            this.baseWidth = baseWidth;
        }

        @Override
        public double getX2() {
            return deltaX;
        }

        @Override
        public double getY2() {
            return deltaY;
        }

        @Override
        public char getChar() {
            return unicode;
        }

        @Override
        public OfdBox getBox() {
            return fixedBoundary;
        }

        @Override
        public double getWidth() {
            return baseWidth;
        }

        @Override
        public OfdBox getBoundary() {
            return relativeBoundary;
        }

        @Override
        public int getCodeIndex() {
            return glyph;
        }

        @Override
        public String getText() {
            return text;
        }
    }
}
