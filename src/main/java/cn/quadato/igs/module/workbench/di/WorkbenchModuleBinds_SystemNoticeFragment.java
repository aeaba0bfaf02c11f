/*
 * Registers SystemNoticeFragment for dagger.android injection by putting this subcomponent's
 * factory into the injector map under the fragment's class. No modules are installed, so the
 * fragment's members are filled only from parent bindings. Each injected instance gets its own
 * subcomponent.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.module.workbench.systemnotice.SystemNoticeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModuleBinds_SystemNoticeFragment.SystemNoticeFragmentSubcomponent.class)
public abstract class WorkbenchModuleBinds_SystemNoticeFragment {
    private WorkbenchModuleBinds_SystemNoticeFragment() {
    }

    /**
     * The key must match the fragment class that is actually injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SystemNoticeFragment.class)
    abstract AndroidInjector.Factory<?> bindSystemNoticeFragment(SystemNoticeFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SystemNoticeFragmentSubcomponent extends dagger.android.AndroidInjector<SystemNoticeFragment> {


        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<SystemNoticeFragment> {
        }
    }
}
