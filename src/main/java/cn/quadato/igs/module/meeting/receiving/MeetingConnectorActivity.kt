/*
 * Shows the active members of one organization, minus the signed-in user, as a checkable list and
 * returns the ticked contacts to the caller. onCreate takes the preselected contacts and the
 * organization id from the intent, initView sets up the list and starts the first load, and the
 * presenter answers through showUsers. The row toggle callback edits selectedUsers, showUsers
 * prunes it, and Done returns it.
 */
package cn.quadato.igs.module.meeting.receiving

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListActivity
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.toUserInformation
import cn.quadato.igs.module.meeting.databinding.MeetingActivityConnectorBinding
import cn.quadato.igs.ui.widget.CommonHintDialog

import com.drakeet.multitype.MultiTypeAdapter

import dagger.android.AndroidInjection

import javax.inject.Inject

class MeetingConnectorActivity : BaseViewBindingMVPListActivity<MeetingActivityConnectorBinding, MeetingConnectorContract.View, MeetingConnectorPresenter>(), MeetingConnectorContract.View {

    @Inject
    lateinit var me: UserMe

    private val hintDialog by lazy {
        CommonHintDialog(this@MeetingConnectorActivity, "取消", "确定", "本单位会议联络人发生变化，请注意查看")
    }

    /**
     * Ticked contacts, seeded from the "selected" extra and sent back as "datas" when Done is
     * tapped.
     */
    private var selectedUsers: ArrayList<UserInformation> = arrayListOf()

    private var orgId: String = ""

    override fun getRefreshView(): View {
        return binding.refreshLayout
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showUsers(datas: List<User>) {
        finishRefresh()
        showContentView() // ends the loading view that showLoading put over the empty list
        items.clear()
        // Rows keep only users other than me whose statusValue is 1; five users including me and
        // one with status 0 give three rows.
        items.addAll(datas.filter {
            it.id != me.id && it.statusValue == 1
        }.map { it.toUserInformation() })
        val jobIds = items.map {
            (it as? UserInformation)?.recordId
        }
        var isChanged = false
        // Drop selections that are no longer among the loaded contacts
        selectedUsers.iterator().also { iterator ->
            while (iterator.hasNext()) {
                val selectedUser = iterator.next()
                // Matching is by recordId: selected {a, b} against loaded {a, c} drops b and shows
                // the hint dialog once, however many are dropped.
                if (!jobIds.contains(selectedUser.recordId)) {
                    iterator.remove()
                    isChanged = true
                }
            }
        }
        if (isChanged) {
            hintDialog.showDialog()
        }
        // An empty result shows the empty state instead of notifying the adapter.
        if (items.isEmpty()) {
            showEmpty()
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        initRecyclerView(binding.recyclerView)
        initRefreshLayout(binding.refreshLayout)
        // Load-more is off; pull-to-refresh reloads the full list through onRefresh.
        refreshLayout.setEnableLoadMore(false)
        setOnClickViews(binding.ivBack, binding.tvDone)
        loadContacts()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        val intentSelected = intent.getParcelableArrayListExtra<UserInformation>("selected")
        selectedUsers = intentSelected ?: arrayListOf()
        val intentToken = intent.getStringExtra("orgId")
        // Without an "orgId" extra, me.getFirstBusinessD() supplies the id; me can be read here
        // because injection ran just before.
        orgId = intentToken ?: me.getFirstBusinessD()
        // The intent fields are read before super.onCreate, so they are set before the base class
        // starts.
        super.onCreate(savedInstanceState)
    }

    override fun onRefresh() {
        loadContacts()
    }

    private fun loadContacts() {
        presenter.loadUsers("", orgId, scopeProvider)
    }

    override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
        adapter.register(
            UserInformation::class.java,
            MeetingSelectedContactViewBinder(selectedUsers) { view, item, isChecked ->
                if (isChecked) {
                    selectedUsers.add(item)
                } else {
                    // Unticking removes by recordId, so a preselected entry that is a different
                    // object with the same recordId is removed too.
                    selectedUsers.removeAll { it.recordId == item.recordId }
                }
            }
        )
    }

    override fun onClick(view: View) {
        when (view) {
            binding.ivBack -> {
                this.onBackPressed()
            }

            binding.tvDone -> {
                val intent = Intent()
                intent.putParcelableArrayListExtra("datas", selectedUsers)
                setResult(Activity.RESULT_OK, intent)
                finish()

            }
        }
    }

}
