/*
 * Builds and keeps the meeting component and serves its Android injector. setup() must run first,
 * once the core and user holders hold their components, or reading meetingComponent throws
 * UninitializedPropertyAccessException.
 */
package cn.quadato.igs.module.meeting.di

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.di.DaggerModuleVendor
import cn.quadato.igs.di.ModuleDispatchingInjector
import cn.quadato.igs.module.contact.di.UserComponentHolder

import dagger.android.DispatchingAndroidInjector

object MeetingComponentHolder : DaggerModuleVendor {
    lateinit var meetingComponent: MeetingComponent

    override fun setup() {
        meetingComponent = DaggerMeetingComponent.builder()
            .setCoreComponent(CoreComponentHolder.coreComponent)
            .setUserComponent(UserComponentHolder.userComponent)
            .build()
    }

    /**
     * Builds a fresh ModuleDispatchingInjector on each call and lets the component fill it before
     * its dispatcher is returned.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        val injector = ModuleDispatchingInjector()
        meetingComponent.injectModule(injector)
        return injector.androidInjector
    }
}
