/*
 * Maps the "control" bridge calls of a web page onto the page that hosts it. Each handler reads
 * its fields from the JSON parameter, hands them to webLoader.page and reports success on the
 * callback. No handler checks its input. optString turns a missing field into an empty string, and
 * optBoolean reads a missing "visible" as true, so a call with no parameters shows the entry.
 */
package cn.quadato.igs.core.bridge

import com.quick.jsbridge.IHybridContainer
import com.quick.jsbridge.bridge.BridgeApiMethod
import com.quick.jsbridge.bridge.BridgeApiProvider
import com.quick.jsbridge.bridge.Callback
import org.json.JSONObject

/**
 * Bridge calls under the "control" namespace: a web page sets its title, its share info and
 * which entries of the "more" sheet it offers, or closes itself.
 */
class ControlBridgeApiProvide : BridgeApiProvider {

    /**
     * The namespace the bridge files these methods under; the method names come from the
     * BridgeApiMethod annotations.
     */
    override val name: String = "control"

    @BridgeApiMethod(name = "setTitle")
    fun setTitle(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        webLoader.page.setTitle(param.optString("title"))
        callback.applySuccess()
    }

    @BridgeApiMethod(name = "setShareInfo")
    fun setShareInfo(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        // The six fields are passed by position in the order onPageLoaded takes them, so swapping
        // two arguments here would, for example, send the title where the thumbnail is expected.
        webLoader.page.onPageLoaded(
            param.optString("thumbnail"),
            param.optString("tail"),
            param.optString("title"),
            param.optString("iconTail"),
            param.optString("url"),
            param.optString("desc"),
        )
        callback.applySuccess()
    }

    @BridgeApiMethod(name = "setShareVisible")
    fun setShareVisible(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        webLoader.page.setShareVisible(param.optBoolean("visible", true))
        callback.applySuccess()
    }

    @BridgeApiMethod(name = "setRefreshVisible")
    fun setRefreshVisible(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        webLoader.page.setWebRefreshVisible(param.optBoolean("visible", true))
        callback.applySuccess()
    }

    @BridgeApiMethod(name = "setCopyLinkVisible")
    fun setCopyLinkVisible(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        webLoader.page.setCopyLinkVisible(param.optBoolean("visible", true))
        callback.applySuccess()
    }

    @BridgeApiMethod(name = "setOpenBrowserVisible")
    fun setOpenBrowserVisible(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        webLoader.page.setOpenBrowserVisible(param.optBoolean("visible", true))
        callback.applySuccess()
    }

    /**
     * Success is reported before the activity finishes, while the page can still receive the
     * callback.
     */
    @BridgeApiMethod(name = "close")
    fun close(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        callback.applySuccess()
        // When the page has no activity, the safe call skips finish and nothing closes, though the
        // caller has already been told of success.
        webLoader.page.activity?.finish()
    }
}
