/*
 * Dagger module that supplies each edit screen's activity wherever its EditContact view interface
 * is injected, such as presenter constructors.
 */
package cn.quadato.igs.module.document.detail.action.edit

import dagger.Binds
import dagger.Module

@Module
abstract class DocEditInject {

    @Binds
    abstract fun bindEditHomeView(activity: EditHomeActivity): EditContact.EditHomeView


    @Binds
    abstract fun bindEditView(activity: EditActivity): EditContact.View

}
