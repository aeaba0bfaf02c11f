/*
 * Declares a vector path made of abbreviated operator sequences with their numeric offsets, a
 * transform matrix, stroke and fill settings, colours, actions and clips. The nested enums turn
 * attribute strings for fill rule, line cap and line join into constants and integer codes, and Op
 * gives each path operator a fixed code.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdFileXmlParser;

public interface OfdPathObject extends OfdObject, OfdFileXmlParser {

    AbbreviatedSequence[] getSequences();

    void addSequence(AbbreviatedSequence seq);

    void applyMatrix(double[][] matrix);

    double[][] getMatrix();

    LineCapStyle getLineCap();

    LineJoinStyle getLineJoin();

    Float getMiterLimit();

    Float getLineWidth();

    FillRule getFillRule();

    OfdAction[] getActions();

    OfdColorObject getFillColor();

    OfdColorObject getStrokeColor();

    boolean isFill();

    boolean isStroke();

    double getWidth();

    double getHeight();

    OfdClips getClips();

    enum FillRule {
        NONE_ZERO("NonZero"),
        EVEN_ODD("Even-Odd");
        final String value;

        FillRule(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Only the exact string "Even-Odd" selects EVEN_ODD, so "even-odd", "NonZero", any other
         * text and null all give NONE_ZERO.
         */
        public static FillRule fromName(String v) {
            if ("Even-Odd".equals(v)) {
                return EVEN_ODD;
            } else {
                return NONE_ZERO;
            }
        }

        /**
         * EVEN_ODD maps to 2, and NONE_ZERO or a null argument maps to 1.
         */
        public static int toCode(FillRule fillRule) {
            if (EVEN_ODD.equals(fillRule)) return 0x02;
            return 0x01;
        }

    }

    enum LineCapStyle {
        BUTT,
        ROUND,
        PROJECTING_SQUARE;

        /**
         * Matching ignores case, so "ROUND" gives ROUND, while an unknown name or null falls
         * through to PROJECTING_SQUARE.
         */
        public static LineCapStyle fromName(String v) {
            if ("Butt".equalsIgnoreCase(v)) {
                return BUTT;
            } else if ("Round".equalsIgnoreCase(v)) {
                return ROUND;
            } else {
                return PROJECTING_SQUARE;
            }
        }


        /**
         * BUTT gives 0 and ROUND gives 1, while PROJECTING_SQUARE and null both give 2.
         */
        public static int toCode(LineCapStyle style) {
            if (BUTT.equals(style)) return 0x00;
            else if (ROUND.equals(style)) return 0x01;
            return 0x02;
        }
    }

    enum LineJoinStyle {
        BEVEL,
        MITER,
        ROUND;

        /**
         * Matching ignores case, and an unknown name or null gives ROUND rather than MITER.
         */
        public static LineJoinStyle fromName(String v) {
            if ("Bevel".equalsIgnoreCase(v)) {
                return BEVEL;
            } else if ("Miter".equalsIgnoreCase(v)) {
                return MITER;
            } else {
                return ROUND;
            }
        }

        /**
         * The codes do not follow declaration order: BEVEL is 2, ROUND is 1, and MITER or null is
         * 0.
         */
        public static int toCode(LineJoinStyle style) {
            if (BEVEL.equals(style)) return 0x02;
            else if (ROUND.equals(style)) return 0x01;
            else return 0x00;
        }

    }

    /**
     * Codes run from 1 to 7 in declaration order, and getValue returns them.
     */
    enum Op {
        S(0x01),
        // （move）
        M(0x02),
        // （line）
        L(0x03),
        // 二次贝塞尔曲线
        Q(0x04),
        // 三次贝塞尔曲线
        B(0x05),
        // 弧
        A(0x06),
        // 闭合当前图形
        C(0x07);

        int value;

        Op(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * One operator with its offsets, which addOffset fills in one value at a time.
     */
    interface AbbreviatedSequence {
        Op getOp();

        double[] getOffset();

        void addOffset(double o);
    }
}
