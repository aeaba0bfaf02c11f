package com.evtania.app.support.appcompat;

import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * Being a Parcelable, every implementation has to supply its own parcel code and CREATOR.
 */
@Keep
public interface DownloadInfo extends Parcelable {

    /**
     * 获取下载文件地址.
     *
     * @return 下载文件地址.
     */
    String getDownloadAddress();

    /**
     * Http Headers.
     *
     * @return  Http 请求 Headers.
     */
    Map<String, String> getHttpHeaders();

    /**
     * 下载文件 URL 编码.
     *
     * @return 下载文件 URL 编码.
     */
    boolean encodeURIComponent();

    /**
     * First query params.
     *
     * @return Http 请求 Querys.
     */
    Map<String, String> getQueryParameters();
}
