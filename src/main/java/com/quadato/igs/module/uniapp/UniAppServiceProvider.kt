package com.quadato.igs.module.uniapp

import android.content.Context
import cn.quadato.igs.base.extensions.showToastSafelyInContext
import cn.quadato.igs.service.UniAppService
import com.alibaba.android.arouter.facade.annotation.Route
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.UniMPOpenConfiguration
import timber.log.Timber

/**
 * Opens uni-app mini programs in the DCloud runtime.
 */
@Route(path = "/uniapp/service")
class UniAppServiceProvider : UniAppService {

    override fun init(context: Context?) {
    }

    /**
     * @param query handed to the mini program as extraData.query
     * @param path the page to open, null for the home page
     */
    override fun openUniApp(context: Context, packageName: String, query: String?, path: String?) {
        val configuration = UniMPOpenConfiguration().apply {
            this.path = path
            query?.let { extraData.put("query", it) }
        }
        try {
            DCUniMPSDK.getInstance().openUniMP(context, packageName, configuration)
        } catch (e: Exception) {
            Timber.e(e)
            context.showToastSafelyInContext("小程序打开失败")
        }
    }

    override fun openUniAppById(context: Context, packageName: String, path: String?) {
        openUniApp(context, packageName, null, path)
    }

    /**
     * The runtime loads a mini program when it opens; there is nothing to fetch before.
     */
    override fun preloadUniApp() {
    }

    override fun destroy() {
    }

    /**
     * Opens the mini program only once the runtime has started (UniAppInit); says so otherwise.
     */
    override fun openUniAppByIdToCheck(context: Context, packageName: String, path: String?) {
        if (!DCUniMPSDK.getInstance().isInitialize) {
            context.showToastSafelyInContext("小程序运行环境未就绪")
            return
        }
        openUniAppById(context, packageName, path)
    }
}
