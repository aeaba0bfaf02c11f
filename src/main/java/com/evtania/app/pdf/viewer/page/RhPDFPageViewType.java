/*
 * Lists the page interaction modes, each with a display label, and maps to them from a name string
 * or a PDFViewMode. Each mode can also be mapped out to an integer context code. Unknown or null
 * input falls back to VIEW in both lookups.
 */
package com.evtania.app.pdf.viewer.page;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFViewMode;

/**
 * <p>PDF页面对象类型</p >
 */
@Keep
public enum RhPDFPageViewType {

    VIEW("阅读视图"),
    TEXT("文本模式"),
    HAND_SIGNATURE("手写批注"),
    STAMPING("电子签章"),

    DIGITAL_NOTE("文本批注"),
    TEXT_NOTE("文字批注"),
    IMAGE_NOTE("图片批注"),
    READ_ONLY("只读"),
    ;

    private final String typeName;

    RhPDFPageViewType(String typeName) {
        this.typeName = typeName;
    }

    /**
     * @return RhPDFPageViewType obj
     */
    public static RhPDFPageViewType fromName(String name) {
        // Exact, case-sensitive match on constant names. Unlike valueOf it never throws: null,
        // "VIEW" and any unknown string all give VIEW.
        if ("TEXT".equals(name)) {
            return TEXT;
        }
        if ("HAND_SIGNATURE".equals(name)) {
            return HAND_SIGNATURE;
        }
        if ("STAMPING".equals(name)) {
            return STAMPING;
        }
        if ("DIGITAL_NOTE".equals(name)) {
            return DIGITAL_NOTE;
        }

        if ("TEXT_NOTE".equals(name)) {
            return TEXT_NOTE;
        }

        if ("IMAGE_NOTE".equals(name)) {
            return IMAGE_NOTE;
        }

        if ("READ_ONLY".equals(name)) {
            return READ_ONLY;
        }


        return VIEW;
    }

    /**
     * ANNOTATE, PEN_ANNOTATE and WRITE all collapse to HAND_SIGNATURE; null or unlisted modes give
     * VIEW.
     */
    public static RhPDFPageViewType fromViewMode(PDFViewMode mode) {
        if (null != mode) {
            switch (mode) {
                case SIGN:
                    return STAMPING;
                case ANNOTATE:
                case PEN_ANNOTATE:
                case WRITE:
                    return HAND_SIGNATURE;
                case CONTENT:
                    return TEXT;
                case TEXT_ANNOTATE:
                    return TEXT_NOTE;
                case IMAGE_ANNOTATE:
                    return IMAGE_NOTE;
                case READ:
                    return VIEW;
                case READ_ONLY:
                    return READ_ONLY;
                    default:
                        // no-op
            }
        }
        return VIEW;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Only four types get nonzero codes; VIEW, TEXT_NOTE, IMAGE_NOTE and READ_ONLY all yield 0.
     */
    public int toContextValue() {
        if (TEXT.equals(this)) {
            return 2;
        } else if (HAND_SIGNATURE.equals(this)) {
            return 1;
        } else if (STAMPING.equals(this)) {
            return 3;
        } else if (DIGITAL_NOTE.equals(this)) {
            return 4;
        }

        return 0;
    }
}
