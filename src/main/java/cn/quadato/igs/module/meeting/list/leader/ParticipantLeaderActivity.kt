/*
 * Shows a read-only list of the meeting's leader participants, which the router passes in as
 * meeting_leader_data, with one row per AttendMeetingUserList item. onCreate runs Dagger
 * injection, then the base setup, then router injection to fill leaderParticipants, and only then
 * initView, which hands that data to a MultiTypeAdapter. The screen also reports a fixed screen
 * name and matching properties to analytics tracking.
 */
package cn.quadato.igs.module.meeting.list.leader

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.AttendMeetingUserList
import cn.quadato.igs.module.meeting.data.LeaderParticipants
import cn.quadato.igs.module.meeting.list.ListContract
import cn.quadato.igs.module.meeting.list.hold.ParticipantUserBinderView
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.AndroidInjection
import org.json.JSONObject

@Route(path = "/meeting/participant_leader")
class ParticipantLeaderActivity : BaseMVPActivity<ListContract.ParticipantLeaderView, ParticipantLeaderPresenter>(), ListContract.ParticipantLeaderView, ScreenAutoTracker {

    companion object {
        const val screenName = "会议.线下会议.参会领导"
    }

    /**
     * Router.injectInto in onCreate fills this field, and it is lateinit, so reading it before
     * that call throws.
     */
    @Autowired(name = "meeting_leader_data")
    lateinit var leaderParticipants: LeaderParticipants

    private lateinit var recyclerView: RecyclerView

    private val adapter = MultiTypeAdapter()

    private fun initView() {
        recyclerView = findViewById(R.id.meeting_rcy_participant_leader)

        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .colorResId(cn.quadato.igs.ui.R.color.common_color_f8f8f8)
                .sizeResId(cn.quadato.igs.ui.R.dimen.common_dp_1)
                .build())

        // The binder is registered before items are assigned so the adapter can bind every
        // AttendMeetingUserList row with the leader type tag.
        adapter.register(AttendMeetingUserList::class, ParticipantUserBinderView("type_participant_leader", ""))
        adapter.items = leaderParticipants.data
        recyclerView.adapter = adapter
    }

    override fun getLayoutId(): Int = R.layout.meeting_activity_list_participant_leader_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger Android needs inject to run before super.onCreate for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This must run before initView, because initView reads leaderParticipants.
        Router.injectInto(this)
        initView()
    }

    /**
     * The URL and the properties below use the same screenName constant, so both analytics
     * callbacks name the screen the same way.
     */
    override fun getScreenUrl(): String = screenName

    override fun getTrackProperties(): JSONObject = buildScreenProperties(screen_name = screenName)
}
