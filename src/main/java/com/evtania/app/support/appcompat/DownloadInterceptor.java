/*
 * Declares a hook that receives download settings and returns those to use.
 */
package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

/**
 * 用于修改 Http 文件下载参数.
 *
 */
@Keep
public interface DownloadInterceptor {
    DownloadInfo beforeDownload(DownloadInfo downloadInfo);
}
