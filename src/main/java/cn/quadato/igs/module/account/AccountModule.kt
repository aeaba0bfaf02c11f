/*
 * Dagger module that lists which account screens get members injection through dagger.android.
 * Each abstract method makes Dagger build a subcomponent for the returned screen type, with the
 * listed modules as its extra bindings. It also registers that subcomponent's factory in the
 * injector map under the screen's class. The screens call AndroidInjection.inject in onCreate, as
 * ForgetPwdActivity and PasswordModificationActivity do, and that call only succeeds for a class
 * with a method here.
 */
package cn.quadato.igs.module.account

import cn.quadato.igs.module.account.avatar.UserAvatarActivity
import cn.quadato.igs.module.account.avatar.UserAvatarModule
import cn.quadato.igs.module.account.bindphone.BindPhoneActivity
import cn.quadato.igs.module.account.bindphone.BindPhoneModule
import cn.quadato.igs.module.account.bindphone.BindPhoneResultActivity
import cn.quadato.igs.module.account.home.MeFragment
import cn.quadato.igs.module.account.home.UserInfoActivity
import cn.quadato.igs.module.account.login.LoginActivity
import cn.quadato.igs.module.account.login.LoginModule
import cn.quadato.igs.module.account.login.pwd.ForgetPwdActivity
import cn.quadato.igs.module.account.login.pwd.TelephoneCheckActivity
import cn.quadato.igs.module.account.security.PasswordModificationActivity
import cn.quadato.igs.module.account.security.SecurityActivity
import cn.quadato.igs.module.account.security.SecurityModule
import cn.quadato.igs.module.account.security.ThirdPartLoginActivity
import cn.quadato.igs.module.account.setting.SettingModule
import cn.quadato.igs.module.account.setting.SettingsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the account screens (the AccountModule_* classes are generated from it).
 */
@Module
abstract class AccountModule {
    /**
     * The login, telephone check and forget-password screens all take LoginModule, so each gets
     * its own subcomponent with the same bindings.
     */
    @ContributesAndroidInjector(modules = [LoginModule::class])
    abstract fun loginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [SettingModule::class])
    abstract fun settingsActivity(): SettingsActivity

    @ContributesAndroidInjector(modules = [BindPhoneModule::class])
    abstract fun bindPhoneActivity(): BindPhoneActivity

    /**
     * Screens without modules see only the parent component's bindings, such as the user id,
     * UserRepo and AuthManager that PasswordModificationActivity injects.
     */
    @ContributesAndroidInjector
    abstract fun passwordModificationActivity(): PasswordModificationActivity

    @ContributesAndroidInjector
    abstract fun securityActivityActivity(): SecurityActivity

    @ContributesAndroidInjector
    abstract fun bindPhoneResultActivity(): BindPhoneResultActivity

    @ContributesAndroidInjector
    abstract fun userInfoActivity(): UserInfoActivity

    @ContributesAndroidInjector(modules = [UserAvatarModule::class])
    abstract fun userAvatarActivity(): UserAvatarActivity

    @ContributesAndroidInjector
    abstract fun meFragment(): MeFragment

    /**
     * The third-party login screen is the one that takes SecurityModule; SecurityActivity itself
     * gets no extra module.
     */
    @ContributesAndroidInjector(modules = [SecurityModule::class])
    abstract fun thirdPartLoginActivity(): ThirdPartLoginActivity

    @ContributesAndroidInjector(modules = [LoginModule::class])
    abstract fun telephoneCheckActivity(): TelephoneCheckActivity

    @ContributesAndroidInjector(modules = [LoginModule::class])
    abstract fun forgetPwdActivity(): ForgetPwdActivity
}
