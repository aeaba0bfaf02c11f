package cn.quadato.igs.router

import android.content.Context

import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.base.extensions.showToastSafelyInContext

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.service.DegradeService

import timber.log.Timber

/**
 * Desc: 降级处理
 */
@Route(path = "/core/degrade")
class DegradeServiceImpl : DegradeService {

    override fun init(context: Context?) {
        Timber.d("init() called with: context = $context")
    }

    override fun onLost(context: Context?, postcard: Postcard?) {
        Timber.d("onLost() called with: context = $context, postcard = $postcard")

        runCatching {
            // This return leaves onLost itself, because runCatching is inline, so a postcard
            // without a URI ends with no toast.
            val uri = postcard?.uri ?: return ;
            //本应用协议的请求
            if (IGSProtocol.isQuadatoScheme(uri.scheme)) {
                //映射路由
                val lastPathSegment = uri.pathSegments.lastOrNull()
                val newPath = "/" + (lastPathSegment ?: "") + "/home"
                val newUriString = uri.scheme + "://" + uri.host + newPath
                // Without a context, nothing is opened and no toast is shown.
                context?.let {
                    Router.openUri(context, newUriString, object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {
                        }

                        override fun onLost(postcard: Postcard?) {
                            it.showToastSafelyInContext("示例应用" + "手机端暂不支持")
                        }

                        override fun onArrival(postcard: Postcard?) {
                        }

                        override fun onInterrupt(postcard: Postcard?) {
                        }
                    })
                }

            }

        }.onFailure {
            // Any exception from the mapping or the open call ends here, and the toast appears
            // only when a context exists.
            Timber.d(it)
            context?.let {
                context.showToastSafelyInContext("示例应用" + "手机端暂不支持")
            }
        }
    }

}
