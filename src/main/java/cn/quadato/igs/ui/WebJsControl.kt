package cn.quadato.igs.ui

/**
 *  Web缩略信息控件模型
 * [mThumbnail] 缩略图
 * [mTitle] 标题
 * [mTail] 尾巴文字
 * [url] 链接
 * [desc] 描述
 * */
data class WebJsControl(
    val mThumbnail: String = "",
    val mTitle: String = "",
    val mTail: String = "",
    val mIconTail: String = "",
    val url: String = "",
    val desc: String = ""
)
