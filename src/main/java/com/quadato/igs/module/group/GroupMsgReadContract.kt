package com.quadato.igs.module.group

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.quadato.igs.module.group.data.GroupSimpleUser
import com.uber.autodispose.ScopeProvider
import java.util.HashMap

/**
 * Contract for who has read a group message.
 */
interface GroupMsgReadContract {

    interface View : BaseView {
        fun onReadersLoaded(readers: List<GroupSimpleUser>)
        /**
         * Readers are split by read state: the Boolean key separates read from unread users.
         */
        fun onReadStatusGrouped(statusMap: Map<Boolean, List<GroupSimpleUser>>)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        /**
         * The group's members split by whether they read (body: IM id to read time; may be null).
         */
        abstract fun loadReadOrNotStatus(groupId: String, body: HashMap<String, Long>?, scopeProvider: ScopeProvider)
        abstract fun loadReaders(userIds: List<String>, body: HashMap<String, Long>?, scopeProvider: ScopeProvider)
    }

}
