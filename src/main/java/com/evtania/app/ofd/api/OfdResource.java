package com.evtania.app.ofd.api;

/**
 * A named file resource that can be read at its path or returned as raw bytes.
 */
public interface OfdResource extends OfdObject {
    /**
     * 返回资源路径
     * @return 资源路径
     */
    String getPath();
    /**
     * 资源所在目录
     * @return 目录名
     */
    String getResourceFolder();

    /***
     * 返回资源的二进制数组
     * @return 二进制数组
     */
    byte[] toByteArray();
}
