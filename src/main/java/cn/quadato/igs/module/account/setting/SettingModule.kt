/*
 * Lets Dagger supply the settings activity wherever its contract view is injected.
 */
package cn.quadato.igs.module.account.setting

import dagger.Binds
import dagger.Module

@Module
abstract class SettingModule {

    @Binds
    abstract fun bindView(accountSettingActivity: SettingsActivity): SettingsContract.View
}
