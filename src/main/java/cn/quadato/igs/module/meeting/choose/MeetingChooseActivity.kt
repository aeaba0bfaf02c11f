/*
 * Lets the user pick one meeting from a paged list and return it to the caller. onCreate wires the
 * confirm button and asks the presenter for the first page. Pages come back through showMeetings
 * into the base list's onPagedData, and load-more asks the presenter for later pages. Tapping a
 * row marks only that item selected, and confirm reads the selected item back out of items.
 */
package cn.quadato.igs.module.meeting.choose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPListActivity
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.MeetingChooseRes
import cn.quadato.igs.module.meeting.databinding.MeetingItemChooseForImBinding
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.titlebar.TitleBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Picks one of the user's coming meetings (from a chat): the chosen meeting goes back to the caller
 * (request code 2002) as the extra "meeting".
 */
@Route(path = "/meeting/choose")
class MeetingChooseActivity : BaseMVPListActivity<MeetingChooseContract.View, MeetingChoosePresenter>(),
    MeetingChooseContract.View {

    @Inject
    lateinit var me: UserMe

    override fun getLayoutId(): Int = R.layout.meeting_activity_choose_for_im

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter and me are already set when
        // loadData at the end of onCreate calls the presenter.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        findViewById<TitleBar>(R.id.title_bar).setTitle(getString(R.string.meeting_choose_title))
        findViewById<TextView>(R.id.im_group_btn_create_meetinggroup).setOnClickListener { confirm() }
        loadData()
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)
    }

    override fun configAdapter(adapter: MultiTypeAdapter) {
        adapter.register(MeetingChooseRes::class.java, ChooseItemBinder { choose(it) })
    }

    override fun loadData() {
        presenter.loadMeetings(FIRST_PAGE)
    }

    override fun onLoadMore(page: Int) {
        presenter.loadMeetings(page)
    }

    override fun showMeetings(page: ApiPage<MeetingChooseRes>, reqPage: Int) {
        onPagedData(page, reqPage)
    }

    /** One meeting is chosen at a time. */
    private fun choose(meeting: MeetingChooseRes) {
        // Selection is by identity (===): the tapped item becomes selected and every other
        // MeetingChooseRes is cleared, so at most one is selected. notifyDataSetChanged redraws
        // every row because both the old and the new selection change.
        items.forEach { (it as? MeetingChooseRes)?.isSelected = it === meeting }
        rvAdapter.notifyDataSetChanged()
    }

    private fun confirm() {
        // Takes the first selected item; since choose keeps at most one selected, that is the
        // chosen meeting. With nothing selected, a message shows and the screen stays open.
        val chosen = items.firstOrNull { (it as? MeetingChooseRes)?.isSelected == true } as? MeetingChooseRes
        if (chosen == null) {
            showMessage(getString(R.string.meeting_choose_none))
            return
        }
        // The result is only set here; leaving any other way gives the caller no "meeting" extra.
        setResult(Activity.RESULT_OK, Intent().putExtra("meeting", chosen))
        finish()
    }

    private class ChooseItemBinder(private val onChoose: (MeetingChooseRes) -> Unit) :
        BaseViewBindingItemBinder<MeetingChooseRes, MeetingItemChooseForImBinding>() {

        override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<MeetingItemChooseForImBinding>, item: MeetingChooseRes) {
            holder.binding.tvMeetingTitle.text = item.title
            holder.binding.tvMeetingDate.text = item.startTime
            holder.binding.root.isSelected = item.isSelected
            // The click hands onChoose the item bound at this time, not a position, so choose
            // matches it by identity against items.
            holder.binding.root.clicks(holder).subscribe { onChoose(item) }
        }
    }
}
