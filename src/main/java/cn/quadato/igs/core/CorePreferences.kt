/*
 * App-scoped injectable holder for two named SharedPreferences: the per-user store and the global
 * store.
 */
package cn.quadato.igs.core

import android.content.SharedPreferences
import cn.quadato.igs.base.di.annotation.AppScope
import javax.inject.Inject
import javax.inject.Named

@AppScope
class CorePreferences @Inject constructor(
        @Named("user-preferences") val userPrefs: SharedPreferences,
        @Named("global_shared_preferences") val globalPreferences: SharedPreferences
)
