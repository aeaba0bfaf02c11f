/*
 * Maps string codes to creation kinds, with EMPTY as the fallback for unknown codes.
 */
package cn.quadato.igs.module.task.data

enum class CreateType(val value: String) {
    FIRST_CREATE("first_create"),
    NO_FIRST_CREATE("no_first_create"),
    EMPTY("empty");

    companion object {
        /**
         * Scans the entries in declaration order, so fromValue("other") falls back to EMPTY.
         */
        fun fromValue(type: String): CreateType {
            CreateType.entries.forEach {
                if (it.value == type) return it
            }
            return CreateType.EMPTY
        }
    }
}
