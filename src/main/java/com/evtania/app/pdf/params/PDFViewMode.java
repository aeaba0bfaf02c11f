/*
 * Maps the PDF preview modes to integer codes and back. The codes are not unique: WRITE, ANNOTATE
 * and PEN_ANNOTATE all hold 2. fromValue therefore resolves 2 to PEN_ANNOTATE and sends any
 * unknown code to READ_ONLY, while fromString recognises only "readonly" and returns READ for
 * everything else.
 */
package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

/**
 * PDF 预览模式
 * READ_ONLY：只读预览，不开启标注浮动菜单
 * READ：只读预览
 * CONTENT：内容预览，是否可以选择文字
 * PEN_ANNOTATE：手绘批注
 * TEXT_ANNOTATE：文本批注
 * IMAGE_ANNOTATE：图片批注
 * SIGN：签名
 *
 */
@Keep
public enum PDFViewMode {
    /**
     * 只读预览，不开启标注浮动菜单
     */
    READ_ONLY(-1),
    /**
     * 只读预览
     */
    READ(0),
    /**
     * 内容预览
     */
    CONTENT(1),
    /**
     * 手绘批注模式，建议修改为 PEN_ANNOTATE 使用。
     */
    @Deprecated WRITE(2),
    /**
     * 手绘批注模式，建议修改为 PEN_ANNOTATE 使用。
     */
    @Deprecated ANNOTATE(2),
    /**
     * 手绘批注模式。
     */
    PEN_ANNOTATE(2),
    /**
     * 文本批注模式。
     * 点选文件单词批注、段落批注
     */
    TEXT_ANNOTATE(4),
    /**
     * 图片批注，在默认文件后面添加新的页面，并在新页面中插入图片。
     */
    IMAGE_ANNOTATE(5),
    /**
     * 进入签章模式
     */
    SIGN(3);

    /**
     * Numeric code of the mode, unrelated to ordinal(): SIGN holds 3 although it is declared last.
     */
    private int value;

    private PDFViewMode(int i) {
        value = i;
    }

    /**
     * 将字符串转换成 ViewMode 如果不识别则返回 READ 模式
     *
     * @param mode
     */
    public static PDFViewMode fromString(String mode) {
        if (mode != null) {
            // Lowercasing and trimming make " ReadOnly " and "READONLY" match, but "read_only"
            // still falls through to READ.
            String normalizedMode = mode.toLowerCase().trim();
            if ("readonly".equals(normalizedMode)) return READ_ONLY;
        }
        return READ;
    }

    /**
     * 将数字转换成 ViewMode 如果不识别则返回 ReadOnly 模式
     *
     * @param value
     */
    public static PDFViewMode fromValue(int value) {
        // Because PEN_ANNOTATE is tested, the code 2 never yields the deprecated WRITE or
        // ANNOTATE. Both fromValue(-1) and fromValue(7) reach the final return and give READ_ONLY.
        if (value == CONTENT.getValue()) {
            return CONTENT;
        } else if (value == PEN_ANNOTATE.getValue()) {
            return PEN_ANNOTATE;
        } else if (value == SIGN.getValue()) {
            return SIGN;
        } else if (value == TEXT_ANNOTATE.getValue()) {
            return TEXT_ANNOTATE;
        }  else if (value == IMAGE_ANNOTATE.getValue()) {
            return IMAGE_ANNOTATE;
        } else if (value == READ.getValue()) {
            return READ;
        }
        return READ_ONLY;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        // For example, SIGN prints as "SIGN(3)".
        return name() + "(" + value + ")";
    }
}
