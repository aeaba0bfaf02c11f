/*
 * Shows a meeting's attendees or speakers as one unpaged list with pull-to-refresh. The list comes
 * from one of two sources. If the routed meeting id is empty, it uses the "member_data" list
 * passed in the intent. Otherwise the presenter loads the list and calls showMembers back.
 * showMembers filters the list by member_type and meeting_type, shows it as page 1 and turns off
 * load-more. onCreate must run Dagger injection before super.onCreate and router injection before
 * it reads the routed fields.
 */
package cn.quadato.igs.module.meeting.video.attend

import android.os.Bundle
import android.view.View

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListActivity
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.databinding.MeetingActivityVideoAttendListBinding
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import dagger.android.AndroidInjection

import org.json.JSONObject

/**
 * 浏览全部参会人
 * 参数：id (会议ID)，获取参会人列表
 * 参数：member_type，3:演讲者
 */
@Route(path = "/video_meeting/attend")
class AttendUserActivity
  : BaseViewBindingMVPListActivity<MeetingActivityVideoAttendListBinding, AttendUserContract.AttendUserView, AttendUserPresenter>(),
  AttendUserContract.AttendUserView, ScreenAutoTracker {

  // Filled by Router.injectInto in onCreate. An empty value selects the local "member_data" list
  // instead of a server request.
  @Autowired(name = "id")
  lateinit var meetingId: String

  @Autowired(name = "member_type")
  lateinit var type: String  //  3:演讲者

  @Autowired(name = "meeting_type")
  lateinit var meetingType: String

  // Assigned in onCreate before it is used. It holds the intent's list or an empty list, and it is
  // read only when meetingId is empty.
  lateinit var members: ArrayList<UserInformation>

  override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
    adapter.register(UserInformation::class.java, AttendViewBinder())
  }

  // With no meeting id, a refresh re-filters the list passed in the intent and makes no request.
  override fun loadData() {
    if (meetingId.isEmpty()) {
      showMembers(members)
    } else {
      presenter.loadMembers(meetingId, scopeProvider)
    }
  }

  override fun getRefreshView(): View {
    return binding.ptrInclude.refreshLayout
  }

  companion object {
    const val pageTitle = "参会人列表"
  }

  override fun getScreenUrl(): String {
    return buildPageUrl("/video_meeting/attend")
  }

  override fun getTrackProperties(): JSONObject {
    return buildScreenProperties(title = pageTitle, screen_name = pageTitle)
  }

  override fun initView() {
    initRecyclerView(binding.ptrInclude.recyclerView)
    initRefreshLayout(binding.ptrInclude.refreshLayout)
    recyclerView.addItemDecoration(
      HorizontalDividerItemDecoration.Builder(this)
        .colorResId(R.color.common_color_eeeeee)
        .sizeResId(R.dimen.common_dp_0_5)
        .build()
    )
  }

  // Filter rules: member_type "3" keeps only members of type "3". Otherwise, meeting_type "1"
  // keeps every type except "3", and any other meeting type keeps only type "2". Example: member
  // types [1, 2, 3] with member_type "0" give [1, 2] when meeting_type is "1" and [2] otherwise.
  override fun showMembers(data: List<UserInformation>) {
    hideLoading()
    val newData = ArrayList<UserInformation>()
    // 过滤
    if (type == "3") {
      data.forEach {
        if (it.type == type) {
          newData.add(it)
        }
      }
    } else {
      data.forEach {
        if (if (meetingType == "1") it.type != "3" else it.type == "2") {
          newData.add(it)
        }
      }
    }

    // The whole filtered list is page 1. Load-more is turned off because nothing further exists.
    showPage(ApiPage(newData), 1)
    refreshLayout.setEnableLoadMore(false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must come before super.onCreate so that the presenter and binding are ready when
    // the base class sets up.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    Router.injectInto(this)
    // A missing extra yields an empty list. This means members is always initialised before
    // loadData or showMembers reads it.
    intent?.getParcelableArrayListExtra<UserInformation>("member_data")
      ?.let {
        members = it
      } ?: let {
      members = arrayListOf()
    }

    if (type == "3") {
      binding.titleBar.setTitle("演讲者")
    } else {
      binding.titleBar.setTitle("参会人")
    }

    if (meetingId.isNotEmpty()) {
      loadData()
    } else {
      showMembers(members)
    }
  }

}
