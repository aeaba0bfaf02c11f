/*
 * Dagger binding that supplies BriefingListActivity wherever BriefingListContract.View is
 * injected.
 */
package cn.quadato.igs.module.workbench.briefing

import dagger.Binds
import dagger.Module

@Module
abstract class BriefingModule {
    @Binds
    abstract fun bindView(view: BriefingListActivity): BriefingListContract.View
}
