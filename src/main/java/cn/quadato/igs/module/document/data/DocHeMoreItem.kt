package cn.quadato.igs.module.document.data

//领导人合辅心，以及多个领导人合办

data class DocHeMoreItem(
    var message: String = "",
    var parentId: String = "",
    var parentName: String = "",
    var documentId: String = ""
)
