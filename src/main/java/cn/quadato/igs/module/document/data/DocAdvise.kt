package cn.quadato.igs.module.document.data

/**
 * 常用意见列表的一行
 */
data class DocAdvise(
    val advise: String = "",
    var isSelected: Boolean = false
)
