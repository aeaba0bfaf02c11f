/*
 * Fit choices for page rendering, with lookup by name and conversion to the viewer's FitPolicy.
 */
package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

import com.evtania.app.pdf.viewer.page.util.FitPolicy;

/**
 * PDF 页面引擎渲染页面时的填充策略。
 */
@Keep
public enum PDFPageFit {

    /**
     * 适应屏幕宽度
     */
    SCREEN_WIDTH,

    /**
     * 适应屏幕高度
     */
    SCREEN_HEIGHT,

    /**
     * 确保整页可见
     */
    AUTO,

    ;

    /**
     * Matching is exact and case-sensitive, so null or any other string, such as "screen_width",
     * yields AUTO.
     */
    public static PDFPageFit fromName(String fillPolicy) {
        if ("SCREEN_WIDTH".equals(fillPolicy)) {
            return SCREEN_WIDTH;
        } else if ("SCREEN_HEIGHT".equals(fillPolicy)) {
            return SCREEN_HEIGHT;
        } else {
            return AUTO;
        }
    }

    /**
     * AUTO and null both fall through to FitPolicy.BOTH, because equals on the constants is false
     * for each of them.
     */
    public static FitPolicy toFitPolicy(PDFPageFit pageFit) {
        if(SCREEN_WIDTH.equals(pageFit)){
            return FitPolicy.WIDTH;
        }else if(SCREEN_HEIGHT.equals(pageFit)){
            return FitPolicy.HEIGHT;
        }else {
            return FitPolicy.BOTH;
        }
    }
}
