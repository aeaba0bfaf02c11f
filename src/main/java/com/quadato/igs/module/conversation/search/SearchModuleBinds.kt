package com.quadato.igs.module.conversation.search

import dagger.Binds
import dagger.Module

/**
 * Gives the search presenter its screen as the contract's view.
 */
@Module
abstract class SearchModuleBinds {
    @Binds
    abstract fun bindSearchView(fragment: IMSearchFragment): IMSearchContract.View
}
