/*
 * Writes a fixed placeholder text into the on-disk file and closes the writer; both public methods
 * do the same.
 */
package com.evtania.app.utils;

import java.io.PrintWriter;

/**
 * 涉密文档(离盘)的占位文件: 文档内容只在内存中经 WPS 客户端服务读写, 磁盘上的 "scf@" 文件只写入占位内容.
 */
public final class ConfidentialUtils {

    private static final String PLACEHOLDER = "confidential document: the content is held in memory only";

    private ConfidentialUtils() {
    }

    /**
     * 向新建的占位文件写入占位内容并关闭.
     */
    public static void writeConfidentialContent(PrintWriter writer) {
        // The writer is flushed and closed here, so the caller must not write to it afterwards.
        writer.print(PLACEHOLDER);
        writer.flush();
        writer.close();
    }

    /**
     * WPS 保存后重建占位文件: 保存的内容不落盘, 只重写占位内容.
     */
    public static void initWriter(PrintWriter writer) {
        writeConfidentialContent(writer);
    }
}
