/*
 * Three-state read summary over a report's receivers, each state with a numeric code and a fixed
 * display label; unknown codes resolve to NONE.
 */
package cn.quadato.igs.module.workbench.report.list.data

enum class ReceiveReadStatus(val value: Int) {
    NONE(0),
    PART(1),
    READ(2);

    val label: String
        get() = when (this) {
            NONE -> "已送达"
            PART -> "部分阅读"
            READ -> "全部阅读"
        }

    companion object {
        fun fromValue(value: Int): ReceiveReadStatus {
            return values().find { it.value == value } ?: NONE
        }
    }
}
