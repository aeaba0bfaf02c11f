/*
 * Dagger module binding MeetingSettingActivity as the contract's View.
 */
package cn.quadato.igs.module.meeting.setting

import dagger.Binds
import dagger.Module

@Module
abstract class MeetingSettingModule {
	@Binds
	abstract fun bindView(activity: MeetingSettingActivity): MeetingSettingContract.View
}
