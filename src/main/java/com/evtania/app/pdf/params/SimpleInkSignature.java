/*
 * Wraps a list of RawSignature and classifies it once, at construction, by its first element. A
 * PageWidget marks a stamp, and a PDFReader.NoteAnnotation whose entity is a TextEntity or an
 * ImageEntity marks a text or image note. The flags are final and do not follow later changes to
 * the list. recycle releases every element in the list.
 */
package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

import com.evtania.app.pdf.viewer.page.PDFReader;
import com.evtania.app.pdf.viewer.page.model.PageWidget;
import com.evtania.app.pdf.viewer.page.model.RawSignature;
import com.evtania.app.pdf.viewer.page.widget.entity.ImageEntity;
import com.evtania.app.pdf.viewer.page.widget.entity.MotionEntity;
import com.evtania.app.pdf.viewer.page.widget.entity.TextEntity;
import com.evtania.app.utils.InkSignature;

import java.util.List;

@Keep
public class SimpleInkSignature implements InkSignature {

    /**
     * Held by reference, so later edits to the caller's list affect getRawSignatures and recycle
     * but not the flags.
     */
    private final List<RawSignature> rawSignatures;
    private final boolean stampSignature;
    private final boolean textNoteSignature;
    private final boolean imageNoteSignature;

    public SimpleInkSignature(List<RawSignature> rawSignatures) {
        this.rawSignatures = rawSignatures;
        // A null or empty list leaves all three flags false.
        boolean hasSignatures = rawSignatures!=null && !rawSignatures.isEmpty();
        if(hasSignatures) {
            // Only the head is inspected. For example, [PageWidget, NoteAnnotation] gives a stamp
            // flag of true and both note flags false.
            RawSignature firstSignature = rawSignatures.get(0);
            stampSignature = firstSignature instanceof PageWidget;
            if(firstSignature instanceof PDFReader.NoteAnnotation) {
                MotionEntity entity = ((PDFReader.NoteAnnotation)firstSignature).getEntity();
                // An entity that is neither a TextEntity nor an ImageEntity, or is null, leaves
                // both note flags false.
                textNoteSignature = entity instanceof TextEntity;
                imageNoteSignature = entity instanceof ImageEntity;
            } else {
                textNoteSignature = false;
                imageNoteSignature = false;
            }
        } else {
            stampSignature = false;
            textNoteSignature = false;
            imageNoteSignature = false;
        }
    }

    @Override
    public List<RawSignature> getRawSignatures() {
        return rawSignatures;
    }

    @Override
    public boolean isImageNoteSignature() {
        return imageNoteSignature;
    }

    @Override
    public boolean isStampSignature() {
        return stampSignature;
    }

    @Override
    public boolean isTextNoteSignature() {
        return textNoteSignature;
    }

    @Override
    public void recycle() {
        // Applies the same null-or-empty guard as the constructor before recycling each element in
        // turn.
        boolean hasRawSignatures = rawSignatures!=null && !rawSignatures.isEmpty();
        if(hasRawSignatures) {
            for(RawSignature rawSignature : rawSignatures) {
                rawSignature.recycle();
            }
        }
    }
}
