/*
 * Dagger module that supplies the contact-choosing activity wherever this contract's View is
 * injected.
 */
package cn.quadato.igs.module.contact.choose

import dagger.Binds
import dagger.Module

@Module
abstract class ContactChooseModule {
  @Binds abstract fun bindView(activity: ContactChooseActivity): ContactChooseContract.View
}
