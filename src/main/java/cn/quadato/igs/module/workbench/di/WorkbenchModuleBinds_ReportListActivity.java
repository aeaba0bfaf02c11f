/*
 * Registers ReportListActivity with the dagger.android injector map, keyed by its class, through
 * this subcomponent's factory. Each injection creates a subcomponent for one activity instance
 * that installs ListReportModule. The two report fragments install the same module in their own
 * subcomponents.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.module.workbench.report.list.ListReportModule;
import cn.quadato.igs.module.workbench.report.list.ReportListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModuleBinds_ReportListActivity.ReportListActivitySubcomponent.class)
public abstract class WorkbenchModuleBinds_ReportListActivity {
    private WorkbenchModuleBinds_ReportListActivity() {
    }

    /**
     * Changing the key class without the factory type would map one screen's key to another
     * screen's injector.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportListActivity.class)
    abstract AndroidInjector.Factory<?> bindReportListActivity(ReportListActivitySubcomponent.Factory builder);

    /**
     * Objects this module creates here are not shared with the fragment subcomponents that also
     * install it.
     */
    @Subcomponent(modules = ListReportModule.class)
    public interface ReportListActivitySubcomponent extends dagger.android.AndroidInjector<ReportListActivity> {


        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<ReportListActivity> {
        }
    }
}
