package com.evtania.app.pdf.viewer.page.model;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * 界面上展示的位图就成为是一个Signature.
 */
public interface RawSignature {


    /**
     * 返回签名的位图图像。
     *
     * @return a bitmap.
     */
    Bitmap getBitmap();

    /**
     * 签名在页面上的包围盒
     * @return a bound box;
     */
    RectF getBounds();

    /**
     * 返回签名所在的页码
     */
    int getPageIndex();


    /**
     * 注销签名图片
     */
    void recycle();
}
