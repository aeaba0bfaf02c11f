/*
 * Lets Dagger supply DocOutBoundDetailActivity wherever DocOutBoundDetailContract.View is
 * injected.
 */
package cn.quadato.igs.module.document.outbound.detail

import dagger.Binds
import dagger.Module

@Module
abstract class DocOutBoundDetailInject {
    @Binds
    abstract fun bindView(activity: DocOutBoundDetailActivity): DocOutBoundDetailContract.View
}
