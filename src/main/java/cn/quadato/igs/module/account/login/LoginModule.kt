/*
 * Dagger module that binds each login-related activity to its contract View interface. Presenters
 * that take a View, such as LoginPresenter, then receive the activity instance when injected.
 */
package cn.quadato.igs.module.account.login

import cn.quadato.igs.module.account.login.pwd.ForgetPwdActivity
import cn.quadato.igs.module.account.login.pwd.ForgetPwdContract
import cn.quadato.igs.module.account.login.pwd.PhoneCheckContract
import cn.quadato.igs.module.account.login.pwd.TelephoneCheckActivity
import dagger.Binds
import dagger.Module

@Module
abstract class LoginModule {
    @Binds
    abstract fun bindLoginView(login:LoginActivity): LoginContract.View

    @Binds
    abstract fun bindForgetPwdView(forget:ForgetPwdActivity):ForgetPwdContract.View

    @Binds
    abstract fun bindPhoneCheckView(phoneCheck: TelephoneCheckActivity):PhoneCheckContract.View
}
