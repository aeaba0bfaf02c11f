/*
 * Registers BriefingListActivity with the dagger.android injector map keyed by its class. Looking
 * up that key yields this subcomponent's factory, which builds a subcomponent per activity
 * instance and injects it. The subcomponent installs BriefingModule, so that module's bindings are
 * available to this activity's injection on top of the parent component's.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.module.workbench.briefing.BriefingListActivity;
import cn.quadato.igs.module.workbench.briefing.BriefingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModuleBinds_BriefingListActivity.BriefingListActivitySubcomponent.class)
public abstract class WorkbenchModuleBinds_BriefingListActivity {
    private WorkbenchModuleBinds_BriefingListActivity() {
    }

    /**
     * The parameter type ties the map value to this subcomponent; the key must stay unique in the
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(BriefingListActivity.class)
    abstract AndroidInjector.Factory<?> bindBriefingListActivity(BriefingListActivitySubcomponent.Factory builder);

    /**
     * BriefingModule's bindings exist only inside this subcomponent, not in the parent graph.
     */
    @Subcomponent(modules = BriefingModule.class)
    public interface BriefingListActivitySubcomponent extends dagger.android.AndroidInjector<BriefingListActivity> {


        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<BriefingListActivity> {
        }
    }
}
