/*
 * Registers ReportDetailActivity for dagger.android injection by putting this subcomponent's
 * factory into the injector map under the activity's class. Injecting an activity creates a
 * subcomponent for that instance, which installs DetailReportModule, so that module's bindings
 * plus the parent's are used to fill the activity's members.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.module.workbench.report.detail.DetailReportModule;
import cn.quadato.igs.module.workbench.report.detail.ReportDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModuleBinds_ReportDetailActivity.ReportDetailActivitySubcomponent.class)
public abstract class WorkbenchModuleBinds_ReportDetailActivity {
    private WorkbenchModuleBinds_ReportDetailActivity() {
    }

    /**
     * The class key must be unique in the map; duplicates stop the graph from building.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindReportDetailActivity(ReportDetailActivitySubcomponent.Factory builder);

    /**
     * DetailReportModule is installed only here, so its bindings reach this activity and not the
     * parent graph.
     */
    @Subcomponent(modules = DetailReportModule.class)
    public interface ReportDetailActivitySubcomponent extends dagger.android.AndroidInjector<ReportDetailActivity> {


        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<ReportDetailActivity> {
        }
    }
}
