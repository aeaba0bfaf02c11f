package cn.quadato.igs.module.account.home

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.module.account.R
import cn.quadato.igs.module.account.viewbinder.UserInfoItem
import cn.quadato.igs.module.account.viewbinder.UserInfoItemViewBinder
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import cn.quadato.igs.ui.widget.AsyncImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * 个人信息页面
 */
@Route(path = "/account/userinfo")
class UserInfoActivity : BaseActivity() {

    private lateinit var vgAvatar: View
    private lateinit var ivAvatar: AsyncImageView
    private lateinit var recyclerView: RecyclerView
    private val adapter = MultiTypeAdapter()

    private val items = mutableListOf<Any>()

    @Inject
    lateinit var userMe: UserMe

    /**
     * Views must be looked up after the layout is set in onCreate, and before onResume reloads the
     * avatar through ivAvatar.
     */
    private fun initViews() {
        vgAvatar = findViewById(R.id.m_account_vg_user_info_avatar)
        ivAvatar = findViewById(R.id.m_account_aiv_user_info_avatar)
        recyclerView = findViewById(R.id.m_account_rv_user_info)

        recyclerView.adapter = adapter
        adapter.items = items

        ivAvatar.loadImage(userMe.avatar)
        vgAvatar.clicks(untilDestroyScopeProvider).subscribe(this::onAvatarClick)

        bindItems()
    }

    /**
     * Four rows in fixed order: name, account, phone, email, taken from the injected user at
     * creation time; later edits to text fields are not re-read.
     */
    private fun bindItems() {
        adapter.register(UserInfoItem::class, UserInfoItemViewBinder())

        items.add(UserInfoItem(key = "姓名", value = userMe.realName))
        items.add(UserInfoItem(key = "帐号", value = userMe.account))
        items.add(UserInfoItem(key = "手机", value = userMe.contactPhone))
        items.add(UserInfoItem(key = "邮箱", value = userMe.email))

        // The check keeps a second call from stacking another divider on the list.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                    .colorResId(R.color.common_color_F4F4F4)
                    .sizeResId(R.dimen.common_dp_0_5)
                    .build()
            )
        }
    }

    private fun onAvatarClick(unit: Unit) {
        Router.openAvatar()
    }

    override fun getLayoutId(): Int {
        return R.layout.m_account_activity_user_info
    }

    /**
     * Injection precedes super.onCreate so userMe is ready when initViews reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        initViews()
    }

    /**
     * The avatar is reloaded on every resume so a change made on the avatar screen shows on
     * return.
     */
    override fun onResume() {
        super.onResume()
        ivAvatar.loadImage(userMe.avatar)
    }
}
