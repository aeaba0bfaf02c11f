/*
 * Shows a list of users received as a ReceiveContactList through the route /meeting/user_list,
 * titled with the list's titleName, and reports its screen to the analytics SDK. onCreate injects
 * the routed extra, initView binds the adapter to userList, and initData copies the received users
 * into that same list and refreshes the adapter. If no list arrived, the title is left unchanged
 * and the list stays empty.
 */
package cn.quadato.igs.module.meeting.list.receive

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.ReceiveContactList
import cn.quadato.igs.module.meeting.list.hold.ViewUserListHolder
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.titlebar.TitleBar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import org.json.JSONException
import org.json.JSONObject

@Route(path = "/meeting/user_list")
class UserListActivity : BaseActivity(), ScreenAutoTracker {

    @JvmField
    @Autowired(name = "meeting_user_list")
    var contactList: ReceiveContactList? = null

    private lateinit var titleBar: TitleBar

    private lateinit var receiveRcy: RecyclerView

    private val adapter = MultiTypeAdapter()

    /**
     * The adapter's items refer to this same list, so adding to it and notifying the adapter is
     * how the rows appear.
     */
    private var userList = mutableListOf<UserInformation>()
    override fun getLayoutId(): Int {
        return R.layout.meeting_activity_contact_user_list_layout
    }

    private fun initData() {
        contactList?.let {
            titleBar.setTitleText(it.titleName)
            userList.addAll(it.data)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        titleBar = findViewById(R.id.meeting_toolbar)
        receiveRcy = findViewById(R.id.meeting_rcy)
        adapter.register(UserInformation::class, ViewUserListHolder())
        adapter.items = userList
        receiveRcy.adapter = adapter
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(screen_name = pageName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so contactList is filled before initData reads it. initView must
        // come before initData, which uses the lateinit titleBar.
        Router.injectInto(this)
        super.onCreate(savedInstanceState)
        initView()
        initData();
    }

    override fun getScreenUrl(): String {
        return pageName
    }

    companion object {
        /**
         * Serves both as the tracked screen name and as the screen URL.
         */
        const val pageName = "会议.线下会议.人员列表";
    }
}
