/*
 * Setup contract for a documents library. The init and initialize overloads take a Context, an
 * optional Product, an app id and, in some forms, an app key. isInitialized and getInitParams
 * report what setup produced.
 */
package com.evtania.app.support.v8;

import android.content.Context;

import androidx.annotation.Keep;

import com.evtania.app.support.appcompat.Product;
import com.evtania.app.support.appcompat.SDKInitParams;

@Keep
public interface V8DocumentsLibrary {


    void init(Context context, String appId, String appKey);

    void init(Context context, com.evtania.app.support.appcompat.Product product, String appId, String appKey);

    void initialize(Context context, com.evtania.app.support.appcompat.Product product, String appId, String appKey);

    void initialize(Context context, com.evtania.app.support.appcompat.Product product, String appId);

    void initialize(Context context, String appId, String appKey);

    void initialize(Context context, String appId);

    boolean isInitialized();

    SDKInitParams getInitParams();
}
