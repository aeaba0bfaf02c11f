package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

import com.evtania.app.support.CustomFields;

/**
 * Custom fields, headers and URL queries are each returned as CustomFields. Interceptors can
 * change download and upload settings.
 */
@Keep
public interface HttpRequestApi {

    /**
     * 添加自定义字段.
     *
     * @return Custom fields.
     */
    CustomFields getCustomFields();


    /**
     * Http Headers.
     *
     * @return  Http 请求 Headers.
     */
    CustomFields getHttpHeaders();


    /**
     * 添加 URL 参数.
     *
     * @return url request queries.
     */
    CustomFields getUrlRequestQueries();


    /**
     * 更改下载过程中的某些内容.
     *
     * @param downloadInterceptor Download interceptor.
     */
    void setDownloadInterceptor(DownloadInterceptor downloadInterceptor);

    DownloadInterceptor getDownloadInterceptor();

    /**
     * 更改上传过程中的某些内容.
     *
     * @param uploadInterceptor 上传时拦截首选项值.
     */
    void setUploadInterceptor(UploadInterceptor uploadInterceptor);

    UploadInterceptor getUploadInterceptor();
}
