package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

/**
 * 用于在上传之前对 UploadInfo 做一些处理
 */
@Keep
public interface UploadInterceptor {

    /**
     * 在上传之前对于上传信息的处理
     *
     * @param info 需要进行上传的参数信息
     */
    UploadInfo beforeUpload(UploadInfo info);
}
