package cn.quadato.igs.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONException

/**
 * Opening and preloading uni-app packages, as an ARouter provider.
 */
interface UniAppService : IProvider {

    /**
     * query and path may be null.
     */
    fun openUniApp(context: Context, packageName: String, query: String?, path: String?)

    /**
     * Differs from openUniApp in taking no query; path may be null.
     */
    fun openUniAppById(context: Context, packageName: String, path: String?)

    /**
     * Preloading takes no arguments.
     */
    fun preloadUniApp()

    /**
     * Releases resources held by this service.
     */
    fun destroy()

    /**
     * Declared to throw JSONException, so Java callers must catch it; path defaults to null.
     */
    @Throws(JSONException::class)
    fun openUniAppByIdToCheck(context: Context, packageName: String, path: String? = null)
}
