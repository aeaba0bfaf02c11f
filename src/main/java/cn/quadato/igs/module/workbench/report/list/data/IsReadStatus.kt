/*
 * Maps numeric isRead codes to a two-state flag, and unknown codes fall back to NO.
 */
package cn.quadato.igs.module.workbench.report.list.data

enum class IsReadStatus(val value: Int) {
    NO(0),
    READ(1);

    companion object {
        fun fromValue(value: Int): IsReadStatus {
            return values().find { it.value == value } ?: NO
        }
    }
}
