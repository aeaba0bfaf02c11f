package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import com.evtania.app.support.CustomFields;
import com.evtania.app.support.Params;

/**
 * Opens or creates PowerPoint documents; overloads mirror ExcelServiceExecutor, including the same
 * optional arguments.
 */
@Keep
public interface PresentationServiceExecutor {
    /**
     * 打开服务器 PPT 文档
     *
     * @param address     服务器文档地址
     * @param httpHeaders http 头部
     */
    void openServerPresentationDocument(String address, String httpHeaders);

    /**
     * 打开服务器 PPT 文档
     *
     * @param address     服务器文档地址
     * @param password    密码
     * @param httpHeaders http 头部
     */
    void openServerPresentationDocument(String address, String password, String httpHeaders);

    /**
     * 打开服务器 PPT 文档
     *
     * @param address     服务器文档地址
     * @param password    密码
     * @param httpHeaders http 头部
     */
    void openServerPresentationDocument(String address, String password, String httpHeaders, CustomFields customFields, Params.OfficeVersion version);

    /**
     * 打开本地 PPT 文档
     *
     * @param filePath  文件路径
     * @param extension 文件后辍名
     */
    void openLocalPresentationDocument(String filePath, String extension);

    /**
     * 打开本地 PPT 文档
     *
     * @param filePath  文件路径
     * @param extension 文件后辍名
     * @param version   Office 版本
     */
    void openLocalPresentationDocument(String filePath, String extension, Params.OfficeVersion version);

    /**
     * 打开本地 PPT 文档
     *
     * @param filePath  文件路径
     * @param extension 文件后辍名
     * @param password  PPT 打开密码
     */
    void openLocalPresentationDocument(String filePath, String extension, String password);

    /**
     * 打开本地 PPT 文档
     *
     * @param filePath  文件路径
     * @param extension 文件后辍名
     * @param password  PPT 打开密码
     */
    void openLocalPresentationDocument(String filePath, String extension, String password, CustomFields customFields, Params.OfficeVersion version);

    /**
     * 创建新 PPT 文档
     *
     * @param extension 文档后辍名
     */
    void createNewPresentationDocument(String extension);

    /**
     * 创建新 PPT 文档
     *
     * @param extension 文档后辍名
     * @param bookMarks PPT 文档书签
     */
    void createNewPresentationDocument(String extension, String bookMarks);

    /**
     * 创建新 PPT 文档
     *
     * @param extension    文档后辍名
     * @param bookMarks    PPT 文档书签
     * @param customFields 自定义文档属性
     */
    void createNewPresentationDocument(String extension, String bookMarks, CustomFields customFields);
}
