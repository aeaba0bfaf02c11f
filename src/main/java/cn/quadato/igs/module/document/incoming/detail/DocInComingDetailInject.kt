/*
 * Dagger module that binds DocInComingDetailActivity as the View the presenter receives.
 */
package cn.quadato.igs.module.document.incoming.detail

import dagger.Binds
import dagger.Module

@Module
abstract class DocInComingDetailInject {

    @Binds
    abstract fun bindView(view: DocInComingDetailActivity): DocInComingDetailContract.View
}
