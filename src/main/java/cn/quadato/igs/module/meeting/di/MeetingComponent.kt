/*
 * Dagger component for the meeting module. It draws on bindings exposed by the core and user
 * components and hands the MeetingRepo to callers through getMeetingRepo.
 */
package cn.quadato.igs.module.meeting.di

import cn.quadato.igs.di.CoreComponent
import cn.quadato.igs.di.IModuleAndroidInjector
import cn.quadato.igs.module.contact.di.UserComponent
import cn.quadato.igs.module.meeting.MeetingRepo

import dagger.Component
import dagger.android.AndroidInjectionModule

@MeetingScope
@Component(
    dependencies = [CoreComponent::class, UserComponent::class],
    modules = [AndroidInjectionModule::class, MeetingModule::class]
)
interface MeetingComponent : IModuleAndroidInjector {
    fun getMeetingRepo(): MeetingRepo

    @Component.Builder
    interface Builder {
        fun setUserComponent(component: UserComponent) : Builder
        fun setCoreComponent(coreComponent: CoreComponent): Builder
        /**
         * The generated build() throws IllegalStateException if either dependency setter was not
         * called first.
         */
        fun build(): MeetingComponent
    }
}
