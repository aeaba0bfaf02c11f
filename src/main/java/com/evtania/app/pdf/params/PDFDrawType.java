/*
 * Pen modes, each with an integer code. DEFAULT and the deprecated SIM share code 1.
 */
package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

/**
 * 正常的钢笔模式及模拟手写的记录绘制方式。
 */
@Keep
public enum PDFDrawType {

    /**
     * 默认，正常的钢笔模式
     */
    DEFAULT(1),

    /**
     * 模拟手写模式
     *
     * @deprecated use {@link PDFDrawType#DEFAULT}
     */
    @Deprecated
    SIM(1),

    /**
     * 手写笔模式
     */
    STYLUS(2),
    ;

    private final int value;

    /**
     * Only 2 maps to STYLUS. Every other code, including 1, returns DEFAULT, so SIM is never
     * produced here.
     */
    public static PDFDrawType fromValue(int value) {
        if (value == 2) {
            return STYLUS;
        }
        return DEFAULT;
    }

    PDFDrawType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
