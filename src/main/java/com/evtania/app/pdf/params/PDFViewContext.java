/*
 * Declares the contract of a PDF viewing container: integer content modes, pen types, callback and
 * listener types, and the methods a host calls on it. Its only implementation code is
 * ErrorAdaptor, whose empty bodies let a subclass override just the callbacks it needs. Listeners
 * and callbacks are registered through generic setters that accept any implementing subtype. The
 * two retrieval callbacks receive maps from Integer keys to SparseArray collections, each callback
 * offering a generic and a concrete variant.
 */
package com.evtania.app.pdf.params;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Keep;

import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.Params;

import java.util.Map;

@Keep
public interface PDFViewContext {
    /**
     * CONTENT_WRITE and CONTENT_SELECT share the values 1 and 2 with CONTENT_ANNOTATION and
     * CONTENT_TEXT, so a mode value alone cannot tell the deprecated names from the current ones.
     */
    @Deprecated
    int CONTENT_WRITE = 1;

    @Deprecated
    int CONTENT_SELECT = 2;

    /**
     * Modes run from 0 to 4. CONTENT_SIGN, declared below, equals CONTENT_ANNOTATION, so the two
     * cannot appear as separate case labels in one switch.
     */
    int CONTENT_READ = 0;

    /**
     * 笔迹批注
     */
    int CONTENT_ANNOTATION = 1;

    /**
     * 文字批注
     */
    int CONTENT_TEXT = 2;

    /**
     * 图片批注
     */
    int CONTENT_STAMP = 3;

    /**
     * 电子批注笔
     */
    int CONTENT_TEXT_NOTE = 4;

    /**
     * 签名，与笔迹批注取值相同
     */
    int CONTENT_SIGN = CONTENT_ANNOTATION;

    /**
     * 编辑类型
     */
    @Keep
    enum PenType {
        /**
         * Declaration order fixes ordinal(), so reordering these constants changes the ordinals of
         * any code that stores or compares them.
         */
        HARD_TRIMMED,
        SOFT,
        ERASER
    }

    /**
     * 容器错误回调
     */
    @Keep
    interface ErrorCallback {

        /**
         * 容器内部错误
         *
         * @param e 错误对象
         */
        void onErrorRaised(Throwable e);

        /**
         * 内存溢出
         */
        void onOutOfMemory();

        /**
         * 保存被忽略的错误
         *
         * @param ignoredEvent 忽略的事件
         * @param <E>          被忽略的事件类型
         */
        <E extends PDFDocumentSaveIgnoredEvent> void onSaveIgnored(E ignoredEvent);
    }

    /**
     * 容器错误回调的空实现
     */
    @Keep
    abstract class ErrorAdaptor implements ErrorCallback {

        /**
         * Does nothing unless a subclass overrides it, so an unhandled error is silently dropped.
         */
        @Override
        public void onErrorRaised(Throwable t) {
            // override me
        }

        /**
         * Deprecated here, although the ErrorCallback method it implements is not.
         */
        @Override
        @Deprecated
        public void onOutOfMemory() {
            // override me
        }

        /**
         * The generic parameter lets an override receive any PDFDocumentSaveIgnoredEvent subtype
         * without casting; the default body ignores it.
         */
        @Override
        public <E extends PDFDocumentSaveIgnoredEvent> void onSaveIgnored(E ignoredEvent) {
            // override me
        }
    }

    /**
     * 响应页浏览模式事件监听器
     */
    @Keep
    interface PDFContentModeEventListener {
        /**
         * 响应页浏览模式事件
         *
         * @param previousContentMode 之前的页浏览模式
         */
        void onContentModeChanged(int previousContentMode);
    }

    /**
     * 响应页事件监听器
     */
    @Keep
    interface PDFPageEventListener {
        /**
         * 响应页面变化事件
         *
         * @param previousPageIndex 之前的页面索引
         * @param currentPageIndex  当前页面索引
         */
        void onPageChanged(int previousPageIndex, int currentPageIndex);

        /**
         * 响应页面方向变化事件
         *
         * @param previousViewDirection 之前的页面方向
         * @param currentViewDirection  当前的页面方向
         */
        void onViewDirectionChanged(RhPDFViewDirection previousViewDirection, RhPDFViewDirection currentViewDirection);

        /**
         * 响应编辑笔类型变化
         *
         * @param previousPenType 之前的编辑笔类型
         * @param currentPenType  当前的编辑笔类型
         */
        void onPenTypeChanged(PenType previousPenType, PenType currentPenType);

        /**
         * 响应手写痕迹应用事件
         *
         * @param isApplied 是否已经应用到PDF
         */
        void onHandWrittenDataApplied(boolean isApplied);
    }

    /**
     * 电子签名数据回调
     */
    @Keep
    interface DigitalSignatureRetrieveCallback {

        /**
         * 接收到电子签名数据回调
         *
         * @param results 电子签名数据集合
         */
        <I extends PDFDigitalSignature> void onDigitalSignatureListRetrieved(Map<Integer, SparseArray<I>> results);

        /**
         * 接收到电子签名数据回调
         *
         * @param results 电子签名数据集合
         */
        void onDigitalSignaturesRetrieved(Map<Integer, SparseArray<PDFDigitalSignature>> results);
    }

    /**
     * 文档中批注对象的信息回调
     */
    @Keep
    interface StampsInfoRetrieveCallback {

        /**
         * 接收到批注数据回调
         *
         * @param results 批注集合
         */
        <I extends PDFStampItem> void onStampListRetrieved(Map<Integer, SparseArray<I>> results);

        /**
         * 接收到批注数据回调
         *
         * @param results 批注集合
         */
        void onStampsRetrieved(Map<Integer, SparseArray<PDFStampItem>> results);
    }

    void setPenColor(int color);

    void setPenWidth(int widthPixels);

    void setPenType(PenType type);

    void showPenColorSettingsView();

    void showPenWidthSettingsView();

    void showSearchView();

    void showThumbnailsView();

    /**
     * Deprecated, unlike the other show methods around it.
     */
    @Deprecated
    void showPresetSignaturesView();

    void openTextAnnotationView(String text);

    void openImageAnnotationView();

    PenType getPenType();

    boolean hasHandWrittenData();

    void onConfigurationChanged(Configuration newConfig);

    Activity getContext();

    void onBackPressed();

    void close();

    String getFileName();

    String getFilePath();

    <P extends Params> P getParams();

    <F extends CustomFields> F getCustomFields();

    <Y extends StampsInfoRetrieveCallback> void setStampsInfoRetrieveCallback(Y callback);

    <Y extends DigitalSignatureRetrieveCallback> void setDigitalSignatureRetrieveCallback(Y callback);

    <Y extends PDFContentModeEventListener> void setContentModeEventListener(Y eventListener);

    <Y extends ErrorCallback> void setErrorCallback(Y callback);

    <Y extends PDFPageEventListener> void setPageEventListener(Y eventListener);

    RhPDFViewDirection getPageViewDirection();

    /**
     * Overloaded. This deprecated form takes a PDFPageOrientation, while the form below takes the
     * RhPDFViewDirection type that getPageViewDirection returns.
     */
    @Deprecated
    void setPageViewDirection(PDFPageOrientation orientation);

    void setPageViewDirection(RhPDFViewDirection viewDirection);

    boolean isNightModeEnabled();

    /**
     * upload is overloaded: this form takes one URI string, and the one below adds a file name.
     */
    void upload(String attachDownloadURI);

    void saveAs(String destDirectory, String fileName);

    void upload(String destUploadURI, String fileName);

    <X extends PDFSettings> X getSettings();

    void openAttachment(String path);

    void retrieveStamps();

    void retrieveDigitalSignatures();

    void clearUserSignatures();

    /**
     * Event arguments travel as a Bundle keyed by name.
     */
    void postContextEvent(String eventName, Bundle args);

    String getFilePathOrUrl();

    void save();

    void selectNavigationTabByTitle(String queryTitle);

    void setViewMode(PDFViewMode mode);

    InternalMessagePoster createMessagePoster();
}
