/*
 * Dagger module that binds the settings activity as the contract's view, so the presenter can be
 * handed it.
 */
package cn.quadato.igs.module.document.setting

import dagger.Binds
import dagger.Module

@Module
abstract class DocSettingModule {

    @Binds
    abstract fun bindView(activity: DocumentSettingActivity): DocumentSettingContract.View
}
