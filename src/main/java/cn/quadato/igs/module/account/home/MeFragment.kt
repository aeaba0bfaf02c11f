/*
 * Builds the "me" tab as one RecyclerView, driven by a MultiTypeAdapter over a shared mutable list
 * of rows: a profile header, then grouped menu lists. initViews registers one binder per row type,
 * attaches the adapter to that list and starts loadMenus, which observes the timeline module's
 * menus from ConfigManager. Each emission, and also an error, calls bindData, which rebuilds the
 * whole list and refreshes the adapter. Only the work-circle row depends on the menus. onResume
 * re-binds the header row so that profile changes show when the tab returns.
 */
package cn.quadato.igs.module.account.home

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.SimpleItemAnimator

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingFragment
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.core.data.AppMenu
import cn.quadato.igs.module.account.R
import cn.quadato.igs.module.account.about.openAboutUs
import cn.quadato.igs.module.account.databinding.MAccountMeLayoutBinding
import cn.quadato.igs.module.account.viewbinder.MeHeader
import cn.quadato.igs.module.account.viewbinder.MeHeaderViewBinder
import cn.quadato.igs.module.account.viewbinder.MeLayoutItem
import cn.quadato.igs.module.account.viewbinder.MeLayoutItemListViewBinder
import cn.quadato.igs.module.account.viewbinder.MeLayoutItemViewBinder
import cn.quadato.igs.module.account.viewbinder.MeListData
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.uber.autodispose.AutoDispose

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

import unnamed.TimelineMenu

/**
 * 我的
 */
@Route(path = "/account/home")
class MeFragment : BaseViewBindingFragment<MAccountMeLayoutBinding>(), ScreenAutoTracker {

    companion object {
        /**
         * The when subject is a fixed literal, so the "zk" branch is always chosen. Because
         * helpUrl is a public var, it can still be reassigned before the help row is tapped.
         */
        var helpUrl =
            when ("zk") {
                // smx
                "smx" -> {
                    "https://portal.example/help-center/"
                }
                // zk
                "zk" -> {
                    "https://portal.example/h5/help/"
                }
                else -> {
                    "https://portal.example/h5/help/"
                }
            }

        /**
         * pageName is built from tabName as "我.首页". Both values feed the analytics properties and
         * the screen URL.
         */
        const val tabName = "我"
        const val pageName = "$tabName.首页"
    }

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var me: UserMe

    @Inject
    lateinit var configManager: ConfigManager

    /**
     * items is the same list object that initViews hands to the adapter, so bindData edits it in
     * place and only needs a notify afterwards.
     */
    private val adapter = MultiTypeAdapter()
    private val items = mutableListOf<Any>()

    /**
     * The subscription is bound to scopeProvider through AutoDispose, so it ends with that scope.
     * The Flowable can emit repeatedly, and every emission rebuilds all rows.
     */
    private fun loadMenus() {
        configManager
            .observeModuleMenus(TimelineMenu.moduleKey)
            .applyFlowableSchedulers(schedulersProvider)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(this::onMenusLoaded, this::onMenusError)
    }

    private fun onMenusLoaded(data: List<AppMenu>) {
        // Work circle is shown only if a menu with entryKey is both permitted and enabled. For
        // example, a matching menu with isEnabled false gives false.
        val hasWorkSpace =
            data.any { it.key == TimelineMenu.entryKey && it.hasPermission && it.isEnabled }
        bindData(hasWorkSpace)
    }

    /**
     * On failure the page still renders, without the work-circle row, and the error is only
     * logged.
     */
    private fun onMenusError(t: Throwable) {
        bindData(false)
        Timber.w(t)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindData(hasWorkSpace: Boolean) {
        // Clearing first makes repeated calls replace the rows instead of appending to them. The
        // header always ends up at index 0, which onResume relies on.
        items.clear()
        items.add(MeHeader(authManager))
        items.add(MeLayoutItem(R.drawable.icon_grxx, "个人信息") { Router.openUserInfo() })

        // 个人中心
        run {
            val collection =
                MeLayoutItem(R.drawable.icon_my_collection, "我的收藏") { Router.openContactCollection() }
            // 跳转到【我的工作圈】
            val work =
                MeLayoutItem(R.drawable.icon_quanzi, "我的工作圈") {
                    // The profile is read when the row is tapped, not when the row is built. If no
                    // user is available, the tap does nothing.
                    val profile = authManager.getUserMe()
                    if (profile != null) {
                        Router.openTimelineList(profile.id, profile.realName, profile.avatar)
                    }
                }
            // 只要有权限，就展示。否则不展示
            val list = if (hasWorkSpace) arrayListOf(collection, work) else arrayListOf(collection)

            items.add(MeListData(list))
        }
        // 帮助中心
        run {
            // 帐号安全
            val security = MeLayoutItem(R.drawable.icon_zhaq, "帐号安全") { Router.openAccountSecurity() }
            // 设置
            val setting = MeLayoutItem(R.drawable.icon_setup_bright, "设置") { Router.openAccountSetting() }
            // 帮助中心
            val help = MeLayoutItem(R.drawable.icon_help_center, "帮助中心") {
                // The last argument compares two different literals, so it is always false here.
                Router.openUri(requireContext(), helpUrl, null, false, "zk" == "smx")
            }
            // 关于我们
            val about = MeLayoutItem(R.drawable.icon_gywm, "关于我们") {
                Router.openAboutUs()
            }
            // 意见反馈
            val feedback = MeLayoutItem(R.drawable.icon_yjfk, "意见反馈") {
            }
            // 联系我们
            val contact = MeLayoutItem(R.drawable.ic_service, "联系我们") {
                // IGS的服务电话，在IGS--》我--》联系我们页面（客服专线）
                IntentUtils.dialPhone(requireContext(), "000-00000000")
            }
            // 这里用一个变量存起来的，下面会用到。
            val list =
                when ("zk") {
                    // smx
                    "smx" -> {
                        arrayListOf(security, setting, help, about, contact)
                    }
                    // zk
                    "zk" -> {
                        // Because the when subject is the literal "zk", this branch is the one
                        // used, giving a group of four rows.
                        arrayListOf(security, setting, help, about)
                    }
                    else -> {
                        mutableListOf()
                    }
                }

            items.add(MeListData(list))
        }

        // A full refresh is used because both the number of rows and their content can change
        // between calls.
        adapter.notifyDataSetChanged()
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(tabName, pageName)
    }

    override fun initViews() {
        binding.content.adapter = adapter

        adapter.items = items
        // Every row class placed in items needs a binder registered here, or the adapter cannot
        // bind that row.
        adapter.register(MeHeader::class, MeHeaderViewBinder(scopeProvider))
        adapter.register(MeLayoutItem::class, MeLayoutItemViewBinder(scopeProvider))
        adapter.register(MeListData::class, MeLayoutItemListViewBinder(scopeProvider))

        (binding.content.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        // Color 0 is fully transparent, so the decoration acts as a 10dp gap between groups,
        // including after the last one.
        binding.content.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .showLastDivider()
                .color(0)
                .sizeResId(R.dimen.common_dp_10)
                .build()
        )

        // This runs last so that all binders are registered before the first bindData fills the
        // list.
        loadMenus()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the @Inject fields are set before view setup
        // and loadMenus read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()

        // Before the first bindData the list is empty, and position 0 would not exist.
        if (adapter.getItemCount() > 0) {
            adapter.notifyItemChanged(0)
        }
    }

    override fun getScreenUrl(): String {
        return pageName
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
