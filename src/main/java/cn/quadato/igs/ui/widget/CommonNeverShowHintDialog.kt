/*
 * Sets up a one-button hint whose text and button label come from the constructor and are written
 * into the views in onCreate. Callers open it through show(onNeverShow, onDone), which stores both
 * callbacks before the window appears, so a tap uses the callbacks given to the latest call.
 */
package cn.quadato.igs.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import cn.quadato.igs.ui.databinding.CommonHintWithNeverShowDialogBinding

/**
 * A hint with a "don't show again" box and one button. The button closes the dialog, reports the
 * box's state and then runs the done callback.
 */
class CommonNeverShowHintDialog(
    context: Context,
    private val doneText: String,
    private val content: String
) : Dialog(context) {

    private val binding = CommonHintWithNeverShowDialogBinding.inflate(layoutInflater)
    private var onNeverShow: ((Boolean) -> Unit)? = null
    private var onDone: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvContent.text = content
        binding.btnDone.text = doneText
        // The dialog is already closing when the callbacks run, and the box's state is read at the
        // moment of the tap.
        binding.btnDone.setOnClickListener {
            dismiss()
            onNeverShow?.invoke(binding.checkboxNerverHint.isChecked)
            onDone?.invoke()
        }
    }

    fun show(onNeverShow: (Boolean) -> Unit, onDone: () -> Unit) {
        this.onNeverShow = onNeverShow
        this.onDone = onDone
        show()
    }
}
