/*
 * Holds one shared accent colour as a hex string compile-time constant.
 */
package cn.quadato.igs.module.contact

// Java 侧：ColorConfiguration.ACCENT_COLOR
class ColorConfiguration {
    companion object {
        const val ACCENT_COLOR = "#E45B57"
    }
}
