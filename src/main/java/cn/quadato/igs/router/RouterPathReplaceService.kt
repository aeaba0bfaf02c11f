/*
 * Rewrites ARouter paths before lookup. Three fixed paths map to other routes, and every other
 * path passes through unchanged. A URI is changed only when IGSProtocol treats it as a page URI,
 * and then only its path is replaced.
 */
package cn.quadato.igs.router

import android.content.Context
import android.net.Uri

import cn.quadato.igs.base.IGSProtocol

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService

/**
 * 改变路由
 */
@Route(path = "/core/router")
class RouterPathReplaceService : PathReplaceService {

    override fun forString(path: String): String {
        return rewritePath(path)
    }

    override fun forUri(uri: Uri): Uri {
        if (!IGSProtocol.isPageUri(uri)) {
            return uri
        }

        // Scheme, host and query are kept; for example, a route path of /workreport/home becomes
        // /desk/report.
        return uri.buildUpon()
            .path(rewritePath(IGSProtocol.getRoutePath(uri)))
            .build()
    }

    override fun init(context: Context) = Unit

    private fun rewritePath(path: String): String {
        return when (path) {
            "/web/browser" -> "/app/hybrid/browser"
            "/workreport/home" -> "/desk/report"
            "/workreport/detail" -> "/desk/report/detail"
            else -> path
        }
    }
}
