/*
 * Read-only description of one upload request: the target address, files keyed by form field name,
 * text form fields, HTTP headers, an encoding flag and the attachment mode.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.File;
import java.util.Map;

/**
 * Extending Parcelable means each implementation must write itself to a Parcel and, by Android
 * rule, expose a static CREATOR.
 */
@Keep
public interface  UploadInfo extends Parcelable {


    /**
     * 文件上传服务器地址
     */
    String getUploadAddress();

    /**
     * 需要上传的文件, 以字段名为键
     */
    Map<String, File> getFiles();

    /**
     * 需要上传的表单字段, 以键值对的方式设置
     */
    Map<String, String> getFormFields();

    /**
     * 上传参数是否需要进行 URIEncode
     */
    boolean encodeURIComponent();

    /**
     * 上传 http 请求头参数
     */
    Map<String, String> getHttpHeaders();

    /**
     * 需要上传文件的上传字段名
     */
    String getFileUploadFieldName();

    /**
     * 是否是IntercepterUploadParams
     */
    @Deprecated
    boolean isIntercepted();

    /**
     * 判断是否是多附件上传
     */
    boolean isMultipleAttachments();


    File getFile();

}
