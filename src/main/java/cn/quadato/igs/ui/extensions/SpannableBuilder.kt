package cn.quadato.igs.ui.extensions

/**
 * Holds the span object and flags that applySpan's lambda fills in; what must be set before use.
 */
class SpannableBuilder {
    lateinit var what: Any
    var flags: Int = 0
}
