/*
 * Makes Dagger supply CollectionFragment wherever CollectionContract.View is injected.
 */
package cn.quadato.igs.module.contact.collection

import dagger.Binds
import dagger.Module

@Module
abstract class CollectionModule {

    @Binds
    abstract fun bindView(fragment: CollectionFragment): CollectionContract.View
}
