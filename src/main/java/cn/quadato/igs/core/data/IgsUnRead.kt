package cn.quadato.igs.core.data

/**
 * The unread counts that the home tabs show as badges.
 */
data class IgsUnRead(
    var message: Int = 0,
    var workbench: Int = 0,
    var contact: Int = 0,
    var timeline: Int = 0,
)
