/*
 * Hosts two member lists in one container, the full group list and a keyword search list, and
 * shows one at a time depending on whether the trimmed search text is empty. The activity owns the
 * select mode, the picked members and the keyword, and exposes them through getCurrentSelectMode,
 * getSelectedUsers and getKeyword. Whichever fragment is visible is the current actor: it is told
 * of mode changes and builds the result when Done is tapped. A pick reported through selectUser is
 * passed to the other list through updateUser, so both lists show the same state.
 */
package com.quadato.igs.module.conversation.mention

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ActivityGroupMentionedBinding
import dagger.android.AndroidInjection

/**
 * Picks the members of a group ("targetId") to mention: everyone or one member in single mode,
 * several in multi mode, from the whole list or from the members whose name holds the keyword.
 * The picks go back as "mentionAll" and "mentionUsers".
 */
@Route(path = "/im/group/mention")
class GroupMentionedActivity : BaseViewBindingActivity<ActivityGroupMentionedBinding>() {

    /**
     * Assigned in onCreate before any listener is set, so currentActor and selectUser can use both
     * fragments without a check.
     */
    private lateinit var allMemberFragment: AllMemberFragment
    private lateinit var searchMemberFragment: SearchMemberFragment
    /**
     * Starts in single mode; toggleSelectMode is the only place that changes it.
     */
    private var selectMode = SelectMode.SINGLE
    /**
     * getSelectedUsers returns this same mutable instance, so the activity and any caller share
     * one list.
     */
    private val selectedUsers = mutableListOf<SimpleUserInfo>()
    /**
     * Trimmed search text; empty means the full list is showing.
     */
    private var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger-android expects for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty id, which both fragments receive.
        val targetId = intent.getStringExtra("targetId").orEmpty()
        allMemberFragment = AllMemberFragment.create(targetId)
        searchMemberFragment = SearchMemberFragment.newInstance(targetId)
        // commitNow attaches both fragments synchronously, so isHidden is already correct when
        // updateSelectionViews and currentActor run later in onCreate.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, allMemberFragment)
            .add(R.id.container, searchMemberFragment)
            .hide(searchMemberFragment)
            .commitNow()

        binding.ivBack.setOnClickListener { finish() }
        // The clear button stays hidden until the field holds non-blank text.
        binding.ivClean.visibility = View.GONE
        // Clearing the text fires afterTextChanged, which empties the keyword and switches back to
        // the full list.
        binding.ivClean.setOnClickListener { binding.edtInput.setText("") }
        binding.tvGetMore.setOnClickListener { toggleSelectMode() }
        binding.tvDone.setOnClickListener { currentActor().finishWithResult() }
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only spaces trim to empty, so "  " keeps the full list and hides the clear
                // button.
                keyword = s?.toString()?.trim().orEmpty()
                binding.ivClean.visibility = if (keyword.isEmpty()) View.GONE else View.VISIBLE
                showSearch(keyword.isNotEmpty())
                // A new search starts only for non-empty text; clearing leaves the search list's
                // last results in place behind the full list.
                if (keyword.isNotEmpty()) searchMemberFragment.restartSearch()
            }
        })
        // Sets the first state: single mode, Done hidden, selection bar hidden.
        updateSelectionViews()
    }

    /**
     * The visible fragment is decided only by whether the search fragment is hidden.
     */
    private fun currentActor(): IMentionSelectedActor =
        if (searchMemberFragment.isHidden) allMemberFragment else searchMemberFragment

    private fun showSearch(search: Boolean) {
        val show: Fragment = if (search) searchMemberFragment else allMemberFragment
        val hide: Fragment = if (search) allMemberFragment else searchMemberFragment
        // Returns early when the wanted fragment is already visible, so typing each further
        // character does not commit another transaction.
        if (!show.isHidden) return
        supportFragmentManager.beginTransaction().show(show).hide(hide).commit()
    }

    private fun toggleSelectMode() {
        selectMode = if (selectMode == SelectMode.SINGLE) SelectMode.MULTI else SelectMode.SINGLE
        // Picks are dropped only when going back to single mode.
        if (selectMode == SelectMode.SINGLE) selectedUsers.clear()
        updateSelectionViews()
        // Only the visible list is told of the new mode.
        currentActor().onSelectModeChanged(selectMode)
    }

    private fun updateSelectionViews() {
        val multi = selectMode == SelectMode.MULTI
        binding.tvGetMore.text = if (multi) "单选" else "多选"
        binding.tvDone.visibility = if (multi) View.VISIBLE else View.GONE
        // Done stays disabled until at least one member is picked.
        binding.tvDone.isEnabled = selectedUsers.isNotEmpty()
        // The bar of picked members shows only in multi mode with one or more picks.
        binding.layoutHasSelected.visibility = if (multi && selectedUsers.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rvSelected.visibility = View.GONE
        // For example, picking A and then B shows the count 2 followed by A、B, in pick order.
        binding.tvSelectedCount.text = "已选择(${selectedUsers.size})：" + selectedUsers.joinToString("、") { it.name }
    }

    fun getCurrentSelectMode(): SelectMode = selectMode

    /** The members picked so far, in the order picked. */
    fun getSelectedUsers(): MutableList<SimpleUserInfo> = selectedUsers

    /** The text typed in the search field. */
    fun getKeyword(): String = keyword

    /**
     * Removing first keeps each member in the list at most once, relying on the equality of
     * SimpleUserInfo. Re-picking moves a member to the end: with A and B picked, selectUser(A,
     * true) gives B, A.
     */
    fun selectUser(user: SimpleUserInfo, selected: Boolean) {
        selectedUsers.remove(user)
        if (selected) selectedUsers.add(user)
        // The views are refreshed before the other list is told.
        updateSelectionViews()
        // The other list shows the same member: it is told of the change.
        if (currentActor() === allMemberFragment) searchMemberFragment.updateUser(user) else allMemberFragment.updateUser(user)
    }
}
