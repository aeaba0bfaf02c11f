/*
 * Fills UserListActivity.contactList from its launch intent. inject looks up ARouter's
 * SerializationService on every call and parses the string extra meeting_user_list into a
 * ReceiveContactList. When no such service is registered, the field is left as it was and an error
 * is logged instead. The target passed in must be a UserListActivity, or the cast throws.
 */
package cn.quadato.igs.module.meeting.list.receive

import android.util.Log

import cn.quadato.igs.module.meeting.data.ReceiveContactList

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: UserListActivity = target as UserListActivity;
        if (null != serializationService) {
            substitute.contactList = serializationService!!.parseObject(
                substitute.intent.getStringExtra("meeting_user_list"),
                object : TypeWrapper<ReceiveContactList>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'contactList' in class 'UserListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }

    }
}
