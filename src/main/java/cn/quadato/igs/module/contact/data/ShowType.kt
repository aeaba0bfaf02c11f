package cn.quadato.igs.module.contact.data

/**
 * 通讯录模式
 * ME 个人
 * ORG 单位
 * @property value String
 */
enum class ShowType(val value: String) {
    /**
     * The value strings are the JSON form used by ShowTypeAdapter. Renaming them breaks stored or
     * received data.
     */
    ME("me"), ORG("org")
}
