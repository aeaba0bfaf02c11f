/*
 * Shows a list of attendees handed in by the caller. start puts the users into the intent as a
 * parcelable list under KEY_USERS; onCreate reads them back, puts the count in the title and shows
 * each row with AttendUserItemBinder.
 */
package cn.quadato.igs.module.meeting.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.databinding.MeetingDeptAttendUserActivityBinding
import cn.quadato.igs.module.meeting.list.hold.AttendUserItemBinder
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The attendees other units reported for a meeting.
 */
class MeetDeptAttendUserActivity : BaseViewBindingActivity<MeetingDeptAttendUserActivityBinding>() {

    companion object {
        private const val KEY_USERS = "users"

        @JvmStatic
        fun start(context: Context, users: ArrayList<UserInformation>) {
            context.startActivity(Intent(context, MeetDeptAttendUserActivity::class.java).putParcelableArrayListExtra(KEY_USERS, users))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list, so the title reads 部门参会人员(0) and the list is empty.
        val users = intent.getParcelableArrayListExtra<UserInformation>(KEY_USERS) ?: ArrayList()
        binding.titleBar.setTitle("部门参会人员(${users.size})")
        // The adapter is built on the same list that was counted, so the number in the title
        // matches the rows.
        val adapter = MultiTypeAdapter(users)
        adapter.register(UserInformation::class.java, AttendUserItemBinder())
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
    }
}
