/*
 * Shows the external participants of one meeting in a pull-to-refresh list. onCreate injects
 * dependencies, reads the meeting id, builds the views and asks the presenter to load. The
 * presenter answers through showOutPersons or showMessage3, and swipe-to-refresh repeats the same
 * load. outPersons is the single list shared with the adapter.
 */
package cn.quadato.igs.module.meeting.list.out

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.OutPerson
import cn.quadato.igs.module.meeting.list.ListContract
import cn.quadato.igs.module.meeting.list.hold.ViewOutPersonHolder
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.AndroidInjection
import kotlin.jvm.JvmField
import org.json.JSONObject

@Route(path = "/meeting/out")
class OutPersonActivity : BaseMVPActivity<ListContract.OutPersonView, OutPersonPresenter>(),
    ListContract.OutPersonView,
    ScreenAutoTracker {
    private lateinit var swiplayout: SwipeRefreshLayout
    private lateinit var recycleView: RecyclerView
    private val adapter = MultiTypeAdapter()

    @Autowired(name = "id")
    @JvmField
    var meetingId: String? = ""
    private var outPersons: MutableList<OutPerson> = mutableListOf()

    override fun getLayoutId() = R.layout.meeting_activity_out_person_layout

    /**
     * recycleView is set only in initView, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getContentView(): View = recycleView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection comes before super.onCreate, the order dagger-android requires.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        // initView must run before initData, because a result reaching showOutPersons or
        // showLoading needs the adapter and swiplayout already set up.
        initView()
        showLoadingView()
        initData()
    }

    private fun initData() {
        // A null id skips the load, so this class then shows neither the content nor the error
        // view. An empty string is still passed on to the presenter.
        meetingId?.apply {
            presenter.loadOutPersons(this)
        }
    }

    private fun initView() {
        swiplayout = findViewById(R.id.refresh_layout)
        swiplayout.setOnRefreshListener { initData() }

        recycleView = findViewById(R.id.meeting_rcy_out_person)
        adapter.register(OutPerson::class, ViewOutPersonHolder())
        // The adapter holds this same list object, so updates must change outPersons in place
        // rather than reassign it.
        adapter.items = outPersons
        recycleView.adapter = adapter
    }

    override fun showLoading() = swiplayout.setRefreshing(true)

    override fun hideLoading() = swiplayout.setRefreshing(false)

    /**
     * Each result replaces the whole list, so a refresh never duplicates entries.
     */
    override fun showOutPersons(data: List<OutPerson>) {
        showContentView()
        outPersons.clear()
        outPersons.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun showMessage3(message: String?) {
        showErrorView(message)
    }

    /**
     * The screen URL and the tracked screen_name share one constant, so analytics report them as
     * one page.
     */
    override fun getScreenUrl(): String = TRACK_PAGE_NAME

    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(screen_name = TRACK_PAGE_NAME)
    }

    companion object {
        const val TRACK_PAGE_NAME = "会议.线下会议.外部参会人"
    }
}
