/*
 * Tells Dagger which concrete activity or fragment to supply wherever a contract view interface is
 * requested, so a presenter that takes a view type in its injected constructor receives the screen
 * hosting it. Each @Binds method is an abstract alias with no body: Dagger needs the parameter
 * type already available in the graph and hands back that same instance typed as the interface.
 * Giving a contract view a new screen means adding one such method here.
 */
package cn.quadato.igs.module.meeting.list

import cn.quadato.igs.module.meeting.list.leader.ParticipantLeaderActivity
import cn.quadato.igs.module.meeting.list.out.OutPersonActivity
import cn.quadato.igs.module.meeting.list.participants.ParticipantActivity
import cn.quadato.igs.module.meeting.list.participants.nosign.NoSignFragment
import cn.quadato.igs.module.meeting.list.participants.sign.SignFragment
import cn.quadato.igs.module.meeting.list.receive.MeetingReceiveActivity
import cn.quadato.igs.module.meeting.list.receive.NoReportFragment
import cn.quadato.igs.module.meeting.list.receive.ReceiveFragment
import cn.quadato.igs.module.meeting.list.receive.ReportedFragment
import cn.quadato.igs.module.meeting.list.receive.sms.MeetRemindContract
import cn.quadato.igs.module.meeting.list.receive.sms.MeetingSmsRemindActivity

import dagger.Binds
import dagger.Module

@Module
abstract class ListModule {
    @Binds
    abstract fun bindOutPersonView(activity: OutPersonActivity): ListContract.OutPersonView

    @Binds
    abstract fun bindReceiveView(fragment: ReceiveFragment): ListContract.ReceiveView

    @Binds
    abstract fun bindNoReportView(fragment: NoReportFragment): ListContract.NoReportView

    @Binds
    abstract fun bindReportedView(fragment: ReportedFragment): ListContract.ReportedView

    @Binds
    abstract fun bindMeetingReceiveView(activity: MeetingReceiveActivity): ListContract.MeetingReceiveView

    @Binds
    abstract fun bindNoSignView(fragment: NoSignFragment): ListContract.ParticipantNoSignView

    @Binds
    abstract fun bindSignView(fragment: SignFragment): ListContract.ParticipantSignView

    @Binds
    abstract fun bindParticipantLeaderView(activity: ParticipantLeaderActivity): ListContract.ParticipantLeaderView

    @Binds
    abstract fun bindParticipantView(activity: ParticipantActivity): ListContract.ParticipantView

    /**
     * This binding uses the view type of MeetRemindContract rather than ListContract.
     */
    @Binds //提醒叫会
    abstract fun bindMeetRemindView(activity: MeetingSmsRemindActivity): MeetRemindContract.View


}
