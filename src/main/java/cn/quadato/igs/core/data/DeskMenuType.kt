/*
 * Menu categories, each carrying the lowercase string its JSON form uses.
 */
package cn.quadato.igs.core.data

enum class DeskMenuType(val label: String) {
    NONE(""),
    GOV("gov"),
    SYSTEM("system"),
    APP("app"),
    CONFIG("config"),
    ASSISTANT("sharing"),
    NOTIFY("notify")
}
