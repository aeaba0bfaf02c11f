/*
 * Shows a full-screen, transparent-backed dialog that hosts a web page, with optional cancel and
 * OK buttons and a close icon. The constructor inflates the layout, looks up every view once
 * through bindViews and, in MODE_WITHOUT_BUTTONS, hides the cancel button and its divider. Callers
 * then chain the builder-style methods, each of which returns the dialog. The bind*Click methods
 * subscribe to a button within a ScopeProvider, run the optional callback and then dismiss.
 * showWeb sets the background image, loads the URL through AgentWeb into the webView container and
 * overrides the button labels.
 */
package cn.quadato.igs.core.web

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import cn.quadato.igs.core.R
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisibleFlag

import com.just.agentweb.AgentWeb
import com.uber.autodispose.ScopeProvider

/**
 *
 *@description: 轻量级web使用AgentWeb实现
 */
class IgsGraphicDialog constructor(
    context: Context,
    behavior: Int = MODE_WITHOUT_BUTTONS
) : Dialog(context) {
    /**
     * Despite its name, this is a plain LinearLayoutCompat that showWeb hands to AgentWeb as the
     * parent that the web view is added into.
     */
    lateinit var webView: LinearLayoutCompat
    lateinit var relContent: RelativeLayout
    lateinit var tvContent: AppCompatTextView
    lateinit var tvTitle: AppCompatTextView
    lateinit var cancelBtn: AppCompatTextView
    lateinit var okBtn: AppCompatTextView
    lateinit var btnLine: View
    lateinit var ivImage: AppCompatImageView
    lateinit var ivClose: AppCompatImageButton

    /**
     * bindViews must run before setContentView and before any other method, because all the view
     * fields are lateinit and reading one earlier throws UninitializedPropertyAccessException.
     */
    init {
        val layout =
            LayoutInflater.from(this.context).inflate(R.layout.common_graphic_dialog_layout, null)
        bindViews(layout, behavior)
        setContentView(layout)
        // The transparent background lets the layout's own shapes show, and MATCH_PARENT in both
        // directions stretches the window over the whole screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Returns the dialog itself through also, so calls can be chained in the same way as the other
     * builder methods.
     */
    fun setCloseVisible(visible: Boolean) = this.also {
        ivClose.setVisibleFlag(visible)
    }

    /**
     * 绑定退出点击事件
     */
    fun bindCloseClick(scopeProvider: ScopeProvider, function: ((IgsGraphicDialog) -> Unit)? = null) =
        this.also {
            // The callback gets the dialog while it is still showing, because dismiss runs after
            // it.
            clicks(ivClose, scopeProvider).subscribe {
                function?.invoke(this)
                dismiss()
            }
        }

    /**
     * 绑定取消点击事件
     */
    fun bindCancelClick(scopeProvider: ScopeProvider, function: ((IgsGraphicDialog) -> Unit)? = null) =
        this.also {
            clicks(cancelBtn, scopeProvider).subscribe {
                function?.invoke(this)
                dismiss()
            }
        }

    /**
     * 绑定确认点击事件
     */
    fun bindOkClick(scopeProvider: ScopeProvider, function: ((IgsGraphicDialog) -> Unit)? = null) =
        this.also {
            // Like close and cancel, the OK button still dismisses on a null callback.
            clicks(okBtn, scopeProvider).subscribe {
                function?.invoke(this)
                dismiss()
            }
        }

    /**
     * 在dialog中加载web页面
     * @param activity 当前所在容器
     * @param backgroundRes 背景图资源
     * @param url dialog页面的网络地址
     * @param cancelText 取消按钮上的提示语
     * @param okText 确认按钮上的提示语
     */
    fun showWeb(
        activity: Activity,
        @DrawableRes backgroundRes: Int,
        url: String,
        cancelText: String? = null,
        okText: String? = null
    ) = this.also {
        // This sets the image view's background, not its source drawable.
        ivImage.setBackgroundResource(backgroundRes)
        // LayoutParams(-1, -1) is MATCH_PARENT by MATCH_PARENT, so the web content fills the
        // container. AgentWeb binds to the Activity passed in, not to the dialog's context.
        AgentWeb.with(activity)
            .setAgentWebParent(webView, -1, LinearLayoutCompat.LayoutParams(-1, -1))
            .useDefaultIndicator(activity.resources.getColor(R.color.commonPrimaryColorOpaque), 3)
            .setMainFrameErrorView(R.layout.custom_error_view, -1)
            .createAgentWeb()
            .ready()
            .go(url)
        // A null label leaves the text from the layout in place, so only the texts given are
        // replaced.
        cancelText?.let {
            cancelBtn.text = it
        }
        okText?.let {
            okBtn.text = it
        }
    }

    /**
     * 绑定视图
     */
    fun bindViews(view: View, mode: Int) {
        webView = view.findViewById(R.id.common_web_view)
        relContent = view.findViewById(R.id.common_content)
        ivImage = view.findViewById(R.id.common_iv_image)
        tvTitle = view.findViewById(R.id.common_tv_title)
        tvContent = view.findViewById(R.id.common_tv_content)
        cancelBtn = view.findViewById(R.id.common_tv_cancel)
        okBtn = view.findViewById(R.id.common_tv_ok)
        btnLine = view.findViewById(R.id.common_view_line)
        ivClose = view.findViewById(R.id.common_ib_close)
        // Only MODE_WITHOUT_BUTTONS hides anything. Any other value, MODE_WITH_BUTTONS included,
        // keeps both buttons and the divider, and the OK button is never hidden.
        if (mode == MODE_WITHOUT_BUTTONS) {
            cancelBtn.setGone()
            btnLine.setGone()
        }
    }

    companion object {
        /**
         * 包含两个按钮
         */
        const val MODE_WITH_BUTTONS = 1

        /**
         * 只包含一个按钮
         */
        const val MODE_WITHOUT_BUTTONS = 2
    }
}
