package cn.quadato.igs.ui.widget

// Default no-op layout callback.
internal object StepProgressViewOnLayoutPropClosure : () -> Unit {
    override fun invoke() {
    }
}
