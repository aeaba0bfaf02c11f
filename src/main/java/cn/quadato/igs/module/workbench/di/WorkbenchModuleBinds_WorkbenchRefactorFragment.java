/*
 * Registers WorkbenchFragment for dagger.android injection, mapping the fragment's class to this
 * subcomponent's factory. The subcomponent installs no modules, so injection draws only on the
 * parent component. Each injected fragment instance gets a new subcomponent.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.module.workbench.WorkbenchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModuleBinds_WorkbenchRefactorFragment.WorkbenchFragmentSubcomponent.class)
public abstract class WorkbenchModuleBinds_WorkbenchRefactorFragment {
    private WorkbenchModuleBinds_WorkbenchRefactorFragment() {
    }

    /**
     * The key class, not the enclosing class name, is what injection looks up.
     */
    @Binds
    @IntoMap
    @ClassKey(WorkbenchFragment.class)
    abstract AndroidInjector.Factory<?> bindWorkbenchFragment(WorkbenchFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WorkbenchFragmentSubcomponent extends dagger.android.AndroidInjector<WorkbenchFragment> {


        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<WorkbenchFragment> {
        }
    }
}
