/*
 * Shows a loading dialog with a spinning image and optional text, hosted as a DialogFragment. show
 * sets a pending flag before the fragment transaction commits, so repeated calls are ignored until
 * onDestroyView or dismiss clears it. dismiss posts a runnable that closes the dialog at once if
 * the fragment is resumed, or defers the close to onResume otherwise. onCreateDialog applies the
 * text from the arguments or from setLoadingText, sets the cancelable setting and starts the
 * rotation.
 */
package com.caldavio.smartvm.business.view.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.caldavio.smartvm.R

/**
 * @Description: 加载框
 */
class LoadingDialog : DialogFragment() {
    private var ivImg: ImageView? = null
    private var tvContent: TextView? = null
    private var rotateAnimator: ValueAnimator? = null
    /**
     * Set when a dismiss ran while the fragment was not resumed; onResume consumes it.
     */
    private var isDismiss = false
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private val handler = Handler()
    private var startTime: Long = 0
    /**
     * True from the start of show until onDestroyView or dismiss clears it. It covers the window
     * in which the transaction is committed but isAdded may still be false.
     */
    private var isShowFragment = false

    private var content: String? = ""
    private var manualCancelable = true

    /*******************************对外方法****************************************************/

    /**
     * 展示视图
     *
     * @param transaction       FragmentTransaction
     * @param tag               tag
     * @param isResumed         是否前台
     */
    fun show(transaction: FragmentTransaction, tag: String, isResumed: Boolean) {
        // When not resumed, nothing is shown and no later retry is scheduled.
        if (isResumed) {
            val isShowing = dialog?.isShowing == true
            if (isShowing) {
                return
            }
            super.show(transaction, tag)
        }
    }

    /**
     * 展示视图
     *
     * @param fragmentManager       FragmentManager
     * @param isResumed     是否前台
     */
    fun show(fragmentManager: FragmentManager?, isResumed: Boolean) {
        if (fragmentManager == null || isAdded || isShowFragment) {
            return
        }
        val tag = LOADING_TAG
        var shouldShow = false
        if (isResumed) {
            // This is true when resumed and the dialog is not yet showing.
            shouldShow = dialog?.isShowing != true
        }
        if (shouldShow) {
            val transaction = fragmentManager.beginTransaction()
            // Any fragment already under LOADING_TAG is removed in the same transaction that adds
            // this one, so only one loading dialog holds that tag.
            val prev: Fragment? = fragmentManager.findFragmentByTag(tag)
            if (prev != null) {
                transaction.remove(prev)
            }
            transaction.addToBackStack(null)
            startTime = SystemClock.elapsedRealtime()
            isShowFragment = true
            try {
                // A separate transaction removes this instance before the show transaction
                // commits. If either step throws, the pending flag is reset so a later show can
                // try again.
                fragmentManager.beginTransaction().remove(this).commit()
                super.show(transaction, tag)
            } catch (e: Exception) {
                isShowFragment = false
                e.printStackTrace()
            }
        }
    }

    /**
     * 修改加载框文字
     * @param content 加载框文字
     */
    fun setLoadingText(content: String) {
        // The text is stored, kept in the arguments, and pushed to tvContent when the view exists.
        if (!TextUtils.isEmpty(content)) {
            this.content = content
            // arguments is null for the no-argument newInstance; then only the field and the view
            // receive the text.
            arguments?.putString(KEY_TEXT, content)
            tvContent?.text = content
        }
    }

    /**
     * 设置是否允许取消
     * @param cancelable 是否允许取消
     */
    fun setManualCancelable(cancelable: Boolean) {
        this.manualCancelable = cancelable
    }
    /*******************************生命周期&动画****************************************************/
    /**
     * 开启动画
     */
    private fun startAnim() {
        if (ivImg == null) {
            return
        }
        //属性动画
        rotateAnimator = ObjectAnimator.ofFloat(ivImg, View.ROTATION, 0F, 360F)
        //重复次数无限
        rotateAnimator!!.repeatCount = -1
        // Linear interpolation over 1000 ms with repeatCount -1 (repeat forever) gives a steady
        // one turn per second.
        rotateAnimator!!.interpolator = LinearInterpolator()
        rotateAnimator!!.duration = 1000
        rotateAnimator!!.start()
    }

    /**
     * 停止动画
     */
    private fun stopAnim() {
        if (ivImg != null && rotateAnimator != null) {
            rotateAnimator!!.cancel()
            // Nulling the animator lets a later onCreateDialog start a fresh one and stops
            // stopAnim from cancelling it twice.
            rotateAnimator = null
            ivImg!!.clearAnimation()
        }
    }

    /**
     * Runnable 用于关闭Dialog
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            if (isResumed) {
                super@LoadingDialog.dismiss()
            }
            // If the fragment was not resumed, the flag stays set so onResume finishes the
            // dismissal; a resumed run clears it.
            isDismiss = !isResumed
        }
    }

    override fun onResume() {
        super.onResume()
        if (isDismiss) {
            super.dismiss()
            isDismiss = false
        }
    }

    override fun onDestroyView() {
        isShowFragment = false
        stopAnim()
        // Removing the runnable stops a posted dismissal from running after the view is destroyed.
        handler.removeCallbacks(runnable)
        super.onDestroyView()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = arguments
        if (bundle != null) {
            // Arguments, when present, override text set earlier. With no KEY_TEXT entry, content
            // becomes null and the TextView keeps its layout text.
            content = bundle.getString(KEY_TEXT)
        }
        val customView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
        val builder = AlertDialog.Builder(activity!!, R.style.LoadingDialogStyle)
        builder.setView(customView)

        ivImg = customView.findViewById(R.id.iv_img)
        tvContent = customView.findViewById(R.id.tv_content)
        if (tvContent != null && !TextUtils.isEmpty(content)) {
            tvContent!!.text = content
        }
        startAnim()
        val dialog = builder.create()
        // Cancelability is read only here, so setManualCancelable must be called before the dialog
        // is created to take effect.
        isCancelable = manualCancelable
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun dismiss() {
        val isPending = isShowFragment
        isShowFragment = false
        if (isPending || dialog != null && dialog!!.isShowing) {
            // Dismissal is posted rather than done inline so the runnable can check the resumed
            // state; if no dialog is showing or pending, nothing is dismissed.
            handler.postDelayed(runnable, 0)
        }
    }

    /**
     * @return 当前是否显示
     */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    companion object {
        const val KEY_TEXT = "text"
        const val LOADING_TAG = "loading_dialog"

        const val SHOW_TIME = 500L
        /**
         * 获取一个默认的加载框
         * @return 默认得LoadingDialog
         */
        fun newInstance(): LoadingDialog {
            return LoadingDialog()
        }

        /**
         * 获取一个按照文字自定义的加载框
         * @param content 加载框文字
         * @return 一个LoadingDialog
         */
        fun newInstance(content: String): LoadingDialog {
            // Keeping the text in the arguments lets it survive fragment recreation, since
            // onCreateDialog reads it back from there.
            val loadingDialog = LoadingDialog()
            val bundle = Bundle()
            bundle.putString(KEY_TEXT, content)
            loadingDialog.arguments = bundle
            return loadingDialog
        }
    }
}
