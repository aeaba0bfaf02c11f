/*
 * Custom Dagger scope marking bindings held once per MeetingComponent instance.
 */
package cn.quadato.igs.module.meeting.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MeetingScope
