/*
 * Main SDK entry interface that combines the SDK info, HTTP, PDF, OFD, WPS and image APIs and adds
 * lifecycle, listener registration and initialisation methods. Its nested Original enum turns a
 * source-type string into a constant.
 */
package com.evtania.app.support.appcompat;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.support.callback.LifecycleListener;

import java.util.List;

@Keep
public interface RhDocumentApi extends RhSDKInfo, HttpRequestApi, RhPDFApi, RhOfdApi, RhWPSApi, RhImageApi {

    enum Original {
        CORDOVA,
        WEBAPP,
        DEEP_LINK,
        NATIVE;

        /**
         * Input is trimmed and upper-cased before comparing, so " webapp " gives WEBAPP and
         * "Cordova" gives CORDOVA; null, blank and any other text, including "deep_link", give
         * NATIVE, so DEEP_LINK is never returned here.
         */
        public static Original fromType(String type) {
            if (type != null && type.trim().length() != 0) {
                final String value = type.trim().toUpperCase();
                if (value.equals("WEBAPP")) {
                    return WEBAPP;
                } else if (value.equals("CORDOVA")) {
                    return CORDOVA;
                } else {
                    return NATIVE;
                }
            } else {
                return NATIVE;
            }
        }
    }

    String getCurrentEventPrefix();

    @NonNull
    Activity getContext();

    /**
     * Nullable, so callers must handle the case where no init params are present.
     */
    @Nullable
    SDKInitParams getInitParams();

    void destroy();

    /**
     * 获取生命周期回调监听器
     * @return 回调监听器集合
     */
    List<LifecycleListener> getLifecycleListeners();
    /**
     * 添加生命周期回调监听器
     * @param listener 回调监听器
     * @return {@linkplain RhDocumentApi}
     */
    RhDocumentApi addLifecycleListener(LifecycleListener listener);
    //移除
    RhDocumentApi removeLifecycleListener(LifecycleListener listener);

    boolean isInitialized();

    InternalMessagePoster createMessagePoster();

    /**
     * Takes the context as a String here, unlike getContext, which returns an Activity.
     */
    RhDocumentApi init(@NonNull String context, @Nullable String licenseId);

    void setFragmentManager(FragmentManager fragmentManager);

    /**
     * 初始化 SDK
     * @param licenseId 序列号
     * @return delegate
     */
    RhDocumentApi initialize(@Nullable String licenseId);

    /**
     * 初始化 SDK
     * @param licenseId 序列号
     * @param appKey AppKey
     * @return delegate
     */
    RhDocumentApi initialize(@Nullable String licenseId, String appKey);

    /**
     * Product and license arguments are both nullable in this overload and the next, which also
     * takes a license key.
     */
    RhDocumentApi initialize(@Nullable Product product, @Nullable String licenseId);

    RhDocumentApi initialize(@Nullable Product product, @Nullable String licenseId, @Nullable String licenseKey);

}
