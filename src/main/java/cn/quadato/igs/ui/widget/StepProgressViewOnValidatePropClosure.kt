package cn.quadato.igs.ui.widget

// Default no-op validate callback.
internal object StepProgressViewOnValidatePropClosure : () -> Unit {
    override fun invoke() {
    }
}
