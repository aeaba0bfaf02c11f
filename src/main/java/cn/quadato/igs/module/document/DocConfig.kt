package cn.quadato.igs.module.document

/**
 * 公文模块的本地配置
 */
object DocConfig {
    /**
     * 意见末尾已有这些标点时，追加常用意见不再补逗号
     */
    private val punctuationMarks = listOf("，", "。", "、", "；", "：", "！", "？", ",", ".", ";", ":", "!", "?")

    fun getPunctuationMarks(): List<String> = punctuationMarks

    /**
     * 是否开放 WPS 在线编辑正文；设备与 WPS 应用是否可用由 WpsHelper 判断
     */
    fun isWpsEnabled(): Boolean = true
}
