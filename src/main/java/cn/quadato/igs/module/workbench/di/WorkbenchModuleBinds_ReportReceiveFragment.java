/*
 * Registers ReportReceiveFragment for dagger.android injection by mapping its class to this
 * subcomponent's factory. Injecting a fragment creates a subcomponent for that instance with
 * ListReportModule installed. The list activity and the send fragment install the same module in
 * separate subcomponents.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.module.workbench.report.list.ListReportModule;
import cn.quadato.igs.module.workbench.report.list.receive.ReportReceiveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModuleBinds_ReportReceiveFragment.ReportReceiveFragmentSubcomponent.class)
public abstract class WorkbenchModuleBinds_ReportReceiveFragment {
    private WorkbenchModuleBinds_ReportReceiveFragment() {
    }

    /**
     * Fragment injection looks up this entry by the fragment's class, so the key must match the
     * fragment type exactly.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportReceiveFragment.class)
    abstract AndroidInjector.Factory<?> bindReportReceiveFragment(ReportReceiveFragmentSubcomponent.Factory builder);

    /**
     * Each fragment instance gets its own subcomponent, so instances this module creates for it
     * are not shared with other subcomponents.
     */
    @Subcomponent(modules = ListReportModule.class)
    public interface ReportReceiveFragmentSubcomponent extends dagger.android.AndroidInjector<ReportReceiveFragment> {


        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<ReportReceiveFragment> {
        }
    }
}
