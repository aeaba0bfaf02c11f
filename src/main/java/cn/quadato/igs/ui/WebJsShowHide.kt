package cn.quadato.igs.ui

/**
 *  Web展示和隐藏控件位置
 * [content]
 * [visibility] true 展示；false 隐藏
 * [line] 行数
 * */
data class WebJsShowHide(
    val content: AppControlManager.FunctionControl,
    var visibility: Boolean = true,
    val line: Int = 0,
)
