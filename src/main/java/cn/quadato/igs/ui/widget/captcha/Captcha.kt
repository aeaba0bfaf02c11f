package cn.quadato.igs.ui.widget.captcha

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import cn.quadato.igs.ui.databinding.CaptchaContainerBinding
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible

/**
 * A slider captcha: the user drags the slider until the puzzle piece fills the gap in the
 * picture, then lets go. A fit calls onVerified with the time taken, and the captcha stays
 * solved; a miss calls onFailed (or onFailLimitReached after MAX_FAILURES misses) and starts a
 * new puzzle. The listener's answer is shown as the result text.
 */
class Captcha @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface CaptchaListener {
        /** The piece fits; usedTime is in milliseconds. Returns the text to show. */
        fun onVerified(usedTime: Long): String

        /** The piece missed, failCount times so far. Returns the text to show. */
        fun onFailed(failCount: Int): String

        /** The piece missed MAX_FAILURES times. Returns the text to show. */
        fun onFailLimitReached(): String
    }

    private val binding = CaptchaContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: CaptchaListener? = null
    private var failCount = 0
    private var startTime = 0L
    private var solved = false

    init {
        binding.seekbar.max = SLIDER_MAX
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                startTime = SystemClock.elapsedRealtime()
                binding.accessFailed.setGone()
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.vertifyView.setPiecePosition(progress / SLIDER_MAX.toFloat())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                check()
            }
        })
        reset()
    }

    fun setCaptchaListener(listener: CaptchaListener?) {
        this.listener = listener
    }

    /** Judges the piece where the slider left it. */
    fun check() {
        if (solved) return
        if (binding.vertifyView.isMatched()) {
            solved = true
            binding.seekbar.isEnabled = false
            binding.accessText.text = listener?.onVerified(SystemClock.elapsedRealtime() - startTime)
            binding.accessRight.setVisible()
            binding.accessFailed.setGone()
        } else {
            failCount++
            binding.accessFailedText.text = if (failCount >= MAX_FAILURES) {
                listener?.onFailLimitReached().also { failCount = 0 }
            } else {
                listener?.onFailed(failCount)
            }
            binding.accessFailed.setVisible()
            binding.accessRight.setGone()
            binding.vertifyView.reset()
            binding.seekbar.progress = 0
        }
    }

    /** A new puzzle with the slider at the start. */
    fun reset() {
        solved = false
        binding.seekbar.isEnabled = true
        binding.seekbar.progress = 0
        binding.vertifyView.reset()
        binding.accessRight.setGone()
        binding.accessFailed.setGone()
    }

    companion object {
        const val MAX_FAILURES = 3
        private const val SLIDER_MAX = 1000
    }
}
