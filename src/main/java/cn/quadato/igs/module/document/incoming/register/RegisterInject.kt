/*
 * Dagger module that binds RegisterActivity and ProcessSettingActivity to their contract View
 * interfaces. Presenters that ask for those View types are then given the activity instance.
 */
package cn.quadato.igs.module.document.incoming.register

import cn.quadato.igs.module.document.incoming.register.field.RegisterActivity
import cn.quadato.igs.module.document.incoming.register.field.RegisterContract
import cn.quadato.igs.module.document.incoming.register.process.ProcessSettingActivity
import cn.quadato.igs.module.document.incoming.register.process.ProcessSettingContract
import dagger.Binds
import dagger.Module

@Module
abstract class RegisterInject {
    @Binds
    internal abstract fun bindRegisterView(registerActivity: RegisterActivity): RegisterContract.View

    @Binds
    internal abstract fun bindProcessSettingView(processSettingActivity: ProcessSettingActivity): ProcessSettingContract.View
}
