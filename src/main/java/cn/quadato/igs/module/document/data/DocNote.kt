package cn.quadato.igs.module.document.data

/**
 * 通知转阅节点保存数据
 */
data class DocNote(
        /**
         * 转阅说明
         */
        var note: String = "",
        /**
         * 经办用户
         */
        var noteByUser: DocAssigner? = null
)
