/*
 * Reads one path element from an OFD XML stream and keeps its drawing state: stroke and fill
 * flags, line style, boundary box, CTM, colors, clips, actions and path commands. parse first
 * reads the element's attributes, then walks child events until the closing PathObject or Path
 * tag. The AbbreviatedData text becomes a list of AbbreviatedSequence entries, each an Op with its
 * operand array. Point operands are mapped through the CTM and shifted by the boundary origin as
 * they are read, which relies on the attribute pass having set Boundary and CTM before any child
 * is read. Colors fall back to fixed defaults, created lazily, when no child element supplied
 * them.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdAction;
import com.evtania.app.ofd.api.OfdBox;
import com.evtania.app.ofd.api.OfdClips;
import com.evtania.app.ofd.api.OfdColorObject;
import com.evtania.app.ofd.api.OfdPathObject;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import com.evtania.app.utils.CTMatrix;
import com.evtania.app.utils.StringUtils;
import javax.xml.stream.XMLStreamException;

import java.util.Arrays;

/**
 * OFD 绝对路径信息
 *
 */
public class OfdPathObjectImpl implements OfdPathObject {

    /**
     * Matrix from the CTM attribute; it stays null when the attribute is absent and is handed as
     * is to CTMatrix.transform for every point.
     */
    private double[][] ctm;
    /**
     * Its x and y are added to every transformed point; getWidth and getHeight report 0 while it
     * is null.
     */
    private OfdBox boundary;
    private int pathId;
    private float lineWidth;
    private float miterLimit;
    /**
     * These defaults hold when the element omits the matching attribute: round joins and caps,
     * stroking on, filling off.
     */
    private LineJoinStyle lineJoin = LineJoinStyle.ROUND;
    private LineCapStyle lineCap = LineCapStyle.ROUND;
    private boolean fill;
    private boolean stroke = true;
    private FillRule fillRule;
    private OfdClips clips;
    private OfdColorObject strokeColor;
    private OfdColorObject fillColor;
    /**
     * Stays null when no Actions child is present, and getActions then returns null.
     */
    private OfdAction[] actions;
    /**
     * Path commands in the order their operator tokens appear in AbbreviatedData; null until the
     * first one is added.
     */
    private AbbreviatedSequence[] sequences;

    private void addAction(OfdAction action) {
        if (actions == null) {
            actions = new OfdAction[]{action};
            return;
        }
        OfdAction[] tmp = new OfdAction[actions.length + 1];
        System.arraycopy(actions, 0, tmp, 0, actions.length);
        tmp[actions.length] = action;
        this.actions = tmp;
    }

    /**
     * A token counts as an operand when Double.parseDouble accepts it, so forms such as 1e3, -.5
     * or NaN are operands too; anything else is taken as an operator name.
     */
    private static boolean isNumber(String item) {
        try {
            Double.parseDouble(item);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private double[] transformPoint(double x, double y) {
        return CTMatrix.transform(new double[]{x, y}, ctm);
    }

    /**
     * Walks the tokens left to right, starting a new sequence at each operator and appending each
     * following number to the latest one. Numbers before the first operator are dropped, because
     * no sequence exists yet. When an operand array reaches exactly the size its operator needs (2
     * for M, S and L, 4 for Q, 6 for B, 7 for A), its points are mapped through the CTM and offset
     * by the boundary origin, in place.
     */
    private void parseAbbreviatedData(String[] abbreviatedData) {
        AbbreviatedSequence abbreviatedSequence = null;
        for (String item : abbreviatedData) {
            if (isNumber(item)) {
                if (abbreviatedSequence != null) {
                    abbreviatedSequence.addOffset(Double.valueOf(item));
                    OfdPathObject.Op pathOperator = abbreviatedSequence.getOp();
                    double[] offset = abbreviatedSequence.getOffset();
                    // Example: with tokens M 10 20, Boundary at x 5, y 7 and a CTM whose transform
                    // leaves points unchanged, the second number makes the array [10, 20], which
                    // becomes [15, 27].
                    if (offset != null && offset.length > 1) {

                        if (OfdPathObject.Op.M.equals(pathOperator) ||
                                OfdPathObject.Op.S.equals(pathOperator) ||
                                OfdPathObject.Op.L.equals(pathOperator)) {
                            // The length must match exactly, so each conversion runs once, when
                            // the last operand arrives; further operands for the same operator are
                            // appended untransformed.
                            if (offset.length == 2) {
                                double[] point = transformPoint(offset[0], offset[1]);
                                offset[0] = boundary.getX() + point[0];
                                offset[1] = boundary.getY() + point[1];
                            }
                        } else if (OfdPathObject.Op.Q.equals(pathOperator)) {
                            if (offset.length == 4) {
                                double[] point = transformPoint(offset[0], offset[1]);
                                offset[0] = boundary.getX() + point[0];
                                offset[1] = boundary.getY() + point[1];

                                point = transformPoint(offset[2], offset[3]);
                                offset[2] = boundary.getX() + point[0];
                                offset[3] = boundary.getY() + point[1];
                            }
                        } else if (OfdPathObject.Op.B.equals(pathOperator)) {
                            if (offset.length == 6) {
                                double[] point = transformPoint(offset[0], offset[1]);
                                offset[0] = boundary.getX() + point[0];
                                offset[1] = boundary.getY() + point[1];

                                point = transformPoint(offset[2], offset[3]);
                                offset[2] = boundary.getX() + point[0];
                                offset[3] = boundary.getY() + point[1];

                                point = transformPoint(offset[4], offset[5]);
                                offset[4] = boundary.getX() + point[0];
                                offset[5] = boundary.getY() + point[1];
                            }
                        } else if (OfdPathObject.Op.A.equals(pathOperator)) {
                            // For A only the final pair, offsets 5 and 6, is treated as a point;
                            // the first five operands are kept as read.
                            if (offset.length == 7) {
                                double[] point = transformPoint(offset[5], offset[6]);
                                offset[5] = boundary.getX() + point[0];
                                offset[6] = boundary.getY() + point[1];
                            }
                        }
                    }
                }
                continue;
            }
            // Any token that is not a number must name an Op constant; otherwise valueOf throws
            // IllegalArgumentException and parsing stops.
            AbbreviatedSequence sequence = new AbbreviatedSequenceImpl(OfdPathObject.Op.valueOf(item));
            this.addSequence(sequence);
            abbreviatedSequence = sequence;
        }
    }

    /**
     * Drops the last command by copying all but the final element into a shorter array; removing
     * the only command leaves an empty array rather than null, and addSequence still appends to
     * it.
     */
    public void removeLastSequence() {
        if (sequences != null) {
            AbbreviatedSequence[] tmp = new AbbreviatedSequence[sequences.length - 1];
            System.arraycopy(sequences, 0, tmp, 0, tmp.length);
            sequences = tmp;
        }
    }

    @Override
    public Float getLineWidth() {
        return lineWidth;
    }

    @Override
    public OfdClips getClips() {
        return clips;
    }

    @Override
    public OfdColorObject getFillColor() {
        // Created on the first call when no FillColor child set it, then kept, so later calls
        // return the same object.
        if (fillColor == null) {
            this.fillColor = new OfdColorObjectImpl(255, 255, 255, 255);
        }
        return fillColor;
    }

    @Override
    public OfdBox getBox() {
        return boundary;
    }

    @Override
    public double getHeight() {
        return boundary == null ? 0 : boundary.getHeight();
    }

    @Override
    public int getId() {
        return pathId;
    }

    @Override
    public double getWidth() {
        return boundary == null ? 0 : boundary.getWidth();
    }

    @Override
    public double[][] getMatrix() {
        return this.ctm;
    }

    @Override
    public LineJoinStyle getLineJoin() {
        return lineJoin;
    }

    @Override
    public OfdAction[] getActions() {
        return actions;
    }

    public void setCtm(double[][] ctm) {
        this.ctm = ctm;
    }

    @Override
    public LineCapStyle getLineCap() {
        return lineCap;
    }

    @Override
    public OfdColorObject getStrokeColor() {
        // Same lazy default as the fill color, with its own fixed channel values.
        if(strokeColor == null){
            strokeColor = new OfdColorObjectImpl(0x00, 0x00, 0x00, 0xFF);
        }
        return strokeColor;
    }

    @Override
    public Float getMiterLimit() {
        return miterLimit;
    }

    @Override
    public boolean isFill() {
        return fill;
    }

    @Override
    public boolean isStroke() {
        return stroke;
    }

    @Override
    public AbbreviatedSequence[] getSequences() {
        return sequences;
    }

    @Override
    public void addSequence(AbbreviatedSequence sequence) {
        if (this.sequences == null) {
            this.sequences = new AbbreviatedSequence[]{sequence};
            return;
        }
        AbbreviatedSequence[] tmp = new AbbreviatedSequence[sequences.length + 1];
        System.arraycopy(sequences, 0, tmp, 0, sequences.length);
        tmp[sequences.length] = sequence;
        sequences = tmp;
    }

    @Override
    public void applyMatrix(double[][] matrix) {
        // The matrix is not applied to the path data.
    }

    @Override
    public FillRule getFillRule() {
        return fillRule;
    }

    @Override
    public void parse(XMLStreamReader2 reader) throws XMLStreamException {
        // Attribute pass: unknown names are ignored, and the typed getAttributeAs calls throw an
        // XMLStreamException when a value does not parse as int, float or boolean.
        int attrCount = reader.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            String localName = reader.getAttributeName(i).getLocalPart();
            switch (localName) {
                case "ID":
                    this.pathId = reader.getAttributeAsInt(i);
                    break;
                case "LineWidth":
                    this.lineWidth = reader.getAttributeAsFloat(i);
                    break;
                case "MiterLimit":
                    this.miterLimit = reader.getAttributeAsFloat(i);
                    break;
                case "Join":
                    this.lineJoin = OfdPathObject.LineJoinStyle.fromName(reader.getAttributeValue(i));
                    break;
                case "Cap":
                    this.lineCap = OfdPathObject.LineCapStyle.fromName(reader.getAttributeValue(i));
                    break;
                case "Stroke":
                    this.stroke = reader.getAttributeAsBoolean(i);
                    break;
                case "Fill":
                    this.fill = reader.getAttributeAsBoolean(i);
                    break;
                case "Rule":
                    this.fillRule = FillRule.fromName(reader.getAttributeValue(i));
                    break;
                case "Boundary":
                    this.boundary = OfdBoxImpl.parseBox(reader.getAttributeValue(i));
                    break;
                case "CTM":
                    // CTM is read in the same pass as Boundary, before any AbbreviatedData child,
                    // which lets parseAbbreviatedData use both.
                    this.ctm = CTMatrix.parse(reader.getAttributeValue(i));
                    break;
                default:
                    break;
            }
        }
        String elementName;
        // Child pass: events are consumed until a PathObject or Path end tag; elements not matched
        // below are passed over event by event.
        while (reader.hasNext()) {
            int eventType = reader.next();
            // Operands are split on runs of whitespace.
            if (OfdXmlHelper.isStartElement(reader, eventType, "AbbreviatedData")) {
                // getElementText reads the text up to the matching end tag and leaves the reader
                // on it, so the loop resumes after AbbreviatedData.
                elementName = reader.getElementText();
                String abbreviatedData = elementName == null ? null : elementName.trim();
                String[] sequence = abbreviatedData.split("\\s+");
                this.parseAbbreviatedData(sequence);
            } else if (OfdXmlHelper.isStartElement(reader, eventType, "StrokeColor")) {
                // A color child is used only when it has attributes, and the color is built from
                // its Value attribute; one without attributes keeps the current color, so the
                // getter's default can still apply.
                attrCount = reader.getAttributeCount();
                if (attrCount > 0) {
                    elementName = reader.getAttributeValue(null, "Value");
                    this.strokeColor = new OfdColorObjectImpl(elementName);
                }
            } else if (OfdXmlHelper.isStartElement(reader, eventType, "FillColor")) {
                attrCount = reader.getAttributeCount();
                if (attrCount > 0) {
                    elementName = reader.getAttributeValue(null, "Value");
                    this.fillColor = new OfdColorObjectImpl(elementName);
                }
            } else if (OfdXmlHelper.isStartElement(reader, eventType, "Actions")) {
                // Each Action start element is handed to OfdActionImpl.parse on the shared reader;
                // the inner loop stops at the Actions end tag so the outer loop continues after
                // it.
                while (reader.hasNext()) {
                    int event2 = reader.next();
                    if (OfdXmlHelper.isStartElement(reader, event2, "Action")) {
                        OfdActionImpl action = new OfdActionImpl();
                        action.parse(reader);
                        this.addAction(action);
                    } else if (OfdXmlHelper.isEndElement(reader, event2, "Actions")) {
                        break;
                    }
                }
            } else if (OfdXmlHelper.isStartElement(reader, eventType, "Clips")) {
                // A later Clips element replaces an earlier one; OfdClipsImpl.parse reads its
                // content from the same reader.
                this.clips = new OfdClipsImpl();
                this.clips.parse(reader);
            } else if (OfdXmlHelper.isEndElement(reader, eventType, "PathObject")) {
                break;
            } else if (OfdXmlHelper.isEndElement(reader, eventType, "Path")) {
                break;
            }
        }
    }

    /**
     * One path command: an operator plus the operands read after it, stored in a double array that
     * addOffset grows by one per call.
     */
    static class AbbreviatedSequenceImpl implements AbbreviatedSequence {
        private Op op;
        private double[] offset;

        AbbreviatedSequenceImpl(Op op) {
            this.op = op;
        }

        AbbreviatedSequenceImpl(double[] offset, Op op) {
            this.op = op;
            this.offset = offset;
        }

        @Override
        public Op getOp() {
            return op;
        }

        @Override
        public void addOffset(double val) {
            // A null or zero-length array restarts at length one; otherwise the old values are
            // copied into an array one longer and the value goes into the last slot. getOffset
            // returns the current array, which parseAbbreviatedData edits in place.
            if (offset == null || offset.length == 0) {
                offset = new double[1];
            } else {
                double[] tmp = new double[offset.length + 1];
                System.arraycopy(offset, 0, tmp, 0, offset.length);
                offset = tmp;
            }
            offset[offset.length - 1] = val;
        }

        @Override
        public double[] getOffset() {
            return offset;
        }


        @Override
        public String toString() {
            return "AbbreviatedSequence{" +
                    "Op=" + op +
                    ", offset=" + Arrays.toString(offset) +
                    '}';
        }
    }

}
