package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

/**
 * 一个简单的 UploadInterceptor 实现
 * 对于 uploadInfo 不做任何修改
 * 相当于一个 空实现
 */
@Keep
public class SimpleUploadInterceptor implements UploadInterceptor {

    /**
     * Returns the same instance it was given, so the upload proceeds with the caller's parameters
     * unchanged.
     */
    @Override
    public UploadInfo beforeUpload(UploadInfo info) {
        return info;
    }
}
