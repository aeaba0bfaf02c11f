/*
 * Contract a page implements to supply its primary and secondary function controls, take an extra
 * control, report its page name and properties, and send tracking events with optional properties.
 */
package cn.quadato.igs.ui

interface ItemClickForShareControl {
    /**获取主要应用控件*/
    fun getPrimaryControls(): List<AppControlManager.FunctionControl>

    /**获取次要应用工作*/
    fun getSecondaryControls(): List<AppControlManager.FunctionControl>

    /**添加当前显示多个控件*/
    fun addFunction(shareType: AppControlManager.FunctionControl)

    /**获取当前页面的id*/
    fun getPageName(): String?

    /**获取属性*/
    fun getProperties(): Map<String, Any?>?

    /**添加sensors埋点
     * [eventName]
     * [properties]
     * */
    fun saTrack(
        eventName: String,
        properties: Map<String, Any>? = null
    )
}
