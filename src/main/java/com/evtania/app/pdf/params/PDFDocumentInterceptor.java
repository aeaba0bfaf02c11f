package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

/**
 * PDF 文档拦截器
 */
@Keep
public interface PDFDocumentInterceptor {
    /**
     * 拦截打开 PDF 文档
     * <p>
     * 当需要修改 PDF 文档时，可在这里修改触发
     *
     * @param settings 通用配置
     * @param pdfFile  原始 PDF 文档
     * @param password 编辑密码
     * @return 整理后的 PDFParameters 对象
     */
    <T extends PDFParameters, S extends PDFSettings> T beforeOpenPDF(S settings, String pdfFile, String password);
}
