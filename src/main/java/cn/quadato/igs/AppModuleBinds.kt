/*
 * Declares dagger.android injectors for the listed screens and SyncService, so each can be
 * member-injected, and binds the talk interface to its implementation.
 */
package cn.quadato.igs

import cn.quadato.igs.module.home.HomeActivity
import cn.quadato.igs.module.hybrid.HybridWebActivity
import cn.quadato.igs.module.hybrid.HybridWebFragment
import cn.quadato.igs.module.talk.GanTangTalkService
import cn.quadato.igs.module.test.WebTestActivity
import cn.quadato.igs.service.TalkServiceProvider
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AppModuleBinds {
  @ContributesAndroidInjector
  abstract fun contributeHomeActivity(): HomeActivity

  @ContributesAndroidInjector
  abstract fun contributeHybridWebActivity(): HybridWebActivity

  @ContributesAndroidInjector
  abstract fun contributeHybridWebFragment(): HybridWebFragment

  @ContributesAndroidInjector
  abstract fun contributeWebTestActivity(): WebTestActivity

  @ContributesAndroidInjector
  abstract fun contributeSyncService(): SyncService

  /**
   * Any request for TalkServiceProvider is met with GanTangTalkService, which Dagger must be able
   * to construct by injection.
   */
  @Binds
  abstract fun bindTalkService(service: GanTangTalkService): TalkServiceProvider
}
