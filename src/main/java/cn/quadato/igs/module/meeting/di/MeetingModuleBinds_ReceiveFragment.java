/*
 * Maps ReceiveFragment to an injector factory for a subcomponent with ListModule. The fragment
 * instance is bound into that subcomponent when it is injected.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.list.ListModule;
import cn.quadato.igs.module.meeting.list.receive.ReceiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MeetingModuleBinds_ReceiveFragment.ReceiveFragmentSubcomponent.class
)
public abstract class MeetingModuleBinds_ReceiveFragment {
  private MeetingModuleBinds_ReceiveFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReceiveFragment.class)
  abstract AndroidInjector.Factory<?> bindReceiveFragmentInjectorFactory(
      ReceiveFragmentSubcomponent.Factory builder);

  /**
   * ListModule also backs the ReportedFragment subcomponent. Each fragment still gets its own
   * subcomponent instance, so only bindings scoped in a parent are shared.
   */
  @Subcomponent(modules = ListModule.class)
  public interface ReceiveFragmentSubcomponent extends AndroidInjector<ReceiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReceiveFragment> {}
  }
}
