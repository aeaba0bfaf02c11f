/*
 * Registers the meeting screens with dagger.android and maps the org service interface to its
 * meeting implementation. Each @ContributesAndroidInjector method makes Dagger generate a
 * subcomponent for its return type, install the listed modules in it, and add that subcomponent's
 * factory to the injector maps from AndroidInjectionModule.
 * MeetingComponentHolder.androidInjector() then hands out a dispatcher built from those maps, so
 * any type listed here can be injected through it.
 */
package cn.quadato.igs.module.meeting.di

import cn.quadato.igs.module.meeting.choose.MeetingChooseActivity
import cn.quadato.igs.module.meeting.choose.MeetingChooseInject
import cn.quadato.igs.module.meeting.detail.MeetDetailActivity
import cn.quadato.igs.module.meeting.detail.MeetModule
import cn.quadato.igs.module.meeting.detail.MeetingOrgServiceProvider
import cn.quadato.igs.module.meeting.list.ListModule
import cn.quadato.igs.module.meeting.list.attend.MeetAttendActivity
import cn.quadato.igs.module.meeting.list.leader.ParticipantLeaderActivity
import cn.quadato.igs.module.meeting.list.out.OutPersonActivity
import cn.quadato.igs.module.meeting.list.participants.ParticipantActivity
import cn.quadato.igs.module.meeting.list.participants.nosign.NoSignFragment
import cn.quadato.igs.module.meeting.list.participants.sign.SignFragment
import cn.quadato.igs.module.meeting.list.receive.MeetingReceiveActivity
import cn.quadato.igs.module.meeting.list.receive.NoReportFragment
import cn.quadato.igs.module.meeting.list.receive.ReceiveFragment
import cn.quadato.igs.module.meeting.list.receive.ReportedFragment
import cn.quadato.igs.module.meeting.list.receive.sms.MeetingSmsRemindActivity
import cn.quadato.igs.module.meeting.qr.MeetingQrActivity
import cn.quadato.igs.module.meeting.qr.MeetingQrModule
import cn.quadato.igs.module.meeting.receiving.MeetingConnectorActivity
import cn.quadato.igs.module.meeting.receiving.MeetingCreateActivity
import cn.quadato.igs.module.meeting.receiving.MeetingListFragment
import cn.quadato.igs.module.meeting.receiving.MeetingReceiveModule
import cn.quadato.igs.module.meeting.setting.MeetingSettingActivity
import cn.quadato.igs.module.meeting.setting.MeetingSettingModule
import cn.quadato.igs.module.meeting.video.attend.AttendUserActivity
import cn.quadato.igs.module.meeting.video.attend.AttendUserModule
import cn.quadato.igs.module.meeting.video.detail.DetailVideoMeetingModule
import cn.quadato.igs.module.meeting.video.detail.MeetingVideoDetailActivity
import cn.quadato.igs.module.meeting.video.list.ListVideoMeetingModule
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListActivity
import cn.quadato.igs.module.meeting.video.list.agenda.MeetingAgendaFragment
import cn.quadato.igs.module.meeting.video.list.end.MeetingEndFragment
import cn.quadato.igs.module.meeting.video.submit.MeetVideoSubmitModule
import cn.quadato.igs.module.meeting.video.submit.MeetingVideoSubmitActivity
import cn.quadato.igs.service.MeOrgServiceProvider

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because it holds only declarations. Dagger generates the code behind each method and
 * never instantiates this class.
 */
@Module
abstract class MeetingModuleBinds {

    /**
     * Each generated subcomponent is a child of MeetingComponent. AttendUserModule's bindings
     * therefore sit on top of MeetingScope bindings such as MeetingApi and on the core and user
     * dependencies.
     */
    @ContributesAndroidInjector(modules = [AttendUserModule::class])
    abstract fun contributeAttendUserActivity(): AttendUserActivity

    /**
     * Any injection of MeOrgServiceProvider in this graph receives a MeetingOrgServiceProvider, so
     * Dagger must be able to construct that class. As an unscoped binding it yields a new instance
     * per request unless the class itself is scoped.
     */
    @Binds
    abstract fun bindOrgServiceProvider(meOrgService: MeetingOrgServiceProvider): MeOrgServiceProvider

    @ContributesAndroidInjector(modules = [MeetModule::class])
    abstract fun contributeMeetDetailActivity(): MeetDetailActivity

    /**
     * Each subcomponent that lists ListModule installs its own copy, so objects it provides are
     * not shared between these screens.
     */
    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun contributeMeetingSmsRemindActivity(): MeetingSmsRemindActivity

    /**
     * No modules are listed, so MeetAttendActivity can receive only bindings from MeetingComponent
     * itself and from its core and user dependencies.
     */
    @ContributesAndroidInjector
    abstract fun contributeMeetAttendActivity(): MeetAttendActivity

    @ContributesAndroidInjector(modules = [MeetingChooseInject::class])
    abstract fun contributeMeetingChooseActivity(): MeetingChooseActivity

    /**
     * The connector screen, the create screen and MeetingListFragment share MeetingReceiveModule
     * in the same per-subcomponent way as ListModule.
     */
    @ContributesAndroidInjector(modules = [MeetingReceiveModule::class])
    abstract fun contributeMeetingConnectorActivity(): MeetingConnectorActivity

    @ContributesAndroidInjector(modules = [MeetingReceiveModule::class])
    abstract fun contributeMeetingCreateActivity(): MeetingCreateActivity

    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun contributeOutPersonActivity(): OutPersonActivity

    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun contributeMeetingReceiveActivity(): MeetingReceiveActivity

    @ContributesAndroidInjector(modules = [MeetingSettingModule::class])
    abstract fun contributeMeetingSettingActivity(): MeetingSettingActivity

    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun contributeParticipantActivity(): ParticipantActivity

    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun contributeParticipantLeaderActivity(): ParticipantLeaderActivity

    /**
     * Fragment subcomponents, like the activity ones, are children of MeetingComponent. A fragment
     * therefore cannot see bindings from its host activity's modules and gets them only from its
     * own module list.
     */
    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun contributeNoSignFragment(): NoSignFragment

    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun contributeNoReportFragment(): NoReportFragment

    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun contributeSignFragment(): SignFragment

    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun contributeReportedFragment(): ReportedFragment

    @ContributesAndroidInjector(modules = [MeetingReceiveModule::class])
    abstract fun contributeMeetingListFragment(): MeetingListFragment
    @ContributesAndroidInjector(modules = [MeetingQrModule::class])
    abstract fun contributeMeetingQrActivity(): MeetingQrActivity

    @ContributesAndroidInjector(modules = [MeetVideoSubmitModule::class])
    abstract fun contributeMeetingVideoSubmitActivity(): MeetingVideoSubmitActivity

    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun contributeReceiveFragment(): ReceiveFragment
    /**
     * The agenda fragment, the end fragment and the video list activity each list
     * ListVideoMeetingModule, so every one gets a separate copy of its bindings.
     */
    @ContributesAndroidInjector(modules = [ListVideoMeetingModule::class])
    abstract fun contributeMeetingAgendaFragment(): MeetingAgendaFragment

    /**
     * DetailVideoMeetingModule is listed only here, so its bindings serve this detail screen
     * alone.
     */
    @ContributesAndroidInjector(modules = [DetailVideoMeetingModule::class])
    abstract fun contributeMeetingVideoDetailActivity(): MeetingVideoDetailActivity

    @ContributesAndroidInjector(modules = [ListVideoMeetingModule::class])
    abstract fun contributeMeetingEndFragment(): MeetingEndFragment

    @ContributesAndroidInjector(modules = [ListVideoMeetingModule::class])
    abstract fun contributeMeetingVideoListActivity(): MeetingVideoListActivity
}
