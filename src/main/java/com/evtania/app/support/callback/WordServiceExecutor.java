package com.evtania.app.support.callback;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.evtania.app.support.CustomFields;
import com.evtania.app.support.FTPUploadingConfig;
import com.evtania.app.support.Params;

/**
 * Opens or creates Word documents; officeVersion is declared non-null wherever it appears, and
 * uploadAddress sets where a saved document is uploaded.
 */
@Keep
public interface WordServiceExecutor {


    /***
     * 打开服务器文档接口
     * @param params 服务请求参数。参考Params.java
     */
    void openServerWordDocument(final Params params);

    /***
     * 打开服务器Word文档
     * @param address 服务器的Word文件地址
     * @param headers 自定义的HTTP请求头字段
     */
    void openServerWordDocument(final String address, final String headers);

    /***
     * 打开服务器Word文档
     * @param address 服务器的Word文件地址
     * @param headers 自定义的HTTP请求头字段
     * @param password 打开时使用的密码字段
     */
    void openServerWordDocument(final String address, final String password, final String headers);

    /***
     * 打开服务器Word文档
     * @param address 服务器的Word文件地址
     * @param headers 自定义的HTTP请求头字段
     * @param customFields 自定义的一些字段 参考{@link CustomFields}的定义
     * @param officeVersion 用于设置打开时使用的 Office 版本
     */
    void openServerWordDocument(final String address, final String password,
                                final String headers, final CustomFields customFields,
                                @NonNull final Params.OfficeVersion officeVersion);
    /***
     * 打开服务器Word文档
     * @param address 服务器的Word文件地址
     * @param headers 自定义的HTTP请求头字段
     * @param customFields 自定义的一些字段 参考{@link CustomFields}的定义
     * @param officeVersion 用于设置打开时使用的 Office 版本
     * @param uploadAddress 保存文档时，上传文档到服务器的地址
     */
    void openServerWordDocument(final String address, final String password,
                                final String headers, final CustomFields customFields,
                                @NonNull final Params.OfficeVersion officeVersion, final String uploadAddress);


    /***
     * 打开本地文件Word文档
     * @param content 本地文件，或者是base64字段
     * @param extension 文件扩展名,如doc/docx
     */
    void openLocalWordDocument(final String content, final String extension);

    /***
     * 打开本地文件Word文档
     * @param content 本地文件，或者是base64字段
     * @param extension 文件扩展名,如doc/docx
     * @param officeVersion 用于设置打开时使用的 Office 版本
     */
    void openLocalWordDocument(final String content, final String extension,
                               @NonNull final Params.OfficeVersion officeVersion);

    /***
     * 打开本地文件Word文档
     * @param content 本地文件，或者是base64字段
     * @param extension 文件扩展名,如doc/docx
     * @param bookmarks 打开时使用的书签
     */
    void openLocalWordDocument(final String content, final String extension,
                               final String bookmarks);

    /***
     * 打开本地文件Word文档
     * @param content 本地文件，或者是base64字段
     * @param extension 文件扩展名,如doc/docx
     * @param password 打开时使用的密码字段
     * @param customFields 自定义的一些字段 参考{@link CustomFields}的定义
     * @param officeVersion 用于设置打开时使用的 Office 版本
     */
    void openLocalWordDocument(final String content, final String extension,
                               final String password,
                               final CustomFields customFields,
                               @NonNull final Params.OfficeVersion officeVersion);

    /***
     * 打开本地文件Word文档
     * @param content 本地文件，或者是base64字段
     * @param extension 文件扩展名,如doc/docx
     * @param password 打开时使用的密码字段
     * @param customFields 自定义的一些字段 参考{@link CustomFields}的定义
     * @param officeVersion 用于设置打开时使用的 Office 版本
     * @param uploadAddress 保存文档时，上传文档到服务器的地址
     */
    void openLocalWordDocument(final String content, final String extension,
                               final String password,
                               final CustomFields customFields,
                               @NonNull final Params.OfficeVersion officeVersion, final String uploadAddress);

    /**
     * 创建Word文档,通过本地模板的方式创建
     * @param extension 模板文件扩展名
     */
    void createNewWordDocument(final String extension);

    /**
     * 创建Word文档,通过本地模板，替换模板书签的方式创建
     * @param extension 模板文件扩展名
     * @param bookmarks 替换模板的书签字段
     */
    void createNewWordDocument(final String extension, final String bookmarks);

    /**
     * 创建Word文档,通过本地模板，替换模板书签的方式创建
     * @param extension 模板文件扩展名
     * @param bookmarks 替换模板的书签字段
     * @param customFields 自定义的一些字段 参考{@link CustomFields}的定义
     */
    void createNewWordDocument(final String extension, final String bookmarks,
                               final CustomFields customFields);


    /**
     * Here the second argument is a file extension, not the HTTP headers string used by the other
     * two-string overload.
     */
    void openServerWordDocument(String url, String extension, FTPUploadingConfig ftpUploadingConfig);

    /**
     * 扩展FTP参数
     *
     * @param address
     * @param headers
     * @param ftpUploadingConfig
     * @param officeVersion
     * @param uploadAddress
     */void openServerWordDocument(final String address, final String headers, final FTPUploadingConfig ftpUploadingConfig, @NonNull final Params.OfficeVersion officeVersion, final String uploadAddress);

    /**
     * 扩展FTP参数
     *
     * @param filePath
     * @param bookmarks
     * @param ftpConfig
     */
    void openLocalWordDocument(final String filePath, final String bookmarks, final FTPUploadingConfig ftpConfig);

    /**
     * 扩展FTP参数
     *
     * @param filePath
     * @param bookmarks
     * @param ftpConfig
     * @param officeVersion
     * @param uploadAddress
     */
    void openLocalWordDocument(final String filePath, final String bookmarks, final FTPUploadingConfig ftpConfig, @NonNull final Params.OfficeVersion officeVersion, final String uploadAddress);
}
