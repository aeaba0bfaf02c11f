/*
 * Lazily creates one process-wide instance that owns a native handle and forwards each call to a
 * native counterpart along with that handle. getInstance must come first, since it is what
 * allocates the handle. initialize then passes the native layer this handle, the provisioning
 * handle from Provision, and two build strings read from resources. The debug switches keep the
 * Java logger flag and the native side in step.
 */
package com.evtania.app.base;

import android.content.Context;

import androidx.annotation.Keep;

import com.evtania.app.R;
import com.evtania.app.base.activation.Provision;
import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.ContextUtils;

/**
 * 说明：应用的入口类，先获取 {@link #getInstance()}，再调用 {@link #initialize(Context, int, String, String)}。
 */
@Keep
public final class Bootstrap {

    /**
     * Assigned only inside the synchronized getInstance, so concurrent first calls cannot create
     * two native handles.
     */
    private static Bootstrap mInstance;


    /**
     * Handle returned by bootstrapInternal; every native call made through this object receives
     * it.
     */
    private long nativePtr;

    public static synchronized Bootstrap getInstance() {
        if(mInstance == null) {
            mInstance = new Bootstrap();
            // The handle is stored on the new instance before it is returned, so a caller never
            // gets an instance whose handle is still unset.
            mInstance.nativePtr = mInstance.bootstrapInternal();
        }
        return mInstance;
    }

    private native long bootstrapInternal();

    public void destroy(){
        destroyInternal(nativePtr);
    }

    private native void destroyInternal(long nativePtr);

    /**
     * 【关闭调试日志】
     *
     * <pre>
     *     Bootstrap.getInstance().disableDebug();
     * </pre>
     */
    public void disableDebug() {
        RhLogger.debug = false;
        disableDebugInternal(nativePtr);
    }

    private native void disableDebugInternal(long nativePtr);

    /**
     * 【开启调试日志】
     *
     * <pre>
     *     Bootstrap.getInstance().enableDebug();
     * </pre>
     */
    public void enableDebug() {
        RhLogger.debug = true;
        enableDebugInternal(nativePtr);
    }

    private native void enableDebugInternal(long nativePtr);

    public long getNativePtr() {
        return nativePtr;
    }

    public String getStatus(){
        return getStatusInternal(nativePtr);
    }

    private native String getStatusInternal(long nativePtr);

    /**
     * 【获取 <code>MOSDK</code> 应用初始化的结果】
     */
    public Object initialize(Context context,
                             int apiLevel,
                             String applicationType,
                             String applicationKey) {
        // Reading Provision.nativePtr runs Provision's static initializer on first use, so its
        // native handle exists before this call. The context argument is used only for the two
        // resource strings; the application context passed to native code comes from ContextUtils
        // instead.
        return initializeInternal(ContextUtils.getApplicationContextPtr(),
                nativePtr,
                Provision.nativePtr,
                apiLevel,
                applicationType,
                applicationKey,
                context.getString(R.string.mosdk_app_build_info),
                context.getString(R.string.mosdk_app_version_number));
    }

    // 统一初始化 SDK
    // appCtx为应用上下文指针
    // bootstrapVal为本实例指针
    // provisionVal为授权实例指针
    // current_build_info 为当前构建信息
    // current_version 为当前版本号
    private native Object initializeInternal(
            long appCtx,
            long bootstrapVal,
            long provisionVal,
            int apiLevel,
            String appType,
            String appKey,
            String current_build_info,
            String current_version);

    public boolean initialized() {
        return initializedInternal(nativePtr);
    }

    private native boolean initializedInternal(long nativePtr);

}
