package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFStampAddResult;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.support.Params;
import com.evtania.app.support.appcompat.DownloadResponse;
import com.evtania.app.support.appcompat.ProgressiveData;
import com.evtania.app.support.appcompat.UploadResponse;

/**
 * 文档生命周期回调
 */
@Keep
public interface LifecycleListener {


    /**
     * 文档已打开
     */
    @Keep
    void onDocumentOpened(String filePath,int docType, Params.RawFileType rawFileType);
    /**
     * 文档已打开
     * @deprecated 尽量使用 onDocumentOpened(String, int, Params.RawFileType)
     */
    @Deprecated
    @Keep
    void onDocumentOpened(int docType, Params.RawFileType rawFileType);
    /**
     * 打开文档出现异常
     */
    @Keep
    void onDocumentOpenFailed(String filePath,Throwable throwable);
    /**
     * 打开文档出现异常
     */
    @Deprecated
    @Keep
    void onDocumentOpenFailed(Throwable throwable);

    /**
     * File loading has begun
     */
    @Keep
    void onDownloadStart(String filePath);

    /**
     * 下载进度
     */
    @Keep
    void onDownloadProgress(ProgressiveData progressiveData);

    /**
     * 下载进度
     *
     * @param total  总共的数据
     * @param loaded 已下载的数据
     * @deprecated 由 {@link LifecycleListener#onDownloadProgress(ProgressiveData)} 代替
     */
    @Keep
    @Deprecated
    void onDownloadProgress(long total, long loaded);


    /**
     * Download finished, reporting only the local path; the DownloadResponse overload carries the
     * full response.
     */
    @Keep
    void onDownloadComplete(String filePath);


    /**
     * 文档下载完成
     */
    @Keep
    void onDownloadComplete(DownloadResponse downloadResponse);

    /**
     * 下载出错
     *
     * @param code    错误状态码
     * @param message 响应信息
     */
    @Keep
    void onDownloadFailed(int code, String message, Throwable ex);

    /**
     * 下载被取消
     */
    @Keep
    void onDownloadCanceled(String url, Throwable ex);

    /**
     * 下载被取消
     */
    @Keep
    void onDownloadCanceled();

    /**
     * 开始打开文档
     */
    @Keep
    void onStartOpenDocument(String path, boolean isEncrypted);

    /**
     * 请保存文件
     */
    @Keep
    void onSaveDocument(String path);

    /**
     * 文件保存失败
     */
    @Keep
    void onSaveDocumentFailed(String path);

    /**
     * 文档服务初始化完成
     */
    @Keep
    void onDocServiceAttached(String packageName);

    /**
     * Counterpart of onDocServiceAttached, reported with the same package name.
     */
    @Keep
    void onDocServiceDetached(String packageName);

    /**
     * add stamp to pdf document callback
     */
    @Keep
    void onAddStampToPdfDocument(PDFStampAddResult pdfStampAddResult);

    /**
     * 删除印章
     */
    @Keep
    void onDeleteStamp(String stampId, PDFStampData pdfStampData, int pageNumber);

    /**
     * 请求登录签章服务器失败
     */
    @Keep
    void onLoginSignServerFailed(String signServer, String userName, Throwable throwable);

    /**
     * 请求登录签章服务器成功
     */
    @Keep
    void onLoginSignServerSucceed(String signServer, String userName);

    /**
     * 文件开始上传
     */
    @Keep
    void onStartUpload(String any, String path, String title, String uploadUrl);

    /**
     * 上传失败
     *
     * @param address 上传缓存地址
     * @param any     失败信息
     * @param code    错误状态码
     */
    @Deprecated
    @Keep
    void onUploadFailed(String address, String any, int code, Throwable ex);


    /**
     * 上传进度回调
     *
     * @param loaded 当前已经上传的数据量
     * @param total  当前总共上传的数据量
     * @deprecated 已经被 ProgressiveData 方法取代
     */
    @Deprecated
    @Keep
    void onUploadProgress(long loaded, long total);

    /**
     * 上传进度回调
     */
    @Keep
    void onUploadProgress(ProgressiveData progressiveData);

    /**
     * 原始上传进度回调
     */
    @Keep
    void onUploadProgress(float loaded, float total, float progress);

    /**
     * 上传成功
     *
     * @param address        上传缓存地址
     * @param responseString 服务器响应
     */
    @Deprecated
    @Keep
    void onUploadSucceed(String address, String responseString);

    /**
     * 上传到服务器成功
     */
    @Keep
    void onUploadSucceed(UploadResponse uploadResponse);

    /**
     * 上传失败
     *
     * @param filePath  文件路径
     * @param uploadURL 上传地址
     * @param any       失败信息
     * @param code      错误状态码
     */
    @Keep
    void onUploadFailed(String filePath, String uploadURL, String any, int code, Throwable ex);

    /**
     * 上传被取消
     */
    @Keep
    void onUploadCanceled(String filePath, String serverAddress, String tag);

    /**
     * 文档关闭
     */
    @Keep
    void onDocumentClosed(String filePath, boolean isModified);

    /**
     * WPS 客户端服务已停止
     */
    @Keep
    void onWPSClientServiceStopped();

    /**
     * 上传失败
     */
    @Keep
    void onUploadFailed(String filePath, String uploadURL, String any, int code, String responseBody, Throwable throwable);
}
