/*
 * Lets the fragment be injected wherever the contract view is needed.
 */
package cn.quadato.igs.module.timeline.home

import dagger.Binds
import dagger.Module

@Module
abstract class TimelineHomeModule {

    @Binds
    abstract fun bindView(fragment: TimelineHomeFragment): TimelineHomeContract.View
}
