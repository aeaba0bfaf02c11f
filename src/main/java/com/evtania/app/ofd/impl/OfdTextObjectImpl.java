/*
 * Represents one text object of an OFD page. parse reads the TextObject element's attributes into
 * fields, then walks its child elements up to the matching end tag, building the clips, transform,
 * colors and a text-code object from them. The text code is combined with the already-read
 * Boundary, CTM and any CGTransform seen before it, so parse must run before the getters return
 * meaningful values. Attributes that never appear keep Java's zero or false defaults, and the two
 * colors fall back to a default created on first request.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdBox;
import com.evtania.app.ofd.api.OfdCGTransform;
import com.evtania.app.ofd.api.OfdClips;
import com.evtania.app.ofd.api.OfdColorObject;
import com.evtania.app.ofd.api.OfdTextCode;
import com.evtania.app.ofd.api.OfdTextObject;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import com.evtania.app.utils.CTMatrix;
import com.evtania.app.utils.Numbers;
import javax.xml.stream.XMLStreamException;

public class OfdTextObjectImpl implements OfdTextObject {

    /**
     * Set only when a CGTransform child is met; it is passed into the text code, so it reaches it
     * only if it appears before the TextCode element.
     */
    private OfdCGTransform cgTransform;
    private OfdClips clips;

    /**
     * 文字对象标识
     */
    private int id;
    /**
     * 阅读方向
     */
    private int readDirection;
    /**
     * 字体大小
     */
    private double textSize;
    /**
     * 笔画的粗细
     */
    private float lineWidth;
    /**
     * 字重
     */
    private int weight;
    /**
     * 是否加粗
     */
    private boolean bold;
    /**
     * 是否倾斜
     */
    private boolean italic;
    /**
     * 水平缩放比例
     */
    private double horizontalScale;
    /**
     * 斜接限值
     */
    private float miterLimit;
    /**
     * 是否描边
     */
    private boolean stroked;
    /**
     * 是否填充
     */
    private boolean filled;
    /**
     * 文字轮廓色
     */
    private OfdColorObject strokeColor;
    /**
     * 文字填充色
     */
    private OfdColorObject fillColor;
    /**
     * 字体资源标识
     */
    private int font;

    /**
     * Parsed from the CTM attribute by CTMatrix; stays null when the attribute is absent and is
     * handed to the text code unchanged.
     */
    private double[][] ctm;
    /**
     * 字符方向
     */
    private int  charDirection;
    /**
     * 文字对象在其父容器中的位置和范围边界
     */
    private OfdBox boundary;

    private OfdTextCode textCode;

    /**
     * Text of the last TextCode element read; toString returns it, so it is null before parsing or
     * when no TextCode exists.
     */
    private String content;

    @Override
    public OfdTextCode getTextCode() {
        return textCode;
    }

    @Override
    public int getCodeCount() {
        return charDirection;
    }

    @Override
    public char[] getChars() {
        // Read once into a local so the null checks and the content lookup use the same object.
        OfdTextCode textCode = this.textCode;
        if (textCode != null) {
            String text = textCode.getContent();
            if (text != null) {
                return text.toCharArray();
            }
        }
        // Null rather than an empty array when there is no text code or it has no content.
        return null;
    }

    @Override
    public OfdColorObject getFillColor() {
        // The default is built from (0, 0, 0, 255) on first call and stored, so repeated calls
        // share one instance.
        if (fillColor == null) {
            fillColor = new OfdColorObjectImpl(0, 0, 0, 255);
        }
        return fillColor;
    }

    @Override
    public void parse(XMLStreamReader2 reader) throws XMLStreamException {
        // Attributes are read while the reader is still on the TextObject start element, so
        // callers must invoke parse with the cursor there. Unknown names are ignored, and a
        // missing one leaves its field at its default; for example, with no Size attribute
        // textSize stays 0.0.
        final int count = reader.getAttributeCount();
        for (int i=0; i<count; ++i) {
            final String name = reader.getAttributeName(i).getLocalPart();
            switch (name) {
                case "ReadDirection":
                    readDirection = reader.getAttributeAsInt(i);
                    break;
                case "Size":
                    textSize = reader.getAttributeAsDouble(i);
                    break;
                case "LineWidth":
                    lineWidth = reader.getAttributeAsFloat(i);
                    break;
                case "Weight":
                    weight = reader.getAttributeAsInt(i);
                    break;
                case "Bold":
                    bold = reader.getAttributeAsBoolean(i);
                    break;
                case "Italic":
                    italic = reader.getAttributeAsBoolean(i);
                    break;
                case "Stroke":
                    stroked = reader.getAttributeAsBoolean(i);
                    break;
                case "HorizontalScale":
                    horizontalScale = reader.getAttributeAsDouble(i);
                    break;
                case "MiterLimit":
                    miterLimit = reader.getAttributeAsFloat(i);
                    break;
                case "Fill":
                    filled = reader.getAttributeAsBoolean(i);
                    break;
                case "Font":
                    font = reader.getAttributeAsInt(i);
                    break;
                case "ID":
                    id = reader.getAttributeAsInt(i);
                    break;
                case "CTM":
                    ctm = CTMatrix.parseMatrix(reader.getAttributeValue(i));
                    break;
                case "CharDirection":
                    charDirection = reader.getAttributeAsInt(i);
                    break;
                case "Boundary":
                    // Boundary is parsed here, before any child element, so it is available when
                    // the TextCode box is built below.
                    boundary = OfdBoxImpl.parseBox(reader.getAttributeValue(i));
                    break;
                default:
                    break;
            }
        }

        // Consumes events until the TextObject end tag or end of input; children other than the
        // five handled ones are stepped over event by event.
        while (reader.hasNext()) {
            final int type = reader.next();

            if (OfdXmlHelper.isStartElement(reader, type, "CGTransform")) {
                cgTransform = new OfdCGTransformImpl();
                // The child parser works on the same reader, so this loop resumes from wherever
                // that parser leaves the cursor.
                cgTransform.parse(reader);
                continue;
            }

            if (OfdXmlHelper.isStartElement(reader, type, "TextCode")) {
                final int attrCount = reader.getAttributeCount();
                // Position defaults to (0, 0) and both delta arrays to null when the TextCode
                // element lacks those attributes.
                double absX = 0, absY = 0;
                double[] deltaX = null;
                double[] deltaY = null;
                for (int i=0; i<attrCount; ++i) {
                    final String name = reader.getAttributeName(i).getLocalPart();
                    switch (name) {
                        case "X":
                            absX = reader.getAttributeAsDouble(i);
                            break;
                        case "Y":
                            absY = reader.getAttributeAsDouble(i);
                            break;
                        case "DeltaX":
                            deltaX = Numbers.parseDoubles(reader.getAttributeValue(i));
                            break;
                        case "DeltaY":
                            deltaY = Numbers.parseDoubles(reader.getAttributeValue(i));
                            break;
                        default:
                            break;
                    }
                }
                // getElementText gathers the text and moves the cursor to the TextCode end tag,
                // which is why the attributes are read first.
                content = reader.getElementText();

                // Built from the object's Boundary, which is still null here when the TextObject
                // had no Boundary attribute.
                OfdBoxImpl box = new OfdBoxImpl(this.boundary);

                // Each TextCode replaces the previous textCode and content, so with several
                // TextCode children only the last is kept; cgTransform is whatever was parsed so
                // far, possibly null.
                textCode = new OfdTextCodeImpl(absX, absY, deltaX, deltaY, content, box, cgTransform, ctm);

                continue;
            }

            if (OfdXmlHelper.isStartElement(reader, type, "StrokeColor")) {
                // Only the namespace-less Value attribute is read; an element with no attributes
                // leaves the field unchanged, so the getter's default applies later.
                if (reader.getAttributeCount() > 0) {
                    String strokeColorStr = reader.getAttributeValue(null, "Value");
                    strokeColor = new OfdColorObjectImpl(strokeColorStr);
                }
                continue;
            }

            if (OfdXmlHelper.isStartElement(reader, type, "FillColor")) {
                if (reader.getAttributeCount() > 0) {
                    String fillColorStr = reader.getAttributeValue(null, "Value");
                    fillColor = new OfdColorObjectImpl(fillColorStr);
                }
                continue;
            }

            if (OfdXmlHelper.isStartElement(reader, type, "Clips")) {
                clips = new OfdClipsImpl();
                clips.parse(reader);
                continue;
            }

            // TextObject 元素结束
            if (OfdXmlHelper.isEndElement(reader, type, "TextObject")) {
                break;
            }
        }
    }

    @Override
    public Float getLineWidth() {
        return lineWidth;
    }

    @Override
    public OfdCGTransform getCgTransform() {
        return cgTransform;
    }

    @Override
    public OfdClips getClips() {
        return clips;
    }

    @Override
    public OfdBox getBox() {
        return boundary;
    }

    @Override
    public int getRenderMode() {
        return readDirection;
    }

    @Override
    public int getFont() {
        return font;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public double getTextSize() {
        return textSize;
    }

    @Override
    public int getWeight() {
        return weight;
    }

    @Override
    public double[][] getMatrix() {
        return ctm;
    }

    @Override
    public boolean isBold() {
        return bold;
    }

    @Override
    public boolean isItalic() {
        return italic;
    }

    @Override
    public OfdColorObject getStrokeColor() {
        // Same lazy default as the fill color, created once and then kept.
        if (strokeColor == null) {
            strokeColor = new OfdColorObjectImpl(0, 0, 0, 255);
        }
        return strokeColor;
    }

    @Override
    public Float getMiterLimit() {
        return miterLimit;
    }

    @Override
    public boolean isFill() {
        return filled;
    }

    @Override
    public double getLetterSpace() {
        return horizontalScale;
    }

    @Override
    public boolean isStroke() {
        return stroked;
    }

    @Override
    public String toString() {
        return content;
    }

}
