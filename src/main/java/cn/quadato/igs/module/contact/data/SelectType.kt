package cn.quadato.igs.module.contact.data

/**
 * 通讯录选择器选择模式
 * NONE 不选择
 * UNIT 单位
 * PEOPLE 人员
 */
enum class SelectType(val value: String){
    NONE("none"), // 不选择
    UNIT("unit"), // 单位
    PEOPLE("people"); // 人员

    companion object {
        /**
         * Any value not listed, including an empty string, maps to NONE, so callers never get an
         * exception for unknown input.
         */
        fun fromValue(status: String): SelectType {
            for (type in values()) {
                if (type.value == status) {
                    return type
                }
            }
            return NONE
        }
    }
}
