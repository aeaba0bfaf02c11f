/*
 * Registers SystemNoticeActivity for dagger.android injection by mapping its class to this
 * subcomponent's factory. The subcomponent installs no modules, so injecting the activity uses
 * only bindings from the parent component. One subcomponent is created for each injected instance.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.module.workbench.systemnotice.SystemNoticeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModuleBinds_SystemNoticeActivity.SystemNoticeActivitySubcomponent.class)
public abstract class WorkbenchModuleBinds_SystemNoticeActivity {
    private WorkbenchModuleBinds_SystemNoticeActivity() {
    }

    /**
     * A duplicate class key in the same map would stop the graph from building.
     */
    @Binds
    @IntoMap
    @ClassKey(SystemNoticeActivity.class)
    abstract AndroidInjector.Factory<?> bindSystemNoticeActivity(SystemNoticeActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SystemNoticeActivitySubcomponent extends dagger.android.AndroidInjector<SystemNoticeActivity> {


        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<SystemNoticeActivity> {
        }
    }
}
