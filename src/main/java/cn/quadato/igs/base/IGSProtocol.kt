/*
 * Classifies and rewrites links of the app's own "quadato" scheme. It tells page links from action
 * links by host, turns links that carry an "id" into https download or resized-image URLs on a
 * fixed backend, and checks id and path prefixes. Helpers that take a string wrap toUri in
 * runCatching, so malformed input gives "" or false instead of throwing. dispatchAction parses an
 * action link, takes its path through getPathOrUri, and maps that path and its query flags onto
 * ActionCallback methods. No method keeps state, so calls can come in any order.
 */
package cn.quadato.igs.base

import android.net.Uri
import androidx.core.net.toUri
import cn.quadato.igs.base.util.UrlHelper

object IGSProtocol {

    // region --- 基本协议 ---
    const val SCHEME = "quadato"
    const val PAGE_HOST = "page"
    const val ACTION_HOST = "action"
    const val RESOURCE_FILE_PATH = "blade-resource/oss-resource/get-file"
    const val RESOURCE_IMAGE_PATH = "blade-resource/oss-resource/get-image"

    const val MINIO_HOST = "im-minio.service.example"
    const val RESOURCE_PREFIX = "/api/blade-resource"

    // endregion

    // region --- 外网页面跳转 ---
    @JvmStatic
    fun parsePath(url: String): String {
        // Any parse failure returns "". A parsed uri goes to getPathOrUri, so an action link
        // yields only its path and any other link yields its full string.
        val uri = runCatching { url.toUri() }.getOrNull() ?: return ""
        return getPathOrUri(uri)
    }

    /**
     * 从 quadato 协议链接中提取 id
     */
    @JvmStatic
    fun getQueryId(uri: Uri): String {
        // Links with any other scheme yield "", and so does a quadato link with no "id".
        return if (isQuadatoScheme(uri.scheme)) {
            uri.getQueryParameter("id") ?: ""
        } else {
            ""
        }
    }
    // endregion

    // region --- 智能体相关方法 ---

    /**
     * 判断是否为智能体助手 ID
     */
    @JvmStatic
    fun isAssistantId(id: String?): Boolean {
        // A null id makes the safe call produce null, and null == true is false.
        return id?.startsWith("quadato_assistant_") == true
    }

    @JvmStatic
    fun isResourcePath(uri: Uri?): Boolean {
        // A null uri or a uri with no path is not a resource path.
        return uri?.path?.startsWith(RESOURCE_PREFIX) ?: false
    }

    /**
     * 判断是否为机器人 ID
     */
    @JvmStatic
    fun isBotId(id: String?): Boolean {
        if (id == null) return false
        return id.startsWith("quadato_bot_")
    }
    // endregion

    // region --- Action 跳转 ---
    @JvmStatic
    fun isActionUri(uri: Uri?): Boolean = uri?.scheme == "quadato" && uri.host == "action"

    @JvmStatic
    fun isActionUrl(url: String): Boolean {
        val uri = runCatching { url.toUri() }.getOrNull() ?: return false
        return isActionUri(uri)
    }

    @JvmStatic
    fun isSameHost(url: String): Boolean {
        // Both hosts go through UrlHelper.getTopDomain before they are compared. The final test
        // requires a non-empty reference, so two missing or unparsable hosts never count as the
        // same.
        val firstUrlHost = runCatching { "https://service.example/".toUri().host }.getOrDefault("")
            ?.let { UrlHelper.getTopDomain(it) }
        val host = runCatching { Uri.parse(url).host }.getOrDefault("")
            ?.let { UrlHelper.getTopDomain(it) }
        return firstUrlHost?.isNotEmpty() == true && firstUrlHost == host

    }


    /**
     * 获取uri的路径，如果为ActionUri则获取路径，否则返回url
     */
    @JvmStatic
    fun getPathOrUri(uri: Uri?): String =
        if (isActionUri(uri)) uri?.path ?: "" else uri?.toString() ?: ""

    @JvmStatic
    fun toRealFileUri(uri: Uri): Uri {
        // A quadato link with an "id" becomes an https file-download URL; any other uri is returned
        // unchanged.
        if (isQuadatoScheme(uri.scheme)) {
            val realId = uri.getQueryParameter("id")
            if (realId != null) {
                return "https://service.example/api/$RESOURCE_FILE_PATH?id=$realId".toUri()
            }
        }
        return uri
    }

    @JvmStatic
    fun toRealUrl(url: String?): String {
        // Any exception from parsing or rewriting returns the input unchanged, or "" when the
        // input was null.
        return try {
            val uri = Uri.parse(url)
            toRealFileUri(uri).toString()
        } catch (e: Exception) {
            url ?: ""
        }
    }


    object InStationAction {
        const val OPEN_WEB_PATH = "/inStation/openWeb"
    }

    object InStationParams {
        const val URL = "url"

    }

    // 联系人相关操作 Action Path
    object ContactActionPath {
        const val REFRESH_PATH = "/contact/refresh"
        const val AGREE_PATH = "/contact/agree"
    }

    object NotificationActionPath {
        const val REFRESH_PATH = "/notification/refresh"
    }

    @JvmStatic
    fun isPageUri(uri: Uri?): Boolean {
        // This is the same test as isActionUri but with host "page". A null uri gives false.
        return uri?.scheme == "quadato" && uri.host == "page"
    }

    @JvmStatic
    fun isPageUrl(url: String): Boolean {
        val uri = runCatching { url.toUri() }.getOrNull() ?: return false
        return isPageUri(uri)
    }

    @JvmStatic
    fun isQuadatoUri(uri: Uri?): Boolean {
        return uri?.scheme == SCHEME
    }

    @JvmStatic
    fun isQuadatoScheme(scheme: String?): Boolean {
        return scheme == SCHEME
    }

    /**
     * True for this app's own scheme, whose links the router maps onto its pages.
     */
    @JvmStatic
    fun isAppScheme(scheme: String?): Boolean = scheme == SCHEME

    /**
     * True for a quadato link to a file or page of the app's own backend, e.g.
     * quadato://page/file?id=1, rather than an outside web address.
     */
    @JvmStatic
    fun isProtocolUri(uri: Uri?): Boolean = isQuadatoUri(uri)

    /**
     * True for a link that points inside the app (quadato scheme), whose "id" query parameter
     * names the content.
     */
    @JvmStatic
    fun isInternalUri(uri: Uri?): Boolean = isQuadatoUri(uri)

    /**
     * The comparison is case-sensitive, so "HTTPS" gives false.
     */
    fun isHttpScheme(scheme: String?): Boolean {
        return scheme == "http" || scheme == "https"
    }

    @JvmStatic
    fun isMinioHost(uri: Uri?): Boolean {
        // Only an exact host match counts, so a subdomain of MINIO_HOST does not match. A null uri
        // gives false.
        return uri?.host == MINIO_HOST
    }

    fun matchesQuadatoScheme(scheme: String?): Boolean {
        return scheme == SCHEME
    }

    fun isUniappScheme(scheme: String?): Boolean
        = scheme == "uniapp"

    fun toImageUri(uri: Uri, width: Int, height: Int): Uri {
        if (isQuadatoScheme(uri.scheme)) {
            val realId = uri.getQueryParameter("id")
            if (realId != null) {
                // The resize parameter is added only when both sides are positive. It uses the
                // smaller side, capped at 4096. For example, 300x200 gives s_200 and 5000x6000
                // gives s_4096. A zero or negative side requests the image without resizing.
                val processParam = if (width > 0 && height > 0) {
                    var px = width
                    if (width > height) {
                        px = height
                    }
                    if (px > 4096) {
                        px = 4096
                    }
                    "?x-oss-process=image/resize,s_${px}"
                } else ""
                // Here the id becomes a path segment, while toRealFileUri passes it as a query
                // parameter.
                return "https://service.example/api/$RESOURCE_IMAGE_PATH/$realId${processParam}".toUri()
            }
        }
        return uri
    }

    /**
     * Page links give their path, or "" if the path is missing. Every other uri gives its full
     * string.
     */
    fun getRoutePath(uri: Uri): String =
        if (!isPageUri(uri)) uri.toString() else uri.path ?: ""

    fun dispatchAction(action: String, actionCallback: ActionCallback) {
        val uri = runCatching { action.toUri() }.getOrNull() ?: Uri.EMPTY
        val path = getPathOrUri(uri)
        if (path == "/web/showShare") {
            actionCallback.enableShare()
        } else if (path == "/web/set/share") {
            // 处理 quadato://action/web/set/share 的分享参数
            val platformIconUrl = uri.getQueryParameter("thumbnail") ?: ""
            val wxMiniProgramIconUrl = uri.getQueryParameter("tail") ?: ""
            val title = uri.getQueryParameter("title") ?: ""
            val totalUrlTail = uri.getQueryParameter("iconTail") ?: ""
            val wxMiniProgramPath = uri.getQueryParameter("url") ?: ""
            val desc = uri.getQueryParameter("desc") ?: ""
            actionCallback.setShareInfo(
                platformIconUrl,
                wxMiniProgramIconUrl,
                title,
                totalUrlTail,
                wxMiniProgramPath,
                desc
            )
        } else if (path == "/web/menu/enable") {
            // Each flag is handled on its own, in the order share, copyLink, openInBrowser,
            // refresh. A missing flag gives null and a non-numeric one throws inside runCatching,
            // so both are ignored, as is any value other than 0 or 1. For example,
            // ?share=1&refresh=0 calls enableShare and then disableRefresh.
            runCatching { uri.getQueryParameter("share")?.toInt() }.onSuccess {
                if (it == 1) actionCallback.enableShare()
                else if (it == 0) actionCallback.disableShare()
            }
            runCatching { uri.getQueryParameter("copyLink")?.toInt() }.onSuccess {
                if (it == 1) actionCallback.enableCopyLink()
                else if (it == 0) actionCallback.disableCopyLink()
            }
            runCatching { uri.getQueryParameter("openInBrowser")?.toInt() }.onSuccess {
                if (it == 1) actionCallback.enableOpenInBrowser()
                else if (it == 0) actionCallback.disableOpenInBrowser()
            }
            runCatching { uri.getQueryParameter("refresh")?.toInt() }.onSuccess {
                if (it == 1) actionCallback.enableRefresh()
                else if (it == 0) actionCallback.disableRefresh()
            }
        } else if (path in listOf(
                "/web/share/enable",
                "/web/refresh/enable",
                "/web/copyLink/enable",
                "/web/openInBrowser/enable",
            )
        ) {
            if (runCatching { uri.getQueryParameter("enable")?.toInt() }
                    .getOrDefault(-1) == 1) {
                dispatchEnable(path, actionCallback)
            } else if (runCatching { uri.getQueryParameter("enable")?.toInt() }
                    .getOrDefault(-1) == 0) {
                dispatchDisable(path, actionCallback)
            } else {
                actionCallback.onUnsupportedAction()
            }
        } else {
            actionCallback.onUnsupportedAction()
        }
    }

    private fun dispatchDisable(path: String, actionCallback: ActionCallback) {
        // No else branch is needed, because the only caller passes one of the four listed paths.
        when (path) {
            "/web/share/enable" -> actionCallback.disableShare()
            "/web/refresh/enable" -> actionCallback.disableRefresh()
            "/web/copyLink/enable" -> actionCallback.disableCopyLink()
            "/web/openInBrowser/enable" -> actionCallback.disableOpenInBrowser()
        }
    }

    private fun dispatchEnable(path: String, actionCallback: ActionCallback) {
        when (path) {
            "/web/share/enable" -> actionCallback.enableShare()
            "/web/refresh/enable" -> actionCallback.enableRefresh()
            "/web/copyLink/enable" -> actionCallback.enableCopyLink()
            "/web/openInBrowser/enable" -> actionCallback.enableOpenInBrowser()
        }
    }

    /**
     * Only setShareInfo has no body. Every other method defaults to doing nothing, so an
     * implementer overrides just the actions it handles.
     */
    interface ActionCallback {
        fun setShareInfo(
            platformIconUrl: String,
            wxMiniProgramIconUrl: String,
            title: String,
            totalUrlTail: String,
            wxMiniProgramPath: String,
            desc: String
        )

        /**
         * This is called for an unknown path, and for an enable flag on the four enable paths that
         * is missing or not 0 or 1.
         */
        fun onUnsupportedAction() {

        }

        fun disableRefresh() {

        }

        fun disableCopyLink() {

        }

        fun enableOpenInBrowser() {

        }

        fun enableRefresh() {

        }

        fun enableCopyLink() {

        }

        fun enableShare() {

        }

        fun disableShare() {

        }

        fun disableOpenInBrowser() {

        }

    }
    // endregion
}
