/*
 * A singleton that keeps WebJsControl objects in a map by string key and shows a bottom-sheet menu
 * of actions. show() inflates the sheet, adds an optional title from the listener's properties and
 * builds the MaterialDialog. It then fills two rows from the listener's primary and secondary
 * control lists, dropping the two WeChat entries unless BuildConfig.crashReportDisabled is true.
 * Each item view carries its enum constant as its tag. A tap dismisses the dialog, sends a
 * tracking event and then calls the listener's addFunction. The dialog and row fields are
 * overwritten on every show() call.
 */
package cn.quadato.igs.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.ui.extensions.getScreenWidth
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView

class AppControlManager private constructor() {

    // 数据
    private val controls = HashMap<String, WebJsControl>()

    /**
     * Each label is both the text shown under the item icon and the value sent in the tracking
     * event.
     */
    enum class FunctionControl(val label: String) {
        COLLECTION("收藏"), // 收藏按钮
        FORWARD("单聊/群聊"),  // 转发（分享）按钮

        WEI_XIN_FRIEND("微信好友"),
        WEI_XIN_CIRCLE("朋友圈"),

        WEB_REFRESH("刷新网页"),  // 网页刷新按钮
        COPY_LINK("复制链接"), // 复制当前url链接
        OPEN_BOWER("在浏览器打开"), // 网页跳转到浏览器
        DOWNLOAD("下载"),
        OTHER_APP("其他应用打开"), // 其他应用打开

        // 详情
        DETAIL("详情")
    }

    /**
     * Assigned only in show(); the item and cancel click handlers read this field when tapped, so
     * they dismiss the most recently shown dialog.
     */
    private lateinit var mMaterialDialog: MaterialDialog
    private lateinit var mLine1: LinearLayoutCompat
    private lateinit var mLine2: LinearLayoutCompat

    companion object {
        /**
         * The single instance is created on first access, under a lock.
         */
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppControlManager() }
    }

    fun getControl(key: String): WebJsControl? {
        return controls[key]
    }

    fun putControl(key: String, data: WebJsControl) {
        controls[key] = data
    }

    private fun getIconRes(control: FunctionControl): Int {
        // Used as an expression, this when must cover every constant, so a new FunctionControl
        // needs a matching icon branch here.
        return when (control) {
            FunctionControl.COLLECTION -> R.drawable.icon_share_collection
            FunctionControl.FORWARD -> R.drawable.icon_share_forward
            FunctionControl.WEI_XIN_FRIEND -> R.drawable.icon_share_wx
            FunctionControl.WEI_XIN_CIRCLE -> R.drawable.icon_share_wx_circle
            FunctionControl.WEB_REFRESH -> R.drawable.icon_share_refresh
            FunctionControl.COPY_LINK -> R.drawable.icon_share_copy_link
            FunctionControl.OPEN_BOWER -> R.drawable.icon_share_bower
            FunctionControl.DOWNLOAD -> R.drawable.icon_share_download
            FunctionControl.OTHER_APP -> R.drawable.icon_share_other_app
            FunctionControl.DETAIL -> R.drawable.icon_share_detail
        }
    }

    /**
     * Creates a view for menu item.
     */
    private fun createItemView(activity: Activity, parent: ViewGroup?, control: FunctionControl): View {
        // Passing the parent with attachToRoot false gives the view the row's layout params
        // without attaching it; addItems adds it itself.
        val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.bottom_sheet_item_layout, parent, false)

        val name: AppCompatTextView = view.findViewById(R.id.name)
        name.text = control.label

        val icon: AppCompatImageView = view.findViewById(R.id.icon)
        icon.setBackgroundResource(getIconRes(control))

        // The click handler in addItems reads this tag back to learn which control was tapped.
        view.tag = control
        return view
    }


    private fun addItems(
        activity: Activity, parent: LinearLayoutCompat, items: List<FunctionControl>, listener: ItemClickForShareControl,
    ) {
        for (control in items) {
            val itemView: View = createItemView(activity, parent, control)
            parent.addView(itemView)
            itemView.setOnClickListener { v: View? ->
                val tag = v!!.tag
                val tappedControl = tag as FunctionControl
                // The sheet is dismissed before the action runs.
                mMaterialDialog.dismiss()
                dispatchControl(tappedControl, listener)
            }
        }
    }


    private fun dispatchControl(control: FunctionControl, listener: ItemClickForShareControl) {
        // The tracking event is sent before the listener handles the function.
        listener.saTrack("gtzw_app_use_controlpanel", mapOf("selected_functions" to control.label))
        listener.addFunction(control)
    }

    fun show(activity: Activity, from: String, listener: ItemClickForShareControl) {
        val inflater = LayoutInflater.from(activity)
        val contentView: View = inflater.inflate(R.layout.bottom_sheet_layout, null)

        // hasTitle is false only when getProperties() returns null; it then picks the sheet's
        // corner radius.
        var hasTitle = true
        val properties = listener.getProperties()
        if (properties == null){
            hasTitle = false
        } else {
            contentView.findViewById<LinearLayoutCompat>(R.id.ll_app_control_title).apply {
                setVisible()
                // Kotlin's toString on a missing entry yields the text "null", which would be
                // shown as the title.
                contentView.findViewById<AppCompatTextView>(R.id.iv_title_name).text = properties["name"].toString()
                // Throws if the icon entry is missing or is not an Int resource id.
                contentView.findViewById<AppCompatImageView>(R.id.iv_title_icon).setImageResource(properties["icon"] as Int)
            }
        }

        // With a title the sheet gets 15dp rounded corners, without one square corners; its width
        // is capped at the screen width.
        mMaterialDialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
            .cornerRadius(res = if (hasTitle) R.dimen.common_dp_15 else R.dimen.common_dp_0)
            .maxWidth(literal = activity.getScreenWidth())
            .customView(view = contentView, noVerticalPadding = true)

        val cancelBtn = contentView.findViewById<AppCompatTextView>(R.id.cancel)
        cancelBtn.setOnClickListener {
            mMaterialDialog.dismiss()
        }

        mLine1 = contentView.findViewById(R.id.first_ll_layout)
        mLine2 = contentView.findViewById(R.id.second_ll_layout)

        /**
         * 初始化一线菜单
         */
        val firstMenuControls = ArrayList<FunctionControl>()
        /**
         * 初始化二线菜单
         */
        val secondMenuControls = ArrayList<FunctionControl>()

        // When crashReportDisabled is false, WEI_XIN_CIRCLE and WEI_XIN_FRIEND are skipped, so a
        // primary list of [COLLECTION, WEI_XIN_FRIEND] shows only COLLECTION.
        for (primaryControl in listener.getPrimaryControls()){
            if (!BuildConfig.crashReportDisabled
                && (primaryControl == FunctionControl.WEI_XIN_CIRCLE ||
                        primaryControl == FunctionControl.WEI_XIN_FRIEND)
            )
                continue
            firstMenuControls.add(primaryControl)
        }

        for (secondaryControl in listener.getSecondaryControls()){
            if (!BuildConfig.crashReportDisabled
                && (secondaryControl == FunctionControl.WEI_XIN_CIRCLE ||
                        secondaryControl == FunctionControl.WEI_XIN_FRIEND)
            )
                continue
            secondMenuControls.add(secondaryControl)
        }

        addItems(activity, mLine1, firstMenuControls, listener)

        val secondScrollView = contentView.findViewById<HorizontalScrollView>(R.id.second_scroll_view)
        // Visibility is decided from the listener's secondary list as given, before the WeChat
        // filter above.
        secondScrollView.setVisibleFlag(listener.getSecondaryControls().isNotEmpty())

        addItems(activity, mLine2, secondMenuControls, listener)
        // Clears the window's default padding so the sheet's content reaches the screen edges.
        mMaterialDialog.window?.decorView?.setPadding(0, 0, 0, 0)
        mMaterialDialog.show()
    }


}
