/*
 * Lets Dagger provide SearchActivity wherever SearchContract.View is needed.
 */
package cn.quadato.igs.module.contact.search

import dagger.Binds
import dagger.Module

@Module
abstract class SearchModule {

    @Binds
    abstract fun bindView(ctx: SearchActivity): SearchContract.View

}
