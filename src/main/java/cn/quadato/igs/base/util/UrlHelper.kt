package cn.quadato.igs.base.util

import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.HashMap
import java.util.LinkedList
import java.util.regex.Pattern

object UrlHelper {
    private val HTTP_PATTERN: Pattern = Pattern.compile("^https?://", Pattern.CASE_INSENSITIVE)

    fun addHttpProtocol(url: String): String {
        return if (!HTTP_PATTERN.matcher(url).find()) {
            "http://$url"
        } else {
            url
        }
    }

    fun getHostOrNull(url: String): String? {
        return try {
            getHost(url)
        } catch (ignored: URISyntaxException) {
            null
        }
    }

    /**
     * 获取url中的主机, 非url地址可能抛出异常URISyntaxException
     */
    @Throws(URISyntaxException::class)
    fun getHost(url: String): String {
        val uri = URI(addHttpProtocol(url))
        // A URI that parses but has no host is reported with the same exception as a syntax error.
        return uri.host ?: throw URISyntaxException(url, "No host")
    }

    /**
     * 拆分域名，如：tieba.baidu.com 得到下面的集合
     * <pre>
     * [tieba.baidu.com,baidu.com,com]
     * </pre>
     */
    fun splitDomainSuffixes(host: String): List<String> {
        val domains = LinkedList(host.split("."))
        val result = LinkedList<String>()
        while (domains.isNotEmpty()) {
            result.add(domains.joinToString("."))
            // Each pass records the current join and then drops the leftmost label, so a host of n
            // labels yields n entries.
            domains.removeAt(0)
        }
        return result
    }

    /**
     * 获取主域名
     */
    fun getTopDomain(host: String, level: Int = 2): String {
        val domain = splitDomainSuffixes(host)
        return if (domain.size > level) {
            // E.g. tieba.baidu.com with level 2 gives three entries, and index 1 is baidu.com; a
            // host with level or fewer labels is returned unchanged.
            domain[domain.size - level]
        } else {
            host
        }
    }

    fun getPath(url: String): String? {
        var path: String? = null
        try {
            path = URI(addHttpProtocol(url)).path
        } catch (ignored: URISyntaxException) {
        }
        return path
    }

    fun getQueryParam(
        url: String,
        param: String,
    ): String {
        val map = HashMap<String, String>()
        // A ? at index 0, or no ? at all, means there is no query; only the text between the first
        // and second ? is parsed.
        if (url.indexOf("?") > 0) {
            val params = url.split("?").toTypedArray()[1].split("&").toTypedArray()
            for (i in params.indices) {
                // Later duplicates overwrite earlier ones and a pair without = maps to empty, e.g.
                // a?x=1&y gives x=1 and y=empty; a missing or empty value returns "".
                map[params[i].split("=").toTypedArray()[0]] =
                    params[i].split("=").toTypedArray().getOrElse(1) { "" }
            }
            val value = map[param]
            if (!value.isNullOrEmpty()) {
                return value
            }
        }
        return ""
    }

    fun stripQuery(url: String): String {
        return url.indexOf("?").takeIf { it != -1 }?.run {
            // Everything from the first ? onward is cut, including any fragment.
            url.substring(0, this)
        } ?: run {
            url
        }
    }

    fun stripQueryFromUrl(url: URL): String = stripQuery(url.toString())
}
