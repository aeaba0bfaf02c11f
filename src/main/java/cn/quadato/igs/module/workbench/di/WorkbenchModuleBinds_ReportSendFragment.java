/*
 * Registers ReportSendFragment with the dagger.android injector map under its class, pointing to
 * this subcomponent's factory. Injection creates one subcomponent per fragment instance, and that
 * subcomponent installs ListReportModule. The list activity and the receive fragment install the
 * same module separately.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.module.workbench.report.list.ListReportModule;
import cn.quadato.igs.module.workbench.report.list.send.ReportSendFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModuleBinds_ReportSendFragment.ReportSendFragmentSubcomponent.class)
public abstract class WorkbenchModuleBinds_ReportSendFragment {
    private WorkbenchModuleBinds_ReportSendFragment() {
    }

    /**
     * The key must stay unique across the whole map.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportSendFragment.class)
    abstract AndroidInjector.Factory<?> bindReportSendFragment(ReportSendFragmentSubcomponent.Factory builder);

    /**
     * A separate subcomponent per fragment means objects created by ListReportModule here stay
     * apart from those of the receive fragment and the activity.
     */
    @Subcomponent(modules = ListReportModule.class)
    public interface ReportSendFragmentSubcomponent extends dagger.android.AndroidInjector<ReportSendFragment> {


        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<ReportSendFragment> {
        }
    }
}
