/*
 * Full-page status overlay that inflates base_global_loading_status and switches between loading,
 * success, error and empty states. Construction paints the background from the theme's
 * windowBackground when that resolves to a color, and white otherwise. showStatus sets the
 * spinner, placeholder, icon, text, click handling and visibility in one pass, so each call fully
 * replaces the previous state. Only the error state wires the view's own click to onClick, which
 * runs the retry callback and then reports the click to Sensors analytics.
 */
package cn.quadato.igs.base.global

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import cn.quadato.igs.base.R
import cn.quadato.igs.base.extensions.isNetworkAvailable
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 页面加载状态
 */
class GlobalLoadingStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    private lateinit var imageView: ImageView
    private lateinit var textView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var placeholderView: View

    var retry: (view: View?) -> Unit = {}

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.base_global_loading_status, this, true)
        imageView = findViewById(R.id.image)
        textView = findViewById(R.id.text)
        progressBar = findViewById(R.id.progress_loading)
        placeholderView = findViewById(R.id.placeholder_loading)

        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.windowBackground, value, true)
        // Types 28 to 31 are the TypedValue color-int types; a drawable or reference
        // windowBackground falls back to white.
        val isColor = value.type in 28..31
        if (isColor) {
            setBackgroundColor(value.data)
        } else {
            setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * @param status 1 loading, 2 success, 3 error, 4 empty
     */
    fun showStatus(status: Int, message: String? = null, iconRes: Int? = null) {
        progressBar.visibility = if (status == 1) View.VISIBLE else View.GONE
        // The placeholder takes the spinner's slot whenever the spinner is gone, so the icon and
        // text stay in the same position.
        placeholderView.visibility = if (progressBar.isVisible) View.GONE else View.VISIBLE
        var showStatus = true
        var resolvedIconRes: Int? = null
        var onClickListener: OnClickListener? = null
        // Status 1 or any unknown value falls to else: no icon, no text, no click, and the view
        // stays visible.
        val text = when (status) {
            2 -> {
                showStatus = false
                null
            }
            4 -> {
                resolvedIconRes = iconRes ?: R.drawable.icon_no_data
                message ?: "暂无数据"
            }
            3 -> {
                resolvedIconRes = iconRes ?: R.drawable.icon_load_error
                var loadErrorMessage = message ?: "加载失败, 请点击重试"
                // Being offline overrides even a caller's message, but a caller's icon still wins;
                // only a definite false triggers this.
                if (context.isNetworkAvailable == false) {
                    loadErrorMessage = "网络异常, 请点击重试"
                    resolvedIconRes = iconRes ?: R.drawable.icon_network_err
                }
                onClickListener = this
                loadErrorMessage
            }
            else -> null
        }
        imageView.setImageResource(resolvedIconRes ?: 0)
        // Passing null in every non-error state removes a retry click left over from an earlier
        // error.
        setOnClickListener(onClickListener)
        textView.text = text
        // Success (2) hides the whole overlay.
        isVisible = showStatus
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        retry(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
