package com.evtania.app.pdf.params;

import com.evtania.app.pdf.toolbox.codec.PngWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 解码 PDF 渲染图片为 Android 标准图片
 */
class PDFImageRGBGDecoder {

    /**
     * 将 PDF 图片像素数据编码为 PNG 图片。
     *
     * @param image  像素数据
     * @param w      宽
     * @param h      高
     * @param bpc    精度
     * @param filter 颜色空间
     * @return PNG 图片数据
     * @throws IOException 编码错误
     */
    static byte[] encodeToPng(byte[] image, int w, int h, int bpc, String filter) throws IOException {

        ByteArrayOutputStream os = new ByteArrayOutputStream();

        int bitsPerPixel;
        int bytesPerRow;
        int colorType;

        // Only 8 bits per component is supported; for any other depth, or any other colour space,
        // the method returns null instead of throwing.
        if (bpc != 8) {
            return null;
        } else if ("DeviceGray".equals(filter)) {
            // The +7 then /8 rounds bits per row up to whole bytes. For example, gray with w=10
            // gives (80+7)/8 = 10 bytes, and RGB with w=10 gives (240+7)/8 = 30 bytes per row.
            bitsPerPixel = bpc;
            bytesPerRow = (w * bitsPerPixel + 7) / 8;
            // PNG 灰度
            colorType = 0;
        } else if ("DeviceRGB".equals(filter)) {
            bitsPerPixel = 3 * bpc;
            bytesPerRow = (w * bitsPerPixel + 7) / 8;
            // PNG 真彩色
            colorType = 2;
        } else {
            return null;
        }

        PngWriter pngWriter = new PngWriter(os);
        pngWriter.writeHeader(w, h, bpc, colorType);
        pngWriter.writeImageData(image, bytesPerRow);
        pngWriter.finish();
        return os.toByteArray();
    }
}
