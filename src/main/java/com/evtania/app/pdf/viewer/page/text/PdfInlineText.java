/*
 * Models one line of PDF text as an ordered list of PdfTextRect characters, the rectangle covering
 * them, their joined text and the average character width. A line is built either from raw
 * character rectangles and strings, or from existing PdfTextRect objects whose bounds are unioned
 * into the line rectangle. Hit tests map a document point to a character, and the subset and
 * enclose methods derive new lines that reuse the same PdfTextRect objects. The guide line is
 * never parcelled but rebuilt from the rectangle.
 */
package com.evtania.app.pdf.viewer.page.text;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.evtania.app.base.model.IBound;
import com.evtania.app.utils.RectHelper;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PdfInlineText implements IBound, Parcelable {
    /**
     * Distance by which the guide line from createBottomLine sits above the line rectangle's top
     * edge; it is public and mutable, so changing it affects lines built afterwards.
     */
    public static float INLINE_TEXT_PADDING = 2;

    // 认为同处在一个TextRect中的允许的最低误差
    public static float TEXT_LINE_HEIGHT_TOLERANCE = 12;

    /**
     * Characters in reading order; in the first constructor each one's position in this list is
     * also the index given to its PdfTextRect.
     */
    private List<PdfTextRect> characters = new ArrayList<>();

    /**
     * 底边垂线
     * 用来查询文字位置.
     */
    private PdfTextLine bottomTextLine;

    /**
     * 覆盖本InlineText占用的矢量区域.
     */
    private RectF inlineRect;

    /**
     * InlineText中包含的文本.
     */
    private String text;

    /**
     * 字符的平均宽度
     */
    private float charWidth;

    /**
     * Builds a line from parallel lists: characters.get(i) and subTexts.get(i) describe the same
     * glyph, so subTexts must hold at least as many entries as characters. A null string becomes
     * empty.
     */
    public PdfInlineText(
            final List<RectF> characters,
            final RectF inlineRect,
            final List<String> subTexts,
            final String text
    ) {

        // The rectangle and its guide line are set before the loop, so they do not depend on the
        // character list.
        this.inlineRect = RectHelper.normalize(inlineRect);
        this.bottomTextLine = createBottomLine();
        this.text = text;

        // With a null or empty list, charWidth stays 0 and the line has no characters, though text
        // is still set.
        if (characters != null && !characters.isEmpty()) {

            for (int i = 0; i < characters.size(); i++) {
                RectF charRectF = characters.get(i);
                RectHelper.normalize(charRectF);
                String charString = subTexts.get(i);

                if (charString == null) {
                    charString = "";
                }

                PdfTextRect charRect = new PdfTextRect(
                        this,
                        charRectF,
                        i,
                        charString
                );

                this.characters.add(charRect);
                // Widths are summed here and divided once after the loop; widths 6, 8 and 10 give
                // charWidth 8.
                this.charWidth = charWidth + charRectF.width();
            }

            this.charWidth = this.charWidth / characters.size();
        }
    }

    /**
     * Builds a line from existing characters, keeping their order and objects. The rectangle is
     * the union of their bounds and the text is their strings joined; charWidth is not computed
     * and stays 0. An empty list leaves the rectangle and guide line null, and a null list also
     * leaves text null.
     */
    public PdfInlineText(List<PdfTextRect> textRectsWithinClipRect) {

        if (textRectsWithinClipRect != null) {
            StringBuilder textBuilder = new StringBuilder();

            for (int i = 0; i < textRectsWithinClipRect.size(); i++) {
                PdfTextRect pdfTextRect = textRectsWithinClipRect.get(i);
                this.characters.add(pdfTextRect);

                textBuilder.append(pdfTextRect.getText());

                if (i == 0) {
                    this.inlineRect = new RectF(pdfTextRect.getBound());
                } else {
                    this.inlineRect.union(pdfTextRect.getBound());
                }
            }
            this.text = textBuilder.toString();
            this.bottomTextLine = createBottomLine();
        }
    }

    /**
     * 根据行矩形的顶边生成bottomTextLine.
     */
    private PdfTextLine createBottomLine() {
        // Horizontal line across the rectangle's width at top minus INLINE_TEXT_PADDING; with
        // padding 2 and a top of 100 it lies at y = 98. Null when there is no rectangle.
        if (this.inlineRect != null) {
            return new PdfTextLine(
                    this.inlineRect.left,
                    this.inlineRect.top - INLINE_TEXT_PADDING,
                    this.inlineRect.right,
                    this.inlineRect.top - INLINE_TEXT_PADDING
            );
        }
        return null;
    }


    public final float bottom() {
        return this.inlineRect != null ? this.inlineRect.bottom : 0;
    }

    public int countCharacters() {
        return this.characters.size();
    }

    /**
     * Returns a new line holding only characters whose bounds overlap clipRect. The characters are
     * first copied into temp, so an empty line returns that copy without running the filter.
     */
    public PdfInlineText enclose(final RectF clipRect) {
        PdfInlineText temp = new PdfInlineText(characters);
        if (this.size() == 0) {
            return temp;
        }

        List<PdfTextRect> textRectsWithinClipRect = new ArrayList<PdfTextRect>();
        for (PdfTextRect pRect : temp.getCharacters()) {
            // RectF.intersects needs real overlap, so a character whose edge only touches clipRect
            // is left out.
            if (RectF.intersects(pRect.getBound(), clipRect)) {
                textRectsWithinClipRect.add(pRect);
            }
        }

        // If nothing overlaps, the result is an empty line with a null rectangle.
        return new PdfInlineText(textRectsWithinClipRect);
    }

    /**
     * Scans characters in order and returns the first match: an exact hit inside a character's
     * bounds, or a near hit inside the bounds grown by a margin. Both tests run per character, so
     * a near hit on an earlier character wins over an exact hit on a later one. Returns null when
     * no character matches.
     */
    public TextCharQueryRs findTextCharacterBy(final PointF point) {

        for (int i = 0; i < characters.size(); i++) {
            PdfTextRect characterRect = characters.get(i);
            RectF characterBounds = characterRect.getBound();
            if (characterBounds.contains(point.x, point.y)) {
                return new TextCharQueryRs(characterRect, true);
            }

            // 放大
            RectF enlarged = new RectF(characterBounds);
            // The margin is at least 8 and otherwise half the average width: charWidth 10 gives 8,
            // charWidth 30 gives 15. Lines built from PdfTextRect lists have charWidth 0 and so
            // use 8.
            RectHelper.inflate(enlarged, Math.max(8, this.charWidth / 2));
            if (enlarged.contains(point.x, point.y)) {
                return new TextCharQueryRs(characterRect, false);
            }
        }

        return null;
    }

    public PdfTextLine getBottomTextLine() {
        return this.bottomTextLine;
    }

    @Override
    public RectF getBound() {
        return this.inlineRect;
    }

    public PdfTextRect getCharacter(int charIndex) {
        // Returns null for an index outside 0 to size()-1 instead of throwing.
        return (-1 < charIndex && charIndex < size()) ? this.characters.get(charIndex) : null;
    }

    public List<PdfTextRect> getCharacters() {
        return characters;
    }

    public RectF getInlineRect() {
        return this.inlineRect;
    }

    public String getText() {
        return this.text;
    }

    public final float height() {
        return this.inlineRect != null ? this.inlineRect.height() : 0;
    }

    public final float left() {
        return this.inlineRect != null ? this.inlineRect.left : 0;
    }

    public PdfInlineText setInlineRect(RectF inlineRect) {
        this.inlineRect = inlineRect;
        return this;
    }

    public PdfInlineText setText(String text) {
        this.text = text;
        return this;
    }

    public int size() {
        return this.characters == null ? 0 : this.characters.size();
    }

    /**
     * Keeps the characters up to x = right plus the one that follows them; PdfTextDialog uses this
     * for lines after the first crossing line. Needs at least one character, because the last one
     * is read first.
     */
    public PdfInlineText subsetLeft(final float right) {
        List<PdfTextRect> characterRects = new ArrayList<PdfTextRect>();

        // When right reaches the last character's left edge, the whole line is returned as a new
        // instance.
        if (right >= characters.get(size() - 1).getBound().left) {
            characterRects.addAll(characters);
            return new PdfInlineText(characterRects);
        }

        for (PdfTextRect characterRect : characters) {
            // Example: rights at 10, 20 and 30 with right = 15 keep only the first character; the
            // step below then adds the second, so the character cut by the boundary is kept.
            if (characterRect.getBound().right <= right) {
                characterRects.add(characterRect);
            }
        }

        // The character after the last kept one is appended, if there is one.
        if (!characterRects.isEmpty()) {
            PdfTextRect lastCharacter = characterRects.get(characterRects.size() - 1);
            int lastPosition = characters.indexOf(lastCharacter);
            if (lastPosition < this.size()) {
                int nextCharacterIndex = lastPosition + 1;
                if (nextCharacterIndex < this.size()) {
                    characterRects.add(characters.get(nextCharacterIndex));
                }
            }
        }
        return new PdfInlineText(characterRects);
    }

    /**
     * Mirror of subsetLeft: keeps characters from x = left onward plus the one before them. Needs
     * at least one character, because the first one is read first.
     */
    public PdfInlineText subsetRight(final float left) {
        List<PdfTextRect> characterRects = new ArrayList<PdfTextRect>();

        if (left <= characters.get(0).getBound().left) {
            characterRects.addAll(characters);
            return new PdfInlineText(characterRects);
        }

        for (PdfTextRect pRect : this.getCharacters()) {
            // Example: rights at 10, 20 and 30 with left = 25 keep the third character; the
            // previous one is then prepended, giving the last two.
            if (pRect.getBound().right >= left) {
                characterRects.add(pRect);
            }
        }

        if (!characterRects.isEmpty()) {
            PdfTextRect firstCharacter = characterRects.get(0);
            int firstPosition = characters.indexOf(firstCharacter);
            if (firstPosition - 1 > -1) {
                characterRects.add(0, characters.get(firstPosition - 1));
            }
        }
        return new PdfInlineText(characterRects);
    }

    @NonNull
    @Override
    public String toString() {
        return this.text;
    }

    public final float top() {
        return this.inlineRect != null ? this.inlineRect.top : 0;
    }

    public final float width() {
        return this.inlineRect != null ? this.inlineRect.width() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor below; bottomTextLine is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.characters);
        dest.writeParcelable(this.inlineRect, flags);
        dest.writeString(this.text);
        dest.writeFloat(this.charWidth);
    }

    protected PdfInlineText(Parcel in) {
        this.characters = in.createTypedArrayList(PdfTextRect.CREATOR);
        this.inlineRect = in.readParcelable(RectF.class.getClassLoader());
        this.text = in.readString();
        this.charWidth = in.readFloat();
        // The guide line is rebuilt from the restored rectangle using the current
        // INLINE_TEXT_PADDING.
        this.bottomTextLine = createBottomLine();
    }

    public static final Parcelable.Creator<PdfInlineText> CREATOR = new Parcelable.Creator<PdfInlineText>() {
        @Override
        public PdfInlineText createFromParcel(Parcel source) {
            return new PdfInlineText(source);
        }

        @Override
        public PdfInlineText[] newArray(int size) {
            return new PdfInlineText[size];
        }
    };
}
