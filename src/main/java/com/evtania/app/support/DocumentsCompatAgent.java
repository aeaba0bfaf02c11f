/*
 * Serves as the per-Activity entry point of the document SDK. It holds request headers, queries
 * and form fields, download and upload interceptors and lifecycle listeners, and hands PDF, WPS
 * and OFD work to adapter objects. Construction builds an event prefix from random text and the
 * version number, registers an InternalMessageReceiver for that prefix and creates a poster with
 * the same prefix, so only events tagged for this instance are handled in
 * onReceiveInternalMessage. Initialization and init parameters are delegated to the
 * DocumentsLibrary object from getInstance, and destroy releases the adapters, listeners, receiver
 * and Activity reference.
 */
package com.evtania.app.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessageListener;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.event.InternalMessageReceiver;
import com.evtania.app.pdf.params.PDFViewContext;
import com.evtania.app.pdf.viewer.RhPDFEvents;
import com.evtania.app.support.appcompat.DownloadInfo;
import com.evtania.app.support.appcompat.DownloadInterceptor;
import com.evtania.app.support.appcompat.Product;
import com.evtania.app.support.appcompat.RhDocumentApi;
import com.evtania.app.support.appcompat.RhOfdApi;
import com.evtania.app.support.appcompat.RhPDFApi;
import com.evtania.app.support.appcompat.RhWPSApi;
import com.evtania.app.support.appcompat.SDKInitParams;
import com.evtania.app.support.appcompat.UploadInfo;
import com.evtania.app.support.appcompat.UploadInterceptor;
import com.evtania.app.support.callback.LifecycleListener;
import com.evtania.app.support.callback.PDFAssistiveTouchMenuEventListener;
import com.evtania.app.support.callback.PDFCustomNavigationEventListener;
import com.evtania.app.support.v8.V8Deprecated;
import com.evtania.app.utils.ContextUtils;
import com.evtania.app.utils.RandomStringUtils;
import com.evtania.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class DocumentsCompatAgent extends V8DocumentLegacyApi implements RhDocumentApi, InternalMessageListener {
    public static final String TAG = "示例SDK";
    /**
     * Kept in insertion order; addLifecycleListener skips nulls and listeners already present.
     */
    private List<LifecycleListener> lifecycleListeners = new ArrayList<>();
    private FragmentManager mFragmentManagerAttached;
    /**
     * Header, query and form-field sets are stored as given by the with* setters and returned by
     * the matching getters; they stay null until set.
     */
    private CustomFields mHttpHeaders;
    private CustomFields mHttpQueries;
    private CustomFields mFormFields;
    /**
     * The per-instance tag shared by the receiver and by every poster made in createMessagePoster.
     * It must be assigned before either of them is built.
     */
    private String mEventPrefix;
    /**
     * The Activity given at construction, cleared by destroy. Afterwards getContext returns null
     * and the name, build and version getters fall back to fixed values.
     */
    private Activity contextRef;
    /**
     * The adapters are cached here and rebuilt by the safeCreate methods whenever they are null or
     * report not initialized.
     */
    private RhPDFApiAdapter mPdfApi;
    private RhWPSApiAdapter mMsoApi;
    private RhOfdApiAdapter mOfdApi;
    /**
     * Optional hooks consulted on intercept-check events. When one is null, the request is
     * answered unchanged with a call flag of 0.
     */
    private DownloadInterceptor mDownloadInterceptor;
    private UploadInterceptor mUploadInterceptor;
    /**
     * Set in registerMessageReceiver and cleared by unregisterMessageReceiver.
     */
    private InternalMessageReceiver messageReceiver;
    private InternalMessagePoster mEvtMessagePoster;

    DocumentsCompatAgent(Activity context) {
        //初始化时,先生成事件前缀,并创建并注册内部事件接收器
        String versionNumber = context.getString(R.string.mosdk_app_version_number);
        // The prefix is the upper-cased result of randomString(2), then the version number
        // resource, then the upper-cased result of randomString(5). It is computed before
        // registerMessageReceiver and createMessagePoster because both read it.
        mEventPrefix = RandomStringUtils.randomString(2).toUpperCase()
                + versionNumber
                + RandomStringUtils.randomString(5).toUpperCase();
        registerMessageReceiver(mEventPrefix);
        //创建消息发送器
        mEvtMessagePoster = createMessagePoster();

        // The PDF and WPS adapters are built eagerly from the constructor's Activity, while the
        // OFD adapter is built only on first use through getOfdApi.
        contextRef = context;
        safeCreatePdfApi(context);
        safeCreateMSOApi(context);
    }

    private DocumentsLibrary getLibrary() {
        // Every initialize call and the isInitialized and getInitParams queries go to this object
        // rather than to fields of the agent.
        return DocumentsLibrary.getInstance();
    }

    /**
     * 下载拦截处理
     */
    private void interceptDownload(final Bundle params) {
        // Null params get no reply. Otherwise the DownloadInfo in the bundle is run through the
        // interceptor when one is set, the result replaces it in the same bundle, and
        // DownloadInterceptCall is 1. With no interceptor the info is untouched and the flag is 0.
        // In both cases the bundle is posted back as DownloadInterceptChecked to
        // InternalEvent.All, so each non-null request gets a reply.
        if (params == null) return;
        DownloadInfo downloadInfo = params.getParcelable("DownloadInfo");
        if (mDownloadInterceptor != null) {
            DownloadInfo beforeDownloadRet = mDownloadInterceptor.beforeDownload(downloadInfo);
            params.putParcelable("DownloadInfo", beforeDownloadRet);
            params.putInt("DownloadInterceptCall", 1);// 此次有拦截器处理
            mEvtMessagePoster.sendEventTo(getContext(), "InternalEvent.All", "DownloadInterceptChecked", params);
        } else {
            params.putInt("DownloadInterceptCall", 0); // 此次没有拦截器处理
            mEvtMessagePoster.sendEventTo(getContext(), "InternalEvent.All", "DownloadInterceptChecked", params);
        }
    }

    /**
     * 上传拦截处理
     */
    private void interceptUpload(final Bundle params) {
        // Follows the same steps as interceptDownload, using UploadInfo, UploadInterceptCall and
        // UploadInterceptChecked.
        if (params == null) return;
        UploadInfo uploadInfo = params.getParcelable("UploadInfo");
        if (mUploadInterceptor != null) {
            UploadInfo beforeUploadRet = mUploadInterceptor.beforeUpload(uploadInfo);
            params.putParcelable("UploadInfo", beforeUploadRet);
            params.putInt("UploadInterceptCall", 1);// 此次有拦截器处理
            mEvtMessagePoster.sendEventTo(getContext(), "InternalEvent.All", "UploadInterceptChecked", params);
        } else {
            params.putInt("UploadInterceptCall", 0); // 此次没有拦截器处理
            mEvtMessagePoster.sendEventTo(getContext(), "InternalEvent.All", "UploadInterceptChecked", params);
        }
    }

    /**
     * 注册事件接收器
     */
    private void registerMessageReceiver(String currentAgentEvtPrefix) {
        final Context appContext = ContextUtils.getApplicationContext();
        // The receiver object is created at once, so messageReceiver is non-null when the
        // constructor returns. Its registration with the application context, however, runs on a
        // new thread and can finish later.
        messageReceiver = new InternalMessageReceiver(currentAgentEvtPrefix);
        final DocumentsCompatAgent agent = this;
        new Thread(new Runnable() {
            @Override
            public void run() {
                messageReceiver.registerWithPrefix(appContext, agent);
            }
        }).start();
    }

    private RhWPSApi safeCreateMSOApi(Activity context) {
        // Reuses the cached adapter while it reports initialized. Otherwise it builds and caches a
        // new one bound to the given Activity and to this agent.
        if (mMsoApi == null || !mMsoApi.isInitialized()) {
            return mMsoApi = new RhWPSApiAdapter(context, this);
        }
        return mMsoApi;
    }

    private RhOfdApi safeCreateOfdApi(Activity context) {
        // Same reuse rule as the WPS adapter, applied to the OFD adapter.
        if (mOfdApi == null || !mOfdApi.isInitialized()) {
            return mOfdApi = new RhOfdApiAdapter(context, this);
        }
        return mOfdApi;
    }

    private RhPDFApi safeCreatePdfApi(Activity context) {
        // Same reuse rule again, applied to the PDF adapter.
        if (mPdfApi == null || !mPdfApi.isInitialized()) {
            return mPdfApi = new RhPDFApiAdapter(context, this);
        }
        return mPdfApi;
    }

    /**
     * 解除内部事件接收器
     */
    private void unregisterMessageReceiver() {
        Context applicationContext = ContextUtils.getApplicationContext();
        // The receiver is unregistered and cleared only when an application context is available;
        // otherwise the field stays set.
        if (applicationContext != null) {
            messageReceiver.unregister(applicationContext);
            messageReceiver = null;
        }
    }

    @Override
    public RhDocumentApi addLifecycleListener(final LifecycleListener lifecycleListener) {
        if (lifecycleListener != null && !lifecycleListeners.contains(lifecycleListener)) {
            lifecycleListeners.add(lifecycleListener);
        }
        return this;
    }

    @Override
    public InternalMessagePoster createMessagePoster() {
        // Each call makes a new poster tagged with this instance's prefix, so its events pass the
        // prefix check of this agent's receiver.
        return new InternalMessagePoster(mEventPrefix);
    }

    @Override
    public void destroy() {
        // Destroys each adapter that exists, clears the listeners, unregisters the receiver if it
        // is still held, and drops the Activity. The adapter fields themselves keep their
        // references.
        if (mPdfApi != null) {
            mPdfApi.destroy();
        }
        if (mMsoApi != null) {
            mMsoApi.destroy();
        }
        if (mOfdApi != null) {
            mOfdApi.destroy();
        }
        lifecycleListeners.clear();
        if (messageReceiver != null) {
            unregisterMessageReceiver();
        }
        contextRef = null;
    }

    @Override
    public String getBuildNumber() {
        Activity context = getContext();
        // Falls back to "9.0" when no Activity is held, for example after destroy.
        return context != null ? context.getString(R.string.mosdk_app_build_info) : "9.0";
    }

    @Override
    public Activity getContext() {
        return contextRef;
    }

    /**
     * 获取当前Agent实例的事件前缀
     */
    @Override
    public String getCurrentEventPrefix() {
        return mEventPrefix;
    }

    @Override
    public CustomFields getCustomFields() {
        return mFormFields;
    }

    @Override
    public DownloadInterceptor getDownloadInterceptor() {
        return mDownloadInterceptor;
    }

    @Override
    public CustomFields getHttpHeaders() {
        return mHttpHeaders;
    }

    @Override
    public SDKInitParams getInitParams() {
        return getLibrary().getInitParams();
    }

    @Override
    public List<LifecycleListener> getLifecycleListeners() {
        // Returns the live list, so changes made by callers change which listeners this agent
        // holds.
        return lifecycleListeners;
    }

    @Override
    RhWPSApi getMSOApi() {
        // These package-level overrides of the V8DocumentLegacyApi accessors go through the
        // matching safeCreate method with the current Activity, so they may build a new adapter.
        return safeCreateMSOApi(getContext());
    }

    @Override
    RhOfdApi getOfdApi() {
        return safeCreateOfdApi(getContext());
    }

    @Override
    RhPDFApi getPDFApi() {
        return safeCreatePdfApi(getContext());
    }

    @Override
    public PDFViewContext getPDFViewContext() {
        // Calling getPDFApi first may create the PDF adapter before the view context is read.
        return getPDFApi().getPDFViewContext();
    }

    @Override
    public String getSDKName() {
        Context context = getContext();
        // Falls back to a fixed name when no Activity is held.
        return context != null ? context.getString(R.string.mosdk_app_name) : "示例文档阅读器";
    }

    /**
     * 当前SDK的版本号
     */
    @Override
    public int getSDKVersion() {
        // Parses the version number resource as an integer. A non-numeric value such as "9.1"
        // makes Integer.valueOf throw and the method returns 9, which is also the result when no
        // Activity is held.
        Context context = getContext();
        if (context != null) {
            try {
                return Integer.valueOf(context.getString(R.string.mosdk_app_version_number));
            } catch (Throwable t) {
                return 9;
            }
        }
        return 9;
    }

    @Override
    public UploadInterceptor getUploadInterceptor() {
        return mUploadInterceptor;
    }

    @Override
    public CustomFields getUrlRequestQueries() {
        return mHttpQueries;
    }

    @Override
    @V8Deprecated
    @Deprecated
    public PDFViewContext getViewContext() {
        // Kept for older callers; it returns the same object as getPDFViewContext.
        return getPDFViewContext();
    }

    public DocumentsCompatAgent init(Product product, String serialNumber, String wpsSerial) {
        return initialize(product, serialNumber, wpsSerial);
    }

    @Override
    public boolean isInitialized() {
        // Reflects the library's state, not whether this agent's adapters are ready.
        return getLibrary().isInitialized();
    }

    /**
     * 接收特定前缀的内部事件
     */
    @Override
    public void onReceiveInternalMessage(String eventPrefix, String viewFlag,
                                         String eventName, Bundle params) {
        // Events whose prefix differs from the internal event name built from this instance's
        // prefix are ignored, which keeps several agents' traffic apart. Intercept checks are
        // answered here and go no further. Any other event is offered to the WPS adapter and then
        // the PDF adapter, and each one whose accept returns true receives it, so both may handle
        // the same event. The casts require both adapters to be RhSDKAdapter instances.
        String currentPrefix = RhPDFEvents.buildInternalEventName(mEventPrefix);
        if (!StringUtils.equals(currentPrefix, eventPrefix)) {
            return;
        }
        if ("DownloadInterceptCheck".equals(eventName)) {
            interceptDownload(params);
            return;
        }
        if ("UploadInterceptCheck".equals(eventName)) {
            interceptUpload(params);
            return;
        }
        RhWPSApi msoApi = getMSOApi();
        if (msoApi != null) {
            RhSDKAdapter sdkApi = (RhSDKAdapter) msoApi;
            if (sdkApi.accept(eventPrefix, eventName)) {
                sdkApi.onReceiveInternalMessage(eventPrefix, viewFlag, eventName, params);
            }
        }
        RhPDFApi pdfApi = getPDFApi();
        if (pdfApi != null) {
            RhSDKAdapter sdkApi = (RhSDKAdapter) pdfApi;
            if (sdkApi.accept(eventPrefix, eventName)) {
                sdkApi.onReceiveInternalMessage(eventPrefix, viewFlag, eventName, params);
            }
        }
    }

    @Override
    public boolean accept(String eventPrefix, String eventName) {
        // Always true, because the prefix check inside onReceiveInternalMessage does the
        // filtering.
        return true;
    }

    @Override
    public RhDocumentApi removeLifecycleListener(final LifecycleListener lifecycleListener) {
        if (lifecycleListener != null && lifecycleListeners.contains(lifecycleListener)) {
            lifecycleListeners.remove(lifecycleListener);
        }
        return this;
    }

    @Override
    public void setCustomNavigationEventListener(PDFCustomNavigationEventListener eventListener) {
        // Forwards to the PDF adapter and creates that adapter first if needed.
        getPDFApi().setCustomNavigationEventListener(eventListener);
    }

    @Override
    public void setDownloadInterceptor(final DownloadInterceptor interceptor) {
        mDownloadInterceptor = interceptor;
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManagerAttached = fragmentManager;
    }

    public DocumentsCompatAgent setLifecycleListener(LifecycleListener lifecycleListener) {
        // Replaces every listener with the single given one; a null argument leaves the list
        // empty.
        lifecycleListeners.clear();
        addLifecycleListener(lifecycleListener);
        return this;
    }

    @Override
    public <L extends PDFAssistiveTouchMenuEventListener> RhDocumentApi setPDFAssistiveTouchMenuEventListener(L eventListener) {
        getPDFApi().setPDFAssistiveTouchMenuEventListener(eventListener);
        return this;
    }

    @Override
    public <L extends PDFCustomNavigationEventListener> RhDocumentApi setPDFCustomNavigationTabEventListener(L eventListener) {
        setCustomNavigationEventListener(eventListener);
        return this;
    }

    @Override
    public void setUploadInterceptor(UploadInterceptor interceptor) {
        mUploadInterceptor = interceptor;
    }

    /**
     * 设置自定义字段
     */
    public DocumentsCompatAgent withCustomFields(CustomFields customFields) {
        // Stores the reference as given, so later changes to the passed object are seen through
        // getCustomFields.
        mFormFields = customFields;
        return this;
    }

    /**
     * 设置请求头的键值对数据
     */
    public DocumentsCompatAgent withHttpHeaders(CustomFields httpHeaders) {
        mHttpHeaders = httpHeaders;
        return this;
    }

    /**
     * Stored as given and returned by getUrlRequestQueries.
     */
    public DocumentsCompatAgent withHttpQueries(CustomFields httpQueries) {
        mHttpQueries = httpQueries;
        return this;
    }

    @Override
    public RhDocumentApi init(String licenseId, String wpsLicenseId) {
        // Always uses Product.OFFICE_ENT, passing wpsLicenseId as the WPS serial and licenseId as
        // the serial number.
        return initialize(Product.OFFICE_ENT, wpsLicenseId, licenseId);
    }

    @Override
    public DocumentsCompatAgent initialize(String serialNumber) {
        // Each initialize overload hands the current Activity to the library; after destroy that
        // Activity is null.
        getLibrary().initialize(getContext(), serialNumber);
        return this;
    }

    @Override
    public DocumentsCompatAgent initialize(Product product, String serialNumber) {
        getLibrary().initialize(getContext(), product, serialNumber);
        return this;
    }

    @Override
    public DocumentsCompatAgent initialize(Product product, String wpsSerial, String serialNumber) {
        getLibrary().initialize(getContext(), product, wpsSerial, serialNumber);
        return this;
    }

    @Override
    public RhDocumentApi initialize(String wpsSerialCode, String serialNumber) {
        // Same as the three-argument product overload, with Product.OFFICE_ENT fixed.
        getLibrary().initialize(getContext(), Product.OFFICE_ENT, wpsSerialCode, serialNumber);
        return this;
    }
}
