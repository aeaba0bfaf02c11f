/*
 * Registers BriefingDetailActivity for dagger.android injection. The binding places this
 * subcomponent's factory into the injector map keyed by the activity class, so the injector can
 * create a subcomponent for an activity instance and inject its members. The subcomponent installs
 * no modules, so only bindings inherited from its parent are visible.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.module.workbench.briefing.BriefingDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModuleBinds_BriefingDetailActivity.BriefingDetailActivitySubcomponent.class)
public abstract class WorkbenchModuleBinds_BriefingDetailActivity {
    private WorkbenchModuleBinds_BriefingDetailActivity() {
    }

    /**
     * A second map entry with the same class key would make the Dagger graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(BriefingDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindBriefingDetailActivity(BriefingDetailActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface BriefingDetailActivitySubcomponent extends dagger.android.AndroidInjector<BriefingDetailActivity> {


        /**
         * Each create call receives one activity instance and yields a new injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<BriefingDetailActivity> {
        }
    }
}
