/*
 * Maps the backend's comment-status strings to enum constants. Each constant carries its exact
 * wire string, and fromCommentType looks a constant up by that string.
 */
package cn.quadato.igs.module.document.data

/**
 * 公文意见状态枚举
 */
enum class DocCommentType(val commentType: String) {
    SUCCESS("success"),
    FAIL("fail"),
    CANCEL("cancel"),
    WITHDRAW("withdraw"),
    UNKNOWN(""),
    COMPULSORY("compulsory");

    companion object {
        /**
         * 传入String字符串，获取对应枚举类型
         */
        fun fromCommentType(commentType: String): DocCommentType {
            values().forEach {
                if (it.commentType == commentType) {
                    return it
                }
            }
            // Any string that matches no constant resolves to UNKNOWN, and so does the empty
            // string, since UNKNOWN's own code is empty.
            return UNKNOWN
        }
    }
}
