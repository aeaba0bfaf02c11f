package cn.quadato.igs.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import cn.quadato.igs.ui.databinding.CommonHintDialogBinding
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible

/**
 * A small confirm dialog: the content text, and a cancel and an OK button. A null or empty
 * cancel text leaves only the OK button. Each button closes the dialog and then runs its
 * callback, if one was given for this showing.
 */
class CommonHintDialog(
    context: Context,
    private val cancelText: String?,
    private val okText: String,
    private var content: String
) : Dialog(context) {

    private val binding = CommonHintDialogBinding.inflate(layoutInflater)
    private var onCancel: (() -> Unit)? = null
    private var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvCancel.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
        binding.tvOk.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }

    override fun show() {
        binding.tvContent.text = content
        binding.tvOk.text = okText
        if (cancelText.isNullOrEmpty()) {
            binding.tvCancel.setGone()
            binding.divider.setGone()
        } else {
            binding.tvCancel.text = cancelText
            binding.tvCancel.setVisible()
            binding.divider.setVisible()
        }
        super.show()
    }

    fun showDialog(onCancel: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
        show()
    }

    fun show(onConfirm: () -> Unit) = showDialog(null, onConfirm)

    fun showConfirm(onCancel: (() -> Unit)?, onConfirm: () -> Unit) = showDialog(onCancel, onConfirm)

    fun onConfirm(onCancel: (() -> Unit)?, onConfirm: () -> Unit) = showDialog(onCancel, onConfirm)

    /** Shows the dialog, with new content text when one is given. */
    fun showHint(message: String? = null, onConfirm: (() -> Unit)? = null) {
        if (message != null) content = message
        showDialog(null, onConfirm)
    }
}
